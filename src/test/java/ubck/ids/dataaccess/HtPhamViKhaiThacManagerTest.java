/*
 * Checks the access-scope manager against a live container. A scope belongs to a user and has
 * start and end days, one company row and a list of report-template rows. insert saves all three
 * together and returns the new id, or 0. The tests read scopes back through the paged search with
 * its many filters and through the lookups by id and company. They then update an end day and
 * remove a scope, with the removal taking its company and report rows with it. Two further tests
 * show that a failing report row leaves nothing saved, and that search still finds a user placed
 * after a long list of ids.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;
import static ubck.ids.dataaccess.BcTestData.*;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThac;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacBaoCaoManager;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacCongTyManager;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class HtPhamViKhaiThacManagerTest extends ContainerTestBase {

    /**
     * Gives the dd/MM/yyyy text that the search's date filters take.
     */
    private static String text(Timestamp t) {
        return new SimpleDateFormat("dd/MM/yyyy").format(t);
    }

    /**
     * Takes Object so both getItems() and a lookup's list can be passed in; each element is cast
     * to HtPhamViKhaiThac.
     */
    private static List<Integer> ids(Object items) {
        List<Integer> ids = new ArrayList<Integer>();
        for (Object o : (List<?>) items) {
            ids.add(((HtPhamViKhaiThac) o).getId());
        }
        return ids;
    }

    @Test
    public void accessScopes() throws Exception {
        HtPhamViKhaiThacManager m = bean(HtPhamViKhaiThacManager.class);
        String tag = unique("pv");
        int donVi = unit("024111");
        SysUser u1 = user("Nguyen Van " + tag, donVi, null);
        SysUser u2 = user("Tran Thi " + tag, donVi, null);
        CTDCThongTinCoSo a = company("Cong ty A " + tag);
        CTDCThongTinCoSo b = company("Cong ty B " + tag);
        int t1 = template("Bao cao 1 " + tag, 1).getId();
        int t2 = template("Bao cao 2 " + tag, 2).getId();

        // u1 in force from yesterday for a year, u2 ended yesterday; both hold company a
        int id1 = m.insert(scope(u1.getId(), day(-1), day(365)), scopeCompany(null, a.getId()), Arrays.asList(scopeReport(null, t1), scopeReport(null, t2)));
        // u2's scope ran from day(-30) to day(-1), so it is no longer in force today.
        int id2 = m.insert(scope(u2.getId(), day(-30), day(-1)), scopeCompany(null, a.getId()), Arrays.asList(scopeReport(null, t1)));
        assertTrue(id1 > 0 && id2 > 0);
        // The template ids come back in the order the report rows were given.
        assertEquals(Arrays.asList(t1, t2), bean(HtPhamViKhaiThacBaoCaoManager.class).getBieuMauIdByPvkt(id1));

        List<Integer> users = Arrays.asList(u1.getId(), u2.getId());
        // Both scopes are counted in the number of rows, but with the last two arguments at 0 and
        // 1 the page holds a single item.
        PagingContainer page = m.search(null, null, null, null, users, null, null, null, 0, 1);
        assertEquals(2, page.getNumberOfRows());
        assertEquals(1, ((List<?>) page.getItems()).size());
        // The username in capitals still finds u1.
        assertEquals(Arrays.asList(id1), ids(m.search(u1.getUsername().toUpperCase(), null, null, null, null, null, null, null, 0, 10).getItems()));
        // The full name in lower case still finds u2.
        assertEquals(Arrays.asList(id2), ids(m.search(null, "tran thi " + tag, null, null, null, null, null, null, 0, 10).getItems()));
        // With the third argument at 1 only u1's scope, which is in force, is kept.
        assertEquals(Arrays.asList(id1), ids(m.search(null, null, "1", "1", users, null, null, null, 0, 10).getItems()));
        // With the third argument at 0 only u2's ended scope is kept.
        assertEquals(Arrays.asList(id2), ids(m.search(null, null, "0", null, users, null, null, null, 0, 10).getItems()));
        assertEquals(0, m.search(null, null, null, "2", users, null, null, null, 0, 10).getNumberOfRows());
        // The text padded with spaces still finds both scopes.
        assertEquals(2, m.search(null, null, null, null, null, " " + tag + " ", null, null, 0, 10).getNumberOfRows());
        // id1 is the scope whose start day is day(-1); id2 started at day(-30).
        assertEquals(Arrays.asList(id1), ids(m.search(null, null, null, null, users, null, text(day(-1)), null, 0, 10).getItems()));
        // id2 is the scope whose end day is day(-1); id1 ends at day(365).
        assertEquals(Arrays.asList(id2), ids(m.search(null, null, null, null, users, null, null, text(day(-1)), 0, 10).getItems()));

        // A scope is returned only when it holds the company given.
        assertEquals(1, m.getById(id1, a.getId()).size());
        assertTrue(m.getById(id1, b.getId()).isEmpty());
        // Gives the other scopes that hold a, leaving out id1 itself.
        assertEquals(Arrays.asList(id2), ids(m.getPVKT(id1, a.getId())));
        List<Integer> holdA = ids(m.getByHtPhamViKhaiThacId(a.getId(), null));
        // Sorted because the lookup's order is not what is being checked.
        Collections.sort(holdA);
        assertEquals(Arrays.asList(id1, id2), holdA);
        assertTrue(m.getByHtPhamViKhaiThacId(null, Arrays.asList(b)).isEmpty());

        HtPhamViKhaiThac s2 = m.getById(id2, a.getId()).get(0);
        // Moving the end to day(30) puts u2's scope back in force, so the in-force search that
        // follows finds both.
        s2.setNgayKetThuc(day(30));
        assertTrue(m.update(s2));
        assertEquals(2, m.search(null, null, "1", null, users, null, null, null, 0, 10).getNumberOfRows());

        // Removing a scope returns 1, and the two checks after it show that its company and report
        // rows are deleted with it.
        assertEquals(1, m.removeHtPhamViKhaiThac(id2));
        assertTrue(bean(HtPhamViKhaiThacCongTyManager.class).getByHtPhamViKhaiThacId(id2, null).isEmpty());
        assertTrue(bean(HtPhamViKhaiThacBaoCaoManager.class).getBieuMauIdByPvkt(id2).isEmpty());
        assertEquals(1, m.search(null, null, null, null, users, null, null, null, 0, 10).getNumberOfRows());

        // mistake: nothing to save
        assertEquals(0, m.insert(null, null, null));
    }

    @Test
    public void insertSavesNothingWhenOneRowFails() throws Exception {
        HtPhamViKhaiThacManager m = bean(HtPhamViKhaiThacManager.class);
        SysUser u = user(unique("Le Van "), unit("024222"), null);
        CTDCThongTinCoSo a = company(unique("Cong ty C "));
        // the second report row names a template that does not exist
        int id = m.insert(scope(u.getId(), day(0), day(10)), scopeCompany(null, a.getId()),
                Arrays.asList(scopeReport(null, template(unique("Bao cao "), 1).getId()), scopeReport(null, -1)));
        assertEquals(0, id);
        // Neither the scope nor its company row remains, so the whole insert is undone together.
        assertEquals(0, m.search(null, null, null, null, Arrays.asList(u.getId()), null, null, null, 0, 10).getNumberOfRows());
        assertFalse(bean(HtPhamViKhaiThacCongTyManager.class).exist(a.getId()));
    }

    @Test
    public void searchFindsAUserInTheLastBatchOfALongList() throws Exception {
        HtPhamViKhaiThacManager m = bean(HtPhamViKhaiThacManager.class);
        SysUser u = user(unique("Pham Van "), unit("024333"), null);
        int id = m.insert(scope(u.getId(), day(0), day(10)), null, null);
        List<Integer> users = new ArrayList<Integer>();
        // 250 ids that match no user come first, so u's id sits at position 251, past any batch of
        // 250 or fewer.
        for (int i = 1; i <= 250; i++) {
            users.add(-i);
        }
        users.add(u.getId());
        assertEquals(Arrays.asList(id), ids(m.search(null, null, null, null, users, null, null, null, 0, 10).getItems()));
    }
}
