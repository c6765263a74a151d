/*
 * Tests CTDCThongTinCoSoLs rows through their manager. congTy inserts a real company under a
 * chosen id for each row to refer to, and ls fills a row with a licence and a code derived from
 * its name. Search takes a name, a licence, a code, two status filters, a sort field, a direction,
 * a page and a size. Other queries look rows up by company, by user and by whether their company
 * lies outside a given access scope, which is built through HtPhamViKhaiThacManager. Each test
 * uses its own unique name prefix.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSoLs;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThac;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacCongTy;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoLsManager;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCThongTinCoSoLsManagerTest extends ContainerTestBase {

    /** A company row under a given id (a set id is kept at persist), for the key to CTDC_THONG_TIN_CO_SO. */
    private static int congTy() throws Exception {
        CTDCThongTinCoSo c = bean(EntityFactory.class).createCTDCThongTinCoSo();
        // The id is 100000000 plus nanoTime modulo 100000000, set before persisting.
        c.setId(100000000 + (int) (System.nanoTime() % 100000000));
        c.setTenDayDu(unique("ctdc"));
        c.setNgayCapNhat(new Date());
        assertTrue(bean(CTDCThongTinCoSoManager.class).insert(c, null, null));
        return c.getId();
    }

    /**
     * The licence is "GP" plus the name and the code is "CK" plus the name, so search and exist
     * can be probed on those fields. trangThaiDangKy is always 1 here.
     */
    private static CTDCThongTinCoSoLs ls(int ctdcId, String ten, int trangThaiCongTy, int trangThai, int userId) throws Exception {
        CTDCThongTinCoSoLs e = bean(EntityFactory.class).createCTDCThongTinCoSoLs();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setTenDayDu(ten);
        e.setSoGpkd("GP" + ten);
        e.setMaCkTrongNuoc("CK" + ten);
        e.setTrangThaiDangKy(1);
        e.setTrangThaiCongTy(trangThaiCongTy);
        e.setTrangThai(trangThai);
        e.setSysUserId(userId);
        e.setNgayCapNhat(new Date());
        return e;
    }

    /**
     * Casts the page's items to the entity type for the calls below.
     */
    @SuppressWarnings("unchecked")
    private static List<CTDCThongTinCoSoLs> items(PagingContainer page) {
        return (List<CTDCThongTinCoSoLs>) page.getItems();
    }

    /**
     * Collects the ids in list order.
     */
    private static List<Integer> ids(List<CTDCThongTinCoSoLs> list) {
        List<Integer> ids = new ArrayList<>();
        for (CTDCThongTinCoSoLs e : list) {
            ids.add(e.getId());
        }
        return ids;
    }

    @Test
    public void companyHistory() throws Exception {
        CTDCThongTinCoSoLsManager m = bean(CTDCThongTinCoSoLsManager.class);
        String ten = unique("ls");
        int ctdcA = congTy(), ctdcB = congTy(), userId = (int) (System.nanoTime() % 100000000);
        // Row "a" gets trangThai 2 and row "b" trangThai 1; both have trangThaiCongTy 1 and the
        // same user.
        assertTrue(m.insert(ls(ctdcA, ten + "a", 1, 2, userId)));
        assertTrue(m.insert(ls(ctdcB, ten + "b", 1, 1, userId)));

        // a sort direction other than asc/desc falls back to the default order
        PagingContainer page = m.search(ten.toUpperCase(), null, null, 1, 1, "tenDayDu", "up", 0, 1);
        assertEquals(2, page.getNumberOfRows());
        assertEquals(1, items(page).size());
        CTDCThongTinCoSoLs a = m.getById(items(m.search(ten, null, null, null, null, "tenDayDu", "asc", 0, 10)).get(0).getId());
        assertEquals(ten + "a", a.getTenDayDu());
        // The loaded row carries its company entity, whose id is ctdcA.
        assertEquals(ctdcA, a.getcTDCThongTinCoSo().getId());

        a.setDienThoai("0241");
        assertTrue(m.update(a));
        assertEquals("0241", m.getById(a.getId()).getDienThoai());
        // exist takes a name, a licence and an id to skip. The padded upper-case name finds row
        // "a".
        assertTrue(m.exist(" " + ten.toUpperCase() + "A ", "x", 0));
        assertEquals(1, m.searchThongTinCoSoLsList(ctdcA).size());
        assertEquals(1, m.getCTDCThongTinCoSoLs(ctdcA).size());
        // Company B's only row has trangThai 1 instead of 2, and getCTDCThongTinCoSoLs returns
        // nothing for it.
        assertEquals(0, m.getCTDCThongTinCoSoLs(ctdcB).size());
        // Both rows share userId, so both are returned.
        assertEquals(2, m.getCTDCThongTinCoSoLsBySysUserId(userId).size());
        // With scope id -1, row "a" is listed among companies outside the scope.
        assertTrue(ids(m.getListCongTyChuaKhaiThac(-1)).contains(a.getId()));

        assertEquals(1, m.removeCTDC(a.getId()));
        assertNull(m.getById(a.getId()));
        // A second removal of the same id deletes nothing and returns 0.
        assertEquals(0, m.removeCTDC(a.getId()));
    }

    @Test
    public void searchFiltersByEachGivenValue() throws Exception {
        CTDCThongTinCoSoLsManager m = bean(CTDCThongTinCoSoLsManager.class);
        String ten = unique("lsf");
        int ctdcId = congTy();
        m.insert(ls(ctdcId, ten + "a", 1, 2, 0));
        m.insert(ls(ctdcId, ten + "b", 3, 2, 0));
        // The licence filter is trimmed and ignores case: " gp<TEN>B " finds "GP"+ten+"b".
        // Combined with the name filter, one row results.
        assertEquals(1, m.search(ten, " gp" + ten.toUpperCase() + "B ", null, null, null, null, null, 0, 10).getNumberOfRows());
        // The code filter works alone and ignores case, matching "CK"+ten+"a".
        assertEquals(1, m.search(null, null, "ck" + ten + "a", null, null, null, null, 0, 10).getNumberOfRows());
        // A fifth value of 3 matches only row "b", whose trangThaiCongTy is 3.
        assertEquals(1, m.search(ten, null, null, null, 3, null, null, 0, 10).getNumberOfRows());
        // A fourth value of 2 matches neither row, so the total is 0.
        assertEquals(0, m.search(ten, null, null, 2, null, null, null, 0, 10).getNumberOfRows());
    }

    @Test
    public void existIsSameNameOrLicenceOnAnotherRow() throws Exception {
        CTDCThongTinCoSoLsManager m = bean(CTDCThongTinCoSoLsManager.class);
        String ten = unique("lsx");
        m.insert(ls(congTy(), ten, 1, 2, 0));
        // insert returns no id, so the row is found again through search.
        int lsId = items(m.search(ten, null, null, null, null, null, null, 0, 1)).get(0).getId();
        // Either the name or the licence matching another row is enough; 0 excludes nothing.
        assertTrue(m.exist(ten, "x", 0));
        assertTrue(m.exist("x", "gp" + ten, 0));
        // Both values match only the excluded row, so the result is false.
        assertFalse(m.exist(ten, "GP" + ten, lsId));
        assertFalse(m.exist(ten + "z", "x", 0));
    }

    @Test
    public void listsByUserAndOutsideAccessScope() throws Exception {
        CTDCThongTinCoSoLsManager m = bean(CTDCThongTinCoSoLsManager.class);
        String ten = unique("lsk");
        int ctdcA = congTy(), ctdcB = congTy(), userId = (int) (System.nanoTime() % 100000000);
        m.insert(ls(ctdcA, ten + "a", 1, 2, userId));
        // Row "b" belongs to the next user id, so a lookup by userId returns only "a".
        m.insert(ls(ctdcB, ten + "b", 1, 2, userId + 1));
        // Sorted by name, index 0 is row "a" (company A) and index 1 is row "b" (company B).
        List<Integer> mine = ids(items(m.search(ten, null, null, null, null, "tenDayDu", "asc", 0, 10)));

        List<CTDCThongTinCoSoLs> byUser = m.getCTDCThongTinCoSoLsBySysUserId(userId);
        assertEquals(1, byUser.size());
        assertEquals(ten + "a", byUser.get(0).getTenDayDu());

        EntityFactory f = bean(EntityFactory.class);
        HtPhamViKhaiThac scope = f.createHtPhamViKhaiThac();
        scope.setNgayCapNhat(new Timestamp(System.currentTimeMillis()));
        HtPhamViKhaiThacCongTy inScope = f.createHtPhamViKhaiThacCongTy();
        // The scope covers only company A.
        inScope.setCtdcThongTinCoSoId(ctdcA);
        // insert returns the new scope's id, which must be positive; the third argument is passed
        // as null.
        int scopeId = bean(HtPhamViKhaiThacManager.class).insert(scope, inScope, null);
        assertTrue(scopeId > 0);
        List<Integer> outside = ids(m.getListCongTyChuaKhaiThac(scopeId));
        // Company A's row is inside the scope, so it is absent from the outside list, while
        // company B's row appears there.
        assertFalse(outside.contains(mine.get(0)));
        assertTrue(outside.contains(mine.get(1)));
    }
}
