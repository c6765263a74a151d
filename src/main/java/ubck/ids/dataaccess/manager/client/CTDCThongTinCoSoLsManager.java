package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSoLs;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTDCThongTinCoSoLsManager {
    // Search
    PagingContainer search(String tenDayDu, String soGpkd, String maChungKhoan, Integer trangThaiDangKy, Integer trangThaiCongTy, String orderName, String orderType,  int firstRowIndex, int rowsInPage);

    // getById
    CTDCThongTinCoSoLs getById(int id);

    // insert
    boolean insert(CTDCThongTinCoSoLs ctdcThongTinCoSoLs);

    // update
    boolean update(CTDCThongTinCoSoLs ctdcThongTinCoSoLs);

    // remove
    int removeCTDC(int id);

    // exist
    boolean exist(String tenDayDu, String soGpkd, int id);

    List<CTDCThongTinCoSoLs> searchThongTinCoSoLsList(Integer cTDCThongTinCoSoId);

    /**
     * Takes a company id as an Integer that may be null, while getCTDCThongTinCoSoLsBySysUserId
     * below takes a primitive int user id.
     */
    List<CTDCThongTinCoSoLs> getCTDCThongTinCoSoLs(Integer ctdcId);

    List<CTDCThongTinCoSoLs> getListCongTyChuaKhaiThac(int htPhamViKhaiThacId);

    List<CTDCThongTinCoSoLs> getCTDCThongTinCoSoLsBySysUserId(int userId);
}
