package ubck.ids.dataaccess.manager.client;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCChiNhanh;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTDCChiNhanhManager {

    PagingContainer search(Integer ctdcId, String orderName, String orderType, int firstRowIndex, int pageSize);

    CTDCChiNhanh getById(int id);

    boolean insert(CTDCChiNhanh ctdcChiNhanh);

    boolean update(CTDCChiNhanh ctdcChiNhanh);

    int removeChiNhanh(int id);

    /**
     * cTDCChiNhanhId is an int and must be given; ctdcId is boxed, and tenChiNhanh is the only text
     * key.
     */
    boolean exist(String tenChiNhanh, Integer ctdcId, int cTDCChiNhanhId);
}
