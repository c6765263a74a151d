/*
 * Declares the remote EJB contract for BcKhaiThac records: a paged search over two date ranges
 * with ordering, fetches by id or all, insert, update, remove and an existence check.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BcKhaiThac;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface BcKhaiThacManager {

    PagingContainer search(Integer bmBaoCaoId, Date tuNgayTH, Date denNgayTH,Date tuNgayDL, Date denNgayDL, String orderName, String orderType, int firstRowIndex, int pageSize);

    BcKhaiThac getById(int id);

    List<BcKhaiThac> getAll();

    /**
     * insert returns a BcKhaiThac rather than the boolean that update returns.
     */
    BcKhaiThac insert(BcKhaiThac bcKhaiThac);

    boolean update(BcKhaiThac bcKhaiThac);

    int remove(int id);

    /**
     * bmBaoCaoId and id are primitives, so both must always be given.
     */
    boolean exist(Date tuNgay, Date denNgay, int bmBaoCaoId, int id);
}
