/*
 * Exercises CTDCThongTinCoSoManager in the container: private helpers build companies, status
 * rows, scope rows and lines, and each test reads results back through this manager and related
 * managers. Each test takes a fresh tag from unique and prefixes company codes and names with it,
 * so filters on the tag pick out the rows the test itself made. register is the way every company
 * is created here: it calls insert with a status of 1, then looks the company up by its code to
 * get the generated id that later assertions compare. The two all-or-nothing tests put a
 * 2100-character text into one related row and check that nothing from that call was kept.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;
import static ubck.ids.dataaccess.BcTestData.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcBaoCaoGt;
import ubck.ids.dataaccess.entity.client.CTDCHoatDongKinhDoanh;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSoLs;
import ubck.ids.dataaccess.entity.client.CTDCTrangThaiCongTy;
import ubck.ids.dataaccess.entity.client.DmChiTieu;
import ubck.ids.dataaccess.entity.client.DmChucDanh;
import ubck.ids.dataaccess.entity.client.DmNganhNgheKinhTe;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacBaoCao;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacCongTy;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.manager.client.BcBaoCaoManager;
import ubck.ids.dataaccess.manager.client.CTDCHoatDongKinhDoanhManager;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoLsManager;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.CTDCTrangThaiCongTyManager;
import ubck.ids.dataaccess.manager.client.DmChucDanhManager;
import ubck.ids.dataaccess.manager.client.DmNganhNgheKinhTeManager;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacBaoCaoManager;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacCongTyManager;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/** Public-company register: register/change, search/lists, statistics, and the all-or-nothing writes. */
public class CTDCThongTinCoSoManagerTest extends ContainerTestBase {

    private static CTDCThongTinCoSoManager m() throws Exception {
        return bean(CTDCThongTinCoSoManager.class);
    }

    /** The company's business lines, by code. */
    private static List<CTDCHoatDongKinhDoanh> lines(int id) throws Exception {
        List<CTDCHoatDongKinhDoanh> lines = bean(CTDCHoatDongKinhDoanhManager.class).getByIdCTDCThongTinCoSo(id);
        // Sorting by code gives a fixed order for index access: after updateIsAllOrNothing keeps
        // codes 2 and 3, index 0 is code 2 whatever order the manager returns.
        lines.sort(Comparator.comparing(CTDCHoatDongKinhDoanh::getMaNganh));
        return lines;
    }

    private static List<CTDCThongTinCoSoLs> history(int id) throws Exception {
        return bean(CTDCThongTinCoSoLsManager.class).searchThongTinCoSoLsList(id);
    }

    private static long statuses(int id) throws Exception {
        // Only the total row count is read, so the page size of 10 does not limit it;
        // registerAndChange expects 1 after register and 0 after removeCTDC.
        return bean(CTDCTrangThaiCongTyManager.class).search(id, null, null, 0, 10).getNumberOfRows();
    }

