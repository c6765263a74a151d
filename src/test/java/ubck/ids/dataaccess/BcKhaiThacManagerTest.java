/*
 * Tests BcKhaiThacManager insert, paged search, update, duplicate check and removal on two
 * requests of one template. The dates are fixed relative to t0 so the search windows are exact.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BcKhaiThac;
import ubck.ids.dataaccess.manager.client.BcKhaiThacManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class BcKhaiThacManagerTest extends ContainerTestBase {

    /**
     * Milliseconds in a day, 86,400,000, held as a long because 30 * DAY = 2,592,000,000 would
     * overflow an int.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private static BcKhaiThac khaiThac(int bmId, Date tuNgay, Date denNgay, Date ngayTongHop) throws Exception {
        BcKhaiThac e = bean(EntityFactory.class).createBcKhaiThac();
        e.setBmBaoCaoId(bmId);
        e.setTuNgay(tuNgay);
        e.setDenNgay(denNgay);
        e.setNgayTongHop(ngayTongHop);
        e.setNguoiTongHop(1);
        e.setKyTongHop(4);
        e.setThoiGian("Quy 1");
        return e;
    }

    @Test
    public void dataExploitationRequests() throws Exception {
        BcKhaiThacManager m = bean(BcKhaiThacManager.class);
        int bmId = BcTestData.template(1).getId();
        Date t0 = new Date(1700000000000L);
        BcKhaiThac a = m.insert(khaiThac(bmId, t0, new Date(t0.getTime() + 30 * DAY), t0));
        // b starts at t0 + 31 days, a day after a ends, and ends at t0 + 60 days.
        BcKhaiThac b = m.insert(khaiThac(bmId, new Date(t0.getTime() + 31 * DAY), new Date(t0.getTime() + 60 * DAY), new Date(t0.getTime() + 61 * DAY)));
        assertTrue(a.getId() > 0 && b.getId() > 0);

        // count query with JOIN FETCH and every filter, sort with no direction
        PagingContainer page = m.search(bmId, t0, new Date(t0.getTime() + DAY), t0, new Date(t0.getTime() + 30 * DAY), "tuNgay", null, 0, 10);
        assertEquals(1, page.getNumberOfRows());
        assertEquals(a.getId(), ((BcKhaiThac) ((List<?>) page.getItems()).get(0)).getId());
        // The count is 2 although the page size is 1.
        assertEquals(2, m.search(bmId, null, null, null, null, null, null, 0, 1).getNumberOfRows());

        BcKhaiThac read = m.getById(a.getId());
        read.setThoiGian("Quy 2");
        assertTrue(m.update(read));
        assertEquals("Quy 2", m.getById(a.getId()).getThoiGian());
        // At least 2, since getAll also returns rows of other tests.
        assertTrue(m.getAll().size() >= 2);

        // the same period of the same template on another row is a duplicate
        assertTrue(m.exist(a.getTuNgay(), a.getDenNgay(), bmId, b.getId()));
        assertFalse(m.exist(a.getTuNgay(), a.getDenNgay(), bmId, a.getId()));
        // A freshly created template has another id, so the same dates on it are not a duplicate.
        assertFalse(m.exist(a.getTuNgay(), a.getDenNgay(), BcTestData.template(1).getId(), b.getId()));

        assertEquals(1, m.remove(a.getId()));
        assertNull(m.getById(a.getId()));
    }
}
