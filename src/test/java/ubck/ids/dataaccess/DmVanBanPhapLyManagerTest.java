/*
 * Tests the legal-document catalogue manager: two documents of different types are inserted, paged
 * by name, one is renamed, checked for code clashes and removed, with the total list shrinking by
 * one.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.DmVanBanPhapLy;
import ubck.ids.dataaccess.manager.client.DmVanBanPhapLyManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class DmVanBanPhapLyManagerTest extends ContainerTestBase {

    /**
     * Fills the type from the third argument and derives the path from the code; for example, code
     * "X" gives "/vb/X".
     */
    private static DmVanBanPhapLy vanBan(String ma, String ten, int loai) throws Exception {
        DmVanBanPhapLy e = bean(EntityFactory.class).createDmVanBanPhapLy();
        e.setMaVanBan(ma);
        e.setTenVanBan(ten);
        e.setLoaiVanBan(loai);
        e.setMoTa("mo ta");
        e.setDuongDan("/vb/" + ma);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void legalDocumentsCatalogue() throws Exception {
        DmVanBanPhapLyManager m = bean(DmVanBanPhapLyManager.class);
        String ma = unique("VB");
        assertTrue(m.insert(vanBan(ma + "A", "Luat chung khoan " + ma, 1)));
        assertTrue(m.insert(vanBan(ma + "B", "Nghi dinh " + ma, 2)));

        // This search takes one more filter than the other catalogues, left null here, and sorts
        // by document name with no direction. "Luat ..." sorts before "Nghi ...", so A comes
        // first.
        PagingContainer page = m.search(ma, null, null, "tenVanBan", null, 0, 1);
        assertEquals(2, page.getNumberOfRows());
        DmVanBanPhapLy first = (DmVanBanPhapLy) ((List<?>) page.getItems()).get(0);
        assertEquals(ma + "A", first.getMaVanBan());

        first = m.getById(first.getId());
        first.setTenVanBan("Luat sua doi " + ma);
        assertTrue(m.update(first));
        assertEquals("Luat sua doi " + ma, m.getById(first.getId()).getTenVanBan());
        // The code check ignores case: A's code ending in lower-case a clashes when 0 is the id to
        // skip.
        assertTrue(m.exist(ma + "a", "x", 0));
        // Skipping A's own id removes the clash on its own code.
        assertFalse(m.exist(ma + "A", "x", first.getId()));

        // The total is taken before removal, so the check after it is relative to whatever other
        // documents exist.
        int count = m.getAll().size();
        assertEquals(1, m.removeVanBanPhapLy(first.getId()));
        assertEquals(count - 1, m.getAll().size());
    }
}
