/*
 * Tests the report-scope manager, which ties a user's scope to report templates and to reports
 * that companies have submitted. A scope covers one company and a set of templates over a date
 * window. It is created through the scope manager together with its first template link, and
 * further links are added with this manager. Shared helpers from BcTestData build the units,
 * users, companies, templates, scopes and submitted reports. The tests check the per-user template
 * map, filtered paged searches over companies, users and submitted files, and the unpaged lookups.
 * They also check update, removal by scope id, and that a submitted report counts only when its
 * company belongs to the scope.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;
import static ubck.ids.dataaccess.BcTestData.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacBaoCao;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacBaoCaoManager;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class HtPhamViKhaiThacBaoCaoManagerTest extends ContainerTestBase {

    /** Template ids of the report-scope rows. */
    private static List<Integer> templates(Object rows) {
        // The ids are sorted so the comparisons don't depend on the order rows come back in.
        List<Integer> ids = new ArrayList<Integer>();
        for (Object o : (List<?>) rows) {
            ids.add(((HtPhamViKhaiThacBaoCao) o).getBmBaoCaoId());
        }
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void reportScope() throws Exception {
        HtPhamViKhaiThacBaoCaoManager m = bean(HtPhamViKhaiThacBaoCaoManager.class);
        HtPhamViKhaiThacManager pvkt = bean(HtPhamViKhaiThacManager.class);
        String tag = unique("bc");
        int donVi = unit("024444");
        SysUser u1 = user("Hoang Van " + tag, donVi, null);
        SysUser u2 = user("Vu Thi " + tag, donVi, null);
        int a = company("Cong ty Alpha " + tag).getId();
        int b = company("Cong ty Beta " + tag).getId();
        int t1 = template("Bang can doi " + tag, 1).getId();
        int t2 = template("Luu chuyen tien " + tag, 2).getId();
        // Both scopes run from yesterday to thirty days ahead and link template t1. u1's scope
        // covers company a and u2's covers company b.
        int s1 = pvkt.insert(scope(u1.getId(), day(-1), day(30)), scopeCompany(null, a), Arrays.asList(scopeReport(null, t1)));
        int s2 = pvkt.insert(scope(u2.getId(), day(-1), day(30)), scopeCompany(null, b), Arrays.asList(scopeReport(null, t1)));
        // A second template, t2, is linked to u1's scope directly through this manager.
        assertTrue(m.insert(scopeReport(s1, t2)));
        // Company a submits a report for t1, dated two days ago.
        report(a, t1, "bctc-" + tag + ".pdf", day(-2), 1);

        // The map is keyed by user id and lists u1's templates as t1 then t2, and u2's as t1
        // alone.
        assertEquals(Arrays.asList(t1, t2), m.getMapUserPhanQuyen().get(u1.getId()));
        assertEquals(Arrays.asList(t1), m.getMapUserPhanQuyen().get(u2.getId()));
        List<Integer> bm = new ArrayList<Integer>();
        for (BmBaoCao x : m.getListBmBaoCaoBySysUser(u1.getId())) {
            bm.add(x.getId());
        }
        // The templates for u1 are compared as a set, since the order of that list is not fixed.
        assertEquals(new HashSet<Integer>(Arrays.asList(t1, t2)), new HashSet<Integer>(bm));

        // Filtering by scope id alone counts both template rows of s1, while a page size of 1
        // returns one of them.
        PagingContainer page = m.getByHtPhamViKhaiThacId(null, null, s1, null, null, null, null, null, 0, 1);
        assertEquals(2, page.getNumberOfRows());
        assertEquals(1, ((List<?>) page.getItems()).size());
        // Dates are matched as dd/MM/yyyy strings, and the submitted report is dated day(-2).
        String ngay = new SimpleDateFormat("dd/MM/yyyy").format(day(-2));
        // The text filters are given in mixed case and combined with u1's id and the submission
        // date. Together they narrow the result to u1's t1 row with its submitted file.
        assertEquals(Arrays.asList(t1), templates(m.getByHtPhamViKhaiThacId("BANG CAN", "alpha " + tag, null, u1.getId(), "hoang van",
                "BCTC-" + tag, "can doi", ngay, 0, 10).getItems()));
        // The tag with "bang can doi" matches t1 in both scopes, so t1 appears twice; null start
        // and size return every row.
        assertEquals(Arrays.asList(t1, t1), templates(m.getByHtPhamViKhaiThacId(tag, null, null, null, null, null, "bang can doi", null, null, null).getItems()));
        // A date one day off the submission finds nothing for s1.
        assertEquals(0, m.getByHtPhamViKhaiThacId(null, null, s1, null, null, null, null,
                new SimpleDateFormat("dd/MM/yyyy").format(day(-1)), 0, 10).getNumberOfRows());

        // With the list [1] as the template filter, only t1 remains for u1, since t1 was created
        // with 1.
        assertEquals(Arrays.asList(t1), templates(m.getByHtPhamViKhaiThacId(u1.getId(), Arrays.asList(1), null)));
        // Adding u2's id brings in u2's t1 row, giving t1, t1, t2.
        assertEquals(Arrays.asList(t1, t1, t2), templates(m.getByHtPhamViKhaiThacId(u1.getId(), null, Arrays.asList(u2.getId()))));
        // Company b's scope links only t1.
        assertEquals(Arrays.asList(t1), templates(m.getPVKTBCByCtdcThongTinCoSoId(Arrays.asList(b), null, null)));
        // Companies a and b, narrowed to u1 and to 2, leave t2.
        assertEquals(Arrays.asList(t2), templates(m.getPVKTBCByCtdcThongTinCoSoId(Arrays.asList(a, b), Arrays.asList(u1.getId()), Arrays.asList(2))));
        // By company name "ALPHA", the submission date and "1", u1 gets t1. With "2" there is
        // nothing, and with no filters both of u1's rows come back.
        assertEquals(Arrays.asList(t1), templates(m.getListBmBaoCaoByCtyDoChuyenVienQLy(u1.getId(), "ALPHA", ngay, "1")));
        assertTrue(m.getListBmBaoCaoByCtyDoChuyenVienQLy(u1.getId(), null, null, "2").isEmpty());
        assertEquals(2, m.getListBmBaoCaoByCtyDoChuyenVienQLy(u1.getId(), null, null, null).size());

        // u2 has a single row: t1 in scope s2.
        HtPhamViKhaiThacBaoCao row = m.getByHtPhamViKhaiThacId(u2.getId(), null, null).get(0);
        row.setAction(1);
        assertTrue(m.update(row));
        assertEquals(Integer.valueOf(1), m.getById(row.getId()).getAction());

        // Removing by a list of scope ids deletes s2's one row and returns that count, so the row
        // fetched above is gone.
        assertEquals(1, m.removePhamViKhaiThacBaoCao(Arrays.asList(s2)));
        assertNull(m.getById(row.getId()));
        // mistakes: a date not in dd/MM/yyyy, no scope ids
        assertTrue(m.getListBmBaoCaoByCtyDoChuyenVienQLy(u1.getId(), null, "2024-01-31", null).isEmpty());
        // An empty id list removes nothing and returns 0.
        assertEquals(0, m.removePhamViKhaiThacBaoCao(new ArrayList<Integer>()));
    }

    @Test
    public void submittedReportMustComeFromACompanyOfTheScope() throws Exception {
        HtPhamViKhaiThacBaoCaoManager m = bean(HtPhamViKhaiThacBaoCaoManager.class);
        SysUser u = user(unique("Dang Van "), unit("024555"), null);
        int a = company(unique("Cong ty Gamma ")).getId();
        int other = company(unique("Cong ty Delta ")).getId();
        int t = template(unique("Bao cao quy "), 2).getId();
        int s = bean(HtPhamViKhaiThacManager.class).insert(scope(u.getId(), day(-1), day(30)), scopeCompany(null, a), Arrays.asList(scopeReport(null, t)));
        // The report comes from a company outside the scope, so it is not counted even though the
        // template and file name match.
        report(other, t, "khac.pdf", day(0), 1);
        assertEquals(0, m.getByHtPhamViKhaiThacId(null, null, s, null, null, "khac", null, null, 0, 10).getNumberOfRows());
        // The same file submitted by the scope's own company is counted.
        report(a, t, "khac.pdf", day(0), 1);
        assertEquals(1, m.getByHtPhamViKhaiThacId(null, null, s, null, null, "khac", null, null, 0, 10).getNumberOfRows());
    }
}
