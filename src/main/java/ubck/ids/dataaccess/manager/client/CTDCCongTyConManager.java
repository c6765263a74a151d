/*
 * Declares the remote EJB contract for CTDCCongTyCon records scoped by a nullable ctdcId: paged
 * search sorted by a field and an order, id read, boolean writes, an int-returning remove, an
 * exist query and an unpaged list read by ctdcId.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCCongTyCon;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTDCCongTyConManager {
    // Search
    PagingContainer search(Integer ctdcId, String field, String order,int firstRowIndex, int rowsInPage);

    // getById
    CTDCCongTyCon getById(int id);

    // insert
    boolean insert(CTDCCongTyCon obj);

    // update
    boolean update(CTDCCongTyCon obj);

    // remove
    int removeCongTyCon(int id);

    // exist
    boolean exist(String tenCongTy, String website, Integer ctdcId, int excludeId);

    /**
     * Returns the whole List rather than a PagingContainer, so no paging arguments apply.
     */
    List<CTDCCongTyCon> getCongTyConByCTDCId(Integer ctdcId);
}
