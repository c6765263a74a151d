/*
 * Tests the activity-log manager. It first creates a user and a function for the entries to refer
 * to. It then logs one entry yesterday with the function and one today without it, and checks
 * paged search by user, function and date, the failure path for a bad page start, the order of the
 * unpaged listing, lookup by IP and description, and deletion by id. Later assertions use the ids
 * and order found by earlier ones.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.HtNhatKy;
import ubck.ids.dataaccess.entity.client.SysFunction;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.manager.client.HtNhatKyManager;
import ubck.ids.dataaccess.manager.client.SysFunctionManager;
import ubck.ids.dataaccess.manager.client.SysUserManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class HtNhatKyManagerTest extends ContainerTestBase {

    /**
     * Milliseconds in one day: 24 × 3600 × 1000 = 86,400,000, used to shift getTime() values.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Builds an unsaved log entry. The function id may be null, as in today's login entry.
     */
    private static HtNhatKy nhatKy(String ip, String moTa, int userId, Integer functionId, Date ngay) throws Exception {
        HtNhatKy e = bean(EntityFactory.class).createHtNhatKy();
        e.setIpClient(ip);
        e.setMoTa(moTa);
        e.setSysUserId(userId);
        e.setSysFunctionId(functionId);
        e.setNgayCapNhat(ngay);
        return e;
    }

    @Test
    public void activityLog() throws Exception {
        EntityFactory f = bean(EntityFactory.class);
        String ten = unique("nk");
        SysUser u = f.createSysUser();
        u.setUsername(ten);
        u.setDateModified(new Date());
        // The user's insert returns the saved user with its id, which both entries need.
        u = bean(SysUserManager.class).insert(u);
        SysFunction fn = f.createSysFunction();
        fn.setFunctionName(ten);
        fn.setDateModified(new Date());
        SysFunctionManager fm = bean(SysFunctionManager.class);
        assertTrue(fm.insert(fn));
        // The function's insert returns only a boolean, so the saved function and its id are found
        // again by a name search.
        fn = fm.search(ten, null).get(0);

        HtNhatKyManager m = bean(HtNhatKyManager.class);
        // homQua is homNay minus 86,400,000 ms, so the two entries fall on different days.
        Date homNay = new Date(), homQua = new Date(homNay.getTime() - DAY);
        assertTrue(m.insert(nhatKy("10.0.0.1", "Nop bao cao " + ten, u.getId(), fn.getId(), homQua)));
        assertTrue(m.insert(nhatKy("10.0.0.2", "Dang nhap " + ten, u.getId(), null, homNay)));

        // users and functions are given by id
        PagingContainer page = m.search(Arrays.asList(u.getId()), null, null, null, 0, 1);
        assertEquals(2, page.getNumberOfRows());
        assertEquals(1, ((List<?>) page.getItems()).size());
        // An id that belongs to no user gives a count of 0.
        assertEquals(0, m.search(Arrays.asList(-1), null, null, null, 0, 10).getNumberOfRows());
        // Only yesterday's entry carries the function, so adding the function filter leaves one.
        assertEquals(1, m.search(Arrays.asList(u.getId()), Arrays.asList(fn.getId()), null, null, 0, 10).getNumberOfRows());
        // A range from homNay to homNay keeps today's entry and drops yesterday's. Null page start
        // and size are accepted here.
        assertEquals(1, m.search(Arrays.asList(u.getId()), null, homNay, homNay, null, null).getNumberOfRows());
        // a refused page start gives null, and its cause is printed, not lost
        PrintStream err = System.err;
        ByteArrayOutputStream told = new ByteArrayOutputStream();
        // System.err is swapped for a buffer to capture what the failing search prints. It is
        // restored in finally, so a failed assertion cannot leave it redirected.
        System.setErr(new PrintStream(told));
        try {
            assertNull(m.search(null, null, null, null, -1, 10));
        } finally {
            System.setErr(err);
        }
        // The printed text must name the exception that caused the null result.
        assertTrue(told.toString().contains("IllegalArgumentException"));
        // The unpaged listing for the user holds both entries.
        List<HtNhatKy> all = m.getHTNhatKy(Arrays.asList(u.getId()), null, null, null);
        assertEquals(2, all.size());
        // Today's entry comes first, ahead of yesterday's.
        assertEquals("Dang nhap " + ten, all.get(0).getMoTa());
        // The range runs from homQua to 43,200,000 ms before homNay, so it holds only yesterday's
        // entry, selected here by function id alone.
        assertEquals(1, m.getHTNhatKy(null, Arrays.asList(fn.getId()), homQua, new Date(homNay.getTime() - DAY / 2)).size());

        // This lookup takes the IP and description with the user and function entities rather than
        // ids. It finds yesterday's entry, which is all.get(1) in the listing above.
        List<HtNhatKy> theoIp = m.getHeNhatKy("10.0.0.1", "Nop bao cao " + ten, u, fn, null);
        assertEquals(1, theoIp.size());
        assertEquals(all.get(1).getId(), theoIp.get(0).getId());

        // Deleting returns true the first time and false for an id that is already gone.
        assertTrue(m.deleteHTNhatKy(all.get(0).getId()));
        assertFalse(m.deleteHTNhatKy(all.get(0).getId()));
        // Only yesterday's entry remains for the user.
        assertEquals(1, m.getHTNhatKy(Arrays.asList(u.getId()), null, null, null).size());
    }
}
