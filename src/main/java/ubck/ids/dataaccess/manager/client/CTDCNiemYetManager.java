package ubck.ids.dataaccess.manager.client;

import java.util.Date;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCNiemYet;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * exist takes soLuong as a primitive long, so it can never be null, while ctdcId is a nullable
 * Integer.
 */
@Remote
public interface CTDCNiemYetManager {
    // Search
    PagingContainer search(Integer ctdcId, String field, String order,int firstRowIndex, int rowsInPage);

    // getById
    CTDCNiemYet getById(int id);

    // insert
    boolean insert(CTDCNiemYet obj);

    // update
    boolean update(CTDCNiemYet obj);

    // remove
    int removeNiemYet(int id);

    // exist
    boolean exist(long soLuong, Date ngayThayDoi, Integer ctdcId, int excludeId);
}
