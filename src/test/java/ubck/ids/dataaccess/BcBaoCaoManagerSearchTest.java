/*
 * Checks the searches, lists and statistics of BcBaoCaoManager against one set of reports built
 * once in reports(). a1 and a2 belong to company A; b1 is an overwritten correction for company B.
 * The years 2030 to 2032 differ from those used in the other tests shown. ids and list reduce
 * results to sorted id lists, so the checks ignore query order. moreThanHundredIds and
 * dateBoundsTakeInWholeLastDay reuse the same three reports.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;
import static ubck.ids.dataaccess.BcBaoCaoManagerTest.*;
import static ubck.ids.dataaccess.BcTestData.date;
import static ubck.ids.dataaccess.BcTestData.scope;
import static ubck.ids.dataaccess.BcTestData.scopeCompany;
import static ubck.ids.dataaccess.BcTestData.scopeReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcBaoCaoGt;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.manager.client.BcBaoCaoManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/** Searches, lists and statistics of submitted reports, on three reports of two companies, two templates and periods. */
public class BcBaoCaoManagerSearchTest extends ContainerTestBase {

    private static Data d;
    private static BcBaoCaoManager m;
    /** A: t1 on time, status 1; A: t2 late, status 2, sent on the last minute of 20/01/2032; B: t1 correction of 2030, overwritten. */
    private static int a1, a2, b1;
    /**
     * B's id has a leading space, so every search using this filter depends on the ids being
     * trimmed.
     */
    private static List<String> ctdc;

    @BeforeClass
    public static void reports() throws Exception {
        d = data();
        m = bean(BcBaoCaoManager.class);
        // insert returns the new report's id, which the tests compare against.
        a1 = m.insert(report(d, d.a, true, 1, "31/03/2031", "15/04/2031 10:00"), lichSu(1), null, null);
        BcBaoCao r = report(d, d.a, false, 2, "31/12/2031", "20/01/2032 23:59");
        r.setSoNgayNopMuon(5);
        a2 = m.insert(r, lichSu(2), null, null);
        r = report(d, d.b, true, 1, "31/03/2030", "16/04/2031 09:00");
        r.setDinhChinh(1);
        b1 = m.insert(r, lichSu(1), null, null);
        // Per the field note, this marks b1 as overwritten.
        m.updateBanGhiBiGhiDe(m.getByListId(Arrays.asList(b1)));
        BcBaoCaoGt gt = bean(EntityFactory.class).createBcBaoCaoGt();
        gt.setDmChiTieuId(d.chiTieuId);
        // The value carries d.chiTieuId, so only a1 is linked to that indicator in
        // getThongKeChiTieu.
        m.updateBcTaiChinh(m.getById(a1), Arrays.asList(gt), null);
        ctdc = Arrays.asList(String.valueOf(d.a.getId()), " " + d.b.getId());
    }

    private static List<Integer> ids(Object items) {
        List<Integer> ids = new ArrayList<>();
        for (Object o : (List<?>) items) {
            // Results may hold reports, companies or plain Integer ids; all three are reduced to
            // ids.
            ids.add(o instanceof BcBaoCao ? ((BcBaoCao) o).getId() : o instanceof CTDCThongTinCoSo ? ((CTDCThongTinCoSo) o).getId() : (Integer) o);
        }
        Collections.sort(ids);
        return ids;
    }

    private static List<Integer> list(int... ids) {
        List<Integer> list = new ArrayList<>();
        for (int id : ids) {
            list.add(id);
        }
        Collections.sort(list);
        return list;
    }

    /** search with the companies' filter and the given type, template, period, keyword, unit, year code and flags. */
    private static PagingContainer search(int loai, Integer baoCaoId, Integer kyBaoCao, String tuKhoa, String maDonVi, String maNam,
            boolean coTTChungKhoan, boolean dungKy) throws Exception {
        // Every call uses the ctdc company filter and reads from row 0 with at most 10 rows.
        return m.searchNew(loai, null, null, ctdc, null, null, null, null, baoCaoId, tuKhoa, null, null, null, kyBaoCao, maDonVi, maNam, 0, 10,
                coTTChungKhoan, dungKy);
    }

