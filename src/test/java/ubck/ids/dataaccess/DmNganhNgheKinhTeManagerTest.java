/*
 * Tests the economic-sector catalogue manager: two sectors are inserted, paged, fetched by exact
 * code, renamed, checked for name clashes and removed.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.DmNganhNgheKinhTe;
import ubck.ids.dataaccess.manager.client.DmNganhNgheKinhTeManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class DmNganhNgheKinhTeManagerTest extends ContainerTestBase {

    /**
     * Builds an unsaved sector with the current time as its update date.
     */
    private static DmNganhNgheKinhTe nganh(String ma, String ten) throws Exception {
        DmNganhNgheKinhTe e = bean(EntityFactory.class).createDmNganhNgheKinhTe();
        e.setMaNganh(ma);
        e.setTenNganh(ten);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void economicSectorsCatalogue() throws Exception {
        DmNganhNgheKinhTeManager m = bean(DmNganhNgheKinhTeManager.class);
        String ma = unique("NN");
        assertTrue(m.insert(nganh(ma + "A", "Ngan hang " + ma)));
        assertTrue(m.insert(nganh(ma + "B", "Bao hiem " + ma)));

        // A sort column with a null direction still pages: both rows count and one is returned.
        PagingContainer page = m.search(ma, null, "maNganh", null, 0, 1);
        assertEquals(2, page.getNumberOfRows());
        assertEquals(1, ((List<?>) page.getItems()).size());

        // getDmNganhNgheKinhTe looks a sector up by code. A's code ending in lower-case a finds
        // nothing, so this lookup is case-sensitive, unlike exist.
        DmNganhNgheKinhTe a = m.getDmNganhNgheKinhTe(ma + "A");
        assertNull(m.getDmNganhNgheKinhTe(ma + "a"));
        // The row is read again by id before it is edited and saved.
        a = m.getById(a.getId());
        a.setTenNganh("Tai chinh " + ma);
        assertTrue(m.update(a));
        // The upper-cased new name still finds the renamed row.
        assertEquals(1, m.search(null, "TAI CHINH " + ma, null, null, 0, 10).getNumberOfRows());
        // The name check matches A's new name in lower case when 0 is the id to skip.
        assertTrue(m.exist("x", "tai chinh " + ma.toLowerCase(), 0));
        assertFalse(m.exist(a.getMaNganh(), a.getTenNganh(), a.getId()));

        // Removal returns 1 and the id then reads back as null.
        assertEquals(1, m.removeNganh(a.getId()));
        assertNull(m.getById(a.getId()));
    }
}
