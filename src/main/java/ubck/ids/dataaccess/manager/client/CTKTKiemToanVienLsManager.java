/*
 * Declares the remote EJB contract for CTKTKiemToanVienLs records: paged search by hoTen,
 * soChungChi and a CTKT id, read by id, boolean writes, an int-returning remove, exist, and an
 * unpaged list search.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTKTKiemToanVienLs;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTKTKiemToanVienLsManager {
    // Search
    PagingContainer search(String hoTen, String soChungChi, Integer cTKTThongTinCoSoLsId,String orderName, String orderType,  int firstRowIndex, int rowsInPage);

    // getById
    CTKTKiemToanVienLs getById(int id);

    // insert
    boolean insert(CTKTKiemToanVienLs obj);

    // update
    boolean update(CTKTKiemToanVienLs obj);

    // remove
    int removeCTKTKiemToanVienLs(int id);

    // exist
    boolean exist(String hoTen, String soChungChi, int id);

	/**
	 * Same filters as search but with no sort or paging arguments; the id parameter here is
	 * cTKTThongTinCoSoId, not cTKTThongTinCoSoLsId.
	 */
	List<CTKTKiemToanVienLs> kiemToanVienLsSearchList(String hoTen, String soChungChi, Integer cTKTThongTinCoSoId);
}
