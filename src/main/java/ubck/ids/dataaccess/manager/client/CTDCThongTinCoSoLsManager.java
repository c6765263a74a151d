package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSoLs;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTDCThongTinCoSoLsManager {
    // Search
    PagingContainer search(String field, String order, String type, Integer ttcsId, Integer statusId, String ubckCode, String name,  int pageSize, int pageIndex);

    // getById
    CTDCThongTinCoSoLs getById(int id);

    // insert
    boolean insert(CTDCThongTinCoSoLs ctdcThongTinCoSoLs);

    // update
    boolean update(CTDCThongTinCoSoLs ctdcThongTinCoSoLs);

    // remove
    int removeCTDC(int id);

    // exist
    boolean exist(String code, String name, int id);

    List<CTDCThongTinCoSoLs> searchThongTinCoSoLsList(Integer ctdcTTCDId);

    /**
     * Takes a company id as an Integer that may be null, while getCTDCThongTinCoSoLsBySysUserId
     * below takes a primitive int user id.
     */
    List<CTDCThongTinCoSoLs> getCTDCThongTinCoSoLs(Integer ctdcId);

    List<CTDCThongTinCoSoLs> getListCongTyChuaKhaiThac(int userId);

    List<CTDCThongTinCoSoLs> getCTDCThongTinCoSoLsBySysUserId(int userId);
}
