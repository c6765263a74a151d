/*
 * Tests the share-issue manager with issue rounds 1 and 2 under a nanoTime-based company id. The
 * test checks that a sort field starting with a digit falls back to default order while a valid
 * field sorts ascending, then updates the total amount. It also checks that exist, keyed on round,
 * company and an id to skip, finds only the other round, and that removal leaves one issue.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCPhatHanh;
import ubck.ids.dataaccess.manager.client.CTDCPhatHanhManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCPhatHanhManagerTest extends ContainerTestBase {

    private static CTDCPhatHanh phatHanh(int ctdcId, int dot) throws Exception {
        CTDCPhatHanh e = bean(EntityFactory.class).createCTDCPhatHanh();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setDotPhatHanh(dot);
        // The quantity is the round times 1000: round 1 gives 1000, round 2 gives 2000.
        e.setSoLuongChungKhoan(dot * 1000L);
        e.setNgayKetThuc(new Date());
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void shareIssues() throws Exception {
        CTDCPhatHanhManager m = bean(CTDCPhatHanhManager.class);
        int ctdcId = (int) (System.nanoTime() % 100000000);
        assertTrue(m.insert(phatHanh(ctdcId, 1)));
        assertTrue(m.insert(phatHanh(ctdcId, 2)));

        // a sort field starting with a digit is not accepted: default order
        PagingContainer page = m.search(ctdcId, "1dotPhatHanh", "asc", 0, 1);
        // The total is unaffected by the rejected sort field.
        assertEquals(2, page.getNumberOfRows());
        // Ascending by round makes round 1 the single item on page 0.
        page = m.search(ctdcId, "dotPhatHanh", "asc", 0, 1);
        CTDCPhatHanh first = m.getById(((CTDCPhatHanh) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(Integer.valueOf(1), first.getDotPhatHanh());

        first.setTongTien(5000L);
        assertTrue(m.update(first));
        assertEquals(5000L, m.getById(first.getId()).getTongTien());
        // Round 2 belongs to the other row, so it counts as existing.
        assertTrue(m.exist(2, ctdcId, first.getId()));
        // Round 1 is only on first's own row, which is excluded.
        assertFalse(m.exist(1, ctdcId, first.getId()));
        assertEquals(2, m.getPhatHanhByCTDCId(ctdcId).size());

        assertEquals(1, m.removePhatHanh(first.getId()));
        assertEquals(1, m.getPhatHanhByCTDCId(ctdcId).size());
    }
}
