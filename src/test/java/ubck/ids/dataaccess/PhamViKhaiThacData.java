package ubck.ids.dataaccess;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.DmDonVi;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThac;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacBaoCao;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacCongTy;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.BmBaoCaoDinhKyManager;
import ubck.ids.dataaccess.manager.client.DmDonViManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.manager.client.SysUserManager;

/**
 * Rows the access-scope tests build on. Units and users go through their beans; companies, templates and submitted
 * reports (beans of other issues) are written straight through the unit, on the same in-memory database.
 */
final class PhamViKhaiThacData {

    private static EntityManagerFactory emf;

    private PhamViKhaiThacData() {
    }

    static EntityFactory f() throws Exception {
        return ContainerTestBase.bean(EntityFactory.class);
    }

    /** Midnight of today plus the given days. */
    static Timestamp day(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, plusDays);
        return new Timestamp(c.getTimeInMillis());
    }

    static int unit(String phone) throws Exception {
        DmDonVi dv = f().createDmDonVi();
        dv.setMaDonVi(ContainerTestBase.unique("DV"));
        dv.setTenDonVi("Vu " + dv.getMaDonVi());
        dv.setDienThoai(phone);
        dv.setNgayCapNhat(new Date());
        return ContainerTestBase.bean(DmDonViManager.class).insert(dv);
    }

    /** A user of the unit (officer), or of the company when dmDonViId is null. */
    static SysUser user(String fullname, Integer dmDonViId, Integer ctdcId) throws Exception {
        SysUser u = f().createSysUser();
        u.setUsername(ContainerTestBase.unique("cv"));
        u.setFullname(fullname);
        u.setEmail(u.getUsername() + "@ssc.gov.vn");
        u.setDmDonViId(dmDonViId);
        u.setcTDCThongTinCoSoId(ctdcId);
        u.setDateModified(new Date());
        return ContainerTestBase.bean(SysUserManager.class).insert(u);
    }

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
        CTDCThongTinCoSo c = f().createCTDCThongTinCoSo();
        c.setMaCongTy(ContainerTestBase.unique("CT"));
        c.setTenDayDu(tenDayDu);
        c.setTenVietTat(c.getMaCongTy());
        return save(c);
    }

    /** A template with one reporting period kyBaoCao. */
    static BmBaoCao template(String tenBaoCao, int kyBaoCao) throws Exception {
        BmBaoCao bm = f().createBmBaoCao();
        bm.setMaBaoCao(ContainerTestBase.unique("BM"));
        bm.setTenBaoCao(tenBaoCao);
        bm.setNgayCapNhat(new Date());
        bm = save(bm);
        BmBaoCaoDinhKy dk = f().createBmBaoCaoDinhKy();
        dk.setBmBaoCaoId(bm.getId());
        dk.setKyBaoCao(kyBaoCao);
        ContainerTestBase.bean(BmBaoCaoDinhKyManager.class).insert(dk);
        return bm;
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
        return save(bc);
    }

    private static synchronized <T> T save(T entity) {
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
