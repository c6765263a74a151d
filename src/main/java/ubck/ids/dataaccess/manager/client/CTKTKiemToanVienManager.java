package ubck.ids.dataaccess.manager.client;

import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTKTKiemToanVien;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * update and removeCTKTKiemToanVien take lists, unlike insert, which handles one record.
 */
@Remote
public interface CTKTKiemToanVienManager {
    // Search
    PagingContainer search(Integer isDeleted, String hoTen, String soChungChi, Integer cTKTThongTinCoSoId, String orderName,String orderType, int firstRowIndex, int rowsInPage);

    // getById
    CTKTKiemToanVien getById(int id);

    // insert
    boolean insert(CTKTKiemToanVien obj);

    // update
    boolean update(List<CTKTKiemToanVien> obj);

    // remove
    int removeCTKTKiemToanVien(List<Integer> id);

    // exist
    boolean exist(String hoTen, String soChungChi, int id);
    
    // Search List
	List<CTKTKiemToanVien> kiemToanVienSearchList(Integer isDeleted, String hoTen, String soChungChi,Integer cTKTThongTinCoSoId);

    CTKTKiemToanVien searchKiemToanVienBySoChungChi(String certificateNo);

    List<CTKTKiemToanVien> searchKiemToanVienByCTKTId(Integer id);

	List<CTKTKiemToanVien> getListKTVById(List<Integer> ids);

	/**
	 * danhSachKiemToanVienHide is serialized into the call, so anything the bean adds to it never
	 * reaches the caller's list; only the boolean comes back.
	 */
	boolean updatedanhsachKtv(List<Map<String, Object>> danhSachKiemToanVienHopLe_Insert, List<Map<String, Object>> danhSachKiemToanVienHopLe_Update,List<CTKTKiemToanVien> danhSachKiemToanVienHide);

}