    private static Date date(int year, int month, int day, int hour) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        // Calendar months start at 0, hence month - 1; clear() removes the current minutes,
        // seconds and milliseconds, so date(2024, 1, 1, 0) is always midnight on 1 January 2024
        // and equal arguments give equal dates.
        cal.set(year, month - 1, day, hour, 0);
        return cal.getTime();
    }

    private static CTDCThongTinCoSo company(String ma, String ten, Date ngayCapNhat) throws Exception {
        CTDCThongTinCoSo c = f().createCTDCThongTinCoSo();
        c.setMaCongTy(ma);
        c.setTenDayDu(ten);
        // The code is reused as the short name and, behind "GP", as the setSoGpkd value, which
        // searchAndLists later filters on in lower case.
        c.setTenVietTat(ma);
        c.setSoGpkd("GP" + ma);
        c.setNgayTao(new Date());
        c.setNgayCapNhat(ngayCapNhat);
        return c;
    }

    private static CTDCTrangThaiCongTy status(int trangThai, String ghiChu) throws Exception {
        CTDCTrangThaiCongTy t = f().createCTDCTrangThaiCongTy();
        t.setTrangThai(trangThai);
        t.setNgayQuyetDinh(new Date());
        // ghiChu is the text insertIsAllOrNothing makes 2100 characters long so that saving the
        // status fails.
        t.setGhiChu(ghiChu);
        return t;
    }

    /** Registers the company through the bean and returns its id. */
    private static int register(CTDCThongTinCoSo c, List<HtPhamViKhaiThacCongTy> pvkt) throws Exception {
        // Asserting the result of insert first makes a failed insert stop the test here rather
        // than at the lookup by code.
        assertTrue(m().insert(c, pvkt, status(1, "dang ky")));
        return registered(c.getMaCongTy()).getId();
    }

    private static HtPhamViKhaiThacCongTy scopeCompany(int scopeId) throws Exception {
        HtPhamViKhaiThacCongTy c = f().createHtPhamViKhaiThacCongTy();
        // No company id is set; registerAndChange then finds this row under the new company's id,
        // so insert fills it in.
        c.setHtPhamViKhaiThacId(scopeId);
        return c;
    }

    private static int officer() throws Exception {
        return user(null, null, null).getId();
    }

    private static int scope(int officerId) throws Exception {
        // The class's own scope method hides the statically imported one of the same name, so the
        // three-argument form has to be qualified; insert's return value is used as the scope id.
        return bean(HtPhamViKhaiThacManager.class).insert(BcTestData.scope(officerId, null, null), null, null);
    }

    /**
     * The manager's order is kept, so assertEquals against Arrays.asList checks order as well as
     * membership.
     */
    private static List<Integer> ids(List<CTDCThongTinCoSo> list) {
        List<Integer> ids = new ArrayList<>();
        for (CTDCThongTinCoSo c : list) {
            ids.add(c.getId());
        }
        return ids;
    }

    private static List<Integer> ids(PagingContainer page) {
        @SuppressWarnings("unchecked")
        List<CTDCThongTinCoSo> items = (List<CTDCThongTinCoSo>) page.getItems();
        return ids(items);
    }

    private static CTDCHoatDongKinhDoanh line(int maNganh) throws Exception {
        CTDCHoatDongKinhDoanh h = f().createCTDCHoatDongKinhDoanh();
        h.setMaNganh(maNganh);
        // The name follows the code, e.g. line(11) is named "Nganh 11"; the company id is left
        // unset, and update attaches the lines to the company it is given.
        h.setTenNganh("Nganh " + maNganh);
        h.setNgayCapNhat(new Date());
        return h;
    }

    @Test
    public void registerAndChange() throws Exception {
        CTDCThongTinCoSoManager m = m();
        String tag = unique("R");
        int officer = officer(), scopeId = scope(officer);
        // Only A gets a scope row; B gets null and so starts with none.
        int a = register(company(tag + "A", "Cong ty A " + tag, new Date()), Arrays.asList(scopeCompany(scopeId)));
        int b = register(company(tag + "B", "Cong ty B " + tag, new Date()), null);
        // Filtering the scope's rows by A's id finds one, which shows insert stored the scope row
        // under the new id.
        assertEquals(1, bean(HtPhamViKhaiThacCongTyManager.class).getByHtPhamViKhaiThacId(scopeId, Arrays.asList(a)).size());
        assertEquals(1, statuses(a));

        // B becomes a subsidiary of A, with two business lines, a report scope and a history row
        CTDCThongTinCoSo cb = m.getByData(" " + b + " ");
        cb.setcTDCThongTinCoSoMeId(a);
        cb.setNoiCap("So KH-DT Ha Noi");
        HtPhamViKhaiThacBaoCao pvktbc = f().createHtPhamViKhaiThacBaoCao();
        pvktbc.setHtPhamViKhaiThacId(scopeId);
        pvktbc.setNgayCapNhat(new Date());
        CTDCThongTinCoSoLs ls = f().createCTDCThongTinCoSoLs();
        ls.setMaCongTy(cb.getMaCongTy());
        // The reason text ends up both on the company and on the history row, as the next
        // assertions check; the fifth argument stays null.
        assertTrue(m.update(cb, Arrays.asList(line(11), line(12)), "Doi cong ty me", Arrays.asList(pvktbc), null, ls));
        cb = m.getByData(String.valueOf(b));
        assertEquals("Cong ty A " + tag, cb.getcTDCThongTinCoSoMeName());
        assertEquals("Doi cong ty me", cb.getLyDoCapNhat());
        // getByData fills in the parent's name, getByIdNotJoin leaves it null, while both return
        // the stored noiCap.
        assertNull(m.getByIdNotJoin(b).getcTDCThongTinCoSoMeName());
        assertEquals("So KH-DT Ha Noi", m.getByIdNotJoin(b).getNoiCap());
        assertEquals(2, lines(b).size());
        assertEquals(1, history(b).size());
        assertEquals("Doi cong ty me", history(b).get(0).getLyDoCapNhat());
        // the officer's only scope
        assertEquals(1, bean(HtPhamViKhaiThacBaoCaoManager.class).getByHtPhamViKhaiThacId(officer, null, null).size());

        CTDCThongTinCoSo ca = m.getByIdNotJoin(a);
        ca.setTenDayDu("Cong ty A2 " + tag);
        cb.setTenDayDu("Cong ty B2 " + tag);
        // The history object from the first update is sent again with b's id, and history(b) grows
        // from 1 to 2, so updateList writes it as another row.
        ls.setcTDCThongTinCoSoId(b);
        assertTrue(m.updateList(Arrays.asList(ca, cb), Arrays.asList(ls), null, null));
        assertEquals("Cong ty B2 " + tag, m.getByIdNotJoin(b).getTenDayDu());
        assertEquals(2, history(b).size());

        // exist matches the code after trimming and ignoring case, or the full name ignoring case,
        // and skips the row whose id is the third argument: b's name is found when a is excluded,
        // a's own code and name are not.
        assertTrue(m.exist(" " + (tag + "a").toUpperCase() + " ", "x", 0));
        assertTrue(m.exist(null, "cong ty b2 " + tag.toLowerCase(), a));
        assertFalse(m.exist(tag + "A", "Cong ty A2 " + tag, a));

        HtThamSo ts = thamSo("5");
        assertEquals("5", m.thamSo(ts.getMaThamSo()).getGiaTri());

        // removeCTDC returns the number of company rows deleted, 1 and then 0, and the company's
        // status and scope rows go with it.
        assertEquals(1, m.removeCTDC(a));
        assertNull(m.getByIdNotJoin(a));
        assertEquals(0, statuses(a));
        assertEquals(0, bean(HtPhamViKhaiThacCongTyManager.class).getByHtPhamViKhaiThacId(scopeId, Arrays.asList(a)).size());
        assertEquals(0, m.removeCTDC(a));

        // mistakes the code checks for
        assertNull(m.getByData("abc"));
        // A blank parameter code gives null rather than an error.
        assertNull(m.thamSo(" "));
        CTDCThongTinCoSo moi = company(tag + "C", "Chua dang ky", new Date());
        // update on a company that was never registered returns false instead of throwing.
        assertFalse(m.update(moi, null, "x", null, null, null));
        assertFalse(m.exist(tag + "C", null, 0));
    }

    @Test
    public void searchAndLists() throws Exception {
        CTDCThongTinCoSoManager m = m();
        String tag = unique("S");
        int officer = officer();
        int officer2 = officer();
        int scopeId = scope(officer2);
        DmNganhNgheKinhTe nganh = f().createDmNganhNgheKinhTe();
        nganh.setMaNganh(unique("N"));
        nganh.setTenNganh("Nganh " + tag);
        nganh.setNgayCapNhat(new Date());
        bean(DmNganhNgheKinhTeManager.class).insert(nganh);
        // The row's id is read back by its code for use as a search filter.
        int nganhId = bean(DmNganhNgheKinhTeManager.class).getDmNganhNgheKinhTe(nganh.getMaNganh()).getId();

        CTDCThongTinCoSo ca = company(tag + "A", "Cong ty A " + tag, date(2024, 1, 1, 0));
        ca.setTrangThaiDangKy(1);
        ca.setTrangThaiCongTy(1);
        ca.setTrangThai(31);
        ca.setDmNganhNgheKtId(nganhId);
        ca.setNhomBaoCaoCongTy(1);
        ca.setMoHinhCongTy(1);
        ca.setMaCkTrongNuoc("CK" + tag);
        ca.setNgayCap(date(2020, 3, 15, 10));
        ca.setSysUserQlId(officer);
        int a = register(ca, Arrays.asList(scopeCompany(scopeId)));
        CTDCThongTinCoSo cb = company(tag + "B", "Cong ty B " + tag, date(2024, 1, 2, 0));
        cb.setTrangThaiDangKy(1);
        cb.setTrangThaiCongTy(7);
        cb.setTrangThai(32);
        cb.setNhomBaoCaoCongTy(2);
        cb.setMoHinhCongTy(2);
        cb.setNgayCap(date(2021, 3, 15, 10));
        cb.setSysUserQlId(officer);
        int b = register(cb, null);
        CTDCHoatDongKinhDoanh h = line(77);
        h.setcTDCThongTinCoSoId(a);
        bean(CTDCHoatDongKinhDoanhManager.class).insert(h);
        user(null, null, b);

        // search and searchForCBTT: every filter at A's values; sort and paging over both
        PagingContainer page = m.search(1, 1, "tenDayDu", "desc", "cong ty a " + tag, nganhId, 77, 1, 31, 1, tag + "a", "gp" + tag, "ck" + tag, 0, 10);
        assertEquals(1, page.getNumberOfRows());
        assertEquals(Arrays.asList(a), ids(page));
        // "ASC" in upper case is accepted; with a page of 1 the total is still 2 and the ascending
        // name puts A first.
        page = m.search(null, null, "tenDayDu", "ASC", null, null, null, null, null, null, tag, null, null, 0, 1);
        assertEquals(2, page.getNumberOfRows());
        assertEquals(Arrays.asList(a), ids(page));
        // An unknown sort field "khongCo" raises no error; the single row returned is B.
        assertEquals(Arrays.asList(b), ids(m.search(null, null, "khongCo", "asc", null, null, null, null, null, null, tag, null, null, 0, 1)));
        // Dates are dd/MM/yyyy text; the window 15/03/2020 to 15/03/2020 still holds A, whose
        // ngayCap is 15 March 2020 at 10:00, so the end date covers that whole day.
        page = m.searchForCBTT(1, 1, "maCongTy", null, tag, nganhId, 77, tag + "A", 1, "GP" + tag, "15/03/2020", "15/03/2020", 0, 10);
        assertEquals(Arrays.asList(a), ids(page));
        // An impossible date and an empty end date raise no error, and both tag companies are
        // still counted.
        assertEquals(2, m.searchForCBTT(null, null, null, null, null, null, null, tag, null, null, "31/02/2020", "", 0, 10).getNumberOfRows());

        // companies for access scopes: B is cancelled (7), A is already in a scope
        assertEquals(Arrays.asList(a), ids(m.getListCongTyForPhamViKhaiThac(tag, "gp" + tag, 1, true, tag, "GP", 0, 10, false)));
        assertEquals(Arrays.asList(b), ids(m.getListCongTyForPhamViKhaiThac(tag, null, 1, false, null, null, null, null, true)));
        // Offset 1 and size 1 still report 2 rows, so the count does not depend on paging.
        assertEquals(2, m.getListCongTyForPhamViKhaiThac(tag, null, 1, false, null, null, 1, 1, false).getNumberOfRows());

        List<Integer> me = ids(m.searchListCongTyMe(a));
        // The list for a leaves a itself out and keeps b.
        assertTrue(me.contains(b) && !me.contains(a));
        // Both companies have sysUserQlId set to officer and come back a then b.
        assertEquals(Arrays.asList(a, b), ids(m.getCTDCThongTinCoSoBySysUserId(officer)));
        // For officer2 only A comes back, the company in the scope made for officer2; with null
        // both are among the results.
        assertEquals(Arrays.asList(a), ids(m.getCTDCThongTinCoSoBySysUserId_DanhChoChuyenVien(officer2)));
        assertTrue(ids(m.getCTDCThongTinCoSoBySysUserId_DanhChoChuyenVien(null)).containsAll(Arrays.asList(a, b)));
        int nam = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(Arrays.asList(a), ids(m.getCTDCThongTinCoSoChuaCoTKBySysUserId(officer, nam)));
        // The year before gives an empty list rather than null.
        assertEquals(Collections.emptyList(), m.getCTDCThongTinCoSoChuaCoTKBySysUserId(officer, nam - 1));
        List<Integer> byStatus = ids(m.getListCTDCByTrangThai(32));
        assertTrue(byStatus.contains(b) && !byStatus.contains(a));
        // The HQL selects only A's id, and the result holds B but not A.
        List<Integer> negative = ids(m.getListCTDCByNagativeQuery("select c.id from CTDCThongTinCoSo c where c.maCongTy = '" + tag + "A'"));
        assertTrue(negative.contains(b) && !negative.contains(a));
        assertEquals(Arrays.asList(a), ids(m.getListCTDCThongTinCoSoByTrangThaiDKyAndId(1, true, Arrays.asList(a, b))));
        // Over the same two ids, 1 with true gives only A and null with false only B.
        assertEquals(Arrays.asList(b), ids(m.getListCTDCThongTinCoSoByTrangThaiDKyAndId(null, false, Arrays.asList(a, b))));
        List<Integer> many = new ArrayList<>();
        for (int i = 0; i < 150; i++) {
            many.add(-1 - i);
        }
        // 150 ids with no row come first and b is put before a, yet the result holds both in the
        // order a, b.
        many.add(b);
        many.add(a);
        assertEquals(Arrays.asList(a, b), ids(m.getByListID(many)));
        List<Integer> pvkt = ids(m.getListCtdcForPhamViKhaiThacSearch());
        assertTrue(pvkt.contains(a) && !pvkt.contains(b));

        BcBaoCao bc = f().createBcBaoCao();
        bc.setCtdcThongTinCoSoId(b);
        bc.setNgaySoLieu(date(2019, 12, 31, 0));
        bc.setWarning("-");
        save(bc);
        // Only B has a report, dated 31 December 2019, and only B is in the 2019 list.
        List<Integer> tho = ids(m.getCTDCThongTinCoSoTongHopDlTho(2019));
        assertTrue(tho.contains(b) && !tho.contains(a));

        // mistakes the code checks for
        assertNull(m.getListCTDCByNagativeQuery("khong phai truy van"));
        // An empty id list gives an empty list.
        assertEquals(Collections.emptyList(), m.getByListID(new ArrayList<Integer>()));
    }

    @Test
    public void statistics() throws Exception {
        CTDCThongTinCoSoManager m = m();
        String tag = unique("T");
        int user = officer();
        DmChucDanh chucDanh = f().createDmChucDanh();
        chucDanh.setMaChucDanh(unique("CD"));
        chucDanh.setTenChucDanh("Giam doc " + tag);
        chucDanh.setNgayCapNhat(new Date());
        bean(DmChucDanhManager.class).insert(chucDanh);
        int chucDanhId = bean(DmChucDanhManager.class).getDmChucDanhByMa(Arrays.asList(chucDanh.getMaChucDanh())).get(0);
        DmChiTieu chiTieu = chiTieu();

        CTDCThongTinCoSo cc = company(tag + "C", "Cong ty C " + tag, new Date());
        cc.setTrangThaiDangKy(1);
        cc.setSanNiemYet(1);
        cc.setTrangThaiQuyMoLon(1);
        cc.setTrangThaiCongTy(1);
        cc.setNhomBaoCaoCongTy(1);
        cc.setMoHinhCongTy(1);
        cc.setTyLeSoHuu(30.0);
        cc.setVonDieuLeThucGop(200000000000L);
        cc.setNgayTroThanhCtyMe(new Date());
        cc.setCbttHoTen("Nguyen Van " + tag);
        cc.setCbttDmChucDanhId(chucDanhId);
        int c = register(cc, null);
        CTDCThongTinCoSo cd = company(tag + "D", "Cong ty D " + tag, new Date());
        cd.setTrangThaiDangKy(1);
        cd.setSanNiemYet(2);
        cd.setTrangThaiQuyMoLon(0);
        cd.setTrangThaiCongTy(7);
        cd.setNhomBaoCaoCongTy(2);
        cd.setMoHinhCongTy(2);
        cd.setTyLeSoHuu(60.0);
        cd.setVonDieuLeThucGop(50000000000L);
        int d = register(cd, null);
        // Each row is company id, year and value: C reports 150 with data date 30 June 2021, sent
        // 10 July 2021 at 15:00; D reports 500 for 2019.
        int[][] reports = { { c, 2021, 150 }, { d, 2019, 500 } };
        for (int[] r : reports) {
            BcBaoCao bc = f().createBcBaoCao();
            bc.setCtdcThongTinCoSoId(r[0]);
            bc.setNgaySoLieu(date(r[1], 6, 30, 0));
            bc.setThoiGianGui(date(r[1], 7, 10, 15));
            bc.setSysUserId(user);
            bc.setWarning("-");
            BcBaoCaoGt gt = f().createBcBaoCaoGt();
            gt.setDmChiTieuId(chiTieu.getId());
            gt.setGiaTri(String.valueOf(r[2]));
            bean(BcBaoCaoManager.class).updateBcTaiChinh(bc, Arrays.asList(gt), null);
        }

        // With filters at C's values (tyLeSoHuu 30.0 between 10.0 and 40.0) only C comes back;
        // with only D's id and every other filter null, only D does.
        assertEquals(Arrays.asList(c), ids(m.getThongTinCSThongKeCtyDaiChung("2020", Arrays.asList(1), Arrays.asList(1), Arrays.asList(1), 10.0, 40.0,
                true, c, Arrays.asList(1), Arrays.asList(1))));
        assertEquals(Arrays.asList(d), ids(m.getThongTinCSThongKeCtyDaiChung(null, null, null, null, null, null, null, d, null, null)));
        // C's capital of 200000000000 lies between the bounds 100000000000 and 300000000000.
        assertEquals(Arrays.asList(c), ids(m.getThongTinCSByQuyMoAndSan("2020", 10, 40, Arrays.asList(1), 100000000000L, 300000000000L, true, c,
                Arrays.asList(1), Arrays.asList(1))));
        // a year that is not a number is ignored
        assertEquals(Arrays.asList(d), ids(m.getThongTinCSByQuyMoAndSan("abcd", 50, null, Arrays.asList(2), null, 60000000000L, false, d, null,
                Arrays.asList(7))));

        List<Integer> both = Arrays.asList(c, d);
        // C's report, sent 10 July 2021 at 15:00, counts for a window ending 10 July at midnight,
        // so the end date covers that day.
        assertEquals(Arrays.asList(c), ids(m.getTinhHinhSDBcBaoCao(date(2021, 7, 1, 0), date(2021, 7, 10, 0), user, false, both)));
        // With the flag true, a start of 1 July 2021 and no end or user, only D is returned, whose
        // report is from 2019.
        assertEquals(Arrays.asList(d), ids(m.getTinhHinhSDBcBaoCao(date(2021, 7, 1, 0), null, null, true, both)));
        assertEquals(both, ids(m.getTinhHinhSDBcBaoCao(null, null, user, null, both)));

        // The map goes from company id to full name; with 1 C is present and D absent, with null
        // both are keys.
        Map<Integer, String> dky = m.getTTCSDKySDung(1, null);
        assertEquals("Cong ty C " + tag, dky.get(c));
        assertFalse(dky.containsKey(d));
        assertTrue(m.getTTCSDKySDung(null, null).keySet().containsAll(both));

        // "giam doc" and "nguyen" match C's title and cbttHoTen in another case; C's value of 150
        // is returned with 100 as the last argument.
        PagingContainer tke = m.getListTkeChiTieu(both, chiTieu.getMaChiTieu(), "giam doc", "nguyen", 2, 2021, 100);
        assertEquals(1, tke.getNumberOfRows());
        assertEquals(Arrays.asList(c), ids(tke));
        // With 150 as the last argument C, whose value is exactly 150, is returned together with D
        // at 500.
        assertEquals(both, ids(m.getListTkeChiTieu(both, chiTieu.getMaChiTieu(), null, null, null, null, 150)));
        // Changing the 2 to 3 for 2021 leaves no rows.
        assertEquals(0, m.getListTkeChiTieu(both, null, null, null, 3, 2021, null).getNumberOfRows());
    }

    /** insert saves the company, its scope rows and its status together or not at all. */
    @Test
    public void insertIsAllOrNothing() throws Exception {
        String tag = unique("I");
        int scopeId = scope(officer());
        char[] tooLong = new char[2100];
        Arrays.fill(tooLong, 'x');
        assertFalse(m().insert(company(tag, "Cong ty " + tag, new Date()), Arrays.asList(scopeCompany(scopeId)), status(1, new String(tooLong))));
        assertFalse(m().exist(tag, null, 0));
        // The scope was made in this test, so any row under it could only come from the failed
        // insert.
        assertTrue(bean(HtPhamViKhaiThacCongTyManager.class).getByHtPhamViKhaiThacId(scopeId, null).isEmpty());
    }

    /** update keeps exactly the business lines it is given, and a failure leaves company and lines as they were. */
    @Test
    public void updateIsAllOrNothing() throws Exception {
        CTDCThongTinCoSoManager m = m();
        String tag = unique("U");
        int id = register(company(tag, "Cong ty " + tag, new Date()), null);
        CTDCThongTinCoSo c = m.getByIdNotJoin(id);
        assertTrue(m.update(c, Arrays.asList(line(1), line(2)), null, null, null, null));
        // lines sorts by code, so index 1 is code 2; sending it renamed with a new code 3 leaves
        // code 1 out.
        CTDCHoatDongKinhDoanh giuLai = lines(id).get(1);
        giuLai.setTenNganh("Nganh doi ten");
        assertTrue(m.update(c, Arrays.asList(giuLai, line(3)), null, null, null, null));
        List<CTDCHoatDongKinhDoanh> kept = lines(id);
        assertEquals(2, kept.size());
        // Code 2 comes back with its new name, so the kept line was updated in place.
        assertEquals(Integer.valueOf(2), kept.get(0).getMaNganh());
        assertEquals("Nganh doi ten", kept.get(0).getTenNganh());

        char[] tooLong = new char[2100];
        Arrays.fill(tooLong, 'x');
        CTDCThongTinCoSoLs ls = f().createCTDCThongTinCoSoLs();
        // The 2100-character lyDoTuChoi on the history row makes this update fail; name, lines and
        // history are then checked to be as they were.
        ls.setLyDoTuChoi(new String(tooLong));
        c.setTenDayDu("Ten moi " + tag);
        assertFalse(m.update(c, new ArrayList<CTDCHoatDongKinhDoanh>(), "ly do", null, null, ls));
        assertEquals("Cong ty " + tag, m.getByIdNotJoin(id).getTenDayDu());
        assertEquals(2, lines(id).size());
        assertTrue(history(id).isEmpty());
    }
}
