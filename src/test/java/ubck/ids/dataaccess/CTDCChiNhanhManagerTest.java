/*
 * Checks the branch manager for one company id: insert, sorted paging search, updating an email,
 * the name duplicate check, and removal.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCChiNhanh;
import ubck.ids.dataaccess.manager.client.CTDCChiNhanhManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCChiNhanhManagerTest extends ContainerTestBase {

    private static CTDCChiNhanh chiNhanh(int ctdcId, String ten) throws Exception {
        CTDCChiNhanh e = bean(EntityFactory.class).createCTDCChiNhanh();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setTenChiNhanh(ten);
        e.setDiaChi("Da Nang");
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void branches() throws Exception {
        CTDCChiNhanhManager m = bean(CTDCChiNhanhManager.class);
        // The company id is taken from the clock, and no company row is created for it. The counts
        // assume no other branches carry this id.
        int ctdcId = (int) (System.nanoTime() % 100000000);
        String ten = unique("cn");
        assertTrue(m.insert(chiNhanh(ctdcId, ten + "a")));
        assertTrue(m.insert(chiNhanh(ctdcId, ten + "b")));

        // a direction that is not desc sorts ascending
        PagingContainer page = m.search(ctdcId, "tenChiNhanh", "downwards", 0, 1);
        // Page size 1 still reports both branches as the total.
        assertEquals(2, page.getNumberOfRows());
        CTDCChiNhanh a = m.getById(((CTDCChiNhanh) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(ten + "a", a.getTenChiNhanh());

        a.setEmail("cn@vn");
        assertTrue(m.update(a));
        assertEquals("cn@vn", m.getById(a.getId()).getEmail());
        // The name is padded and upper-cased yet still matches branch b, so exist trims and
        // ignores case. a's id is the row left out.
        assertTrue(m.exist(" " + ten.toUpperCase() + "B ", ctdcId, a.getId()));
        // The same name under another company id is not a duplicate.
        assertFalse(m.exist(ten + "b", ctdcId + 1, 0));

        assertEquals(1, m.removeChiNhanh(a.getId()));
        // Null sort arguments are accepted, and one branch remains after the removal.
        assertEquals(1, m.search(ctdcId, null, null, 0, 10).getNumberOfRows());
    }
}
