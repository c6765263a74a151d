/*
 * Exercises BcBaoCaoManager against beans from the container, with each test building its own
 * fixture rows through data() so its counts see only its own reports. report(), lichSu(), giaTri()
 * and xuLy() create unsaved entities through EntityFactory. The tests hand these to insert, update
 * and the other writes, then read the results back through BcBaoCaoManager, BcBaoCaoGtManager,
 * BcBaoCaoLichSuManager and BcBaoCaoXuLyManager. Within one test, later steps depend on rows saved
 * by earlier ones, so the order of the steps matters. The Data, data() and report() declared here
 * shadow the members of the same names statically imported from BcTestData.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;
import static ubck.ids.dataaccess.BcTestData.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcBaoCaoGt;
import ubck.ids.dataaccess.entity.client.BcBaoCaoLichSu;
import ubck.ids.dataaccess.entity.client.BcBaoCaoXuLy;
import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.manager.client.BcBaoCaoGtManager;
import ubck.ids.dataaccess.manager.client.BcBaoCaoLichSuManager;
import ubck.ids.dataaccess.manager.client.BcBaoCaoManager;
import ubck.ids.dataaccess.manager.client.BcBaoCaoXuLyManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;

/** Submitting, changing, deleting and restoring reports; the fixtures are shared with BcBaoCaoManagerSearchTest. */
public class BcBaoCaoManagerTest extends ContainerTestBase {

    /** A unit with its officer, company A (listed, managed by the officer) and B, templates t1/t2 of one group with periods k1 (2) and k2 (4). */
    static final class Data {
        final String maDonVi = unique("DV");
        /**
         * Varies with System.nanoTime so that runs get different template types. For example,
         * nanoTime 123456789012 gives 123456789012 % 100000000 = 56789012, so loai = 56889012. The
         * remainder is negative when nanoTime is, so loai can fall below 100000.
         */
        final int loai = 100000 + (int) (System.nanoTime() % 100000000);
        int userId;
        CTDCThongTinCoSo a, b;
        BmBaoCao t1, t2;
        BmBaoCaoDinhKy k1, k2;
        /**
         * Id of the one indicator that every value row built by giaTri refers to;
         * failedWriteLeavesNothingHalfSaved also queries statistics by it.
         */
        int chiTieuId;
    }

    /**
     * The order is forced by the references between rows: the unit before its officer, the officer
     * before company A that names him as manager, and each template before its period. Company B
     * has no stock code and no manager.
     */
    static Data data() throws Exception {
        Data d = new Data();
        d.userId = user("Chuyen vien " + d.maDonVi, unit(d.maDonVi, null), null).getId();
        d.a = company("Cong ty A " + d.maDonVi, null, null, "A" + d.maDonVi, d.userId);
        d.b = company("Cong ty B " + d.maDonVi, null, null, null, null);
        // t1 has type loai and t2 type loai + 1, both in group loai, with the last flag 1 on t1
        // and 0 on t2. With loai 56889012 the types are 56889012 and 56889013.
        d.t1 = template(null, d.loai, d.loai, 1);
        d.t2 = template(null, d.loai + 1, d.loai, 0);
        // The period values 2 and 4 are what exist() receives as its third argument in
        // existMatchesSameCompanyTemplatePeriodAndDay.
        d.k1 = period(d.t1, 2);
        d.k2 = period(d.t2, 4);
        d.chiTieuId = chiTieu().getId();
        return d;
    }

    /** A report of company c for template t1 (period k1) or t2 (k2), sent at gui (null: not sent). */
    static BcBaoCao report(Data d, CTDCThongTinCoSo c, boolean t1, int trangThai, String ngaySoLieu, String gui) throws Exception {
        BcBaoCao r = bean(EntityFactory.class).createBcBaoCao();
        r.setCtdcThongTinCoSoId(c.getId());
        r.setBmBaoCaoId((t1 ? d.t1 : d.t2).getId());
        // The period follows the chosen template, so a t1 report never points at k2.
        r.setBmBaoCaoDinhKyId((t1 ? d.k1 : d.k2).getId());
        r.setTrangThai(trangThai);
        r.setTrangThaiGui(1);
        r.setNgaySoLieu(date(ngaySoLieu));
        // With gui null the report has no send time and its update time is now; otherwise both
        // times come from gui, which date() parses with its HH:mm pattern.
        r.setThoiGianGui(gui == null ? null : date(gui));
        // The summary carries the unit code so a test can tell its own edit apart from the
        // original.
        r.setTrichYeu("Trich yeu " + d.maDonVi);
        // A non-null warning is needed for writes to succeed; the tests make update and insert
        // fail by nulling it on the report or on the history row.
        r.setWarning("Khong");
        r.setNgayCapNhat(gui == null ? new Date() : date(gui));
        return r;
    }

