/*
 * Runs the job-title catalogue manager through a full round trip in the container. Two titles are
 * inserted under a fresh code prefix, then found by a filtered search, read back, renamed, checked
 * for clashes, looked up by a list of codes and removed. Each step reads rows written by the
 * earlier ones, so the assertions must stay in this order.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.DmChucDanh;
import ubck.ids.dataaccess.manager.client.DmChucDanhManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class DmChucDanhManagerTest extends ContainerTestBase {

    /**
     * Builds an unsaved job title through the container's factory bean and stamps its update date
     * with the current time.
     */
    private static DmChucDanh chucDanh(String ma, String ten) throws Exception {
        DmChucDanh e = bean(EntityFactory.class).createDmChucDanh();
        e.setMaChucDanh(ma);
        e.setTenChucDanh(ten);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void jobTitlesCatalogue() throws Exception {
        DmChucDanhManager m = bean(DmChucDanhManager.class);
        String ma = unique("CD");
        assertTrue(m.insert(chucDanh(ma + "A", "Giam doc " + ma)));
        assertTrue(m.insert(chucDanh(ma + "B", "Ke toan " + ma)));

        // The prefix matches both rows, but the lower-case name filter "ke toan" matches only the
        // B row's "Ke toan ...", so the count is 1.
        PagingContainer page = m.search(ma, "ke toan", "maChucDanh", "desc", 0, 10);
        assertEquals(1, page.getNumberOfRows());
        DmChucDanh b = m.getById(((DmChucDanh) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(ma + "B", b.getMaChucDanh());
        b.setTenChucDanh("Ke toan truong " + ma);
        assertTrue(m.update(b));
        assertEquals("Ke toan truong " + ma, m.getById(b.getId()).getTenChucDanh());

        // The padded, lower-cased code equals row A's code, and A is not the id being skipped, so
        // exist reports a clash.
        assertTrue(m.exist(" " + ma.toLowerCase() + "a ", "x", b.getId()));
        // A row's own code and name are not a clash when its own id is the one passed to skip.
        assertFalse(m.exist(b.getMaChucDanh(), b.getTenChucDanh(), b.getId()));

        // The C code has no row, so only the two inserted ids come back.
        List<Integer> ids = m.getDmChucDanhByMa(Arrays.asList(ma + "A", ma + "B", ma + "C"));
        assertEquals(2, ids.size());
        assertTrue(ids.contains(b.getId()));
        // An empty code list gives null rather than an empty list.
        assertNull(m.getDmChucDanhByMa(Collections.<String>emptyList()));

        // removeChucDanh returns the number of rows removed, here 1.
        assertEquals(1, m.removeChucDanh(b.getId()));
        assertNull(m.getById(b.getId()));
    }
}
