package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.entity.client.SysUser;

@Remote
public interface HtThamSoManager {

    /**
     * Here pageSize is passed as a String while page is an Integer.
     */
    List<HtThamSo> getHeThongThamSo(String keyword, String keytype, Integer status, Integer group, Integer page, String pageSize);

    /**
     * This overload returns a single parameter for a key and group, not a list.
     */
    HtThamSo getHeThongThamSo(String key, Integer group);

    boolean update(List<HtThamSo> entities);

    HtThamSo getById(int id);

    int removeHtThamSo(int id);

    boolean insert(HtThamSo entity);

    Boolean checkRequire(Integer formType, SysUser user, Class source);

    Integer getIdCtdcThongTinCS(String key);
}
