/*
 * Declares the remote operations on DmTrinhDo records: a paged search by code and name with sort
 * field and direction, id lookup, insert, update, removal by id and a duplicate check.
 */
package ubck.ids.dataaccess.manager.client;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.DmTrinhDo;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface DmTrinhDoManager {
    PagingContainer search(String ma, String ten, String orderName, String orderType, int firstRowIndex, int pageSize);

    DmTrinhDo getById(int id);

    boolean insert(DmTrinhDo dmTrinhDo);

    boolean update(DmTrinhDo dmTrinhDo);

    int removeTrinhDo(int dmTrinhDoId);

    boolean exist(String ma, String ten, int id);
}
