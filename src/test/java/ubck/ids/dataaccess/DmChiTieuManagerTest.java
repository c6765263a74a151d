/*
 * Exercises the indicator catalogue through the next-id query, insert, search by code and data
 * type, lookup, the name list, update, the duplicate check and removal. Two indicators with a
 * run-unique code, A of type 1 and B of type 2, are the rows under test.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.DmChiTieu;
import ubck.ids.dataaccess.manager.client.DmChiTieuManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class DmChiTieuManagerTest extends ContainerTestBase {

    private static DmChiTieu chiTieu(String ma, String ten, int kieuDuLieu) throws Exception {
        DmChiTieu e = bean(EntityFactory.class).createDmChiTieu();
        e.setMaChiTieu(ma);
        e.setTenChiTieu(ten);
        e.setKieuDuLieu(kieuDuLieu);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void indicatorsCatalogue() throws Exception {
        DmChiTieuManager m = bean(DmChiTieuManager.class);
        // with no indicator yet the next id is 1 (only checkable while the shared table is still empty)
        if (m.getAll().isEmpty()) {
            // On an empty table the next id is the text 1.
            assertEquals("1", m.getMaxID());
        }
        String ma = unique("CT");
        assertTrue(m.insert(chiTieu(ma + "A", "Doanh thu " + ma, 1)));
        assertTrue(m.insert(chiTieu(ma + "B", "Loi nhuan " + ma, 2)));

        // The third filter is the data type, and 2 picks only B.
        PagingContainer page = m.search(ma, null, 2, "maChiTieu", "asc", 0, 10);
        assertEquals(1, page.getNumberOfRows());
        DmChiTieu b = m.getById(((DmChiTieu) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(ma + "B", b.getMaChiTieu());
        // A type of 0 sets no type limit, so both rows match; the code filter ignores case.
        assertEquals(2, m.search(ma.toLowerCase(), null, 0, null, null, 0, 10).getNumberOfRows());
        // The next id is the highest id plus one, as text; B, inserted last, is expected to hold
        // the highest, so an id of 41 gives 42.
        assertEquals(String.valueOf(b.getId() + 1), m.getMaxID());
        assertTrue(m.getAllTenChiTieu().contains("Loi nhuan " + ma));

        b.setTenChiTieu("Loi nhuan sau thue " + ma);
        assertTrue(m.update(b));
        assertEquals("Loi nhuan sau thue " + ma, m.getById(b.getId()).getTenChiTieu());
        // This is true because A's code, lower-cased and padded, matches with only B excluded,
        // even though the name x matches nothing.
        assertTrue(m.exist(" " + ma.toLowerCase() + "a ", "x", b.getId()));
        // This is false because the code and name are B's own and B is excluded.
        assertFalse(m.exist(b.getMaChiTieu(), b.getTenChiTieu(), b.getId()));

        assertEquals(1, m.remove(b.getId()));
        assertNull(m.getById(b.getId()));
        // Removing B must leave A in the catalogue.
        boolean conA = false;
        for (DmChiTieu c : m.getAll()) {
            conA |= (ma + "A").equals(c.getMaChiTieu());
        }
        assertTrue(conA);
    }
}
