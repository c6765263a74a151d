/*
 * Declares the remote EJB contract for BcKhaiThacGt records. It has fetches by id, by parent
 * bcKhaiThacId or all, single and batch insert, update, remove by id, and an all-int existence
 * check.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BcKhaiThacGt;

@Remote
public interface BcKhaiThacGtManager {

    BcKhaiThacGt getById(int id);

    List<BcKhaiThacGt> getByBcKhaiThacGt(int bcKhaiThacId);

    List<BcKhaiThacGt> getAll();

    boolean insert(BcKhaiThacGt bcKhaiThacGt);

    boolean insertList(List<BcKhaiThacGt> listBcKhaiThacGt);

    boolean update(BcKhaiThacGt bcKhaiThacGt);

    int remove(int id);

    boolean exist(int loai, int bmBaoCaoCt, int bcKhaiThacId);
}
