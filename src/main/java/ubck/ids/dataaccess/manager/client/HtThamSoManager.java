/*
 * Remote EJB contract for querying, inserting, batch-updating and removing HtThamSo parameter
 * records.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.entity.client.SysUser;

@Remote
public interface HtThamSoManager {

    List<HtThamSo> getHeThongThamSo(String maThamSo, String giaTri, Integer stt, Integer trangThai, Integer kieuDulieu, String moTa);

    /**
     * This overload returns a single parameter for a key and status, not a list.
     */
    HtThamSo getHeThongThamSo(String key, Integer trangThai);

    /**
     * update takes a whole list, while insert takes a single entity.
     */
    boolean update(List<HtThamSo> entities);

    HtThamSo getById(int id);

    int removeHtThamSo(int id);

    boolean insert(HtThamSo entity);

    Boolean checkRequire(Integer idClass, SysUser user, Class source);

    /**
     * Takes only a SQL string and returns a boxed Integer, so a caller may receive null.
     */
    Integer getIdCtdcThongTinCS(String sql);
}
