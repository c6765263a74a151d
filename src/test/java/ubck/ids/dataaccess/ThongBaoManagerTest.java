/*
 * Checks the notice manager against a live container. Notices are built with a subject tag and
 * found again by scanning getAllThongBao for that subject. The test covers a batch insert, a
 * status update and an update of an unsaved notice. A second test shows that a batch in which one
 * notice fails saves none of the others.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.ThongBao;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.manager.client.ThongBaoManager;

public class ThongBaoManagerTest extends ContainerTestBase {

    private static ThongBao thongBao(String subject) throws Exception {
        ThongBao t = bean(EntityFactory.class).createThongBao();
        t.setSubject(subject);
        t.setContent("Noi dung " + subject);
        t.setEmailTo("cv@ssc.gov.vn");
        // New notices start at status 0, and the update test below moves one to 1.
        t.setStatus(0);
        return t;
    }

    /** The notice of this run with the subject, or null. */
    private static ThongBao find(ThongBaoManager m, String subject) {
        // A linear scan over every notice; it returns the first one with a matching subject.
        for (ThongBao t : m.getAllThongBao()) {
            if (subject.equals(t.getSubject())) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void notices() throws Exception {
        ThongBaoManager m = bean(ThongBaoManager.class);
        String tag = unique("tb");
        assertTrue(m.insert(Arrays.asList(thongBao(tag + "A"), thongBao(tag + "B"))));
        ThongBao a = find(m, tag + "A");
        assertNotNull(a);
        assertNotNull(find(m, tag + "B"));

        a.setStatus(1);
        assertTrue(m.update(a));
        assertEquals(Integer.valueOf(1), find(m, tag + "A").getStatus());

        // mistake: a notice never saved is not inserted by update
        int count = m.getAllThongBao().size();
        assertFalse(m.update(thongBao(tag + "C")));
        // The failed update leaves the count of notices unchanged.
        assertEquals(count, m.getAllThongBao().size());
    }

    @Test
    public void insertSavesNothingWhenOneNoticeFails() throws Exception {
        ThongBaoManager m = bean(ThongBaoManager.class);
        String tag = unique("tb");
        assertTrue(m.insert(Arrays.asList(thongBao(tag + "A"))));
        ThongBao daCo = find(m, tag + "A");
        ThongBao trung = thongBao(tag + "B");
        // Giving B the id of a notice already saved makes its insert fail.
        trung.setId(daCo.getId());
        assertFalse(m.insert(Arrays.asList(thongBao(tag + "C"), trung)));
        // C came first in the same batch and is gone too, so the batch is saved all together or
        // not at all.
        assertNull(find(m, tag + "C"));
        assertNull(find(m, tag + "B"));
    }
}
