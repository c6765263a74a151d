/*
 * Declares the remote EJB contract for CTDCCongTyMe records; unlike the ctdcId-scoped managers,
 * search and exist here filter only by tenCongTy and website, with no company id.
 */
package ubck.ids.dataaccess.manager.client;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCCongTyMe;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * exist ends with a primitive int id, so callers must always pass a number.
 */
@Remote
public interface CTDCCongTyMeManager {
    // Search
    PagingContainer search(String tenCongTy, String website, String orderName, String orderType, int firstRowIndex, int rowsInPage);

    // getById
    CTDCCongTyMe getById(int id);

    // insert
    boolean insert(CTDCCongTyMe obj);

    // update
    boolean update(CTDCCongTyMe obj);

    // remove
    int removeCongTyMe(int id);

    // exist
    boolean exist(String tenCongTy, String website, int id);
}
