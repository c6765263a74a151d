package ubck.ids.dataaccess.manager.client;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCThayDoiTen;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * exist combines tenCongTy, a Date and ctdcId; the trailing int id cannot be null and must always
 * be supplied.
 */
@Remote
public interface CTDCThayDoiTenManager {
    // Search
    PagingContainer search(Integer ctdcId, String field, String order,int firstRowIndex, int rowsInPage);

    // getById
    CTDCThayDoiTen getById(int id);

    // insert
    boolean insert(CTDCThayDoiTen obj);

    // update
    boolean update(CTDCThayDoiTen obj);

    // remove
    int removeThayDoiTen(int id);

    // exist
    boolean exist(String tenCongTy, Date ngayThayDoi, Integer ctdcId, int id);

    List<CTDCThayDoiTen> getThayDoiTenByCTDCId(Integer ctdcId);
}
