/*
 * Declares the remote operations on DmNganhNgheKinhTe records: a paged, sortable search, lookups
 * by id and by code, insert, update, removal and a duplicate check.
 */
package ubck.ids.dataaccess.manager.client;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.DmNganhNgheKinhTe;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface DmNganhNgheKinhTeManager {
    /**
     * Paging arguments are boxed Integers here, so null compiles where the int versions in other
     * managers would not.
     */
    PagingContainer search(String ma, String ten, String orderName, String orderType, Integer firstRowIndex, Integer pageSize);

    DmNganhNgheKinhTe getById(int id);

    boolean insert(DmNganhNgheKinhTe dmNganhNgheKinhTe);

    boolean update(DmNganhNgheKinhTe dmNganhNgheKinhTe);

    int removeNganh(int dmNganhNgheKinhTeId);

    DmNganhNgheKinhTe getDmNganhNgheKinhTe(String ma);

    boolean exist(String ma, String ten, int id);
}
