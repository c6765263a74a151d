package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSoLs;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * exist takes bizLicence besides tenVietTat and name, unlike most exist methods here; the trailing
 * int id can never be null.
 */
@Remote
public interface CTKTThongTinCoSoLsManager {
    // Search
    PagingContainer search(String tenVietTat, String tenTiengViet, String tenTiengAnh, String quyetDinhChapThuan, String namChapThuan, String giayDKKD, String orderName, String orderType,  int firstRowIndex, int rowsInPage);

    List<CTKTThongTinCoSoLs> searchListCTKTThongTinCoSoLs(Integer cTKTThongTinCoSoId);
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
    boolean exist(String tenVietTat, String name, String bizLicence,int id);
}
