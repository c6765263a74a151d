/*
 * Builds the rows that the report, company and scope tests rely on, each through the manager bean
 * for its table taken from the container. Codes come from unique(...), and company, period,
 * chiTieu and thamSo read their row back by code or template before returning it. data() ties the
 * pieces together: a unit and its officer, two companies, two templates with periods, and an
 * access scope granting the officer only company A and template t. The date helpers parse fixed
 * dd/MM/yyyy text or build midnights relative to today.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.assertTrue;
import static ubck.ids.dataaccess.ContainerTestBase.*;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy;
import ubck.ids.dataaccess.entity.client.BmSheet;
import ubck.ids.dataaccess.entity.client.CTDCCoDong;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.DmChiTieu;
import ubck.ids.dataaccess.entity.client.DmDonVi;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThac;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacBaoCao;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacCongTy;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.BcBaoCaoManager;
import ubck.ids.dataaccess.manager.client.BmBaoCaoCTManager;
import ubck.ids.dataaccess.manager.client.BmBaoCaoDinhKyManager;
import ubck.ids.dataaccess.manager.client.BmBaoCaoManager;
import ubck.ids.dataaccess.manager.client.BmSheetManager;
import ubck.ids.dataaccess.manager.client.CTDCCoDongManager;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.DmChiTieuManager;
import ubck.ids.dataaccess.manager.client.DmDonViManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacManager;
import ubck.ids.dataaccess.manager.client.HtThamSoManager;
import ubck.ids.dataaccess.manager.client.SysUserManager;

/**
 * Rows the report, company and access-scope tests build on, all written through the module's beans. Rows no bean
 * returns the id of are read back by their unique code.
 */
final class BcTestData {

    /**
     * A unit with its officer; company A (managed by the officer, in his scope) and company B
     * (outside it), both of size class 1/0 on exchange san; template t of type loai with period k
     * (kyBaoCao 2) in the officer's scope, template t2 outside it.
     */
    static final class Data {
        final String maDonVi = unique("DV");
        /**
         * The type varies with System.nanoTime; for example, 123456789012 gives 100000 + 56789012
         * = 56889012. It drops below 100000 when nanoTime is negative. san reuses the same value
         * for the exchange.
         */
        final int loai = 100000 + (int) (System.nanoTime() % 100000000);
        final int san = loai;
        SysUser officer;
        CTDCThongTinCoSo a, b;
        BmBaoCao t, t2;
        BmBaoCaoDinhKy k, k2;
    }

    private BcTestData() {
    }

    static EntityFactory f() throws Exception {
        return bean(EntityFactory.class);
    }

    static Data data() throws Exception {
        Data d = new Data();
        // The unit is created with the Data's code and no phone, then the officer is created in it
        // with no company.
        d.officer = user("Chuyen vien " + d.maDonVi, unit(d.maDonVi, null), null);
        // A has size class 1 and the officer as manager; B has size class 0 and no manager. Both
        // are on exchange san with no stock code.
        d.a = company("Cong ty A " + d.maDonVi, 1, d.san, null, d.officer.getId());
        d.b = company("Cong ty B " + d.maDonVi, 0, d.san, null, null);
        // t and t2 share type loai and both periods are 2, so only the scope separates them.
        d.t = template(d.loai);
        d.t2 = template(d.loai);
        d.k = period(d.t, 2);
        d.k2 = period(d.t2, 2);
        // The company and report rows go in with a null scope id, handed to insert together with
        // the scope they belong to; the scope has no start or end date.
        bean(HtPhamViKhaiThacManager.class).insert(scope(d.officer.getId(), null, null), scopeCompany(null, d.a.getId()),
                Arrays.asList(scopeReport(null, d.t.getId())));
        return d;
    }

    /** Midnight of today plus the given days. */
    static Timestamp day(int plusDays) {
        // Local midnight via Calendar in the default time zone. add rolls over months, so day(1)
        // on 31 January gives 1 February 00:00, and a negative value goes back in time.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, plusDays);
        return new Timestamp(c.getTimeInMillis());
    }

