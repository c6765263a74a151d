/*
 * Tests the education-level catalogue manager: two levels are inserted, paged by code, one is
 * renamed, clashes are checked by code and by name, and the level is removed while the other
 * remains.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.DmTrinhDoImpl;
import ubck.ids.dataaccess.entity.client.DmTrinhDo;
import ubck.ids.dataaccess.manager.client.DmTrinhDoManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class DmTrinhDoManagerTest extends ContainerTestBase {

    // the factory has no create method for DmTrinhDo
    private static DmTrinhDo trinhDo(String ma, String ten) {
        // The entity is built from the implementation class directly, so this helper makes no
        // container call and declares no checked exception.
        DmTrinhDo e = new DmTrinhDoImpl();
        e.setMaTrinhDo(ma);
        e.setTenTrinhDo(ten);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void educationLevelsCatalogue() throws Exception {
        DmTrinhDoManager m = bean(DmTrinhDoManager.class);
        String ma = unique("TD");
        assertTrue(m.insert(trinhDo(ma + "A", "Dai hoc " + ma)));
        assertTrue(m.insert(trinhDo(ma + "B", "Thac si " + ma)));

        // a sort column with no direction sorts ascending
        PagingContainer page = m.search(ma.toLowerCase(), null, "maTrinhDo", null, 0, 1);
        assertEquals(2, page.getNumberOfRows());
        DmTrinhDo first = m.getById(((DmTrinhDo) ((List<?>) page.getItems()).get(0)).getId());
        // Ascending by code puts the A row first.
        assertEquals(ma + "A", first.getMaTrinhDo());
        first.setTenTrinhDo("Cu nhan " + ma);
        assertTrue(m.update(first));
        assertEquals("Cu nhan " + ma, m.getById(first.getId()).getTenTrinhDo());

        // code or name, trimmed and in any case, of another row
        assertTrue(m.exist(" " + ma.toLowerCase() + "b ", "x", first.getId()));
        // With 0 as the id to skip, B's name, upper-cased and padded, clashes even though the code
        // "x" matches nothing.
        assertTrue(m.exist("x", " THAC SI " + ma + " ", 0));
        assertFalse(m.exist(first.getMaTrinhDo(), first.getTenTrinhDo(), first.getId()));

        assertEquals(1, m.removeTrinhDo(first.getId()));
        assertNull(m.getById(first.getId()));
        // After removal, only the B row still matches the prefix.
        assertEquals(1, m.search(ma, null, null, null, 0, 10).getNumberOfRows());
    }
}
