package ubck.ids.dataaccess.manager.client;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCCongTyMe;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTDCCongTyMeManager {
    // Search
    PagingContainer search(String field, String order, String ctdcCode, String fromDate, int pageSize, int pageIndex);

    // getById
    CTDCCongTyMe getById(int id);

    // insert
    boolean insert(CTDCCongTyMe obj);

    // update
    boolean update(CTDCCongTyMe obj);

    // remove
    int removeCongTyMe(int id);

    // exist
    boolean exist(String code, String name, int id);
}
