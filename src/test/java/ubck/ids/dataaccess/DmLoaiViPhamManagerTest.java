/*
 * Tests the violation-type catalogue manager: two types are inserted, paged by code descending,
 * renamed, checked for code clashes and removed.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.DmLoaiViPham;
import ubck.ids.dataaccess.manager.client.DmLoaiViPhamManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class DmLoaiViPhamManagerTest extends ContainerTestBase {

    /**
     * Builds an unsaved violation type with a fixed description and the current time.
     */
    private static DmLoaiViPham loai(String ma, String ten) throws Exception {
        DmLoaiViPham e = bean(EntityFactory.class).createDmLoaiViPham();
        e.setMaLoaiViPham(ma);
        e.setTenLoaiViPham(ten);
        e.setMoTa("mo ta");
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void violationTypesCatalogue() throws Exception {
        DmLoaiViPhamManager m = bean(DmLoaiViPhamManager.class);
        String ma = unique("LV");
        assertTrue(m.insert(loai(ma + "A", "Cham nop " + ma)));
        assertTrue(m.insert(loai(ma + "B", "Sai so lieu " + ma)));

        // Sorting descending by code puts the B row first in a one-row page.
        PagingContainer page = m.search(ma, null, "maLoaiViPham", "desc", 0, 1);
        assertEquals(2, page.getNumberOfRows());
        DmLoaiViPham last = m.getById(((DmLoaiViPham) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(ma + "B", last.getMaLoaiViPham());
        last.setTenLoaiViPham("Sai sot " + ma);
        assertTrue(m.update(last));
        // A search by the new name in lower case finds the renamed row.
        assertEquals(1, m.search(null, "sai sot " + ma, null, null, 0, 10).getNumberOfRows());
        // The code check ignores case: B's code ending in lower-case b is found when 0 is passed
        // as the id to skip.
        assertTrue(m.exist(ma + "b", "x", 0));
        // Passing B's own id skips B, so its code no longer clashes.
        assertFalse(m.exist(ma + "B", "x", last.getId()));

        assertEquals(1, m.removeLoaiViPham(last.getId()));
        // After removal, only row A still matches the prefix.
        assertEquals(1, m.search(ma, null, null, null, 0, 10).getNumberOfRows());
    }
}