    static Date date(String text) throws Exception {
        // The length picks the pattern: "31/03/2031" (10 chars) is a date only, while "31/03/2031
        // 18:00" (16) includes the time. Parsing uses the default time zone.
        return new SimpleDateFormat(text.length() > 10 ? "dd/MM/yyyy HH:mm" : "dd/MM/yyyy").parse(text);
    }

    static int unit(String phone) throws Exception {
        // Creates a unit with a generated code and the given phone.
        return unit(unique("DV"), phone);
    }

    static int unit(String maDonVi, String phone) throws Exception {
        DmDonVi dv = f().createDmDonVi();
        dv.setMaDonVi(maDonVi);
        dv.setTenDonVi("Vu " + maDonVi);
        dv.setDienThoai(phone);
        dv.setNgayCapNhat(new Date());
        // Returns the insert result as the unit's id, which user() stores as dmDonViId.
        return bean(DmDonViManager.class).insert(dv);
    }

    /** A user of the unit (officer), or of the company when dmDonViId is null. */
    static SysUser user(String fullname, Integer dmDonViId, Integer ctdcId) throws Exception {
        SysUser u = f().createSysUser();
        u.setUsername(unique("cv"));
        u.setFullname(fullname);
        // The email is derived from the generated username.
        u.setEmail(u.getUsername() + "@ssc.gov.vn");
        u.setDmDonViId(dmDonViId);
        u.setcTDCThongTinCoSoId(ctdcId);
        u.setDateModified(new Date());
        return bean(SysUserManager.class).insert(u);
    }

    /**
     * scope, scopeCompany and scopeReport build unsaved rows; data() passes them to
     * HtPhamViKhaiThacManager.insert.
     */
    static HtPhamViKhaiThac scope(int userId, Timestamp from, Timestamp to) throws Exception {
        HtPhamViKhaiThac s = f().createHtPhamViKhaiThac();
        s.setSysUserId(userId);
        s.setNgayBatDau(from);
        s.setNgayKetThuc(to);
        s.setNgayCapNhat(new Timestamp(System.currentTimeMillis()));
        return s;
    }

    static HtPhamViKhaiThacCongTy scopeCompany(Integer scopeId, int ctdcId) throws Exception {
        HtPhamViKhaiThacCongTy c = f().createHtPhamViKhaiThacCongTy();
        c.setHtPhamViKhaiThacId(scopeId);
        c.setCtdcThongTinCoSoId(ctdcId);
        return c;
    }

    static HtPhamViKhaiThacBaoCao scopeReport(Integer scopeId, int bmBaoCaoId) throws Exception {
        HtPhamViKhaiThacBaoCao b = f().createHtPhamViKhaiThacBaoCao();
        b.setHtPhamViKhaiThacId(scopeId);
        b.setBmBaoCaoId(bmBaoCaoId);
        b.setNgayCapNhat(new Date());
        return b;
    }

    static CTDCThongTinCoSo company(String tenDayDu) throws Exception {
        return company(tenDayDu, null, null, null, null);
    }

    /** A company of size class quyMo on exchange san, with stock code maCk, managed by officer userQl. */
    static CTDCThongTinCoSo company(String tenDayDu, Integer quyMo, Integer san, String maCk, Integer userQl) throws Exception {
        CTDCThongTinCoSo c = f().createCTDCThongTinCoSo();
        c.setMaCongTy(unique("CT"));
        c.setTenDayDu(tenDayDu);
        c.setTenVietTat(c.getMaCongTy());
        c.setTrangThaiQuyMoLon(quyMo);
        c.setSanNiemYet(san);
        c.setMaCkTrongNuoc(maCk);
        c.setSysUserQlId(userQl);
        // The insert result is ignored; the row is read back by its code so the returned entity
        // carries its database id.
        bean(CTDCThongTinCoSoManager.class).insert(c, null, null);
        return registered(c.getMaCongTy());
    }