    /**
     * Builds a history row with only status and warning set; it has no report id and is saved only
     * through the manager call it is passed to.
     */
    static BcBaoCaoLichSu lichSu(int trangThai) throws Exception {
        BcBaoCaoLichSu ls = bean(EntityFactory.class).createBcBaoCaoLichSu();
        ls.setTrangThai(trangThai);
        ls.setWarning("Khong");
        return ls;
    }

    /**
     * Builds a value row for the Data's indicator with no report id; updateBcTaiChinh receives it
     * together with the report it belongs to.
     */
    private static BcBaoCaoGt giaTri(Data d, String value) throws Exception {
        BcBaoCaoGt gt = bean(EntityFactory.class).createBcBaoCaoGt();
        gt.setDmChiTieuId(d.chiTieuId);
        gt.setGiaTri(value);
        return gt;
    }

    /**
     * bcBaoCaoId may be null, as when updateBcBaoCao gets this row together with the report it
     * concerns.
     */
    private static BcBaoCaoXuLy xuLy(String lyDo, Integer bcBaoCaoId) throws Exception {
        BcBaoCaoXuLy xl = bean(EntityFactory.class).createBcBaoCaoXuLy();
        xl.setBcBaoCaoId(bcBaoCaoId);
        xl.setLyDo(lyDo);
        xl.setNgayCapNhat(new Date());
        return xl;
    }

