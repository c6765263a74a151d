package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTKTKiemToanVienLs;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTKTKiemToanVienLsManager {
    // Search
    PagingContainer search(String field, String order, Integer typeId,String certificateNo, String certificateDate,  int pageSize, int pageIndex);

    // getById
    CTKTKiemToanVienLs getById(int id);

    // insert
    boolean insert(CTKTKiemToanVienLs obj);

    // update
    boolean update(CTKTKiemToanVienLs obj);

    // remove
    int removeCTKTKiemToanVienLs(int id);

    // exist
    boolean exist(String code, String name, int id);

	List<CTKTKiemToanVienLs> kiemToanVienLsSearchList(String maCTKT, String loaiDC, Integer nam);
}