    /** The company registered with code maCongTy. */
    static CTDCThongTinCoSo registered(String maCongTy) throws Exception {
        // Searches with the code as the only filter, first page of size 1; no match makes get(0)
        // throw.
        return (CTDCThongTinCoSo) ((List<?>) bean(CTDCThongTinCoSoManager.class).search(null, null, null, null, null, null, null, null, null, null,
                maCongTy, null, null, 0, 1).getItems()).get(0);
    }

    /** A template of type loai in group nhom, named after its code when ten is null. */
    static BmBaoCao template(String ten, int loai, Integer nhom, Integer taiChinh) throws Exception {
        BmBaoCao bm = f().createBmBaoCao();
        bm.setMaBaoCao(unique("BM"));
        bm.setTenBaoCao(ten == null ? "Bieu mau " + bm.getMaBaoCao() : ten);
        bm.setLoaiBaoCao(loai);
        bm.setNhomBaoCao(nhom);
        bm.setIsQHeBaoCaoTaiChinh(taiChinh);
        bm.setNgayCapNhat(new Date());
        // Returns the entity given back by insert.
        return bean(BmBaoCaoManager.class).insert(bm);
    }

    static BmBaoCao template(int loai) throws Exception {
        return template(null, loai, null, null);
    }

    /** A template with one reporting period kyBaoCao. */
    static BmBaoCao template(String tenBaoCao, int kyBaoCao) throws Exception {
        // Type 0 and no group or financial flag.
        BmBaoCao bm = template(tenBaoCao, 0, null, null);
        period(bm, kyBaoCao);
        return bm;
    }

    static BmBaoCaoDinhKy period(BmBaoCao bm, int ky) throws Exception {
        BmBaoCaoDinhKy dk = f().createBmBaoCaoDinhKy();
        dk.setBmBaoCaoId(bm.getId());
        dk.setKyBaoCao(ky);
        bean(BmBaoCaoDinhKyManager.class).insert(dk);
        // Reads back the first period of the template, so this must be the template's only period
        // for the returned row to be the one just saved.
        return bean(BmBaoCaoDinhKyManager.class).getAll(bm.getId()).get(0);
    }

    static DmChiTieu chiTieu() throws Exception {
        DmChiTieu ct = f().createDmChiTieu();
        ct.setMaChiTieu(unique("CT"));
        ct.setTenChiTieu("Chi tieu " + ct.getMaChiTieu());
        bean(DmChiTieuManager.class).insert(ct);
        // Read back by code, first page of size 1.
        return (DmChiTieu) ((List<?>) bean(DmChiTieuManager.class).search(ct.getMaChiTieu(), null, null, null, null, 0, 1).getItems()).get(0);
    }

    /** Two template cells (indicators) on one sheet of template bm. */
    static BmBaoCaoCT[] cells(BmBaoCao bm) throws Exception {
        BmSheet sheet = f().createBmSheet();
        sheet.setBmBaoCaoId(bm.getId());
        sheet.setMaSheet(unique("S"));
        bean(BmSheetManager.class).insert(sheet);
        BmBaoCaoCT[] cells = new BmBaoCaoCT[2];
        for (int i = 0; i < 2; i++) {
            cells[i] = f().createBmBaoCaoCT();
            cells[i].setBmBaoCaoId(bm.getId());
            // The sheet is read back as the first of the template, so the template must have no
            // other sheet; each cell also gets its own new indicator.
            cells[i].setBmSheetId(bean(BmSheetManager.class).getAll(bm.getId()).get(0).getId());
            cells[i].setDmChiTieuId(chiTieu().getId());
            cells[i].setNgayCapNhat(new Date());
            // The saved cell returned by insert replaces the unsaved one in the array.
            cells[i] = bean(BmBaoCaoCTManager.class).insert(cells[i]);
        }
        return cells;
    }

