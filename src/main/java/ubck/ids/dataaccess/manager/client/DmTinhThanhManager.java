/*
 * Declares the remote operations on DmTinhThanh records: a paged, sortable search, id lookup,
 * insert, update, removal and a duplicate check. getAllTinhThanh returns every record as a plain
 * list.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.DmTinhThanh;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface DmTinhThanhManager {
    /**
     * firstRowIndex and pageSize are boxed Integers, so callers may pass null.
     */
    PagingContainer search(String ma, String ten, String orderName, String orderType, Integer firstRowIndex, Integer pageSize);

    DmTinhThanh getById(int id);

    boolean insert(DmTinhThanh dmTinhThanh);

    boolean update(DmTinhThanh dmTinhThanh);

    int removeTinhThanh(int dmTinhThanhId);

    boolean exist(String ma, String ten, int id);

    List<DmTinhThanh> getAllTinhThanh();
}
