package ubck.ids.dataaccess.manager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.BcBaoCaoImpl;
import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcBaoCaoGt;
import ubck.ids.dataaccess.entity.client.BcBaoCaoLichSu;
import ubck.ids.dataaccess.entity.client.BcBaoCaoXuLy;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.manager.client.BcBaoCaoManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Báo cáo các công ty gửi (BcBaoCao) với lịch sử, xử lý và giá trị của nó. Ngày lập / năm báo cáo là
 * ngày số liệu (ngaySoLieu) và năm của nó; kỳ báo cáo là kyBaoCao của định kỳ biểu mẫu; loại là loại
 * biểu mẫu; tình trạng là trangThaiGui; mã đơn vị là đơn vị của chuyên viên quản lý công ty. Xóa logic
 * lưu trạng thái s thành -1 - s (luôn âm), khôi phục đổi ngược lại.
 */
@Stateless(mappedName = "BcBaoCaoManager")
public class BcBaoCaoManagerImpl implements BcBaoCaoManager {

    /** Báo cáo cùng biểu mẫu, định kỳ và công ty; left join để báo cáo thiếu liên kết vẫn được lấy. */
    private static final String FROM = " from BcBaoCao e left join e.bmBaoCao bm left join e.bmBaoCaoDinhKy dk"
            + " left join e.ctdcThongTinCoSo ct where ";

    private static final String DON_VI = "ct.sysUserQlId in (select u.id from SysUser u where u.dmDonVi.maDonVi = :maDonVi)";

    private static final String TU_KHOA = "lower(e.trichYeu) like :tuKhoa or lower(bm.tenBaoCao) like :tuKhoa"
            + " or lower(bm.maBaoCao) like :tuKhoa or lower(ct.tenDayDu) like :tuKhoa or lower(ct.maCkTrongNuoc) like :tuKhoa";

    /** Bản đã gửi và chưa bị bản mới ghi đè. */
    private static final String HIEN_HANH = " and e.thoiGianGui is not null and (e.isLatest is null or e.isLatest <> 0)";

    @PersistenceUnit(unitName = "idsDataAccessClient")
    private EntityManagerFactory emf;

    /**
     * {@inheritDoc} Cùng searchNew, không lọc đúng kỳ.
     */
    @Override
    public PagingContainer search(int loai, Integer trangThai, List<Integer> listBmBaoCaoId, List<String> listCtdcId, List<Integer> listKyBaoCao,
            String dateFrom, String dateTo, Integer ctdcId, Integer baoCaoId, String tuKhoa, String sortField, List<Integer> listTinhTrang,
            List<Integer> listLoai, Integer kyBaoCao, String maDonVi, String maNam, int pageIndex, int pageSize, boolean coTTChungKhoan)
            throws ParseException {
        return searchNew(loai, trangThai, listBmBaoCaoId, listCtdcId, listKyBaoCao, dateFrom, dateTo, ctdcId, baoCaoId, tuKhoa, sortField,
                listTinhTrang, listLoai, kyBaoCao, maDonVi, maNam, pageIndex, pageSize, coTTChungKhoan, false);
    }

