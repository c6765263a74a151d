/*
 * Declares the remote EJB contract for CTKTNamChapThuan records scoped by a ctktId, with paged and
 * unpaged searches, a read by id, boolean writes and an exist query.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTKTNamChapThuan;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * removeCTKTNamChapThuan takes a List of ids, and exist takes only primitive ints, so none of its
 * arguments can be null.
 */
@Remote
public interface CTKTNamChapThuanManager {
    // Search
    PagingContainer search(Integer ctktId, String field, String order,int firstRowIndex, int rowsInPage);

    /**
     * Unpaged search; its Integer id may be null, unlike the int ctktId taken by exist.
     */
    List<CTKTNamChapThuan> cTKTNamChapThuanSearchList(Integer cTKTThongTinCoSoId);

    // getById
    CTKTNamChapThuan getById(int id);

    // insert
    boolean insert(CTKTNamChapThuan obj);

    // update
    boolean update(CTKTNamChapThuan obj);

    // remove
    int removeCTKTNamChapThuan(List<Integer> id);

    // exist
    boolean exist(int ctktId,int year,int id);
}
