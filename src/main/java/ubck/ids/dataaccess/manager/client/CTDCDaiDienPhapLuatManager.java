/*
 * Declares the remote EJB contract for CTDCDaiDienPhapLuat records, combining the standard search,
 * read, write, remove and exist calls with two list reads keyed either by a list of
 * CTDCThongTinCoSo entities or by one ctdcId.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCDaiDienPhapLuat;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTDCDaiDienPhapLuatManager {
    // Search
    PagingContainer search(Integer ctdcId, String field, String order, int firstRowIndex, int rowsInPage);

    // getById
    CTDCDaiDienPhapLuat getById(int id);

    // insert
    boolean insert(CTDCDaiDienPhapLuat obj);

    // update
    boolean update(CTDCDaiDienPhapLuat obj);

    // remove
    int removeDaiDienPhapLuat(int id);

    // exist
    boolean exist(String hoTen, String dienThoai, Integer ctdcId, int excludeId);

    /**
     * Takes whole CTDCThongTinCoSo entities, so each one is serialized into the remote call.
     */
    List<CTDCDaiDienPhapLuat> getDaiDienPhapLuatByCTDC(List<CTDCThongTinCoSo> ctdcThongTinCSList);

    /**
     * Single-id form of the list read above; ctdcId is an Integer and may be null.
     */
    List<CTDCDaiDienPhapLuat> getDaiDienPhapLuatByCTDCId(Integer ctdcId);
}
