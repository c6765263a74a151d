/*
 * Declares the remote operations on DmVanBanPhapLy records: a paged, sortable search with an
 * optional Integer loai filter, id lookup, insert, update, removal, a duplicate check, and an
 * unpaged getAll.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.DmVanBanPhapLy;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface DmVanBanPhapLyManager {
    PagingContainer search(String ma, String ten, Integer loai, String orderName, String orderType, int firstRowIndex, int pageSize);

    DmVanBanPhapLy getById(int id);

    boolean insert(DmVanBanPhapLy dmVanBanPhapLy);

    boolean update(DmVanBanPhapLy dmVanBanPhapLy);

    int removeVanBanPhapLy(int dmVanBanPhapLyId);

    boolean exist(String ma, String ten, int id);

    List<DmVanBanPhapLy> getAll();
}
