/*
 * Declares the remote operations on DmChiTieu records: a paged, sortable search, id lookup,
 * insert, update, removal and a duplicate check. getAll and getAllTenChiTieu return unpaged lists.
 * The Integer loai filter in search accepts null, which an int parameter would not.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.DmChiTieu;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface DmChiTieuManager {
    PagingContainer search(String ma, String ten, Integer loai, String orderName, String orderType, int firstRowIndex, int pageSize);

    DmChiTieu getById(int id);

    List<DmChiTieu> getAll();

    boolean insert(DmChiTieu dmChiTieu);

    String getMaxID();

    boolean update(DmChiTieu dmChiTieu);

    int remove(int dmChiTieuId);

    boolean exist(String ma, String ten, int id);

    List<String> getAllTenChiTieu();
}
