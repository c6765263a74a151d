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

import ubck.ids.dataaccess.entity.HtPhamViKhaiThacBaoCaoImpl;
import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacBaoCao;
import ubck.ids.dataaccess.manager.client.HtPhamViKhaiThacBaoCaoManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Biểu mẫu báo cáo trong phạm vi khai thác của chuyên viên (HtPhamViKhaiThacBaoCao).
 */
@Stateless(mappedName = "HtPhamViKhaiThacBaoCaoManager")
public class HtPhamViKhaiThacBaoCaoManagerImpl implements HtPhamViKhaiThacBaoCaoManager {

    @PersistenceUnit(unitName = "idsDataAccessClient")
    private EntityManagerFactory emf;

    @Override
    public boolean insert(HtPhamViKhaiThacBaoCao htPhamViKhaiThacBaoCao) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                em.persist(htPhamViKhaiThacBaoCao);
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
     * Xóa các dòng báo cáo của các phạm vi đã cho; trả về số dòng đã xóa.
     */
    @Override
    public int removePhamViKhaiThacBaoCao(List<Integer> htPhamViKhaiThacIds) {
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
                Query query = em.createQuery("delete from HtPhamViKhaiThacBaoCao b where "
                        + inBatches("b.htPhamViKhaiThacId", "pvktIds", htPhamViKhaiThacIds, params));
                setParameters(query, params);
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
     * Id người dùng -> id các biểu mẫu trong phạm vi khai thác của người đó.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map<Integer, List<Integer>> getMapUserPhanQuyen() {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery("select distinct p.sysUserId, b.bmBaoCaoId from HtPhamViKhaiThacBaoCao b join b.htPhamViKhaiThac p"
                    + " where p.sysUserId is not null and b.bmBaoCaoId is not null order by p.sysUserId, b.bmBaoCaoId");
            Map<Integer, List<Integer>> map = new HashMap<Integer, List<Integer>>();
            for (Object[] row : (List<Object[]>) query.getResultList()) {
                List<Integer> bmBaoCaoIds = map.get(row[0]);
                if (bmBaoCaoIds == null) {
                    bmBaoCaoIds = new ArrayList<Integer>();
                    map.put((Integer) row[0], bmBaoCaoIds);
                }
                bmBaoCaoIds.add((Integer) row[1]);
            }
            return map;
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Các biểu mẫu trong phạm vi khai thác của người dùng.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BmBaoCao> getListBmBaoCaoBySysUser(Integer userId) {
        if (userId == null) {
            return new ArrayList<BmBaoCao>();
        }
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery("select bm from BmBaoCao bm where bm.id in (select b.bmBaoCaoId from HtPhamViKhaiThacBaoCao b"
                    + " join b.htPhamViKhaiThac p where p.sysUserId = :userId) order by bm.ngayCapNhat DESC");
            query.setParameter("userId", userId);
            return query.getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Các dòng báo cáo của phạm vi htPhamViKhaiThacId / của người dùng userId. tuKhoa: mã, tên biểu mẫu, tên, tên đăng nhập
     * chuyên viên; tenCongTy: công ty của phạm vi; fileNameBaoCao, ngayNop (dd/MM/yyyy): báo cáo công ty đó đã nộp theo biểu
     * mẫu (tệp toàn văn, ngày gửi). Ngày nộp sai dạng cho kết quả rỗng. pageIndex là chỉ số bản ghi đầu; null thì không phân trang.
     */
    @Override
    public PagingContainer getByHtPhamViKhaiThacId(String tuKhoa, String tenCongTy, Integer htPhamViKhaiThacId, Integer userId, String tenChuyenVien,
            String fileNameBaoCao, String tenBaoCao, String ngayNop, Integer pageIndex, Integer pageSize) {
        PagingContainerImpl pagingContainer = new PagingContainerImpl();
        Timestamp ngayNopTs = null;
        if (ngayNop != null && !ngayNop.trim().isEmpty()) {
            ngayNopTs = Utils.convertStringToTimestamp(ngayNop);
            if (ngayNopTs == null) {
                pagingContainer.setItems(new ArrayList<HtPhamViKhaiThacBaoCao>());
                return pagingContainer;
            }
        }
        Map<String, Object> params = new HashMap<String, Object>();
        StringBuilder sbWhere = new StringBuilder(" where 1=1");
        if (htPhamViKhaiThacId != null) {
            sbWhere.append(" and b.htPhamViKhaiThacId = :htPhamViKhaiThacId");
            params.put("htPhamViKhaiThacId", htPhamViKhaiThacId);
        }
        if (userId != null) {
            sbWhere.append(" and p.sysUserId = :userId");
            params.put("userId", userId);
        }
        if (tuKhoa != null && !tuKhoa.trim().isEmpty()) {
            sbWhere.append(" and (lower(bm.maBaoCao) like :tuKhoa or lower(bm.tenBaoCao) like :tuKhoa or lower(u.fullname) like :tuKhoa"
                    + " or lower(u.username) like :tuKhoa)");
            params.put("tuKhoa", like(tuKhoa));
        }
        if (tenChuyenVien != null && !tenChuyenVien.trim().isEmpty()) {
            sbWhere.append(" and lower(u.fullname) like :tenChuyenVien");
            params.put("tenChuyenVien", like(tenChuyenVien));
        }
        if (tenBaoCao != null && !tenBaoCao.trim().isEmpty()) {
            sbWhere.append(" and lower(bm.tenBaoCao) like :tenBaoCao");
            params.put("tenBaoCao", like(tenBaoCao));
        }
        sbWhere.append(congTyCondition(tenCongTy, fileNameBaoCao, ngayNopTs, null, params));

        String from = " from HtPhamViKhaiThacBaoCao b join b.htPhamViKhaiThac p left join p.sysUser u left join b.bmBaoCao bm";
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query queryCount = em.createQuery("select count(b)" + from + sbWhere);
            Query queryData = em.createQuery("select b" + from + sbWhere + " order by b.ngayCapNhat DESC, b.id");
            setParameters(queryCount, params);
            setParameters(queryData, params);
            pagingContainer.setNumberOfRows((Long) queryCount.getSingleResult());
            if (pageIndex != null) {
                queryData.setFirstResult(pageIndex);
            }
            if (pageSize != null) {
                queryData.setMaxResults(pageSize);
            }
            pagingContainer.setItems(queryData.getResultList());
            return pagingContainer;
        } finally {
            Utils.close(em);
        }
    }

    @Override
    public HtPhamViKhaiThacBaoCao getById(Integer id) {
        if (id == null) {
            return null;
        }
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            return em.find(HtPhamViKhaiThacBaoCaoImpl.class, id);
        } finally {
            Utils.close(em);
        }
    }

    @Override
    public boolean update(HtPhamViKhaiThacBaoCao htPhamViKhaiThacBaoCao) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                em.merge(htPhamViKhaiThacBaoCao);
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
     * Các dòng báo cáo của phạm vi thuộc người dùng userId hoặc một người trong sysUserIds, có biểu mẫu báo cáo theo
     * một trong các kỳ dmChuKys (BmBaoCaoDinhKy.kyBaoCao); danh sách rỗng thì không lọc theo nó.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HtPhamViKhaiThacBaoCao> getByHtPhamViKhaiThacId(int userId, List<Integer> dmChuKys, List<Integer> sysUserIds) {
        Map<String, Object> params = new HashMap<String, Object>();
        StringBuilder sb = new StringBuilder("select b from HtPhamViKhaiThacBaoCao b join b.htPhamViKhaiThac p where (p.sysUserId = :userId");
        params.put("userId", userId);
        if (sysUserIds != null && !sysUserIds.isEmpty()) {
            sb.append(" or ").append(inBatches("p.sysUserId", "sysUserIds", sysUserIds, params));
        }
        sb.append(")");
        sb.append(chuKyCondition(dmChuKys, params));
        sb.append(" order by b.id");
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery(sb.toString());
            setParameters(query, params);
            return query.getResultList();
        } finally {
            Utils.close(em);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Integer> getBieuMauIdByPvkt(Integer phamViKhaiThacId) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery("select distinct b.bmBaoCaoId from HtPhamViKhaiThacBaoCao b where b.htPhamViKhaiThacId = :id"
                    + " and b.bmBaoCaoId is not null order by b.bmBaoCaoId", Integer.class);
            query.setParameter("id", phamViKhaiThacId);
            return query.getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Các dòng báo cáo của phạm vi gồm một trong các công ty, thuộc một trong các người dùng, có biểu mẫu báo cáo theo
     * một trong các kỳ; danh sách null hoặc rỗng thì không lọc theo nó.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HtPhamViKhaiThacBaoCao> getPVKTBCByCtdcThongTinCoSoId(List<Integer> ctdcThongTinCoSoIds, List<Integer> sysUserIds, List<Integer> dmChuKys) {
        Map<String, Object> params = new HashMap<String, Object>();
        StringBuilder sb = new StringBuilder("select b from HtPhamViKhaiThacBaoCao b join b.htPhamViKhaiThac p where 1=1");
        if (ctdcThongTinCoSoIds != null && !ctdcThongTinCoSoIds.isEmpty()) {
            sb.append(" and b.htPhamViKhaiThacId in (select c.htPhamViKhaiThacId from HtPhamViKhaiThacCongTy c where ")
                    .append(inBatches("c.ctdcThongTinCoSoId", "ctdcIds", ctdcThongTinCoSoIds, params)).append(")");
        }
        if (sysUserIds != null && !sysUserIds.isEmpty()) {
            sb.append(" and ").append(inBatches("p.sysUserId", "sysUserIds", sysUserIds, params));
        }
        sb.append(chuKyCondition(dmChuKys, params));
        sb.append(" order by b.id");
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery(sb.toString());
            setParameters(query, params);
            return query.getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Các dòng báo cáo trong phạm vi của chuyên viên, với công ty quản lý có tên tenCongTy và đã nộp báo cáo theo biểu mẫu
     * đó vào ngày ngayNop (dd/MM/yyyy), lần nộp lanNop (BcBaoCao.version). Ngày hoặc lần nộp sai dạng cho danh sách rỗng.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HtPhamViKhaiThacBaoCao> getListBmBaoCaoByCtyDoChuyenVienQLy(Integer sysUserId, String tenCongTy, String ngayNop, String lanNop) {
        Timestamp ngayNopTs = null;
        Integer lanNopInt = null;
        try {
            if (ngayNop != null && !ngayNop.trim().isEmpty()) {
                ngayNopTs = Utils.convertStringToTimestamp(ngayNop);
                if (ngayNopTs == null) {
                    return new ArrayList<HtPhamViKhaiThacBaoCao>();
                }
            }
            if (lanNop != null && !lanNop.trim().isEmpty()) {
                lanNopInt = Integer.valueOf(lanNop.trim());
            }
        } catch (NumberFormatException e) {
            return new ArrayList<HtPhamViKhaiThacBaoCao>();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        StringBuilder sb = new StringBuilder("select b from HtPhamViKhaiThacBaoCao b join b.htPhamViKhaiThac p where 1=1");
        if (sysUserId != null) {
            sb.append(" and p.sysUserId = :sysUserId");
            params.put("sysUserId", sysUserId);
        }
        sb.append(congTyCondition(tenCongTy, null, ngayNopTs, lanNopInt, params));
        sb.append(" order by b.id");
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery(sb.toString());
            setParameters(query, params);
            return query.getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Điều kiện: phạm vi có công ty mang tên tenCongTy (tên đầy đủ hoặc viết tắt), và công ty đó đã nộp báo cáo (BcBaoCao)
     * theo biểu mẫu của dòng với tệp, ngày gửi, lần nộp đã cho; không có điều kiện nào thì trả về chuỗi rỗng.
     */
    private static String congTyCondition(String tenCongTy, String fileName, Timestamp ngayNop, Integer lanNop, Map<String, Object> params) {
        StringBuilder sbBaoCao = new StringBuilder();
        if (fileName != null && !fileName.trim().isEmpty()) {
            sbBaoCao.append(" and lower(r.fileToanVan) like :fileName");
            params.put("fileName", like(fileName));
        }
        if (ngayNop != null) {
            sbBaoCao.append(" and r.thoiGianGui >= :ngayNopTu and r.thoiGianGui < :ngayNopDen");
            params.put("ngayNopTu", ngayNop);
            params.put("ngayNopDen", new Timestamp(ngayNop.getTime() + 24L * 60L * 60L * 1000L));
        }
        if (lanNop != null) {
            sbBaoCao.append(" and r.version = :lanNop");
            params.put("lanNop", lanNop);
        }
        boolean coTen = tenCongTy != null && !tenCongTy.trim().isEmpty();
        if (!coTen && sbBaoCao.length() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(" and exists (select c from HtPhamViKhaiThacCongTy c where c.htPhamViKhaiThacId = b.htPhamViKhaiThacId");
        if (coTen) {
            sb.append(" and c.ctdcThongTinCoSoId in (select ct.id from CTDCThongTinCoSo ct where lower(ct.tenDayDu) like :tenCongTy"
                    + " or lower(ct.tenVietTat) like :tenCongTy)");
            params.put("tenCongTy", like(tenCongTy));
        }
        if (sbBaoCao.length() > 0) {
            sb.append(" and exists (select r from BcBaoCao r where r.bmBaoCaoId = b.bmBaoCaoId and r.ctdcThongTinCoSoId = c.ctdcThongTinCoSoId")
                    .append(sbBaoCao).append(")");
        }
        return sb.append(")").toString();
    }

    /**
     * Điều kiện biểu mẫu có kỳ báo cáo trong danh sách; danh sách null hoặc rỗng thì chuỗi rỗng.
     */
    private static String chuKyCondition(List<Integer> dmChuKys, Map<String, Object> params) {
        if (dmChuKys == null || dmChuKys.isEmpty()) {
            return "";
        }
        params.put("dmChuKys", dmChuKys);
        return " and exists (select d from BmBaoCaoDinhKy d where d.bmBaoCaoId = b.bmBaoCaoId and d.kyBaoCao in :dmChuKys)";
    }

    private static String like(String value) {
        return new StringBuilder("%").append(value.trim().toLowerCase()).append("%").toString();
    }

    private static void setParameters(Query query, Map<String, Object> params) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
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