    @Test
    public void submitAndChangeReports() throws Exception {
        Data d = data();
        BcBaoCaoManager m = bean(BcBaoCaoManager.class);
        BcBaoCaoGtManager gtm = bean(BcBaoCaoGtManager.class);
        BcBaoCaoLichSuManager lsm = bean(BcBaoCaoLichSuManager.class);
        // insert takes the report, its first history row and two optional arguments left null, and
        // returns the new report id. Each report starts with one history row.
        Integer id1 = m.insert(report(d, d.a, true, 1, "31/03/2031", "15/04/2031 10:00"), lichSu(1), null, null);
        Integer id2 = m.insert(report(d, d.a, false, 1, "30/06/2031", "15/07/2031 10:00"), lichSu(1), null, null);
        assertEquals(d.t1.getTenBaoCao(), m.getById(id1).getBmBaoCao().getTenBaoCao());
        assertEquals(2, m.getByListId(Arrays.asList(id1, id2)).size());
        // A null id list yields an empty list rather than an error.
        assertTrue(m.getByListId(null).isEmpty());

        // financial report: values and a history row saved with it
        BcBaoCao r1 = m.getById(id1);
        r1.setLoaiBaoCaoTaiChinh(1);
        // Returns the report id. Afterwards report 1 has the two values and two history rows: the
        // one from insert plus the one passed here.
        assertEquals(id1, m.updateBcTaiChinh(r1, Arrays.asList(giaTri(d, "100"), giaTri(d, "200")), Arrays.asList(lichSu(2))));
        List<BcBaoCaoGt> values = gtm.getListBcBaoCaoGtByIdBaoCao(id1);
        assertEquals(2, values.size());
        assertEquals(2, lsm.search(null, id1, null, null, null, null, null, null, 0, 10).getNumberOfRows());

        // report 2 changed: it takes over one value, gets a history row, and its previous history row is updated
        BcBaoCaoLichSu cu = (BcBaoCaoLichSu) ((List<?>) lsm.search(null, id2, null, null, null, null, null, null, 0, 10).getItems()).get(0);
        cu.setLyDoGuiLai("Thay the");
        BcBaoCao r2 = m.getById(id2);
        r2.setTrichYeu("Sua " + d.maDonVi);
        // The last argument lists value ids to move. The first value of report 1 is reassigned,
        // leaving each report with one value, as the next asserts check; the new history row
        // brings report 2 to two rows.
        assertTrue(m.update(r2, lichSu(2), cu, Collections.singletonList(values.get(0).getId())));
        assertEquals("Sua " + d.maDonVi, m.getById(id2).getTrichYeu());
        assertEquals(1, gtm.getListBcBaoCaoGtByIdBaoCao(id1).size());
        assertEquals(1, gtm.getListBcBaoCaoGtByIdBaoCao(id2).size());
        assertEquals("Thay the", lsm.getById(cu.getId()).getLyDoGuiLai());
        assertEquals(2, lsm.search(null, id2, null, null, null, null, null, null, 0, 10).getNumberOfRows());

        // processing rows, list update, record overwritten by a newer one
        r2 = m.getById(id2);
        r2.setTrangThai(2);
        // This processing row has a null report id, yet the count of 2 below expects it to be tied
        // to report 2, alongside the row inserted for report 1.
        assertTrue(m.updateBcBaoCao(r2, lichSu(2), xuLy("Duyet", null)));
        assertTrue(m.insertListBcBaoCaoXuLy(Arrays.asList(m.getById(id1)), Arrays.asList(xuLy("Tra lai", id1))));
        assertEquals(2, bean(BcBaoCaoXuLyManager.class).getBcBaoCaoXuLySameBaoCao(null, null, null, null, null, d.a.getId(), null, null, null,
                null, null, null, null).size());
        r1 = m.getById(id1);
        r1.setTrangThai(3);
        // The list update saves status 3, and the asserts expect updateBanGhiBiGhiDe to set
        // isLatest to 0 on the same report. Report 2 keeps the status 2 set above.
        assertTrue(m.updateListBcBcBaoCao(Arrays.asList(r1)));
        assertTrue(m.updateBanGhiBiGhiDe(Arrays.asList(r1)));
        assertEquals(3, m.getById(id1).getTrangThai());
        assertEquals(Integer.valueOf(0), m.getById(id1).getIsLatest());
        assertEquals(2, m.getById(id2).getTrangThai());

        HtThamSo ts = thamSo(null);
        // A parameter is found by its code; an empty code finds nothing and gives null.
        assertEquals(ts.getId(), m.thamSo(ts.getMaThamSo()).getId());
        assertNull(m.thamSo(""));

        // a report without its required warning is refused and left as it was
        r2 = m.getById(id2);
        r2.setWarning(null);
        r2.setTrichYeu("Khong luu");
        // With null history arguments and no warning, update returns false, and the summary stays
        // the one saved earlier.
        assertFalse(m.update(r2, null, null, null));
        assertEquals("Sua " + d.maDonVi, m.getById(id2).getTrichYeu());
    }

    @Test
    public void deleteAndRestoreReports() throws Exception {
        Data d = data();
        BcBaoCaoManager m = bean(BcBaoCaoManager.class);
        Integer id1 = m.insert(report(d, d.b, true, 1, "31/03/2031", "15/04/2031 10:00"), lichSu(1), null, null);
        Integer id2 = m.insert(report(d, d.b, true, 0, "30/06/2031", "15/07/2031 10:00"), lichSu(0), null, null);
        List<BcBaoCao> both = m.getByListId(Arrays.asList(id1, id2));
        List<String> ctdc = Collections.singletonList(String.valueOf(d.b.getId()));

        // false deletes logically and returns how many reports changed. A second call returns 0,
        // so reports already deleted are not counted again.
        assertEquals(2, m.xoa_KhoiPhucBaoCaoLogic(both, false));
        assertEquals(0, m.xoa_KhoiPhucBaoCaoLogic(both, false));
        // Company ids go to searchBcBaoCaoXoa as strings. Both deleted reports are listed there,
        // while exist() and getListBCBaoCaoOld no longer see them.
        assertEquals(2, m.searchBcBaoCaoXoa(ctdc, null, null, null, null, null, 0, 10).getNumberOfRows());
        assertFalse(m.exist(d.b.getId(), d.t1.getId(), 2, date("31/03/2031"), null, 0, null, null, null));
        assertEquals(0, m.getListBCBaoCaoOld(d.b.getId(), null, null, null, null, null, null, null, null).size());

        // true restores both, and each gets back the status it had before deletion: 1 for the
        // first report and 0 for the second.
        assertEquals(2, m.xoa_KhoiPhucBaoCaoLogic(both, true));
        assertEquals(1, m.getById(id1).getTrangThai());
        assertEquals(0, m.getById(id2).getTrangThai());
        assertEquals(0, m.searchBcBaoCaoXoa(ctdc, null, null, null, null, null, 0, 10).getNumberOfRows());

        // physical removal takes the report's values and history with it
        BcBaoCao r1 = m.getById(id1);
        // A value is added first so the removal below can be checked to take it too.
        assertEquals(id1, m.updateBcTaiChinh(r1, Arrays.asList(giaTri(d, "1")), null));
        // removeBcBaoCao returns the number of reports removed: 1 here and 0 for an empty list.
        // deleteBcBaoCao returns false for a report that is already gone.
        assertEquals(1, m.removeBcBaoCao(Arrays.asList(r1)));
        assertNull(m.getById(id1));
        assertTrue(bean(BcBaoCaoGtManager.class).getListBcBaoCaoGtByIdBaoCao(id1).isEmpty());
        assertEquals(0, bean(BcBaoCaoLichSuManager.class).search(null, id1, null, null, null, null, null, null, 0, 10).getNumberOfRows());
        assertTrue(m.deleteBcBaoCao(m.getById(id2)));
        assertFalse(m.deleteBcBaoCao(r1));
        assertEquals(0, m.removeBcBaoCao(Collections.<BcBaoCao>emptyList()));
    }

