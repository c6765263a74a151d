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

import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThac;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacBaoCao;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacCongTy;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Phạm vi khai thác của chuyên viên: người dùng, thời hạn, các công ty và biểu mẫu báo cáo được khai thác.
 */
@Stateless(mappedName = "HtPhamViKhaiThacManager")
public class HtPhamViKhaiThacManagerImpl implements HtPhamViKhaiThacManager {

    @PersistenceUnit(unitName = "idsDataAccessClient")
    private EntityManagerFactory emf;

    /**
     * code: tên đăng nhập, name: họ tên, keyword: tên đăng nhập/họ tên/email của chuyên viên;
     * status "1" còn hiệu lực hôm nay, "0" hết hoặc chưa tới hiệu lực; type "1" người dùng thuộc đơn vị,
     * "2" người dùng của công ty; listid: id người dùng; triggerOn/triggerOff (dd/MM/yyyy): ngày bắt đầu từ,
     * ngày kết thúc đến (hết ngày). pageIndex là chỉ số bản ghi đầu như các lớp cùng loại.
     */
    @Override
    public PagingContainer search(String code, String name, String status, String type, List<Integer> listid, String keyword, String triggerOn,
            String triggerOff, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<String, Object>();
        StringBuilder sbWhere = new StringBuilder(" where 1=1");

        if (code != null && !code.trim().isEmpty()) {
            sbWhere.append(" and lower(u.username) like :code");
            params.put("code", like(code));
        }
        if (name != null && !name.trim().isEmpty()) {
            sbWhere.append(" and lower(u.fullname) like :name");
            params.put("name", like(name));
        }
        if (keyword != null && !keyword.trim().isEmpty()) {
            sbWhere.append(" and (lower(u.username) like :keyword or lower(u.fullname) like :keyword or lower(u.email) like :keyword)");
            params.put("keyword", like(keyword));
        }
        if (status != null && ("1".equals(status.trim()) || "0".equals(status.trim()))) {
            if ("1".equals(status.trim())) {
                sbWhere.append(" and (e.ngayBatDau is null or e.ngayBatDau <= :now) and (e.ngayKetThuc is null or e.ngayKetThuc >= :now)");
            } else {
                sbWhere.append(" and (e.ngayBatDau > :now or e.ngayKetThuc < :now)");
            }
            params.put("now", new Timestamp(System.currentTimeMillis()));
        }
        if (type != null && "1".equals(type.trim())) {
            sbWhere.append(" and u.dmDonViId is not null");
        } else if (type != null && "2".equals(type.trim())) {
            sbWhere.append(" and u.cTDCThongTinCoSoId is not null");
        }
        if (listid != null && !listid.isEmpty()) {
            sbWhere.append(" and ").append(inBatches("e.sysUserId", "listid", listid, params));
        }
        // Ngày sai dạng dd/MM/yyyy thì bỏ qua điều kiện đó
        Timestamp tuNgay = toTimestamp(triggerOn);
        if (tuNgay != null) {
            sbWhere.append(" and e.ngayBatDau >= :triggerOn");
            params.put("triggerOn", tuNgay);
        }
        Timestamp denNgay = toTimestamp(triggerOff);
        if (denNgay != null) {
            sbWhere.append(" and e.ngayKetThuc < :triggerOff");
            params.put("triggerOff", new Timestamp(denNgay.getTime() + 24L * 60L * 60L * 1000L));
        }

        EntityManager em = null;
        try {
            PagingContainerImpl pagingContainer = new PagingContainerImpl();
            em = emf.createEntityManager();
            Query queryCount = em.createQuery("select count(e) from HtPhamViKhaiThac e left join e.sysUser u" + sbWhere);
            Query queryData = em.createQuery("select e from HtPhamViKhaiThac e left join e.sysUser u" + sbWhere + " order by e.ngayCapNhat DESC");
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                queryCount.setParameter(entry.getKey(), entry.getValue());
                queryData.setParameter(entry.getKey(), entry.getValue());
            }
            pagingContainer.setNumberOfRows((Long) queryCount.getSingleResult());
            queryData.setFirstResult(pageIndex);
            queryData.setMaxResults(pageSize);
            pagingContainer.setItems(queryData.getResultList());
            return pagingContainer;
        } finally {
            Utils.close(em);
        }
    }

    @Override
    public boolean update(HtPhamViKhaiThac entity) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                em.merge(entity);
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
     * Xóa phạm vi cùng các dòng công ty và báo cáo của nó trong một giao dịch; trả về số phạm vi đã xóa.
     */
    @Override
    public int removeHtPhamViKhaiThac(int id) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                em.createQuery("delete from HtPhamViKhaiThacBaoCao b where b.htPhamViKhaiThacId = :id").setParameter("id", id).executeUpdate();
                em.createQuery("delete from HtPhamViKhaiThacCongTy c where c.htPhamViKhaiThacId = :id").setParameter("id", id).executeUpdate();
                int rowAffected = em.createQuery("delete from HtPhamViKhaiThac e where e.id = :id").setParameter("id", id).executeUpdate();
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
     * Phạm vi có id này nếu nó gồm công ty idCtdsthongtincs.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HtPhamViKhaiThac> getById(int id, int idCtdsthongtincs) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery("select e from HtPhamViKhaiThac e where e.id = :id"
                    + " and e.id in (select c.htPhamViKhaiThacId from HtPhamViKhaiThacCongTy c where c.ctdcThongTinCoSoId = :ctdcId)");
            query.setParameter("id", id);
            query.setParameter("ctdcId", idCtdsthongtincs);
            return query.getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Các phạm vi khác (id khác id này) cũng gồm công ty idCtdsthongtincs, mới cập nhật trước.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HtPhamViKhaiThac> getPVKT(int id, int idCtdsthongtincs) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery("select e from HtPhamViKhaiThac e where e.id <> :id"
                    + " and e.id in (select c.htPhamViKhaiThacId from HtPhamViKhaiThacCongTy c where c.ctdcThongTinCoSoId = :ctdcId)"
                    + " order by e.ngayCapNhat DESC");
            query.setParameter("id", id);
            query.setParameter("ctdcId", idCtdsthongtincs);
            return query.getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Lưu phạm vi, dòng công ty và các dòng báo cáo của nó trong một giao dịch; trả về id phạm vi, 0 nếu lỗi.
     */
    @Override
    public int insert(HtPhamViKhaiThac entity, HtPhamViKhaiThacCongTy phamViKhaiThacCongTy, List<HtPhamViKhaiThacBaoCao> phamViKhaiThacBaocaos) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                em.persist(entity);
                // id lấy từ sequence ngay khi persist
                int id = entity.getId();
                if (phamViKhaiThacCongTy != null) {
                    phamViKhaiThacCongTy.setHtPhamViKhaiThacId(id);
                    em.persist(phamViKhaiThacCongTy);
                }
                if (phamViKhaiThacBaocaos != null) {
                    for (HtPhamViKhaiThacBaoCao baoCao : phamViKhaiThacBaocaos) {
                        baoCao.setHtPhamViKhaiThacId(id);
                        em.persist(baoCao);
                    }
                }
                et.commit();
                return id;
            } catch (Exception e) {
                Utils.rollback(et);
                return 0;
            }
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Các phạm vi gồm công ty idctdscty hoặc một trong các công ty của danh sách; không có công ty nào thì rỗng.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HtPhamViKhaiThac> getByHtPhamViKhaiThacId(Integer idctdscty, List<CTDCThongTinCoSo> listctdscongty) {
        List<Integer> ctdcIds = new ArrayList<Integer>();
        if (idctdscty != null) {
            ctdcIds.add(idctdscty);
        }
        if (listctdscongty != null) {
            for (CTDCThongTinCoSo congTy : listctdscongty) {
                if (congTy != null) {
                    ctdcIds.add(congTy.getId());
                }
            }
        }
        if (ctdcIds.isEmpty()) {
            return new ArrayList<HtPhamViKhaiThac>();
        }
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Map<String, Object> params = new HashMap<String, Object>();
            Query query = em.createQuery("select e from HtPhamViKhaiThac e where e.id in (select c.htPhamViKhaiThacId from HtPhamViKhaiThacCongTy c where "
                    + inBatches("c.ctdcThongTinCoSoId", "ctdcIds", ctdcIds, params) + ") order by e.ngayCapNhat DESC");
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                query.setParameter(entry.getKey(), entry.getValue());
            }
            return query.getResultList();
        } finally {
            Utils.close(em);
        }
    }

    private static String like(String value) {
        return new StringBuilder("%").append(value.trim().toLowerCase()).append("%").toString();
    }

    private static Timestamp toTimestamp(String date) {
        return date == null || date.trim().isEmpty() ? null : Utils.convertStringToTimestamp(date);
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
