/*
 * Declares the remote operations on DmQuocGia records: a paged, sortable search by code and name,
 * id lookup, insert, update, removal by id and a code-and-name duplicate check.
 */
package ubck.ids.dataaccess.manager.client;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.DmQuocGia;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface DmQuocGiaManager {
    PagingContainer search(String ma, String ten, String orderName, String orderType, int firstRowIndex, int pageSize);

    DmQuocGia getById(int id);

    boolean insert(DmQuocGia dmQuocGia);

    boolean update(DmQuocGia dmQuocGia);

    int removeQuocGia(int dmQuocGiaId);

    boolean exist(String ma, String ten, int id);
}
