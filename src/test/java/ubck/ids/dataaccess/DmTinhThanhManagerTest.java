/*
 * Tests the province catalogue manager: two provinces are inserted, sorted both ways, one is
 * renamed and checked for name clashes, then removed twice to show the second removal affects
 * nothing.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.DmTinhThanh;
import ubck.ids.dataaccess.manager.client.DmTinhThanhManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class DmTinhThanhManagerTest extends ContainerTestBase {

    /**
     * Builds an unsaved province with the current time as its update date.
     */
    private static DmTinhThanh tinhThanh(String ma, String ten) throws Exception {
        DmTinhThanh e = bean(EntityFactory.class).createDmTinhThanh();
        e.setMaTinhThanh(ma);
        e.setTenTinhThanh(ten);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void provincesCatalogue() throws Exception {
        DmTinhThanhManager m = bean(DmTinhThanhManager.class);
        String ma = unique("TT");
        assertTrue(m.insert(tinhThanh(ma + "A", "Ha Noi " + ma)));
        assertTrue(m.insert(tinhThanh(ma + "B", "Hai Phong " + ma)));

        // a sort column with no direction sorts ascending
        PagingContainer page = m.search(ma, null, "maTinhThanh", null, 0, 1);
        assertEquals(2, page.getNumberOfRows());
        DmTinhThanh first = (DmTinhThanh) ((List<?>) page.getItems()).get(0);
        assertEquals(ma + "A", first.getMaTinhThanh());
        // "DESC" in capitals reverses the order and puts B first, so the direction is not read
        // case-sensitively.
        assertEquals(ma + "B", ((DmTinhThanh) ((List<?>) m.search(ma, null, "maTinhThanh", "DESC", 0, 1).getItems()).get(0)).getMaTinhThanh());

        first = m.getById(first.getId());
        first.setTenTinhThanh("Thu do " + ma);
        assertTrue(m.update(first));
        // The upper-cased new name still finds the renamed row.
        assertEquals(1, m.search(null, "THU DO " + ma, null, null, 0, 10).getNumberOfRows());
        // The padded, lower-cased new name clashes when 0 is the id to skip.
        assertTrue(m.exist("x", " thu do " + ma.toLowerCase(), 0));
        assertFalse(m.exist(first.getMaTinhThanh(), first.getTenTinhThanh(), first.getId()));

        // The size of the full list is taken before removal, so the later check is relative and
        // holds however many other provinces exist.
        int count = m.getAllTinhThanh().size();
        assertEquals(1, m.removeTinhThanh(first.getId()));
        // Removing an id that is already gone returns 0 rather than failing.
        assertEquals(0, m.removeTinhThanh(first.getId()));
        assertEquals(count - 1, m.getAllTinhThanh().size());
    }
}
