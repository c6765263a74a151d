package ubck.ids.dataaccess.manager.client;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BcKhaiThac;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Remote EJB business interface; argument and result types must be serializable.
 */
@Remote
public interface BcKhaiThacManager {

    PagingContainer search(Integer loai, Date tuNgay, Date denNgay,Date ngayBaoCao, Date ngayKhaiThac, String maDonVi, String maNam, int pageIndex, int pageSize);

    BcKhaiThac getById(int id);

    List<BcKhaiThac> getAll();

    /**
     * Returns the BcKhaiThac entity, unlike insert in BcKhaiThacGtManager, which returns a
     * boolean.
     */
    BcKhaiThac insert(BcKhaiThac bcKhaiThac);

    boolean update(BcKhaiThac bcKhaiThac);

    int remove(int id);

    /**
     * namBaoCao and loai are primitives, so both must always be given.
     */
    boolean exist(Date tuNgay, Date denNgay, int namBaoCao, int loai);
}