    /** A system parameter of value giaTri. */
    static HtThamSo thamSo(String giaTri) throws Exception {
        HtThamSo ts = f().createHtThamSo();
        ts.setMaThamSo(unique("TS"));
        ts.setGiaTri(giaTri);
        ts.setStt(1);
        ts.setTrangThai(1);
        ts.setKieuDuLieu(1);
        ts.setMoTa("Tham so");
        ts.setNgayCapNhat(new Date());
        bean(HtThamSoManager.class).insert(ts);
        // Read back by code with a null second argument.
        return bean(HtThamSoManager.class).getHeThongThamSo(ts.getMaThamSo(), null);
    }

    /** A sent report of company c for template t (period k) on ngaySoLieu (dd/MM/yyyy[ HH:mm]). */
    static BcBaoCao report(Data d, CTDCThongTinCoSo c, String ngaySoLieu) throws Exception {
        BcBaoCao r = f().createBcBaoCao();
        r.setCtdcThongTinCoSoId(c.getId());
        // Always uses template t and period k of the Data; callers switch template and period
        // themselves, as officerSeesOnlyHisScope does.
        r.setBmBaoCaoId(d.t.getId());
        r.setBmBaoCaoDinhKyId(d.k.getId());
        r.setNgaySoLieu(date(ngaySoLieu));
        r.setTrangThaiGui(1);
        // The send and update times are now; only ngaySoLieu comes from the caller.
        r.setThoiGianGui(new Date());
        r.setWarning("Khong");
        r.setNgayCapNhat(new Date());
        return r;
    }

    /** A report the company submitted for the template. */
    static BcBaoCao report(int ctdcId, int bmBaoCaoId, String file, Date sent, int version) throws Exception {
        BcBaoCao bc = f().createBcBaoCao();
        bc.setCtdcThongTinCoSoId(ctdcId);
        bc.setBmBaoCaoId(bmBaoCaoId);
        bc.setFileToanVan(file);
        bc.setThoiGianGui(sent);
        bc.setVersion(version);
        bc.setWarning("-");
        // Saved at once, unlike the other report(), with no period or data date set.
        return save(bc);
    }

    /** Saves report r through its bean and gives it its new id. */
    static BcBaoCao save(BcBaoCao r) throws Exception {
        // insert with the three extra arguments null returns the new id, which is set on r.
        r.setId(bean(BcBaoCaoManager.class).insert(r, null, null, null));
        return r;
    }

    /** A shareholder (and its company) for the key to CTDC_CO_DONG. */
    static int coDong() throws Exception {
        EntityFactory f = bean(EntityFactory.class);
        CTDCThongTinCoSo c = f.createCTDCThongTinCoSo();
        // The company id is set directly to 100000000 plus nanoTime % 100000000, e.g. 100000000 +
        // 56789012 = 156789012; the company has only an id and an update date.
        c.setId(100000000 + (int) (System.nanoTime() % 100000000));
        c.setNgayCapNhat(new Date());
        assertTrue(bean(CTDCThongTinCoSoManager.class).insert(c, null, null));
        CTDCCoDong e = f.createCTDCCoDong();
        e.setcTDCThongTinCoSoId(c.getId());
        e.setHoTen(unique("cd"));
        e.setSoCMND("1");
        e.setNgayCap(new Date());
        e.setNoiCap("HN");
        e.setLoaiCoDong("1");
        e.setNgaySinh(new Date(0));
        e.setGioiTinh(1);
        e.setdMQuocGia(1);
        e.setDienThoai("1");
        e.setFax("1");
        e.setDiaChi("HN");
        e.setdMTrinhDoId(1);
        e.setTinhTrang(1);
        e.setLoaiHinh(1);
        e.settLNamGiu(1.0);
        e.setAnhDaiDien("a");
        e.setNgayCapNhat(new Date());
        e.setNhomCoDong("1");
        // Returns what the shareholder insert gives back; every shareholder column is filled with
        // fixed values.
        return bean(CTDCCoDongManager.class).insert(e);
    }
}