    @Override
    public BcBaoCao getById(int id) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            return em.find(BcBaoCaoImpl.class, id);
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Lưu báo cáo mới, dòng lịch sử của nó, cập nhật dòng lịch sử cũ và gắn các giá trị có id trong listGT
     * vào báo cáo, trong một giao dịch; trả về id mới, null khi lỗi.
     */
    @Override
    public Integer insert(BcBaoCao bcBaoCao, BcBaoCaoLichSu bcBaoCaoLichSu, BcBaoCaoLichSu bcBaoCaoLichSuCu, List<Integer> listGT) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                em.persist(bcBaoCao);
                em.flush();
                luuLichSu(em, bcBaoCao.getId(), bcBaoCaoLichSu, bcBaoCaoLichSuCu, listGT);
                et.commit();
                return bcBaoCao.getId();
            } catch (Exception e) {
                Utils.rollback(et);
                return null;
            }
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Lưu báo cáo (mới hoặc đã có), các giá trị và dòng lịch sử được cho, gắn chúng vào báo cáo; trả về id
     * báo cáo, null khi lỗi.
     */
    @Override
    public Integer updateBcTaiChinh(BcBaoCao bcBaoCao, List<BcBaoCaoGt> listGiaTri, List<BcBaoCaoLichSu> listLichSu) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                BcBaoCao baoCao = em.merge(bcBaoCao);
                em.flush();
                if (listGiaTri != null) {
                    for (BcBaoCaoGt giaTri : listGiaTri) {
                        giaTri.setBcBaoCaoId(baoCao.getId());
                        em.merge(giaTri);
                    }
                }
                if (listLichSu != null) {
                    for (BcBaoCaoLichSu lichSu : listLichSu) {
                        lichSu.setBcBaoCaoId(baoCao.getId());
                        em.merge(lichSu);
                    }
                }
                et.commit();
                return baoCao.getId();
            } catch (Exception e) {
                Utils.rollback(et);
                return null;
            }
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Như insert cho một báo cáo đã có.
     */
    @Override
    public boolean update(BcBaoCao bcBaoCao, BcBaoCaoLichSu bcBaoCaoLichSu, BcBaoCaoLichSu bcBaoCaoLichSuCu, List<Integer> listGtId) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                em.merge(bcBaoCao);
                luuLichSu(em, bcBaoCao.getId(), bcBaoCaoLichSu, bcBaoCaoLichSuCu, listGtId);
                et.commit();
                return true;
            } catch (Exception e) {
                Utils.rollback(et);
                return false;
            }
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Tham số hệ thống theo mã; null khi không có hoặc mã rỗng.
     */
    @Override
    public HtThamSo thamSo(String ten) {
        if (ten == null || ten.isEmpty()) {
            return null;
        }
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            List<?> list = em.createQuery("select o from HtThamSo o where o.maThamSo = :maThamSo").setParameter("maThamSo", ten).getResultList();
            return list.isEmpty() ? null : (HtThamSo) list.get(0);
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Các báo cáo có id trong danh sách (cả báo cáo đã xóa logic); danh sách rỗng cho danh sách rỗng.
     */
    @Override
    public List<BcBaoCao> getByListId(List<Integer> listBaoCaoId) {
        if (listBaoCaoId == null || listBaoCaoId.isEmpty()) {
            return new ArrayList<>();
        }
        StringBuilder where = new StringBuilder("1=1");
        Map<String, Object> params = new HashMap<>();
        add(where, params, "e.id in :listBaoCaoId", "listBaoCaoId", listBaoCaoId);
        return list(where, params);
    }

    /**
     * Cập nhật các báo cáo và thêm các dòng xử lý trong một giao dịch.
     */
    @Override
    public boolean insertListBcBaoCaoXuLy(List<BcBaoCao> listBcBaoCao, List<BcBaoCaoXuLy> listBcBaoCaoXuLy) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                if (listBcBaoCao != null) {
                    for (BcBaoCao baoCao : listBcBaoCao) {
                        em.merge(baoCao);
                    }
                }
                if (listBcBaoCaoXuLy != null) {
                    for (BcBaoCaoXuLy xuLy : listBcBaoCaoXuLy) {
                        em.merge(xuLy);
                    }
                }
                et.commit();
                return true;
            } catch (Exception e) {
                Utils.rollback(et);
                return false;
            }
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Xóa hẳn các báo cáo cùng giá trị, lịch sử và dòng xử lý của chúng; trả về số báo cáo đã xóa.
     */
    @Override
    public int removeBcBaoCao(List<BcBaoCao> listBcBaoCao) {
        List<Integer> ids = new ArrayList<>();
        if (listBcBaoCao != null) {
            for (BcBaoCao baoCao : listBcBaoCao) {
                ids.add(baoCao.getId());
            }
        }
        if (ids.isEmpty()) {
            return 0;
        }
        StringBuilder where = new StringBuilder("1=1");
        StringBuilder whereCon = new StringBuilder("1=1");
        Map<String, Object> params = new HashMap<>();
        add(where, params, "e.id in :ids", "ids", ids);
        // cùng tên tham số như where, nên params dùng được cho cả hai
        add(whereCon, new HashMap<String, Object>(), "e.bcBaoCaoId in :ids", "ids", ids);
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                for (String con : Arrays.asList("BcBaoCaoGt", "BcBaoCaoLichSu", "BcBaoCaoXuLy")) {
                    query(em, "delete from " + con + " e where " + whereCon, params).executeUpdate();
                }
                int rowAffected = query(em, "delete from BcBaoCao e where " + where, params).executeUpdate();
                et.commit();
                return rowAffected;
            } catch (Exception e) {
                Utils.rollback(et);
                return 0;
            }
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Có báo cáo (chưa xóa) cùng công ty, biểu mẫu, kỳ, ngày lập, tình trạng, năm (0 là mọi năm), đơn vị,
     * loại và trạng thái.
     */
    @Override
    public boolean exist(Integer ctdcId, Integer baoCaoId, Integer kyBaoCao, Date ngayLapBaoCao, List<Integer> listTinhTrang, int namBaoCao,
            String maDonVi, Integer loai, Integer trangThai) {
        return !getListBCBaoCaoOld(ctdcId, baoCaoId, kyBaoCao, ngayLapBaoCao, listTinhTrang, loai, namBaoCao > 0 ? namBaoCao : null, maDonVi,
                trangThai).isEmpty();
    }

    /**
     * Các báo cáo đã gửi trước đây của cùng công ty, biểu mẫu, kỳ và ngày lập, mới nhất trước.
     */
    @Override
    public List<BcBaoCao> getListBCBaoCaoOld(Integer ctdcId, Integer baoCaoId, Integer kyBaoCao, Date ngayLapBaoCao, List<Integer> listTinhTrang,
            Integer loai, Integer namBaoCao, String maDonVi, Integer trangThai) {
        StringBuilder where = new StringBuilder("e.trangThai >= 0");
        Map<String, Object> params = new HashMap<>();
        addBaoCao(where, params, ctdcId, baoCaoId, false, kyBaoCao, loai, ngayLapBaoCao, namBaoCao);
        add(where, params, "e.trangThaiGui in :listTinhTrang", "listTinhTrang", listTinhTrang);
        add(where, params, DON_VI, "maDonVi", maDonVi);
        add(where, params, "e.trangThai = :trangThai", "trangThai", trangThai);
        return list(where, params);
    }

    @Override
    public List<BcBaoCao> getListBCBaoCaoOldByListBmBaoCao(List<Integer> listBmBaoCaoId, Integer ctdcId, Integer kyBaoCao, Date ngayLapBaoCao,
            List<Integer> listTinhTrang, Integer loai, Integer namBaoCao) {
        StringBuilder where = new StringBuilder("e.trangThai >= 0");
        Map<String, Object> params = new HashMap<>();
        addBaoCao(where, params, ctdcId, null, false, kyBaoCao, loai, ngayLapBaoCao, namBaoCao);
        add(where, params, "e.bmBaoCaoId in :listBmBaoCaoId", "listBmBaoCaoId", listBmBaoCaoId);
        add(where, params, "e.trangThaiGui in :listTinhTrang", "listTinhTrang", listTinhTrang);
        return list(where, params);
    }

    /**
     * Báo cáo gửi trong khoảng ngày (cả ngày cuối) của các công ty, biểu mẫu, loại, đơn vị, năm; getAll
     * khác true thì chỉ lấy bản chưa bị ghi đè.
     */
    @Override
    public List<BcBaoCao> getListByKhoangThoiGian(Date tuNgay, Date denNgay, Boolean getAll, List<CTDCThongTinCoSo> ctdcThongTinCoSoList,
            List<Integer> listBmBaoCaoId, List<Integer> loaiList, String maDonVi, String maNam) {
        List<Integer> listCtdcId = new ArrayList<>();
        if (ctdcThongTinCoSoList != null) {
            for (CTDCThongTinCoSo ctdc : ctdcThongTinCoSoList) {
                listCtdcId.add(ctdc.getId());
            }
        }
        StringBuilder where = new StringBuilder("e.trangThai >= 0");
        Map<String, Object> params = new HashMap<>();
        if (!Boolean.TRUE.equals(getAll)) {
            where.append(" and (e.isLatest is null or e.isLatest <> 0)");
        }
        add(where, params, "e.thoiGianGui >= :tuNgay", "tuNgay", dauNgay(tuNgay, 0));
        add(where, params, "e.thoiGianGui < :denNgay", "denNgay", dauNgay(denNgay, 1));
        add(where, params, "e.ctdcThongTinCoSoId in :listCtdcId", "listCtdcId", listCtdcId);
        add(where, params, "e.bmBaoCaoId in :listBmBaoCaoId", "listBmBaoCaoId", listBmBaoCaoId);
        add(where, params, "bm.loaiBaoCao in :loaiList", "loaiList", loaiList);
        add(where, params, DON_VI, "maDonVi", maDonVi);
        addBaoCao(where, params, null, null, false, null, null, null, nam(maNam));
        return list(where, params);
    }

    /**
     * Báo cáo theo loại biểu mẫu có ngày số liệu trong khoảng (cả ngày cuối).
     */
    @Override
    public List<BcBaoCao> getByLoaiBCaoAndNSL(Integer loai, Date tuNgay, Date denNgay) {
        StringBuilder where = new StringBuilder("e.trangThai >= 0");
        Map<String, Object> params = new HashMap<>();
        add(where, params, "bm.loaiBaoCao = :loai", "loai", loai);
        add(where, params, "e.ngaySoLieu >= :tuNgay", "tuNgay", dauNgay(tuNgay, 0));
        add(where, params, "e.ngaySoLieu < :denNgay", "denNgay", dauNgay(denNgay, 1));
        return list(where, params);
    }

    /**
     * Các báo cáo đính chính của cùng một báo cáo: cùng công ty, biểu mẫu (hoặc nhóm của biểu mẫu khi
     * isNhomQuyMo), loại, ngày lập và năm; kỳ chỉ so khi báo cáo không phải loại lập đến ngày (isBaoCaoLapDenNgay 1).
     */
    @Override
    public List<BcBaoCao> getAllBcBaoCaoDinhChinhSameBaoCao(Integer ctdcId, Integer baoCaoId, Integer kyBaoCao, Integer loai, Date ngayLap,
            Integer namBaoCao, boolean isNhomQuyMo, int isBaoCaoLapDenNgay) {
        StringBuilder where = new StringBuilder("e.trangThai >= 0 and e.dinhChinh = 1");
        Map<String, Object> params = new HashMap<>();
        addBaoCao(where, params, ctdcId, baoCaoId, isNhomQuyMo, isBaoCaoLapDenNgay == 1 ? null : kyBaoCao, loai, ngayLap, namBaoCao);
        return list(where, params);
    }

    /**
     * Các báo cáo cùng một báo cáo (như getAllBcBaoCaoDinhChinhSameBaoCao) có dòng lịch sử, với trạng thái
     * trangThai trong lịch sử khi được cho; listNghiepVuId là các nhóm biểu mẫu cách nhau dấu phẩy.
     */
    @Override
    public List<BcBaoCao> getListBcBaoCaoInHistory(Integer ctdcId, Integer baoCaoId, Integer kyBaoCao, Integer trangThai, Date ngayLap,
            Integer namBaoCao, int isBaoCaoLapDenNgay, boolean isNhomQuyMo, Integer loai, String listNghiepVuId) {
        StringBuilder where = new StringBuilder("e.trangThai >= 0");
        Map<String, Object> params = new HashMap<>();
        addBaoCao(where, params, ctdcId, baoCaoId, isNhomQuyMo, isBaoCaoLapDenNgay == 1 ? null : kyBaoCao, loai, ngayLap, namBaoCao);
        if (trangThai == null) {
            where.append(" and e.id in (select ls.bcBaoCaoId from BcBaoCaoLichSu ls)");
        }
        add(where, params, "e.id in (select ls.bcBaoCaoId from BcBaoCaoLichSu ls where ls.trangThai = :trangThai)", "trangThai", trangThai);
        add(where, params, "bm.nhomBaoCao in :listNghiepVu", "listNghiepVu",
                listNghiepVuId == null ? null : ids(Arrays.asList(listNghiepVuId.split(","))));
        return list(where, params);
    }

    /**
     * Báo cáo của kỳ và ngày lập thuộc các công ty và biểu mẫu trong phạm vi khai thác của chuyên viên userHT.
     */
    @Override
    public List<BcBaoCao> getListBcBaoCaoForGiaHan(Integer userHT, Integer kyBaoCao, Date ngayLapBc) {
        StringBuilder where = new StringBuilder("e.trangThai >= 0");
        Map<String, Object> params = new HashMap<>();
        add(where, params, "e.ctdcThongTinCoSoId in (select pc.ctdcThongTinCoSoId from HtPhamViKhaiThacCongTy pc, HtPhamViKhaiThac pv"
                + " where pc.htPhamViKhaiThacId = pv.id and pv.sysUserId = :userHT) and e.bmBaoCaoId in (select pb.bmBaoCaoId"
                + " from HtPhamViKhaiThacBaoCao pb, HtPhamViKhaiThac pvb where pb.htPhamViKhaiThacId = pvb.id and pvb.sysUserId = :userHT)",
                "userHT", userHT);
        addBaoCao(where, params, null, null, false, kyBaoCao, null, ngayLapBc, null);
        return list(where, params);
    }

    @Override
    public boolean updateListBcBcBaoCao(List<BcBaoCao> listBaoCao) {
        return insertListBcBaoCaoXuLy(listBaoCao, null);
    }

    /**
     * Báo cáo đã gửi của công ty từ ngày ngayBcCuoi (dd/MM/yyyy), năm (0 là mọi năm) và đơn vị; null khi
     * ngày sai dạng.
     */
    @Override
    public List<BcBaoCao> getListBcBaoCaoDaGui(Integer ctdcId, String ngayBcCuoi, int namBaoCao, String maDonVi) {
        StringBuilder where = new StringBuilder("e.trangThai >= 0 and e.thoiGianGui is not null");
        Map<String, Object> params = new HashMap<>();
        try {
            add(where, params, "e.thoiGianGui >= :ngayBcCuoi", "ngayBcCuoi", ngay(ngayBcCuoi));
        } catch (ParseException e) {
            return null;
        }
        addBaoCao(where, params, ctdcId, null, false, null, null, null, namBaoCao > 0 ? namBaoCao : null);
        add(where, params, DON_VI, "maDonVi", maDonVi);
        return list(where, params);
    }

    /**
     * Id các công ty có báo cáo gửi trong khoảng ngày (cả ngày cuối) thuộc các loại biểu mẫu.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Integer> getListIdCTDCTTCSInBcBaoCao(Date tuNgay, Date denNgay, List<Integer> loaiList) {
        StringBuilder where = new StringBuilder("e.trangThai >= 0 and e.ctdcThongTinCoSoId is not null");
        Map<String, Object> params = new HashMap<>();
        add(where, params, "e.thoiGianGui >= :tuNgay", "tuNgay", dauNgay(tuNgay, 0));
        add(where, params, "e.thoiGianGui < :denNgay", "denNgay", dauNgay(denNgay, 1));
        add(where, params, "bm.loaiBaoCao in :loaiList", "loaiList", loaiList);
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            return query(em, "select distinct e.ctdcThongTinCoSoId" + FROM + where, params).getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Id các báo cáo (loại, kỳ, công ty, biểu mẫu, ngày số liệu trong khoảng) có giá trị của các chỉ tiêu.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Integer> getThongKeChiTieu(Integer loai, Integer kyBaoCao, List<Integer> listCtdcId, List<Integer> listBmBaoCaoId,
            List<Integer> listChiTieuId, Date tuNgay, Date denNgay) {
        StringBuilder where = new StringBuilder("e.trangThai >= 0");
        Map<String, Object> params = new HashMap<>();
        addBaoCao(where, params, null, null, false, kyBaoCao, loai, null, null);
        add(where, params, "e.ctdcThongTinCoSoId in :listCtdcId", "listCtdcId", listCtdcId);
        add(where, params, "e.bmBaoCaoId in :listBmBaoCaoId", "listBmBaoCaoId", listBmBaoCaoId);
        add(where, params, "e.id in (select g.bcBaoCaoId from BcBaoCaoGt g where g.dmChiTieuId in :listChiTieuId)", "listChiTieuId", listChiTieuId);
        add(where, params, "e.ngaySoLieu >= :tuNgay", "tuNgay", dauNgay(tuNgay, 0));
        add(where, params, "e.ngaySoLieu < :denNgay", "denNgay", dauNgay(denNgay, 1));
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            return query(em, "select distinct e.id" + FROM + where, params).getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Các công ty có báo cáo (chưa xóa) theo các biểu mẫu.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<CTDCThongTinCoSo> getThongTinCS(List<Integer> listBmBaoCaoId) {
        StringBuilder where = new StringBuilder("e.trangThai >= 0");
        Map<String, Object> params = new HashMap<>();
        add(where, params, "e.bmBaoCaoId in :listBmBaoCaoId", "listBmBaoCaoId", listBmBaoCaoId);
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            return query(em, "select c from CTDCThongTinCoSo c where c.id in (select e.ctdcThongTinCoSoId from BcBaoCao e where " + where
                    + ") order by c.tenDayDu", params).getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Báo cáo đã xóa logic, theo công ty, biểu mẫu, ngày gửi (dd/MM/yyyy, cả ngày cuối), đơn vị và năm.
     */
    @Override
    public PagingContainer searchBcBaoCaoXoa(List<String> listCtdcId, List<Integer> listBmBaoCaoId, String dateFrom, String dateTo,
            String maDonVi, String maNam, int pageIndex, int pageSize) throws ParseException {
        StringBuilder where = new StringBuilder("e.trangThai < 0");
        Map<String, Object> params = new HashMap<>();
        add(where, params, "e.ctdcThongTinCoSoId in :listCtdcId", "listCtdcId", ids(listCtdcId));
        add(where, params, "e.bmBaoCaoId in :listBmBaoCaoId", "listBmBaoCaoId", listBmBaoCaoId);
        add(where, params, "e.thoiGianGui >= :dateFrom", "dateFrom", ngay(dateFrom));
        add(where, params, "e.thoiGianGui < :dateTo", "dateTo", dauNgay(ngay(dateTo), 1));
        add(where, params, DON_VI, "maDonVi", maDonVi);
        addBaoCao(where, params, null, null, false, null, null, null, nam(maNam));
        return page(where, params, null, pageIndex, pageSize);
    }

    /**
     * Xóa hẳn một báo cáo cùng giá trị, lịch sử và dòng xử lý của nó.
     */
    @Override
    public Boolean deleteBcBaoCao(BcBaoCao baoCao) {
        return baoCao != null && removeBcBaoCao(Collections.singletonList(baoCao)) == 1;
    }

    /**
     * Báo cáo công bố thông tin: bản đã gửi, chưa bị ghi đè, theo loại, công ty, trạng thái, ngày gửi
     * (dd/MM/yyyy, cả ngày cuối), kỳ, từ khóa, đơn vị và năm.
     */
    @Override
    public PagingContainer searchForCBTT(Integer loai, List<String> listCtdcId, List<Integer> listTrangThai, String dateFrom, String dateTo,
            Integer kyBaoCao, String tuKhoa, String sortField, String maDonVi, String maNam, int pageIndex, int pageSize) throws ParseException {
        StringBuilder where = new StringBuilder("e.trangThai >= 0").append(HIEN_HANH);
        Map<String, Object> params = new HashMap<>();
        addBaoCao(where, params, null, null, false, kyBaoCao, loai, null, nam(maNam));
        add(where, params, "e.ctdcThongTinCoSoId in :listCtdcId", "listCtdcId", ids(listCtdcId));
        add(where, params, "e.trangThai in :listTrangThai", "listTrangThai", listTrangThai);
        add(where, params, "e.thoiGianGui >= :dateFrom", "dateFrom", ngay(dateFrom));
        add(where, params, "e.thoiGianGui < :dateTo", "dateTo", dauNgay(ngay(dateTo), 1));
        add(where, params, TU_KHOA, "tuKhoa", tuKhoa == null || tuKhoa.trim().isEmpty() ? null : "%" + tuKhoa.trim().toLowerCase() + "%");
        add(where, params, DON_VI, "maDonVi", maDonVi);
        return page(where, params, sortField, pageIndex, pageSize);
    }

    /**
     * Báo cáo cho thống kê theo đơn vị: bản đã gửi, chưa bị ghi đè, theo loại, đơn vị, năm và từ khóa. page
     * là số trang của người gọi; phân trang theo pageIndex (dòng đầu) và pageSize.
     */
    @Override
    public PagingContainer getListBaoCaoForThongKeDonVi(Integer loai, int page, String maDonVi, String maNam, String tuKhoa, String sortField,
            int pageIndex, int pageSize) throws Exception {
        return thongKe(loai, maDonVi, maNam, tuKhoa, sortField, pageIndex, pageSize, false);
    }

    /**
     * Các báo cáo trong listId thuộc các biểu mẫu, đơn vị, năm và các định kỳ (id BmBaoCaoDinhKy).
     */
    @Override
    public List<BcBaoCao> searchlstBcBaoCao(List<Integer> listId, List<Integer> listBmBaoCaoId, String maDonVi, String maNam,
            List<Integer> listKyBaoCaoId) {
        StringBuilder where = new StringBuilder("e.trangThai >= 0");
        Map<String, Object> params = new HashMap<>();
        add(where, params, "e.id in :listId", "listId", listId);
        add(where, params, "e.bmBaoCaoId in :listBmBaoCaoId", "listBmBaoCaoId", listBmBaoCaoId);
        add(where, params, DON_VI, "maDonVi", maDonVi);
        add(where, params, "e.bmBaoCaoDinhKyId in :listKyBaoCaoId", "listKyBaoCaoId", listKyBaoCaoId);
        addBaoCao(where, params, null, null, false, null, null, null, nam(maNam));
        return list(where, params);
    }

    /**
     * Đánh dấu các báo cáo đã bị bản mới ghi đè (isLatest = 0).
     */
    @Override
    public Boolean updateBanGhiBiGhiDe(List<BcBaoCao> listBaoCaoBiGhiDe) {
        List<Integer> ids = new ArrayList<>();
        if (listBaoCaoBiGhiDe != null) {
            for (BcBaoCao baoCao : listBaoCaoBiGhiDe) {
                ids.add(baoCao.getId());
            }
        }
        StringBuilder where = new StringBuilder("1=1");
        Map<String, Object> params = new HashMap<>();
        add(where, params, "e.id in :ids", "ids", ids);
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                if (!ids.isEmpty()) {
                    query(em, "update BcBaoCao e set e.isLatest = 0 where " + where, params).executeUpdate();
                }
                et.commit();
                return true;
            } catch (Exception e) {
                Utils.rollback(et);
                return false;
            }
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Tìm báo cáo (chưa xóa) theo loại (0 là mọi loại), trạng thái, biểu mẫu, công ty, các kỳ, ngày gửi
     * (dd/MM/yyyy, cả ngày cuối), công ty, biểu mẫu, từ khóa, tình trạng, các loại, kỳ, đơn vị, năm; coTTChungKhoan
     * chỉ lấy công ty có mã chứng khoán, isTKBCDungKy chỉ lấy báo cáo nộp đúng hạn.
     */
    @Override
    public PagingContainer searchNew(int loai, Integer trangThai, List<Integer> listBmBaoCaoId, List<String> listCtdcId,
            List<Integer> listKyBaoCao, String dateFrom, String dateTo, Integer ctdcId, Integer baoCaoId, String tuKhoa, String sortField,
            List<Integer> listTinhTrang, List<Integer> listLoai, Integer kyBaoCao, String maDonVi, String maNam, int pageIndex, int pageSize,
            boolean coTTChungKhoan, boolean isTKBCDungKy) throws ParseException {
        StringBuilder where = new StringBuilder("e.trangThai >= 0");
        Map<String, Object> params = new HashMap<>();
        addBaoCao(where, params, ctdcId, baoCaoId, false, kyBaoCao, loai > 0 ? loai : null, null, nam(maNam));
        add(where, params, "e.trangThai = :trangThai", "trangThai", trangThai);
        add(where, params, "e.bmBaoCaoId in :listBmBaoCaoId", "listBmBaoCaoId", listBmBaoCaoId);
        add(where, params, "e.ctdcThongTinCoSoId in :listCtdcId", "listCtdcId", ids(listCtdcId));
        add(where, params, "dk.kyBaoCao in :listKyBaoCao", "listKyBaoCao", listKyBaoCao);
        add(where, params, "e.thoiGianGui >= :dateFrom", "dateFrom", ngay(dateFrom));
        add(where, params, "e.thoiGianGui < :dateTo", "dateTo", dauNgay(ngay(dateTo), 1));
        add(where, params, TU_KHOA, "tuKhoa", tuKhoa == null || tuKhoa.trim().isEmpty() ? null : "%" + tuKhoa.trim().toLowerCase() + "%");
        add(where, params, "e.trangThaiGui in :listTinhTrang", "listTinhTrang", listTinhTrang);
        add(where, params, "bm.loaiBaoCao in :listLoai", "listLoai", listLoai);
        add(where, params, DON_VI, "maDonVi", maDonVi);
        if (coTTChungKhoan) {
            where.append(" and ct.maCkTrongNuoc is not null");
        }
        if (isTKBCDungKy) {
            where.append(" and (e.soNgayNopMuon is null or e.soNgayNopMuon <= 0)");
        }
        return page(where, params, sortField, pageIndex, pageSize);
    }

    /**
     * Lưu báo cáo cùng một dòng lịch sử và một dòng xử lý của nó.
     */
    @Override
    public Boolean updateBcBaoCao(BcBaoCao baoCao, BcBaoCaoLichSu bcBaoCaoLichSu, BcBaoCaoXuLy baoCaoXuLy) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                em.merge(baoCao);
                luuLichSu(em, baoCao.getId(), bcBaoCaoLichSu, null, null);
                if (baoCaoXuLy != null) {
                    baoCaoXuLy.setBcBaoCaoId(baoCao.getId());
                    em.merge(baoCaoXuLy);
                }
                et.commit();
                return true;
            } catch (Exception e) {
                Utils.rollback(et);
                return false;
            }
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Như getListBaoCaoForThongKeDonVi, chỉ các biểu mẫu liên quan báo cáo tài chính.
     */
    @Override
    public PagingContainer getDsBaoCaoForTKTC_DV(Integer loai, int page, String maDonVi, String maNam, String tuKhoa, String sortField,
            int pageIndex, int pageSize) throws ParseException {
        return thongKe(loai, maDonVi, maNam, tuKhoa, sortField, pageIndex, pageSize, true);
    }

    /**
     * Xóa logic (trạng thái s thành -1 - s) hoặc khôi phục các báo cáo; trả về số báo cáo đã đổi, 0 khi lỗi.
     */
    @Override
    public int xoa_KhoiPhucBaoCaoLogic(List<BcBaoCao> lstBaoCaoLogic, boolean isKhoiPhuc) throws Exception {
        List<Integer> ids = new ArrayList<>();
        if (lstBaoCaoLogic != null) {
            for (BcBaoCao baoCao : lstBaoCaoLogic) {
                ids.add(baoCao.getId());
            }
        }
        if (ids.isEmpty()) {
            return 0;
        }
        StringBuilder where = new StringBuilder(isKhoiPhuc ? "e.trangThai < 0" : "e.trangThai >= 0");
        Map<String, Object> params = new HashMap<>();
        add(where, params, "e.id in :ids", "ids", ids);
        params.put("ngayCapNhat", new Date());
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                int rowAffected = query(em, "update BcBaoCao e set e.trangThai = -1 - e.trangThai, e.ngayCapNhat = :ngayCapNhat where " + where,
                        params).executeUpdate();
                et.commit();
                return rowAffected;
            } catch (Exception e) {
                Utils.rollback(et);
                return 0;
            }
        } finally {
            Utils.close(em);
        }
    }

    /** Lưu dòng lịch sử mới của báo cáo, dòng lịch sử cũ và gắn các giá trị có id trong listGt vào báo cáo. */
    private static void luuLichSu(EntityManager em, int id, BcBaoCaoLichSu lichSu, BcBaoCaoLichSu lichSuCu, List<Integer> listGt) {
        if (lichSu != null) {
            lichSu.setBcBaoCaoId(id);
            em.merge(lichSu);
        }
        if (lichSuCu != null) {
            em.merge(lichSuCu);
        }
        StringBuilder where = new StringBuilder("1=1");
        Map<String, Object> params = new HashMap<>();
        add(where, params, "e.id in :listGt", "listGt", listGt);
        if (!params.isEmpty()) {
            params.put("bcBaoCaoId", id);
            query(em, "update BcBaoCaoGt e set e.bcBaoCaoId = :bcBaoCaoId where " + where, params).executeUpdate();
        }
    }

    /** Báo cáo chưa xóa, đã gửi, chưa bị ghi đè theo loại, đơn vị, năm, từ khóa; taiChinh chỉ lấy biểu mẫu báo cáo tài chính. */
    private PagingContainer thongKe(Integer loai, String maDonVi, String maNam, String tuKhoa, String sortField, int pageIndex, int pageSize,
            boolean taiChinh) {
        StringBuilder where = new StringBuilder("e.trangThai >= 0").append(HIEN_HANH);
        Map<String, Object> params = new HashMap<>();
        if (taiChinh) {
            where.append(" and bm.isQHeBaoCaoTaiChinh = 1");
        }
        addBaoCao(where, params, null, null, false, null, loai, null, nam(maNam));
        add(where, params, DON_VI, "maDonVi", maDonVi);
        add(where, params, TU_KHOA, "tuKhoa", tuKhoa == null || tuKhoa.trim().isEmpty() ? null : "%" + tuKhoa.trim().toLowerCase() + "%");
        return page(where, params, sortField, pageIndex, pageSize);
    }

    /**
     * Điều kiện cùng một báo cáo: công ty, biểu mẫu (hoặc cùng nhóm với biểu mẫu khi nhom), kỳ, loại biểu mẫu,
     * ngày lập (cả ngày) và năm của ngày số liệu; giá trị null không lọc.
     */
    private static void addBaoCao(StringBuilder where, Map<String, Object> params, Integer ctdcId, Integer baoCaoId, boolean nhom,
            Integer kyBaoCao, Integer loai, Date ngayLap, Integer nam) {
        add(where, params, "e.ctdcThongTinCoSoId = :ctdcId", "ctdcId", ctdcId);
        add(where, params, nhom ? "bm.nhomBaoCao = (select b.nhomBaoCao from BmBaoCao b where b.id = :baoCaoId)" : "e.bmBaoCaoId = :baoCaoId",
                "baoCaoId", baoCaoId);
        add(where, params, "dk.kyBaoCao = :kyBaoCao", "kyBaoCao", kyBaoCao);
        add(where, params, "bm.loaiBaoCao = :loai", "loai", loai);
        add(where, params, "e.ngaySoLieu >= :ngayLapTu", "ngayLapTu", dauNgay(ngayLap, 0));
        add(where, params, "e.ngaySoLieu < :ngayLapDen", "ngayLapDen", dauNgay(ngayLap, 1));
        add(where, params, "e.ngaySoLieu >= :namTu", "namTu", nam == null ? null : new GregorianCalendar(nam, 0, 1).getTime());
        add(where, params, "e.ngaySoLieu < :namDen", "namDen", nam == null ? null : new GregorianCalendar(nam + 1, 0, 1).getTime());
    }

    /**
     * Thêm " and (clause)" khi value được cho (khác null, chuỗi hay danh sách không rỗng); danh sách dài hơn
     * 100 phần tử được chia lô 100, nối bằng or.
     */
    private static void add(StringBuilder where, Map<String, Object> params, String clause, String name, Object value) {
        if (value == null || value instanceof String && ((String) value).trim().isEmpty()
                || value instanceof Collection && ((Collection<?>) value).isEmpty()) {
            return;
        }
        if (value instanceof String) {
            value = ((String) value).trim();
        }
        if (value instanceof List && ((List<?>) value).size() > 100) {
            List<?> list = (List<?>) value;
            where.append(" and (");
            for (int i = 0; i * 100 < list.size(); i++) {
                where.append(i == 0 ? "(" : " or (").append(clause.replace(":" + name, ":" + name + i)).append(")");
                params.put(name + i, new ArrayList<Object>(list.subList(i * 100, Math.min(list.size(), i * 100 + 100))));
            }
            where.append(")");
        } else {
            where.append(" and (").append(clause).append(")");
            params.put(name, value);
        }
    }

    /** Đầu ngày của date cộng soNgay ngày; null khi date null. */
    private static Date dauNgay(Date date, int soNgay) {
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, soNgay);
        return c.getTime();
    }

    /** Ngày dạng dd/MM/yyyy; null khi rỗng, ParseException khi sai dạng. */
    private static Date ngay(String text) throws ParseException {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        Date date = Utils.convertStringToTimestamp(text);
        if (date == null) {
            throw new ParseException(text, 0);
        }
        return date;
    }

    /** Mã năm (vd "2024") thành năm; null khi rỗng. */
    private static Integer nam(String maNam) {
        return maNam == null || maNam.trim().isEmpty() ? null : Integer.valueOf(maNam.trim());
    }

    /** Các id dạng chuỗi thành số, bỏ chuỗi rỗng. */
    private static List<Integer> ids(List<String> texts) {
        List<Integer> ids = new ArrayList<>();
        if (texts != null) {
            for (String text : texts) {
                if (text != null && !text.trim().isEmpty()) {
                    ids.add(Integer.valueOf(text.trim()));
                }
            }
        }
        return ids;
    }

    private static Query query(EntityManager em, String jpql, Map<String, Object> params) {
        Query query = em.createQuery(jpql);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            query.setParameter(param.getKey(), param.getValue());
        }
        return query;
    }

    /** Báo cáo theo điều kiện, mới cập nhật trước. */
    @SuppressWarnings("unchecked")
    private List<BcBaoCao> list(StringBuilder where, Map<String, Object> params) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            return query(em, "select e" + FROM + where + " order by e.ngayCapNhat DESC", params).getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /** Đếm và lấy một trang báo cáo; sắp xếp theo sortField ("thuộcTính [asc|desc]") hoặc mới cập nhật trước. */
    private PagingContainer page(StringBuilder where, Map<String, Object> params, String sortField, int pageIndex, int pageSize) {
        String order = " order by e.ngayCapNhat DESC";
        if (sortField != null && sortField.trim().matches("(?i)\\w+(\\s+(asc|desc))?")) {
            order = " order by e." + sortField.trim();
        }
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            PagingContainerImpl pagingContainer = new PagingContainerImpl();
            pagingContainer.setNumberOfRows((Long) query(em, "select count(e)" + FROM + where, params).getSingleResult());
            Query queryData = query(em, "select e" + FROM + where + order, params);
            queryData.setFirstResult(pageIndex);
            queryData.setMaxResults(pageSize);
            pagingContainer.setItems(queryData.getResultList());
            return pagingContainer;
        } finally {
            Utils.close(em);
        }
    }
}
