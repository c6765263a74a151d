/*
 * Declares the remote operations on DmLoaiViPham records: a paged search by code and name, sorted
 * by orderName and orderType, plus id lookup, insert, update, removal by id and a duplicate check.
 */
package ubck.ids.dataaccess.manager.client;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.DmLoaiViPham;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface DmLoaiViPhamManager {
    PagingContainer search(String ma, String ten, String orderName, String orderType, int firstRowIndex, int pageSize);

    DmLoaiViPham getById(int id);

    boolean insert(DmLoaiViPham dmLoaiViPham);

    boolean update(DmLoaiViPham dmLoaiViPham);

    int removeLoaiViPham(int dmLoaiViPhamId);

    boolean exist(String ma, String ten, int id);
}
