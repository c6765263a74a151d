package ubck.ids.dataaccess;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy;
import ubck.ids.dataaccess.entity.client.BmSheet;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.DmChiTieu;
import ubck.ids.dataaccess.entity.client.DmDonVi;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThac;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacBaoCao;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacCongTy;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.EntityFactory;

/**
 * Rows the report value, history, processing, extension and exploitation tests build on. Rows of
 * other jobs are saved directly, as their own beans are tested elsewhere.
 */
final class BcTestData {

    private static EntityManagerFactory emf;

    /**
     * A unit with its officer; company A (managed by the officer, in his scope) and company B
     * (outside it), both of size class 1/0 on exchange san; template t of type loai with period k
     * (kyBaoCao 2) in the officer's scope, template t2 outside it.
     */
    static final class Data {
        final String maDonVi = ContainerTestBase.unique("DV");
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
        return ContainerTestBase.bean(EntityFactory.class);
    }

    static Data data() throws Exception {
        EntityFactory f = f();
        Data d = new Data();
        DmDonVi dv = f.createDmDonVi();
        dv.setMaDonVi(d.maDonVi);
        SysUser u = f.createSysUser();
        u.setUsername(ContainerTestBase.unique("cv"));
        u.setDmDonViId(save(dv).getId());
        d.officer = save(u);
        d.a = company(f, "Cong ty A " + d.maDonVi, 1, d.san, d.officer.getId());
        d.b = company(f, "Cong ty B " + d.maDonVi, 0, d.san, null);
        d.t = template(d.loai);
        d.t2 = template(d.loai);
        d.k = period(d.t, 2);
        d.k2 = period(d.t2, 2);
        HtPhamViKhaiThac pv = f.createHtPhamViKhaiThac();
        pv.setSysUserId(d.officer.getId());
        pv = save(pv);
        HtPhamViKhaiThacCongTy pc = f.createHtPhamViKhaiThacCongTy();
        pc.setHtPhamViKhaiThacId(pv.getId());
        pc.setCtdcThongTinCoSoId(d.a.getId());
        save(pc);
        HtPhamViKhaiThacBaoCao pb = f.createHtPhamViKhaiThacBaoCao();
        pb.setHtPhamViKhaiThacId(pv.getId());
        pb.setBmBaoCaoId(d.t.getId());
        save(pb);
        return d;
    }

    private static CTDCThongTinCoSo company(EntityFactory f, String ten, int quyMo, int san, Integer userQl) {
        CTDCThongTinCoSo c = f.createCTDCThongTinCoSo();
        c.setMaCongTy(ContainerTestBase.unique("CT"));
        c.setTenDayDu(ten);
        c.setTrangThaiQuyMoLon(quyMo);
        c.setSanNiemYet(san);
        c.setSysUserQlId(userQl);
        return save(c);
    }

    static BmBaoCao template(int loai) throws Exception {
        BmBaoCao bm = f().createBmBaoCao();
        bm.setMaBaoCao(ContainerTestBase.unique("BM"));
        bm.setTenBaoCao("Bieu mau " + bm.getMaBaoCao());
        bm.setLoaiBaoCao(loai);
        return save(bm);
    }

    private static BmBaoCaoDinhKy period(BmBaoCao bm, int ky) throws Exception {
        BmBaoCaoDinhKy dk = f().createBmBaoCaoDinhKy();
        dk.setBmBaoCaoId(bm.getId());
        dk.setKyBaoCao(ky);
        return save(dk);
    }

    /** Two template cells (indicators) on one sheet of template bm. */
    static BmBaoCaoCT[] cells(BmBaoCao bm) throws Exception {
        BmSheet sheet = f().createBmSheet();
        sheet.setBmBaoCaoId(bm.getId());
        sheet.setMaSheet(ContainerTestBase.unique("S"));
        save(sheet);
        BmBaoCaoCT[] cells = new BmBaoCaoCT[2];
        for (int i = 0; i < 2; i++) {
            DmChiTieu ct = f().createDmChiTieu();
            ct.setMaChiTieu(ContainerTestBase.unique("CT"));
            ct.setTenChiTieu("Chi tieu " + ct.getMaChiTieu());
            save(ct);
            cells[i] = f().createBmBaoCaoCT();
            cells[i].setBmBaoCaoId(bm.getId());
            cells[i].setBmSheetId(sheet.getId());
            cells[i].setDmChiTieuId(ct.getId());
            cells[i].setNgayCapNhat(new Date());
            save(cells[i]);
        }
        return cells;
    }

    /** A sent report of company c for template t (period k) on ngaySoLieu (dd/MM/yyyy[ HH:mm]). */
    static BcBaoCao report(Data d, CTDCThongTinCoSo c, String ngaySoLieu) throws Exception {
        BcBaoCao r = f().createBcBaoCao();
        r.setCtdcThongTinCoSoId(c.getId());
        r.setBmBaoCaoId(d.t.getId());
        r.setBmBaoCaoDinhKyId(d.k.getId());
        r.setNgaySoLieu(date(ngaySoLieu));
        r.setTrangThaiGui(1);
        r.setThoiGianGui(new Date());
        r.setWarning("Khong");
        r.setNgayCapNhat(new Date());
        return r;
    }

    static Date date(String text) throws Exception {
        return new SimpleDateFormat(text.length() > 10 ? "dd/MM/yyyy HH:mm" : "dd/MM/yyyy").parse(text);
    }

    static synchronized <T> T save(T entity) {
        if (emf == null) {
            emf = Persistence.createEntityManagerFactory("idsDataAccessClient");
        }
        EntityManager em = emf.createEntityManager();
        try {
            em.getTransaction().begin();
            em.persist(entity);
            em.getTransaction().commit();
            return entity;
        } finally {
            em.close();
        }
    }
}
