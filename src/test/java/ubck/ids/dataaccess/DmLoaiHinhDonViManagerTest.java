/*
 * Tests the unit-type catalogue manager: two types are inserted, paged by code, updated, checked
 * for name clashes and removed.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.DmLoaiHinhDonVi;
import ubck.ids.dataaccess.manager.client.DmLoaiHinhDonViManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class DmLoaiHinhDonViManagerTest extends ContainerTestBase {

    /**
     * Builds an unsaved unit type with the current time as its update date.
     */
    private static DmLoaiHinhDonVi loaiHinh(String ma, String ten) throws Exception {
        DmLoaiHinhDonVi e = bean(EntityFactory.class).createDmLoaiHinhDonVi();
        e.setMaLoaiHinh(ma);
        e.setTenLoaiHinh(ten);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void unitTypesCatalogue() throws Exception {
        DmLoaiHinhDonViManager m = bean(DmLoaiHinhDonViManager.class);
        String ma = unique("LH");
        assertTrue(m.insert(loaiHinh(ma + "A", "Co phan " + ma)));
        assertTrue(m.insert(loaiHinh(ma + "B", "Trach nhiem huu han " + ma)));

        // Sorting by code ascending with a page size of 1 returns the A row, while the total still
        // counts both rows.
        PagingContainer page = m.search(ma.toLowerCase(), null, "maLoaiHinh", "asc", 0, 1);
        assertEquals(2, page.getNumberOfRows());
        DmLoaiHinhDonVi a = m.getById(((DmLoaiHinhDonVi) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(ma + "A", a.getMaLoaiHinh());
        a.setTenLoaiHinh("Co phan dai chung " + ma);
        assertTrue(m.update(a));
        assertEquals("Co phan dai chung " + ma, m.getById(a.getId()).getTenLoaiHinh());

        // The name check ignores case and surrounding spaces: B's padded, upper-cased name clashes
        // with A's check, even though the code "x" matches nothing.
        assertTrue(m.exist("x", " TRACH NHIEM HUU HAN " + ma + " ", a.getId()));
        // A's own code and name do not clash when A's id is the one skipped.
        assertFalse(m.exist(a.getMaLoaiHinh(), a.getTenLoaiHinh(), a.getId()));

        // Removal returns the affected row count, and the removed id then reads back as null.
        assertEquals(1, m.removeLoaiHinh(a.getId()));
        assertNull(m.getById(a.getId()));
    }
}
