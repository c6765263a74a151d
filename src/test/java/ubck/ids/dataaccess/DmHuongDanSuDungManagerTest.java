/*
 * Tests the user-guide manager, whose rows carry a name and a file path. Two guides are inserted,
 * paged, listed by name or by path, fetched by id, repointed to a new path, checked with exist,
 * and deleted by passing the entity.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.DmHuongDanSuDung;
import ubck.ids.dataaccess.manager.client.DmHuongDanSuDungManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class DmHuongDanSuDungManagerTest extends ContainerTestBase {

    /**
     * Builds an unsaved guide with a name, a path and the current time as its update date.
     */
    private static DmHuongDanSuDung huongDan(String ten, String duongDan) throws Exception {
        DmHuongDanSuDung e = bean(EntityFactory.class).createDmHuongDanSuDung();
        e.setTen(ten);
        e.setDuongDan(duongDan);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void userGuides() throws Exception {
        DmHuongDanSuDungManager m = bean(DmHuongDanSuDungManager.class);
        String ten = unique("HD");
        assertTrue(m.insert(huongDan(ten + "A", "/hd/" + ten + "a.pdf")));
        assertTrue(m.insert(huongDan(ten + "B", "/hd/" + ten + "b.pdf")));

        // The padded, lower-cased name matches both rows. The total is 2, while a page size of 1
        // returns one item.
        PagingContainer page = m.search(" " + ten.toLowerCase() + " ", null, null, 0, 1);
        assertEquals(2, page.getNumberOfRows());
        assertEquals(1, ((List<?>) page.getItems()).size());

        // the list is read before its entity manager closes
        List<DmHuongDanSuDung> list = m.getDmHuongDanSuDungList(ten + "B", null, null);
        assertEquals(1, list.size());
        DmHuongDanSuDung b = m.getDmHuongDanSuDung(list.get(0).getId());
        assertEquals("/hd/" + ten + "b.pdf", b.getDuongDan());
        // Filtering by path alone, with the name null, also finds the B row.
        assertEquals(1, m.getDmHuongDanSuDungList(null, "/hd/" + ten + "b.pdf", null).size());

        b.setDuongDan("/hd/" + ten + "b2.pdf");
        // This update returns an object instead of a boolean, so the test checks only that it is
        // non-null.
        assertNotNull(m.update(b));
        // exist is given name and path together: the new path matches, and the old path no longer
        // does after the update.
        assertTrue(m.exist(ten + "B", "/hd/" + ten + "b2.pdf", null));
        assertFalse(m.exist(ten + "B", "/hd/" + ten + "b.pdf", null));

        // delete takes the entity rather than an id. Afterwards the fetch gives null and the name
        // filter returns an empty list.
        m.delete(b);
        assertNull(m.getDmHuongDanSuDung(b.getId()));
        assertTrue(m.getDmHuongDanSuDungList(ten + "B", null, null).isEmpty());
    }
}
