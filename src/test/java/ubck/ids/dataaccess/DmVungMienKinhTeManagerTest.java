/*
 * Tests the economic-region catalogue manager: two regions are inserted, paged by code, one is
 * renamed, checked for name clashes and removed.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.DmVungMienKinhTe;
import ubck.ids.dataaccess.manager.client.DmVungMienKinhTeManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class DmVungMienKinhTeManagerTest extends ContainerTestBase {

    /**
     * Builds an unsaved region with the current time as its update date.
     */
    private static DmVungMienKinhTe vung(String ma, String ten) throws Exception {
        DmVungMienKinhTe e = bean(EntityFactory.class).createDmVungMienKinhTe();
        e.setMaVung(ma);
        e.setTenVung(ten);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void economicRegionsCatalogue() throws Exception {
        DmVungMienKinhTeManager m = bean(DmVungMienKinhTeManager.class);
        String ma = unique("VM");
        assertTrue(m.insert(vung(ma + "A", "Mien Bac " + ma)));
        assertTrue(m.insert(vung(ma + "B", "Mien Nam " + ma)));

        // a sort column with no direction sorts ascending
        PagingContainer page = m.search(ma, null, "maVung", null, 0, 1);
        assertEquals(2, page.getNumberOfRows());
        DmVungMienKinhTe first = m.getById(((DmVungMienKinhTe) ((List<?>) page.getItems()).get(0)).getId());
        // Ascending by code puts the A row first.
        assertEquals(ma + "A", first.getMaVung());
        first.setTenVung("Dong bang " + ma);
        assertTrue(m.update(first));
        // The new name, upper-cased and padded, clashes when 0 is the id to skip.
        assertTrue(m.exist("x", " DONG BANG " + ma + " ", 0));
        // Skipping the row's own id means its own code and name are no clash.
        assertFalse(m.exist(first.getMaVung(), first.getTenVung(), first.getId()));

        // Removal returns 1 and the id then reads back as null.
        assertEquals(1, m.removeVungMienKinhTe(first.getId()));
        assertNull(m.getById(first.getId()));
    }
}
