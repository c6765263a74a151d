/*
 * Tests the country catalogue manager: two countries are inserted, paged with no sort, one is
 * renamed, checked for code clashes and removed, and the other is shown to remain.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.DmQuocGia;
import ubck.ids.dataaccess.manager.client.DmQuocGiaManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class DmQuocGiaManagerTest extends ContainerTestBase {

    /**
     * Builds an unsaved country with the current time as its update date.
     */
    private static DmQuocGia quocGia(String ma, String ten) throws Exception {
        DmQuocGia e = bean(EntityFactory.class).createDmQuocGia();
        e.setMaQuocGia(ma);
        e.setTenQuocGia(ten);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void countriesCatalogue() throws Exception {
        DmQuocGiaManager m = bean(DmQuocGiaManager.class);
        String ma = unique("QG");
        assertTrue(m.insert(quocGia(ma + "A", "Viet Nam " + ma)));
        assertTrue(m.insert(quocGia(ma + "B", "Lao " + ma)));

        // No sort column is given, so the first item is whichever row the query yields first. The
        // rest of the test works on that row rather than assuming it is A.
        PagingContainer page = m.search(ma.toLowerCase(), null, null, null, 0, 1);
        assertEquals(2, page.getNumberOfRows());
        List<?> items = (List<?>) page.getItems();
        assertEquals(1, items.size());

        DmQuocGia first = m.getById(((DmQuocGia) items.get(0)).getId());
        first.setTenQuocGia("Doi ten " + ma);
        assertTrue(m.update(first));
        assertEquals("Doi ten " + ma, m.getById(first.getId()).getTenQuocGia());

        // The same row's code, upper-cased and padded, counts as a clash when 0 is the id to skip.
        assertTrue(m.exist(" " + first.getMaQuocGia().toUpperCase() + " ", "x", 0));
        // Skipping the row's own id means its own code and name are no clash.
        assertFalse(m.exist(first.getMaQuocGia(), first.getTenQuocGia(), first.getId()));

        assertEquals(1, m.removeQuocGia(first.getId()));
        assertNull(m.getById(first.getId()));
        // After removal, the other of the two rows still matches the prefix.
        assertEquals(1, m.search(ma, null, null, null, 0, 10).getNumberOfRows());
    }
}
