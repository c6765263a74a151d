/*
 * Checks the manager for the company rows of an access scope against a live container. Each test
 * first saves officers, companies and scopes through the helpers of the base class and BcTestData,
 * then attaches companies to a scope and reads them back. The reads go through the lookups by
 * scope, by company and by company list, the contact query and the per-date count. Company rows
 * must reference a scope that is already saved, so a scope is always inserted before its rows.
 * companyScope removes its rows at the end and checks that nothing is left.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;
import static ubck.ids.dataaccess.BcTestData.*;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacCongTy;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.entitycustom.client.ThongTinLienHe;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacCongTyManager;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacManager;

public class HtPhamViKhaiThacCongTyManagerTest extends ContainerTestBase {

    /**
     * The count method takes its date as dd/MM/yyyy text; the last assertion of companyScope shows
     * that text in another form gives an empty result.
     */
    private static String text(java.util.Date d) {
        return new SimpleDateFormat("dd/MM/yyyy").format(d);
    }

    @Test
    public void companyScope() throws Exception {
        HtPhamViKhaiThacCongTyManager m = bean(HtPhamViKhaiThacCongTyManager.class);
        String tag = unique("ct");
        SysUser cv = user("Bui Van " + tag, unit("024666"), null);
        int a = company("Cong ty A " + tag).getId();
        int b = company("Cong ty B " + tag).getId();
        int c = company("Cong ty C " + tag).getId();
        // With null company and report arguments only the scope is saved; its id s is what
        // scopeCompany ties each company row to.
        int s = bean(HtPhamViKhaiThacManager.class).insert(scope(cv.getId(), day(-1), day(30)), null, null);

        // Company c is never attached, so it is the negative case for every lookup below.
        assertTrue(m.insert(Arrays.asList(scopeCompany(s, a), scopeCompany(s, b))));
        assertEquals(2, m.getByHtPhamViKhaiThacId(s, null).size());
        // The second argument narrows to the listed companies: of a and c only a is held by scope
        // s, so one row comes back.
        List<HtPhamViKhaiThacCongTy> onlyA = m.getByHtPhamViKhaiThacId(s, Arrays.asList(a, c));
        assertEquals(1, onlyA.size());
        assertEquals(Integer.valueOf(a), onlyA.get(0).getCtdcThongTinCoSoId());
        assertTrue(m.exist(a));
        assertFalse(m.exist(c));
        assertTrue(m.getCTDCThongTinCSPhamViKhaiThac().containsAll(Arrays.asList(a, b)));
        assertFalse(m.getCTDCThongTinCSPhamViKhaiThac().contains(c));
        // True only when the company is among those held by the given scope.
        assertTrue(m.getCTDCThongTinCoSoIdList(a, s));
        assertFalse(m.getCTDCThongTinCoSoIdList(c, s));

        // One contact for a and c together, since only a lies in a scope; it holds the officer's
        // name and e-mail, the phone of the officer's unit and the company id.
        List<ThongTinLienHe> lienHe = m.getThongTinChuyenVien(Arrays.asList(a, c));
        assertEquals(1, lienHe.size());
        assertEquals("Bui Van " + tag, lienHe.get(0).getTenChuyenVien());
        assertEquals(cv.getEmail(), lienHe.get(0).getEmailChuyenVien());
        assertEquals("024666", lienHe.get(0).getSdtVu());
        assertEquals(Integer.valueOf(a), lienHe.get(0).getCtdcThongTinCsId());

        // The scope runs from day(-1) to day(30), so on today's date both of its company rows are
        // counted.
        assertEquals(2, m.getCountOfCtdcByCvQuanLy(cv.getId(), text(day(0))).size());
        // Returns the number of company rows deleted for the listed scopes, here the two for a and
        // b.
        assertEquals(2, m.removePhamViKhaiThacCongTy(Arrays.asList(s)));
        assertTrue(m.getByHtPhamViKhaiThacId(s, null).isEmpty());
        // mistakes: no company, a date not in dd/MM/yyyy
        assertFalse(m.exist(null));
        assertTrue(m.getCountOfCtdcByCvQuanLy(cv.getId(), "2024-12-31").isEmpty());
    }

    @Test
    public void contactsAreOfficersOfAUnitOncePerCompany() throws Exception {
        HtPhamViKhaiThacManager pvkt = bean(HtPhamViKhaiThacManager.class);
        int a = company(unique("Cong ty D ")).getId();
        SysUser cv = user(unique("Do Van "), unit("024777"), null);
        SysUser congTyUser = user(unique("Ke toan "), null, a);
        // Company a is named by three scopes: one in force for the officer, one already ended for
        // the same officer, and one for a user who belongs to the company rather than to a unit.
        pvkt.insert(scope(cv.getId(), day(-1), day(30)), scopeCompany(null, a), null);
        pvkt.insert(scope(cv.getId(), day(-90), day(-60)), scopeCompany(null, a), null);
        pvkt.insert(scope(congTyUser.getId(), day(-1), day(30)), scopeCompany(null, a), null);
        // Only the officer's scope in force yields a contact, so the list holds exactly one entry.
        List<ThongTinLienHe> lienHe = bean(HtPhamViKhaiThacCongTyManager.class).getThongTinChuyenVien(Arrays.asList(a));
        assertEquals(1, lienHe.size());
        assertEquals(cv.getFullname(), lienHe.get(0).getTenChuyenVien());
    }

    @Test
    public void countTakesOnlyScopesInForceOnTheDate() throws Exception {
        HtPhamViKhaiThacCongTyManager m = bean(HtPhamViKhaiThacCongTyManager.class);
        HtPhamViKhaiThacManager pvkt = bean(HtPhamViKhaiThacManager.class);
        SysUser cv = user(unique("Ngo Van "), unit("024888"), null);
        // E lies in a scope from day(-1) to day(30) and F in one from day(-90) to day(-60), with a
        // gap between them.
        pvkt.insert(scope(cv.getId(), day(-1), day(30)), scopeCompany(null, company(unique("Cong ty E ")).getId()), null);
        pvkt.insert(scope(cv.getId(), day(-90), day(-60)), scopeCompany(null, company(unique("Cong ty F ")).getId()), null);
        assertEquals(1, m.getCountOfCtdcByCvQuanLy(cv.getId(), text(day(0))).size());
        // day(-60) is F's end day and it is still counted, so the end day is inclusive; E has not
        // started yet.
        assertEquals(1, m.getCountOfCtdcByCvQuanLy(cv.getId(), text(day(-60))).size());
        // day(-45) falls in the gap after F ends and before E starts, so nothing is counted.
        assertEquals(0, m.getCountOfCtdcByCvQuanLy(cv.getId(), text(day(-45))).size());
        // With no date there is no filter, and both scopes count.
        assertEquals(2, m.getCountOfCtdcByCvQuanLy(cv.getId(), null).size());
    }
}
