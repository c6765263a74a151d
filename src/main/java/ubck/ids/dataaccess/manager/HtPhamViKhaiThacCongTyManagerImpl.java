package ubck.ids.dataaccess.manager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacCongTy;
import ubck.ids.dataaccess.entitycustom.ThongTinLienHeImpl;
import ubck.ids.dataaccess.entitycustom.client.ThongTinLienHe;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacCongTyManager;
import ubck.ids.dataaccess.utils.Utils;

/**
 * Công ty trong phạm vi khai thác của chuyên viên (HtPhamViKhaiThacCongTy).
 */
@Stateless(mappedName = "HtPhamViKhaiThacCongTyManager")
public class HtPhamViKhaiThacCongTyManagerImpl implements HtPhamViKhaiThacCongTyManager {

    @PersistenceUnit(unitName = "idsDataAccessClient")
    private EntityManagerFactory emf;

    /**
     * Lưu cả danh sách trong một giao dịch; danh sách null hoặc rỗng không lưu gì và trả về true.
     */
    @Override
    public boolean insert(List<HtPhamViKhaiThacCongTy> htPhamViKhaiThacCongTys) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                if (htPhamViKhaiThacCongTys != null) {
                    for (HtPhamViKhaiThacCongTy congTy : htPhamViKhaiThacCongTys) {
                        em.persist(congTy);
                    }
                }
                et.commit();
            } catch (Exception e) {
                Utils.rollback(et);
                return false;
            }
        } finally {
            Utils.close(em);
        }
        return true;
    }

    /**
     * Xóa các dòng công ty của các phạm vi đã cho; trả về số dòng đã xóa.
     */
    @Override
    public int removePhamViKhaiThacCongTy(List<Integer> htPhamViKhaiThacIds) {
        if (htPhamViKhaiThacIds == null || htPhamViKhaiThacIds.isEmpty()) {
            return 0;
        }
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                Map<String, Object> params = new HashMap<String, Object>();
                Query query = em.createQuery("delete from HtPhamViKhaiThacCongTy c where "
                        + inBatches("c.htPhamViKhaiThacId", "pvktIds", htPhamViKhaiThacIds, params));
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    query.setParameter(entry.getKey(), entry.getValue());
                }
                int rowAffected = query.executeUpdate();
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
     * Các dòng công ty của phạm vi; danh sách công ty cho trước thì chỉ các công ty đó.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HtPhamViKhaiThacCongTy> getByHtPhamViKhaiThacId(Integer htPhamViKhaiThacId, List<Integer> ctdcThongTinCoSoIds) {
        Map<String, Object> params = new HashMap<String, Object>();
        StringBuilder sb = new StringBuilder("select c from HtPhamViKhaiThacCongTy c where c.htPhamViKhaiThacId = :htPhamViKhaiThacId");
        params.put("htPhamViKhaiThacId", htPhamViKhaiThacId);
        if (ctdcThongTinCoSoIds != null && !ctdcThongTinCoSoIds.isEmpty()) {
            sb.append(" and ").append(inBatches("c.ctdcThongTinCoSoId", "ctdcIds", ctdcThongTinCoSoIds, params));
        }
        sb.append(" order by c.id");
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery(sb.toString());
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                query.setParameter(entry.getKey(), entry.getValue());
            }
            return query.getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Công ty đã thuộc phạm vi khai thác nào chưa.
     */
    @Override
    public boolean exist(Integer ctdcThongTinCoSoId) {
        if (ctdcThongTinCoSoId == null) {
            return false;
        }
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery("select count(c) from HtPhamViKhaiThacCongTy c where c.ctdcThongTinCoSoId = :ctdcId");
            query.setParameter("ctdcId", ctdcThongTinCoSoId);
            return (Long) query.getSingleResult() > 0;
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Id các công ty đã thuộc một phạm vi khai thác.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Integer> getCTDCThongTinCSPhamViKhaiThac() {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery("select distinct c.ctdcThongTinCoSoId from HtPhamViKhaiThacCongTy c where c.ctdcThongTinCoSoId is not null"
                    + " order by c.ctdcThongTinCoSoId", Integer.class);
            return query.getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Công ty có trong phạm vi khai thác này không; thiếu tham số thì false.
     */
    @Override
    public Boolean getCTDCThongTinCoSoIdList(Integer ctdcThongTinCoSoId, Integer htPhamViKhaiThacId) {
        if (ctdcThongTinCoSoId == null || htPhamViKhaiThacId == null) {
            return Boolean.FALSE;
        }
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery("select count(c) from HtPhamViKhaiThacCongTy c where c.ctdcThongTinCoSoId = :ctdcId"
                    + " and c.htPhamViKhaiThacId = :htPhamViKhaiThacId");
            query.setParameter("ctdcId", ctdcThongTinCoSoId);
            query.setParameter("htPhamViKhaiThacId", htPhamViKhaiThacId);
            return (Long) query.getSingleResult() > 0;
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Liên hệ của các chuyên viên (người dùng thuộc đơn vị) có phạm vi gồm các công ty: họ tên, email, điện thoại của
     * đơn vị (vụ), id công ty; mỗi chuyên viên một dòng cho mỗi công ty.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ThongTinLienHe> getThongTinChuyenVien(List<Integer> ctdcThongTinCoSoIds) {
        List<ThongTinLienHe> result = new ArrayList<ThongTinLienHe>();
        if (ctdcThongTinCoSoIds == null || ctdcThongTinCoSoIds.isEmpty()) {
            return result;
        }
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Map<String, Object> params = new HashMap<String, Object>();
            Query query = em.createQuery("select distinct u.fullname, u.email, dv.dienThoai, c.ctdcThongTinCoSoId from HtPhamViKhaiThacCongTy c"
                    + " join c.htPhamViKhaiThac p join p.sysUser u left join u.dmDonVi dv where u.dmDonViId is not null and "
                    + inBatches("c.ctdcThongTinCoSoId", "ctdcIds", ctdcThongTinCoSoIds, params) + " order by c.ctdcThongTinCoSoId, u.fullname");
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                query.setParameter(entry.getKey(), entry.getValue());
            }
            for (Object[] row : (List<Object[]>) query.getResultList()) {
                result.add(new ThongTinLienHeImpl((String) row[0], (String) row[1], (String) row[2], String.valueOf(row[3])));
            }
            return result;
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Các dòng công ty trong phạm vi của chuyên viên (mọi chuyên viên nếu null) còn hiệu lực vào ngày currentDate
     * (dd/MM/yyyy; trống thì không xét ngày), theo người dùng; ngày sai dạng cho danh sách rỗng.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HtPhamViKhaiThacCongTy> getCountOfCtdcByCvQuanLy(Integer sysUserId, String currentDate) {
        Map<String, Object> params = new HashMap<String, Object>();
        StringBuilder sb = new StringBuilder("select c from HtPhamViKhaiThacCongTy c join c.htPhamViKhaiThac p where 1=1");
        if (sysUserId != null) {
            sb.append(" and p.sysUserId = :sysUserId");
            params.put("sysUserId", sysUserId);
        }
        if (currentDate != null && !currentDate.trim().isEmpty()) {
            Timestamp ngay = Utils.convertStringToTimestamp(currentDate);
            if (ngay == null) {
                return new ArrayList<HtPhamViKhaiThacCongTy>();
            }
            sb.append(" and (p.ngayBatDau is null or p.ngayBatDau < :ngaySau) and (p.ngayKetThuc is null or p.ngayKetThuc >= :ngay)");
            params.put("ngay", ngay);
            params.put("ngaySau", new Timestamp(ngay.getTime() + 24L * 60L * 60L * 1000L));
        }
        sb.append(" order by p.sysUserId, c.ctdcThongTinCoSoId");
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery(sb.toString());
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                query.setParameter(entry.getKey(), entry.getValue());
            }
            return query.getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Điều kiện "in" chia lô 100 id, mỗi lô một tham số nối bằng or.
     */
    private static String inBatches(String path, String name, List<Integer> ids, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < ids.size(); i += 100) {
            if (i > 0) {
                sb.append(" or ");
            }
            sb.append(path).append(" in :").append(name).append(i);
            params.put(name + i, new ArrayList<Integer>(ids.subList(i, Math.min(i + 100, ids.size()))));
        }
        return sb.append(")").toString();
    }
}