    @Test
    public void existMatchesSameCompanyTemplatePeriodAndDay() throws Exception {
        Data d = data();
        BcBaoCaoManager m = bean(BcBaoCaoManager.class);
        m.insert(report(d, d.a, true, 1, "31/03/2031", "15/04/2031 10:00"), lichSu(1), null, null);
        int a = d.a.getId(), t1 = d.t1.getId();
        // With every filter given, the report is found, and the 18:00 time does not stop a match
        // on 31/03/2031. Each later call changes one filter from the base call and must find
        // nothing: another company, template t2, period 4, the next day, year 2030, status list
        // [2] against status 1, and an unknown unit code.
        assertTrue(m.exist(a, t1, 2, date("31/03/2031 18:00"), Arrays.asList(1), 2031, d.maDonVi, d.loai, 1));
        assertTrue(m.exist(a, t1, 2, date("31/03/2031"), null, 0, null, null, null));
        assertFalse(m.exist(d.b.getId(), t1, 2, date("31/03/2031"), null, 0, null, null, null));
        assertFalse(m.exist(a, d.t2.getId(), 2, date("31/03/2031"), null, 0, null, null, null));
        assertFalse(m.exist(a, t1, 4, date("31/03/2031"), null, 0, null, null, null));
        assertFalse(m.exist(a, t1, 2, date("01/04/2031"), null, 0, null, null, null));
        assertFalse(m.exist(a, t1, 2, date("31/03/2031"), null, 2030, null, null, null));
        assertFalse(m.exist(a, t1, 2, date("31/03/2031"), Arrays.asList(2), 0, null, null, null));
        assertFalse(m.exist(a, t1, 2, date("31/03/2031"), null, 0, unique("DV"), null, null));
    }

    @Test
    public void failedWriteLeavesNothingHalfSaved() throws Exception {
        Data d = data();
        BcBaoCaoManager m = bean(BcBaoCaoManager.class);
        BcBaoCaoLichSu thieu = lichSu(1);
        thieu.setWarning(null);
        // A history row without a warning makes insert return null and, as the next line checks,
        // leaves no report behind for company A.
        assertNull(m.insert(report(d, d.a, true, 1, "31/03/2031", "15/04/2031 10:00"), thieu, null, null));
        assertTrue(m.getListBCBaoCaoOld(d.a.getId(), null, null, null, null, null, null, null, null).isEmpty());

        BcBaoCao moi = report(d, d.a, true, 1, "31/03/2031", "15/04/2031 10:00");
        // The same failure through updateBcTaiChinh on a report with no id: null is returned, and
        // neither the report nor its value for the indicator is kept.
        assertNull(m.updateBcTaiChinh(moi, Arrays.asList(giaTri(d, "100")), Arrays.asList(thieu)));
        assertTrue(m.getListBCBaoCaoOld(d.a.getId(), null, null, null, null, null, null, null, null).isEmpty());
        assertTrue(m.getThongKeChiTieu(null, null, null, null, Arrays.asList(d.chiTieuId), null, null).isEmpty());
    }
}
