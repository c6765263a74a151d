package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCCongTyLDLK;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Same shape as the CongTyCon manager: ctdcId may be null, while excludeId, firstRowIndex and
 * rowsInPage are primitives that can never be null.
 */
@Remote
public interface CTDCCongTyLDLKManager {
    // Search
    PagingContainer search(Integer ctdcId, String field, String order, int firstRowIndex, int rowsInPage);

    // getById
    CTDCCongTyLDLK getById(int id);

    // insert
    boolean insert(CTDCCongTyLDLK obj);

    // update
    boolean update(CTDCCongTyLDLK obj);

    // remove
    int removeCongTyLDLK(int id);

    // exist
    boolean exist(String tenCongTy, String website, Integer ctdcId, int excludeId);

    List<CTDCCongTyLDLK> getCongTyLDLKByCTDCId(Integer ctdcId);
}
