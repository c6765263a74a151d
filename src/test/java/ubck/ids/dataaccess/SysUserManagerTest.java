/*
 * Checks the user manager against a live container. The test saves one officer of a unit and one
 * user of a company, finds them by username, by search and by the scope-screen search, and reads
 * them back by id and by company. It then checks update, the duplicate username and e-mail checks,
 * and removal. Companies are saved through their own manager, whose insert returns only a flag, so
 * congTy reads the new id back through HtThamSoManager.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.DmDonVi;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.DmDonViManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.manager.client.HtThamSoManager;
import ubck.ids.dataaccess.manager.client.SysUserManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class SysUserManagerTest extends ContainerTestBase {

    /**
     * The e-mail is the lower-case username with a fixed domain, which the e-mail checks below
     * compare against.
     */
    private static SysUser user(String username, String fullname, Integer donViId, Integer ctdcId) throws Exception {
        SysUser e = bean(EntityFactory.class).createSysUser();
        e.setUsername(username);
        e.setPassword("x");
        e.setFullname(fullname);
        e.setEmail(username.toLowerCase() + "@ubck.vn");
        e.setDmDonViId(donViId);
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setDateModified(new Date());
        return e;
    }

    /**
     * The unit manager's insert returns the new unit's id.
     */
    private static int donVi(String ma) throws Exception {
        DmDonVi d = bean(EntityFactory.class).createDmDonVi();
        d.setMaDonVi(ma);
        d.setTenDonVi(ma);
        d.setNgayCapNhat(new Date());
        return bean(DmDonViManager.class).insert(d);
    }

    /** A company, saved through its own bean; its id read back by code. */
    private static int congTy(String ma) throws Exception {
        CTDCThongTinCoSo c = bean(EntityFactory.class).createCTDCThongTinCoSo();
        c.setMaCongTy(ma);
        c.setTenDayDu("Cong ty " + ma);
        assertTrue(bean(CTDCThongTinCoSoManager.class).insert(c, null, null));
        // The lookup goes by the company code, which was given as the unique name.
        return bean(HtThamSoManager.class).getIdCtdcThongTinCS("SELECT ID FROM CTDC_THONG_TIN_CO_SO WHERE MA_CONG_TY = '" + ma + "'");
    }

    @Test
    public void users() throws Exception {
        SysUserManager m = bean(SysUserManager.class);
        String ten = unique("NgUoi");
        int ctdcId = congTy(ten);
        // a belongs to a unit and has no company; b belongs to the company and has no unit.
        SysUser a = m.insert(user(ten + "A", "Can bo " + ten, donVi(ten), null));
        SysUser b = m.insert(user(ten + "B", "Cong ty " + ten, null, ctdcId));
        assertTrue(a.getId() > 0 && b.getId() > 0);

        assertEquals(a.getId(), m.findByUsername(ten + "A").getId());
        // The username in lower case is not found, so this lookup matches case.
        assertNull(m.findByUsername(ten.toLowerCase() + "a"));

        // usernames with capitals are found by any case
        PagingContainer page = m.search(ten, null, "username", "asc", 0, 1);
        assertEquals(2, page.getNumberOfRows());
        assertEquals(a.getId(), ((SysUser) ((List<?>) page.getItems()).get(0)).getId());
        // The full name in mixed case still finds only b.
        assertEquals(1, m.search(null, "cong TY " + ten, null, null, 0, 10).getNumberOfRows());

        // the scope screen lists officers of a unit, not users of companies without an active record
        PagingContainer pv = m.searchForPhamViKhaiThac(ten, null, null, null, 0, 10);
        assertEquals(1, pv.getNumberOfRows());
        assertEquals(a.getId(), ((SysUser) ((List<?>) pv.getItems()).get(0)).getId());

        assertEquals(2, m.getUserList(Arrays.asList(a.getId(), b.getId())).size());
        // An empty id list gives null, not an empty list.
        assertNull(m.getUserList(Collections.<Integer>emptyList()));
        assertEquals(Arrays.asList(b.getId()), m.getListUserByCTDCThongTinCS(ctdcId));
        // The second id is one no user belongs to, so only b comes back.
        List<SysUser> congTy = m.getListUserByListCTDC(Arrays.asList(ctdcId, ctdcId + 100000));
        assertEquals(1, congTy.size());
        assertEquals(b.getId(), congTy.get(0).getId());

        SysUser a2 = m.getById(a.getId());
        a2.setFullname("Chuyen vien " + ten);
        assertTrue(m.update(a2));
        assertEquals("Chuyen vien " + ten, m.getById(a.getId()).getFullname());
        // Each check is true when another user already has the value, and false for the user whose
        // own id is given.
        assertTrue(m.exist(ten + "A", b.getId()));
        assertFalse(m.exist(ten + "A", a.getId()));
        assertTrue(m.checkEmail(a.getEmail(), b.getId()));
        assertFalse(m.checkEmail(a.getEmail(), a.getId()));

        assertEquals(1, m.removeUser(b.getId()));
        assertNull(m.getById(b.getId()));
    }

    @Test
    public void checkEmailWithoutIdCountsEveryUser() throws Exception {
        SysUserManager m = bean(SysUserManager.class);
        SysUser a = m.insert(user(unique("NguoiMail"), "Can bo", null, null));
        // a user not yet saved has no id: an e-mail that a saved user has is taken
        assertTrue(m.checkEmail(a.getEmail(), null));
    }
}