    @Test
    public void searchSubmittedReports() throws Exception {
        // The last three numbers read as first row 1 and row count 2. Sorted by send time the rows
        // are a1, b1, a2, so skipping one row leaves b1 and a2, while the total stays 3.
        PagingContainer page = m.search(0, null, null, ctdc, null, null, null, null, null, null, "thoiGianGui asc", null, null, null, null, null,
                1, 2, false);
        assertEquals(3, page.getNumberOfRows());
        assertEquals(list(b1, a2), ids(page.getItems()));
        // a2 has type d.loai + 1, so filtering on d.loai leaves a1 and b1.
        assertEquals(list(a1, b1), ids(search(d.loai, null, null, null, null, null, false, false).getItems()));
        assertEquals(list(a1, b1), ids(search(0, d.t1.getId(), 2, null, null, null, false, false).getItems()));
        // The padded, upper-case keyword still selects only b1.
        assertEquals(list(b1), ids(search(0, null, null, "  CONG TY B " + d.maDonVi, null, null, false, false).getItems()));
        assertEquals(list(a1, a2), ids(search(0, null, null, null, d.maDonVi, "2031", true, false).getItems()));
        // With the on-time flag set, the late report a2 drops out.
        assertEquals(list(a1, b1), ids(search(0, null, null, null, null, null, false, true).getItems()));
        assertEquals(list(a2), ids(m.search(0, 2, Arrays.asList(d.t2.getId()), ctdc, Arrays.asList(4), "", "", d.a.getId(), null, " ", "x;",
                Arrays.asList(1), Arrays.asList(d.loai + 1), null, " ", null, 0, 10, false).getItems()));
        // The list holding 9 matches none of the three reports, so the total is 0.
        assertEquals(0, m.search(0, null, null, ctdc, null, null, null, null, null, null, null, Arrays.asList(9), null, null, null, null, 0, 10,
                false).getNumberOfRows());

        assertEquals(list(a1), ids(m.searchForCBTT(null, ctdc, Arrays.asList(1), null, null, null, null, null, null, null, 0, 10).getItems()));
        assertEquals(list(a2), ids(m.searchForCBTT(d.loai + 1, ctdc, null, "20/01/2032", null, 4, "cong ty a", null, d.maDonVi, "2031", 0, 10)
                .getItems()));
        // The unit code keeps only company A's reports.
        assertEquals(list(a1, a2), ids(m.getListBaoCaoForThongKeDonVi(null, 1, d.maDonVi, null, null, null, 0, 10).getItems()));
        assertEquals(list(a2), ids(m.getListBaoCaoForThongKeDonVi(d.loai + 1, 1, d.maDonVi, "2031", "bieu mau", "ngaySoLieu", 0, 10).getItems()));
        assertEquals(list(a1), ids(m.getDsBaoCaoForTKTC_DV(null, 1, d.maDonVi, null, null, null, 0, 10).getItems()));

        int a = d.a.getId(), b = d.b.getId();
        assertEquals(list(a1), ids(m.getListBCBaoCaoOld(a, d.t1.getId(), 2, date("31/03/2031"), Arrays.asList(1), d.loai, 2031, d.maDonVi, 1)));
        assertEquals(list(a1, a2), ids(m.getListBCBaoCaoOldByListBmBaoCao(Collections.<Integer>emptyList(), a, null, null, null, null, null)));
        assertEquals(list(a2), ids(m.getListBCBaoCaoOldByListBmBaoCao(Arrays.asList(d.t2.getId()), a, 4, date("31/12/2031"), Arrays.asList(1),
                d.loai + 1, 2031)));
        List<CTDCThongTinCoSo> congTy = Arrays.asList(d.a, d.b);
        assertEquals(list(a1, a2), ids(m.getListByKhoangThoiGian(date("15/04/2031"), date("20/01/2032"), null, congTy, null, null, d.maDonVi,
                "2031")));
        assertEquals(list(b1), ids(m.getListByKhoangThoiGian(null, null, true, congTy, Arrays.asList(d.t1.getId()), Arrays.asList(d.loai), null,
                "2030")));
        assertEquals(list(a1, b1), ids(m.getByLoaiBCaoAndNSL(d.loai, date("31/03/2030"), date("31/03/2031"))));
        assertEquals(list(b1), ids(m.getAllBcBaoCaoDinhChinhSameBaoCao(b, d.t1.getId(), 2, d.loai, date("31/03/2030"), 2030, false, 0)));
        assertEquals(list(b1), ids(m.getAllBcBaoCaoDinhChinhSameBaoCao(b, d.t2.getId(), 4, null, date("31/03/2030"), null, true, 1)));
        assertEquals(list(a1), ids(m.getListBcBaoCaoInHistory(a, null, null, 1, null, null, 0, false, null, null)));
        assertEquals(list(a2), ids(m.getListBcBaoCaoInHistory(a, d.t1.getId(), 4, null, date("31/12/2031"), 2031, 0, true, d.loai + 1,
                d.loai + ", ")));
        assertEquals(list(a1, a2), ids(m.getListBcBaoCaoDaGui(a, "", 0, null)));
        assertEquals(list(a2), ids(m.getListBcBaoCaoDaGui(a, "16/04/2031", 2031, d.maDonVi)));
        // The date 31/02/2031 does not exist; here it yields null, whereas search throws
        // ParseException on a bad date.
        assertNull(m.getListBcBaoCaoDaGui(a, "31/02/2031", 0, null));
        assertEquals(list(a1, b1), ids(m.searchlstBcBaoCao(list(a1, a2, b1), Arrays.asList(d.t1.getId()), null, null, null)));
        assertEquals(list(a1), ids(m.searchlstBcBaoCao(list(a1, a2, b1), null, d.maDonVi, "2031", Arrays.asList(d.k1.getId()))));

        // the officer's access scope covers company A and template t1
        bean(HtPhamViKhaiThacManager.class).insert(scope(d.userId, null, null), scopeCompany(null, a), Arrays.asList(scopeReport(null, d.t1.getId())));
        assertEquals(list(a1), ids(m.getListBcBaoCaoForGiaHan(d.userId, 2, date("31/03/2031"))));
        assertTrue(m.getListBcBaoCaoForGiaHan(d.userId, 4, null).isEmpty());
    }

