/*
 * Declares the remote operations on DmVungMienKinhTe records: a paged search by code and name with
 * orderName and orderType, id lookup, insert, update, removal by id and a duplicate check on code
 * and name.
 */
package ubck.ids.dataaccess.manager.client;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.DmVungMienKinhTe;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface DmVungMienKinhTeManager {

    PagingContainer search(String ma, String ten, String orderName, String orderType, int firstRowIndex, int pageSize);

    DmVungMienKinhTe getById(int id);

    boolean insert(DmVungMienKinhTe dmVungMienKinhTe);

    boolean update(DmVungMienKinhTe dmVungMienKinhTe);

    int removeVungMienKinhTe(int dmVungMienKinhTeId);

    boolean exist(String ma, String ten, int id);
}
