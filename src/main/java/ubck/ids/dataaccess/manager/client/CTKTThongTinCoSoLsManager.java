package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSoLs;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * exist takes bizLicence besides code and name, unlike most exist methods here; the trailing int
 * id can never be null.
 */
@Remote
public interface CTKTThongTinCoSoLsManager {
    // Search
    PagingContainer search(String field, String order, String dir, String code, String type, String number, String tdktApproved, String note,  int pageSize, int pageIndex);

    List<CTKTThongTinCoSoLs> searchListCTKTThongTinCoSoLs(Integer id);
    // getById
    CTKTThongTinCoSoLs getById(int id);

    // insert
    boolean insert(CTKTThongTinCoSoLs obj);

    // update
    boolean update(CTKTThongTinCoSoLs obj);

    // remove
    int removeCTKTThongTinCoSoLs(int id);
    
    // updateCongTyKiemToanChapThuanLs
    boolean updateCongTyKiemToanChapThuanLs(List<CTKTThongTinCoSoLs> obj);

    // exist
    boolean exist(String code, String name, String bizLicence,int id);
}
