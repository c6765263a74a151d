package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCPhatHanh;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Here exist takes dotPhatHanh as an Integer, not a String as in most other managers, so it may be
 * null.
 */
@Remote
public interface CTDCPhatHanhManager {
    // Search
    PagingContainer search(Integer ctdcId, String field, String order, int firstRowIndex, int rowsInPage);

    // getById
    CTDCPhatHanh getById(int id);

    // insert
    boolean insert(CTDCPhatHanh obj);

    // update
    boolean update(CTDCPhatHanh obj);

    // remove
    int removePhatHanh(int id);

    // exist
    boolean exist(Integer dotPhatHanh, Integer ctdcId, int excludeId);

    List<CTDCPhatHanh> getPhatHanhByCTDCId(Integer ctdcId);
}