    @Test
    public void reportStatistics() throws Exception {
        int a = d.a.getId(), b = d.b.getId();
        // a1 and b1 were sent on 15/04 and 16/04/2031, which brings in both companies.
        assertEquals(list(a, b), ids(m.getListIdCTDCTTCSInBcBaoCao(date("15/04/2031"), date("16/04/2031"), Arrays.asList(d.loai))));
        // Only a2 is sent after 17/04/2031 (20/01/2032), so only A remains.
        assertEquals(list(a), ids(m.getListIdCTDCTTCSInBcBaoCao(date("17/04/2031"), null, Arrays.asList(d.loai, d.loai + 1))));
        assertTrue(m.getListIdCTDCTTCSInBcBaoCao(date("17/04/2031"), date("31/12/2031"), Arrays.asList(d.loai, d.loai + 1)).isEmpty());
        // Without a type filter, only containment is checked.
        assertTrue(ids(m.getListIdCTDCTTCSInBcBaoCao(date("15/04/2031"), date("16/04/2031"), null)).containsAll(list(a, b)));

        List<Integer> congTy = list(a, b), chiTieu = Arrays.asList(d.chiTieuId);
        assertEquals(list(a1), ids(m.getThongKeChiTieu(null, null, congTy, null, chiTieu, null, null)));
        assertEquals(list(a1), ids(m.getThongKeChiTieu(d.loai, 2, congTy, Arrays.asList(d.t1.getId()), chiTieu, date("31/03/2031"),
                date("31/03/2031"))));
        // a1's data date 31/03/2031 is before the lower bound 01/04/2031, so the list is empty.
        assertTrue(m.getThongKeChiTieu(null, null, congTy, null, chiTieu, date("01/04/2031"), null).isEmpty());
        // An empty indicator list applies no indicator filter, so all three reports return.
        assertEquals(list(a1, a2, b1), ids(m.getThongKeChiTieu(null, null, congTy, null, Collections.<Integer>emptyList(), null, null)));

        assertEquals(list(a, b), ids(m.getThongTinCS(Arrays.asList(d.t1.getId()))));
        assertEquals(list(a), ids(m.getThongTinCS(Arrays.asList(d.t2.getId()))));
    }

    @Test
    public void dateBoundsTakeInWholeLastDay() throws Exception {
        // a2 was sent at 23:59 on 20/01/2032, so using that day as both bounds must take in the
        // whole day.
        assertEquals(list(a2), ids(m.search(0, null, null, ctdc, null, "20/01/2032", "20/01/2032", null, null, null, null, null, null, null,
                null, null, 0, 10, false).getItems()));
        assertEquals(0, m.search(0, null, null, ctdc, null, "17/04/2031", "19/01/2032", null, null, null, null, null, null, null, null, null, 0,
                10, false).getNumberOfRows());
        assertEquals(list(a2), ids(m.getListByKhoangThoiGian(date("20/01/2032"), date("20/01/2032"), true, Arrays.asList(d.a), null, null,
                null, null)));
        // Bounds of 12:00 still match a sending at 23:59, which shows that only the day part of
        // the bounds is compared.
        assertEquals(list(d.a.getId()), ids(m.getListIdCTDCTTCSInBcBaoCao(date("20/01/2032 12:00"), date("20/01/2032 12:00"),
                Arrays.asList(d.loai + 1))));
        try {
            m.search(0, null, null, ctdc, null, "32/01/2032", null, null, null, null, null, null, null, null, null, null, 0, 10, false);
            fail("a malformed date is refused");
        } catch (java.text.ParseException e) {
            // The ParseException message is the rejected text itself.
            assertEquals("32/01/2032", e.getMessage());
        }
    }

    @Test
    public void moreThanHundredIds() throws Exception {
        List<String> manyCtdc = new ArrayList<>();
        List<Integer> manyReports = new ArrayList<>(), manyTemplates = new ArrayList<>();
        // 250 ids that match nothing push each list past 100 entries, with the real ids added
        // after them.
        for (int i = 1; i <= 250; i++) {
            manyCtdc.add(String.valueOf(-i));
            manyReports.add(-i);
            manyTemplates.add(-i);
        }
        manyCtdc.add(String.valueOf(d.a.getId()));
        manyReports.addAll(list(a1, a2));
        manyTemplates.add(d.t2.getId());
        assertEquals(2, m.search(0, null, null, manyCtdc, null, null, null, null, null, null, null, null, null, null, null, null, 0, 10, false)
                .getNumberOfRows());
        assertEquals(list(a1, a2), ids(m.getByListId(manyReports)));
        assertEquals(list(a2), ids(m.searchlstBcBaoCao(manyReports, manyTemplates, null, null, null)));
        assertEquals(list(d.a.getId()), ids(m.getThongTinCS(manyTemplates)));
    }
}
