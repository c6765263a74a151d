/*
 * Declares the remote EJB contract for CTKTThongTinCoSo records, whose insert and update also take
 * a CTKTThongTinCoSoLs, with update taking a list of CTKTKiemToanVienLs as well. insert returns an
 * Integer, while the batch updates report one boolean for the whole call.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTKTKiemToanVienLs;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSoLs;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTKTThongTinCoSoManager {
	/**
	 * Interface fields are implicitly static and final: the reference cannot be reassigned, but
	 * the list stays mutable, and one instance is shared by every class in the same class loader
	 * that reads it; it is not sent through remote calls.
	 */
	public static List<Map<String, Object>> danhSachCTKTHopLe_Update = new ArrayList<>();
	/**
	 * Same rules as the list above.
	 */
	public static List<Map<String, Object>> danhSachCTKTHopLe_Insert = new ArrayList<>();
	
    // Search
    PagingContainer search(String tenVietTat, String tenTiengViet,String tenTiengAnh, String quyetDinhChapThuan, String namChapThuan, String bizLicence, Integer trangThai, String orderName, String orderType,  int firstRowIndex, int rowsInPage);
    
    // Search List
    List<CTKTThongTinCoSo> searchListCTKTThongTinCoSo(String bizLicence);

    // getById
    CTKTThongTinCoSo getById(int id);

    // insert
    Integer insert(CTKTThongTinCoSo obj, CTKTThongTinCoSoLs objLs);

    // update
    boolean update(CTKTThongTinCoSo obj, List<CTKTKiemToanVienLs> oldListKtv, CTKTThongTinCoSoLs objLs);

    // remove
    int removeCTKTThongTinCoSo(int id);

    // updateCongTyKiemToanChapThuan
    boolean updateCongTyKiemToanChapThuan(List<CTKTThongTinCoSo> obj);

    // exist
    boolean exist(String tenVietTat, int id);

	/**
	 * These parameters share the names of the two static lists but are separate arguments; they
	 * are serialized into the call, so the bean works on copies.
	 */
	boolean updateDanhSachCTKT(List<Map<String, Object>> danhSachCTKTHopLe_Update,
			List<Map<String, Object>> danhSachCTKTHopLe_Insert);

	/**
	 * Returns one CTKTThongTinCoSo for a String giayDKKD, whereas searchListCTKTThongTinCoSo
	 * returns a List for a bizLicence.
	 */
	CTKTThongTinCoSo searchCTKTByGiayDKKD(String giayDKKD);
}
