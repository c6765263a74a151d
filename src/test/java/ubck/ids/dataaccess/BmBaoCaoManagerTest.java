/*
 * Integration tests for the report template manager. Templates are inserted with bm, which also
 * adds a reporting period when one is given; companies come from congTy, and submitted reports
 * come from baoCao, which looks up its period by value. The tests check search with paging,
 * sorting, id-list and parameter filters, existence checks, and lookups by type, group, company
 * group, company, user access scope and submitted reports. They also cover date bounds, batching
 * of long id lists, update and removal. Codes and type values come from unique and uniqueInt so
 * that rows left by other tests do not change the counts.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy;
import ubck.ids.dataaccess.entity.client.BmBaoCaoMapExcel;
import ubck.ids.dataaccess.entity.client.BmSheet;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.DmChiTieu;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThac;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacBaoCao;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.BcBaoCaoManager;
import ubck.ids.dataaccess.manager.client.BmBaoCaoCTManager;
import ubck.ids.dataaccess.manager.client.BmBaoCaoDinhKyManager;
import ubck.ids.dataaccess.manager.client.BmBaoCaoManager;
import ubck.ids.dataaccess.manager.client.BmBaoCaoMapExcelManager;
import ubck.ids.dataaccess.manager.client.BmSheetManager;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.DmChiTieuManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacManager;
import ubck.ids.dataaccess.manager.client.HtThamSoManager;
import ubck.ids.dataaccess.manager.client.SysUserManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class BmBaoCaoManagerTest extends ContainerTestBase {

    /** A value no other test uses for type and group columns. */
    private static int uniqueInt() {
        // Adds the clock's nanoseconds modulo 100,000,000 to 100,000; callers add small offsets to
        // the result to get related group values.
        return 100000 + (int) (System.nanoTime() % 100000000);
    }

    /** Inserts a template with one reporting period (when ky is not null). */
    private static BmBaoCao bm(String ma, String ten, int loai, Integer nhom, Integer nhomCongTy, Integer ky, long ngay) throws Exception {
        BmBaoCao e = bean(EntityFactory.class).createBmBaoCao();
        e.setMaBaoCao(ma);
        e.setTenBaoCao(ten);
        e.setLoaiBaoCao(loai);
        e.setSuDung(1);
        e.setNhomBaoCao(nhom);
        e.setNhomBaoCaoCongTy(nhomCongTy);
        e.setNgayCapNhat(new Date(ngay));
        // insert returns the stored entity with its id, which the period row needs.
        e = bean(BmBaoCaoManager.class).insert(e);
        // A null ky leaves the template without a period, as in the removal, padding and mapping
        // tests.
        if (ky != null) {
            BmBaoCaoDinhKy dk = bean(EntityFactory.class).createBmBaoCaoDinhKy();
            dk.setBmBaoCaoId(e.getId());
            dk.setKyBaoCao(ky);
            assertTrue(bean(BmBaoCaoDinhKyManager.class).insert(dk));
        }
        return e;
    }

    private static int congTy(Integer nhomCongTy) throws Exception {
        CTDCThongTinCoSo c = bean(EntityFactory.class).createCTDCThongTinCoSo();
        c.setMaCongTy(unique("CT"));
        c.setTenDayDu("Cong ty " + c.getMaCongTy());
        c.setNhomBaoCaoCongTy(nhomCongTy);
        c.setNgayCapNhat(new Date());
        CTDCThongTinCoSoManager m = bean(CTDCThongTinCoSoManager.class);
        // insert only reports success, so the company is found again by its unique code, passed as
        // the eleventh search filter, to get its id.
        assertTrue(m.insert(c, null, null));
        PagingContainer found = m.search(null, null, null, null, null, null, null, null, null, null, c.getMaCongTy(), null, null, 0, 5);
        return ((CTDCThongTinCoSo) ((List<?>) found.getItems()).get(0)).getId();
    }

    /** A report of the company for the template, in its period ky, with the given data date. */
    private static void baoCao(int ctdcId, int bmId, int ky, Date ngaySoLieu) throws Exception {
        // Stays -1 if the template has no period with that value; when several match, the last one
        // wins.
        int dinhKyId = -1;
        for (BmBaoCaoDinhKy dk : bean(BmBaoCaoDinhKyManager.class).getAll(bmId)) {
            if (dk.getKyBaoCao() == ky) {
                dinhKyId = dk.getId();
            }
        }
        BcBaoCao bc = bean(EntityFactory.class).createBcBaoCao();
        bc.setCtdcThongTinCoSoId(ctdcId);
        bc.setBmBaoCaoId(bmId);
        bc.setBmBaoCaoDinhKyId(dinhKyId);
        bc.setNgaySoLieu(ngaySoLieu);
        bc.setWarning("-");
        bc.setNgayCapNhat(new Date());
        assertNotNull(bean(BcBaoCaoManager.class).insert(bc, null, null, null));
    }

    /**
     * Both overloads keep the order the manager returned, so the asserts below also check
     * ordering.
     */
    private static List<Integer> ids(List<? extends BmBaoCao> list) {
        List<Integer> ids = new ArrayList<Integer>();
        for (BmBaoCao e : list) {
            ids.add(e.getId());
        }
        return ids;
    }

    private static List<Integer> ids(PagingContainer page) {
        List<Integer> ids = new ArrayList<Integer>();
        for (Object e : (List<?>) page.getItems()) {
            ids.add(((BmBaoCao) e).getId());
        }
        return ids;
    }

    @Test
    public void reportTemplates() throws Exception {
        BmBaoCaoManager m = bean(BmBaoCaoManager.class);
        String p = unique("BM");
        // One unique base gives the type and four distinct group values: n1, n2, g and g2 are
        // loai+1 to loai+4.
        int loai = uniqueInt(), n1 = loai + 1, n2 = loai + 2, g = loai + 3, g2 = loai + 4;
        long t = System.currentTimeMillis();
        // A: group n1, every company, quarterly (1); B: group n2, companies of group g, yearly (2)
        BmBaoCao a = bm(p + "A", "Bao cao tai chinh " + p, loai, n1, null, 1, t - 2000);
        BmBaoCao b = bm(p + "B", "Bao cao quan tri " + p, loai, n2, g, 2, t - 1000);
        BmBaoCao c = bm(p + "C", "Bao cao khac " + p, loai, n1, g2, 1, t);
        assertTrue(a.getId() > 0 && b.getId() > a.getId());

        // The lower-case prefix still matches all three codes, so code matching ignores case;
        // sorted by code descending (C, B, A) and read from start 1 with size 1, the page holds
        // only B while the total stays 3.
        PagingContainer page = m.search(p.toLowerCase(), null, 1, null, null, "maBaoCao desc", null, 1, 1, false, false, null);
        assertEquals(3, page.getNumberOfRows());
        assertEquals(Arrays.asList(b.getId()), ids(page));
        // Upper-case name text matches A only, so name matching also ignores case.
        assertEquals(Arrays.asList(a.getId()), ids(m.search(null, " TAI CHINH " + p, null, null, null, null, null, null, null, false, false, null)));
        // Group n1 holds A and C, and the newer C comes first.
        assertEquals(Arrays.asList(c.getId(), a.getId()), ids(m.search(p, null, null, n1, null, null, null, null, null, false, false, null)));
        assertEquals(Arrays.asList(b.getId()), ids(m.search(null, null, null, null, "quan tri " + p, null, null, 0, 10, true, false, null)));
        // With the first flag set, only B and C are returned, the two templates with a company
        // group; A has none.
        assertEquals(Arrays.asList(c.getId(), b.getId()), ids(m.search(p, null, null, null, null, null, null, 0, 10, true, false, null)));
        // The last argument is a comma-separated id list, and here it limits the result to A.
        assertEquals(Arrays.asList(a.getId()), ids(m.search(p, null, null, null, null, null, null, 0, 10, false, false, "" + a.getId())));

        BmBaoCao doc = m.getById(a.getId());
        doc.setTenBaoCao("Bao cao tai chinh nam " + p);
        assertTrue(m.update(doc));
        assertEquals("Bao cao tai chinh nam " + p, m.getById(a.getId()).getTenBaoCao());
        assertTrue(ids(m.getAll()).containsAll(Arrays.asList(a.getId(), b.getId(), c.getId())));
        // The code is sent upper-cased and padded with spaces and the name lower-cased, yet both
        // are still found.
        assertTrue(m.exist(" " + p.toUpperCase() + "a ", null, loai));
        assertTrue(m.exist(null, "bao cao tai chinh nam " + p, loai));
        // Code and name both match but the type loai+1 does not, so exist returns false; the type
        // has to match as well.
        assertFalse(m.exist(p + "A", "Bao cao tai chinh nam " + p, loai + 1));

        // by type and group
        assertEquals(Arrays.asList(a.getId(), b.getId(), c.getId()), m.getBmBaoCaoByLoaiBaoCao(loai));
        assertEquals(Arrays.asList(a.getId(), c.getId()), ids(m.getBmBaoCaoByNhomBaoCao(n1, null)));
        // Passing 1 narrows group n1 to C, the only one of the two with a company group.
        assertEquals(Arrays.asList(c.getId()), ids(m.getBmBaoCaoByNhomBaoCao(n1, 1)));
        assertEquals(Arrays.asList(b.getId(), c.getId()), ids(m.getListBmBaoCaoByLoaiBaoCao(null, true, loai)));
        // The unknown group loai+9 adds nothing.
        assertEquals(Arrays.asList(a.getId(), c.getId()), ids(m.getBmBaoCaoByListNhomBaoCao(Arrays.asList(loai), Arrays.asList(n1, loai + 9))));
        // The result follows id order rather than the order of the ids passed in, and a different
        // type empties it.
        assertEquals(Arrays.asList(a.getId(), b.getId()), ids(m.getBmBaoCaoByID(Arrays.asList(b.getId(), a.getId()), loai)));
        assertEquals(0, m.getBmBaoCaoByID(Arrays.asList(a.getId()), loai + 1).size());
        // Flag 1 returns only the templates of company group g; flag 0 also takes A, which has no
        // company group, but not C of group g2.
        assertEquals(Arrays.asList(b.getId()), m.getBmBaoCaoByNhomBaoCaoCongTy(Arrays.asList(g), 1));
        assertTrue(m.getBmBaoCaoByNhomBaoCaoCongTy(Arrays.asList(g), 0).containsAll(Arrays.asList(a.getId(), b.getId())));
        assertFalse(m.getBmBaoCaoByNhomBaoCaoCongTy(Arrays.asList(g), 0).contains(c.getId()));

        // by company: x is in company group g, y in none
        int x = congTy(g), y = congTy(null);
        // x is in group g, so it gets A, which is open to every company, and B; C belongs to g2.
        assertEquals(Arrays.asList(a.getId(), b.getId()), ids(m.getBmBaoCaoByCtdcThongTinCoSoId(x, loai, null, null, null)));
        // y has no group, so with last argument 0 it gets only A; for x, argument 1 leaves only B,
        // and period 2 also yields only the yearly B.
        assertEquals(Arrays.asList(a.getId()), ids(m.getBmBaoCaoByCtdcThongTinCoSoId(y, loai, null, null, 0)));
        assertEquals(Arrays.asList(b.getId()), ids(m.getBmBaoCaoByCtdcThongTinCoSoId(x, loai, null, null, 1)));
        assertEquals(Arrays.asList(b.getId()), ids(m.getBmBaoCaoByCtdcThongTinCoSoId(x, loai, 2, null, null)));
        assertEquals(Arrays.asList(a.getId()), ids(m.getBmBaoCaoByNhomBaoCao(n1, x, 1, 0)));
        // The list form takes several companies: y and x together cover A and B.
        assertEquals(Arrays.asList(a.getId(), b.getId()), ids(m.getBmBaoCaoByCtdcThongTinCoSoId(Arrays.asList(y, x), null, Arrays.asList(loai))));
        assertEquals(Arrays.asList(b.getId()), ids(m.getBmBaoCaoByCtdcThongTinCoSoIdNhomBaoCao(Arrays.asList(x), n2)));
        PagingContainer cua = m.getBmBaoCaoByNhom_QuyMoCongTy(null, null, 1, null, x, true, true, p, null, null, 0, 10);
        assertEquals(Arrays.asList(b.getId()), ids(cua));
        // Name filter text that no template contains gives zero rows.
        assertEquals(0, m.getBmBaoCaoByNhom_QuyMoCongTy(p, null, null, n2, x, false, false, null, "tenBaoCao", "khong co", 0, 10).getNumberOfRows());

        // by the user's access scope: a user with a scope on A
        SysUser u = bean(EntityFactory.class).createSysUser();
        u.setUsername(unique("cv"));
        u = bean(SysUserManager.class).insert(u);
        HtPhamViKhaiThac pv = bean(EntityFactory.class).createHtPhamViKhaiThac();
        pv.setSysUserId(u.getId());
        HtPhamViKhaiThacBaoCao pvbc = bean(EntityFactory.class).createHtPhamViKhaiThacBaoCao();
        pvbc.setBmBaoCaoId(a.getId());
        // The scope is saved with its single template link, and the returned value must be
        // positive.
        assertTrue(bean(HtPhamViKhaiThacManager.class).insert(pv, null, Arrays.asList(pvbc)) > 0);
        // Without a type list the user sees only A, the template in the scope.
        assertEquals(Arrays.asList(a.getId()), ids(m.getBmBaoCaoBySysUserId_LoaiBaoCao(u.getId(), null, null)));
        assertEquals(0, m.getBmBaoCaoBySysUserId_LoaiBaoCao(u.getId(), Arrays.asList(2), 0).size());
        // With type 2 and flag 1 the result includes B and leaves out A; with flag 0 it is empty.
        List<Integer> all = ids(m.getBmBaoCaoBySysUserId_LoaiBaoCao(u.getId(), Arrays.asList(2), 1));
        assertTrue(all.contains(b.getId()) && !all.contains(a.getId()));

        // by submitted reports: x sent a yearly B report
        baoCao(x, b.getId(), 2, new Date());
        // Today as both bounds, company x and period 2 find B through the report x just sent.
        assertEquals(Arrays.asList(b.getId()), ids(m.getBmBaoCaoByLoaiBaoCao(loai, new Date(), new Date(), Arrays.asList(x), 2)));
        // y has submitted nothing, so even with no date or period filter the result is empty.
        assertEquals(0, m.getBmBaoCaoByLoaiBaoCao(loai, null, null, Arrays.asList(y), null).size());

        BmBaoCao d = bm(p + "D", "Bao cao xoa " + p, loai, n1, null, null, t);
        // remove returns the number of deleted templates: 1 the first time, then 0 once it is
        // gone.
        assertEquals(1, m.remove(d.getId()));
        assertNull(m.getById(d.getId()));
        assertEquals(0, m.remove(d.getId()));
    }

    @Test
    public void paddedIdListAndUnsafeSortAreTolerated() throws Exception {
        BmBaoCaoManager m = bean(BmBaoCaoManager.class);
        String p = unique("BM");
        long t = System.currentTimeMillis();
        BmBaoCao a = bm(p + "A", "Mot " + p, 1, null, null, null, t - 1000);
        BmBaoCao b = bm(p + "B", "Hai " + p, 1, null, null, null, t);
        // The id list carries spaces, an empty entry and a non-number, yet the usable ids a and b
        // still match; the sort text with an extra statement appended leaves the rows in the
        // newer-first order, B then A.
        PagingContainer page = m.search(p, null, null, null, null, "maBaoCao; delete from BmBaoCao", null, null, null, false, false,
                " " + a.getId() + " , ,x, " + b.getId() + " ");
        assertEquals(2, page.getNumberOfRows());
        assertEquals(Arrays.asList(b.getId(), a.getId()), ids(page));
        // An id list with no usable number matches nothing, instead of lifting the filter.
        assertEquals(0, m.search(p, null, null, null, null, null, null, null, null, false, false, "x,").getNumberOfRows());
    }

    @Test
    public void reportDatesTakeInTheWholeLastDayAndThePeriod() throws Exception {
        BmBaoCaoManager m = bean(BmBaoCaoManager.class);
        int loai = uniqueInt();
        BmBaoCao b = bm(unique("BM"), unique("Nam"), loai, null, null, 2, System.currentTimeMillis());
        int x = congTy(null);
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        Date midnight = day.getTime();
        // The report's data date is 18:00 of today, which is midnight plus 18 x 3,600,000 ms.
        baoCao(x, b.getId(), 2, new Date(midnight.getTime() + 18 * 3600000L));
        // From and to both set to midnight still find the report, so the to bound reaches past
        // 18:00 of that day rather than stopping at its first instant.
        assertEquals(1, m.getBmBaoCaoByLoaiBaoCao(loai, midnight, midnight, Arrays.asList(x), 2).size());
        // Starting from the next midnight, or ending one millisecond before this one, leaves the
        // report out; period 1 misses it because the report is in period 2.
        assertEquals(0, m.getBmBaoCaoByLoaiBaoCao(loai, new Date(midnight.getTime() + 86400000L), null, Arrays.asList(x), 2).size());
        assertEquals(0, m.getBmBaoCaoByLoaiBaoCao(loai, null, new Date(midnight.getTime() - 1), Arrays.asList(x), 2).size());
        assertEquals(0, m.getBmBaoCaoByLoaiBaoCao(loai, null, null, Arrays.asList(x), 1).size());
    }

    @Test
    public void longIdListsAreQueriedInBatchesOfAHundred() throws Exception {
        BmBaoCaoManager m = bean(BmBaoCaoManager.class);
        int loai = uniqueInt();
        BmBaoCao a = bm(unique("BM"), unique("Dau"), loai, null, null, 1, System.currentTimeMillis());
        BmBaoCao b = bm(unique("BM"), unique("Cuoi"), loai, null, null, 1, System.currentTimeMillis());
        // 250 ids with a at index 0 and b at index 249 split into batches 0-99, 100-199 and
        // 200-249, so both are found only if the first and third batches are queried.
        List<Integer> ids = new ArrayList<Integer>(Collections.nCopies(250, -1));
        ids.set(0, a.getId());
        ids.set(249, b.getId());
        assertEquals(2, m.getBmBaoCaoByID(ids, loai).size());
        int x = congTy(null);
        baoCao(x, b.getId(), 1, new Date());
        // 150 company ids with x at index 149, which falls in the second batch.
        List<Integer> congTy = new ArrayList<Integer>(Collections.nCopies(150, -1));
        congTy.set(149, x);
        assertEquals(Arrays.asList(b.getId()), ids(m.getBmBaoCaoByLoaiBaoCao(loai, null, null, congTy, null)));
    }

    @Test
    public void searchKeepsExcelMappedTemplatesAndThoseListedByAParameter() throws Exception {
        BmBaoCaoManager m = bean(BmBaoCaoManager.class);
        String p = unique("BM");
        long t = System.currentTimeMillis();
        BmBaoCao a = bm(p + "A", "Nhap " + p, 1, null, null, null, t);
        BmBaoCao b = bm(p + "B", "Tay " + p, 1, null, null, null, t);
        // Only A gets a sheet, a cell on that sheet and an Excel mapping for that cell.
        BmSheet sheet = bean(EntityFactory.class).createBmSheet();
        sheet.setBmBaoCaoId(a.getId());
        sheet.setMaSheet("S1");
        assertTrue(bean(BmSheetManager.class).insert(sheet));
        DmChiTieu chiTieu = bean(EntityFactory.class).createDmChiTieu();
        chiTieu.setMaChiTieu(p);
        assertTrue(bean(DmChiTieuManager.class).insert(chiTieu));
        BmBaoCaoCT ct = bean(EntityFactory.class).createBmBaoCaoCT();
        ct.setBmBaoCaoId(a.getId());
        ct.setBmSheetId(bean(BmSheetManager.class).getAll(a.getId()).get(0).getId());
        ct.setDmChiTieuId(Integer.parseInt(bean(DmChiTieuManager.class).getMaxID()) - 1);
        ct.setNgayCapNhat(new Date());
        ct = bean(BmBaoCaoCTManager.class).insert(ct);
        BmBaoCaoMapExcel mx = bean(EntityFactory.class).createBmBaoCaoMapExcel();
        mx.setBmBaoCaoCtId(ct.getId());
        assertTrue(bean(BmBaoCaoMapExcelManager.class).insert(mx));
        // With the last flag set, the search keeps A, the template with an Excel mapping, and
        // drops B.
        assertEquals(Arrays.asList(a.getId()), ids(m.search(p, null, null, null, null, null, null, null, null, false, true, null)));

        HtThamSo ts = bean(EntityFactory.class).createHtThamSo();
        ts.setMaThamSo(unique("TS"));
        // The parameter value is a comma list with spaces around B's code; searching by this
        // parameter code returns B alone, so entries are trimmed and compared with template codes.
        ts.setGiaTri(" x," + p + "B ,y");
        ts.setStt(1);
        ts.setTrangThai(1);
        ts.setKieuDuLieu(1);
        ts.setMoTa("Bieu mau " + p);
        ts.setNgayCapNhat(new Date());
        assertTrue(bean(HtThamSoManager.class).insert(ts));
        assertEquals(Arrays.asList(b.getId()), ids(m.search(p, null, null, null, null, null, ts.getMaThamSo(), null, null, false, false, null)));
        // An unknown parameter code gives zero rows rather than an unfiltered search.
        assertEquals(0, m.search(p, null, null, null, null, null, unique("KHONG"), null, null, false, false, null).getNumberOfRows());
    }
}
