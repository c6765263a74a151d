/*
 * Stores and queries certificate records of type CTDCChungThuSo through JPA for a stateless EJB,
 * filtered by serial number, subject, validity dates and the owning cTDCThongTinCoSoId. Each
 * method opens its own EntityManager from the shared factory and closes it in a finally block, so
 * no persistence context outlives a call. Writes run in resource-local transactions that roll back
 * on any exception and report failure as false or 0 instead of throwing. The search method builds
 * matching count and data queries so that a page of rows comes back together with the total number
 * of matching rows.
 */
package ubck.ids.dataaccess.manager;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.CTDCChungThuSoImpl;
import ubck.ids.dataaccess.entity.client.CTDCChungThuSo;
import ubck.ids.dataaccess.manager.client.CTDCChungThuSoManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * The mappedName is the JNDI name under which clients look up this bean; it holds no per-caller
 * state, so any pooled instance may serve any call.
 */
@Stateless(mappedName = "CTDCChungThuSoManager")
public class CTDCChungThuSoManagerImpl implements CTDCChungThuSoManager {

    /**
     * Injected by the container from the idsDataAccessClient unit; it is the only state shared
     * across calls, and every method derives a fresh EntityManager from it.
     */
    @PersistenceUnit(unitName = "idsDataAccessClient")
    private EntityManagerFactory emf;

    /**
     * Returns one page of matches plus the total count; firstRowIndex is zero-based and rowsInPage
     * caps the items, e.g. 20 and 10 yield rows 21 to 30 of the ordered result.
     */
    @Override
    public PagingContainer search(String serialNumber, String subject, String ngayCapTu, String ngayCapDen, String ngayHetHanTu, String ngayHetHanDen,
                                  Integer cTDCThongTinCoSoId, String orderName, String orderType, int firstRowIndex, int rowsInPage) {
        Map<String, String> params = new HashMap<String, String>();
        StringBuilder sbData = new StringBuilder();
        StringBuilder sbCount = new StringBuilder();

        // The constant true condition lets every optional filter be appended uniformly as " and
        // ...", whether or not any filter came before it.
        sbData.append("select e from CTDCChungThuSo e where 1=1");
        sbCount.append("select count(e) from CTDCChungThuSo e where 1=1");

        // Each filter is appended to both builders in the same form, so the count matches the
        // number of rows the data query can page through.
        if (cTDCThongTinCoSoId != null) {
            sbData.append(" and e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId");
            sbCount.append(" and e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId");
        }
        if (serialNumber != null && !serialNumber.isEmpty()) {
            sbData.append(" and lower(e.serialNumber) like :serialNumber");
            sbCount.append(" and lower(e.serialNumber) like :serialNumber");
            params.put("serialNumber", new StringBuilder("%").append(serialNumber.trim().toLowerCase()).append("%").toString());

        }
        if (subject != null && !subject.isEmpty()) {
            sbData.append(" and lower(e.subject) like :subject");
            sbCount.append(" and lower(e.subject) like :subject");
            params.put("subject", new StringBuilder("%").append(subject.trim().toLowerCase()).append("%").toString());

        }
        // These two date filters compare against the entity's validForm attribute, while the
        // expiry filters below use validTo.
        if (ngayCapTu != null && !ngayCapTu.isEmpty()) {
            sbData.append(" and e.validForm >= :ngayCapTu");
            sbCount.append(" and e.validForm >= :ngayCapTu");
        }
        if (ngayCapDen != null && !ngayCapDen.isEmpty()) {
            sbData.append(" and e.validForm <= :ngayCapDen");
            sbCount.append(" and e.validForm <= :ngayCapDen");
        }
        if (ngayHetHanTu != null && !ngayHetHanTu.isEmpty()) {
            sbData.append(" and e.validTo >= :ngayHetHanTu");
            sbCount.append(" and e.validTo >= :ngayHetHanTu");
        }
        if (ngayHetHanDen != null && !ngayHetHanDen.isEmpty()) {
            sbData.append(" and e.validTo <= :ngayHetHanDen");
            sbCount.append(" and e.validTo <= :ngayHetHanDen");
        }
        // Only plain field names and a sort direction may be put into the query text
        if (orderName != null && !orderName.isEmpty() && orderName.matches("\\w+(\\.\\w+)*")
                && (orderType == null || orderType.matches("(?i)\\s*(asc|desc)?\\s*"))) {
            // For example, orderName "serialNumber" with orderType "desc" gives " order by
            // e.serialNumber desc"; a null orderType leaves the direction to the database default,
            // ascending.
            sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ").append(orderType == null ? "" : orderType).toString());
        } else {
            // Used when no usable sort is given, so the newest updates come first; the count query
            // never gets an order clause because it does not need one.
            sbData.append(" order by e.ngayCapNhat DESC");
        }

        EntityManager em = null;
        try {
            PagingContainerImpl pagingContainer = new PagingContainerImpl();
            em = emf.createEntityManager();

            Query queryCount = em.createQuery(sbCount.toString());
            Query queryData = em.createQuery(sbData.toString());
            if (cTDCThongTinCoSoId != null) {
                queryCount.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
                queryData.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
            }
            // The like pattern is rebuilt exactly as above: trimmed, lowercased and wrapped in %
            // so it matches anywhere in the lowercased column, e.g. " AB12 " becomes "%ab12%".
            if (serialNumber != null && !serialNumber.isEmpty()) {
                queryCount.setParameter("serialNumber", new StringBuilder("%").append(serialNumber.trim().toLowerCase()).append("%").toString());
                queryData.setParameter("serialNumber", new StringBuilder("%").append(serialNumber.trim().toLowerCase()).append("%").toString());

            }
            if (subject != null && !subject.isEmpty()) {
                queryCount.setParameter("subject", new StringBuilder("%").append(subject.trim().toLowerCase()).append("%").toString());
                queryData.setParameter("subject", new StringBuilder("%").append(subject.trim().toLowerCase()).append("%").toString());

            }
            if (ngayCapTu != null && !ngayCapTu.isEmpty()) {
                // Date strings are parsed by Utils.convertStringToTimestamp; a string it cannot
                // parse makes this call fail before any query runs.
                queryCount.setParameter("ngayCapTu", Utils.convertStringToTimestamp(ngayCapTu));
                queryData.setParameter("ngayCapTu", Utils.convertStringToTimestamp(ngayCapTu));
            }
            if (ngayCapDen != null && !ngayCapDen.isEmpty()) {
                // The upper bound is moved one day later; if the parsed end date is 00:00 on the
                // 10th, the bound becomes 00:00 on the 11th, so records later on the 10th still
                // satisfy the <= test. The constructor value is replaced at once by setTime.
                Timestamp thoiGianKetThucAdd1Day = new Timestamp(1000000);
                thoiGianKetThucAdd1Day.setTime(Utils.convertStringToTimestamp(ngayCapDen).getTime() + 24L * 60L * 60L * 1000L);
                queryData.setParameter("ngayCapDen", thoiGianKetThucAdd1Day);
                queryCount.setParameter("ngayCapDen", thoiGianKetThucAdd1Day);
            }
            if (ngayHetHanTu != null && !ngayHetHanTu.isEmpty()) {
                queryCount.setParameter("ngayHetHanTu", Utils.convertStringToTimestamp(ngayHetHanTu));
                queryData.setParameter("ngayHetHanTu", Utils.convertStringToTimestamp(ngayHetHanTu));
            }
            if (ngayHetHanDen != null && !ngayHetHanDen.isEmpty()) {
                Timestamp thoiGianKetThucAdd1Day = new Timestamp(1000000);
                thoiGianKetThucAdd1Day.setTime(Utils.convertStringToTimestamp(ngayHetHanDen).getTime() + 24L * 60L * 60L * 1000L);
                queryData.setParameter("ngayHetHanDen", thoiGianKetThucAdd1Day);
                queryCount.setParameter("ngayHetHanDen", thoiGianKetThucAdd1Day);
            }
            // JPQL count returns a Long, so the cast holds; it runs before paging is applied,
            // giving the total across all pages.
            long numberOfRows = (Long) queryCount.getSingleResult();
            pagingContainer.setNumberOfRows(numberOfRows);

            queryData.setFirstResult(firstRowIndex);
            queryData.setMaxResults(rowsInPage);
            pagingContainer.setItems(queryData.getResultList());
            return pagingContainer;
        } finally {
            // Runs on success and on any exception, so the EntityManager is released even when
            // parsing or querying throws.
            Utils.close(em);
        }
    }

    /**
     * Returns the entity with that primary key, or null when none exists; it is detached once the
     * EntityManager closes.
     */
    @Override
    public CTDCChungThuSo getById(int cTDCChungThuSoId) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            return em.find(CTDCChungThuSoImpl.class, cTDCChungThuSoId);
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Persists the given object in its own transaction; any failure in persist or commit rolls
     * back and returns false, and true is returned only after a successful commit.
     */
    @Override
    public boolean insert(CTDCChungThuSo cTDCChungThuSo) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                em.persist(cTDCChungThuSo);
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
     * Merges the object's state into the stored row, inserting it if no row with that identity
     * exists; failures roll back and return false.
     */
    @Override
    public boolean update(CTDCChungThuSo cTDCChungThuSo) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                em.merge(cTDCChungThuSo);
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
     * Returns the number of rows deleted: 1 when the id existed, 0 when it did not or when the
     * delete failed and was rolled back.
     */
    @Override
    public int removeChungThuSo(int cTDCChungThuSoId) {
        // Created outside the try, so a failure to obtain the EntityManager propagates to the
        // caller instead of returning 0.
        EntityManager em = emf.createEntityManager();
        try {
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                Query query = em.createQuery("delete from CTDCChungThuSo e where e.id = :id");
                query.setParameter("id", cTDCChungThuSoId);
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
     * Tells whether another record under the same cTDCThongTinCoSoId already uses this serial
     * number, ignoring case and surrounding spaces; serialNumber must not be null.
     */
    @Override
    public boolean exist(String serialNumber, Integer cTDCThongTinCoSoId, int cTDCChungThuSoId) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            // Excluding e.id lets an update of a record pass the check against its own row; for a
            // new record, an id that no stored row has excludes nothing.
            Query query = em.createQuery("select e from CTDCChungThuSo e where  lower(e.serialNumber) = :serialNumber and e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId  and e.id <> :id");
            query.setParameter("serialNumber", serialNumber.trim().toLowerCase());
            query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
            query.setParameter("id", cTDCChungThuSoId);
            List<?> list = query.getResultList();
            return !list.isEmpty();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * True when at least one certificate record belongs to the given cTDCThongTinCoSoId.
     */
    @Override
    public boolean checkExistToken(Integer cTDCThongTinCoSoId) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery("select e from CTDCChungThuSo e where  e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId ");
            query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
            List<?> list = query.getResultList();
            return !list.isEmpty();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * All merges share one transaction, so a failure in any item rolls back every item and returns
     * false.
     */
    @Override
    public boolean updateList(List<CTDCChungThuSo> cTDCChungThuSoList) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                // A null or empty list skips the loop, commits an empty transaction and returns
                // true.
                if (cTDCChungThuSoList != null && !cTDCChungThuSoList.isEmpty()) {
                    for (CTDCChungThuSo chungThuSo : cTDCChungThuSoList) {
                        em.merge(chungThuSo);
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
     * Finds a record by exact, case-sensitive match on whichever of the four criteria are given;
     * with none given, the query has no WHERE clause and selects all records.
     */
    @Override
    public CTDCChungThuSo checkSign(Integer cTDCThongTinCoSoId, String serialNumber, String rootCer, Integer trangThai) {
        String sql = "";
        EntityManager em = null;
        CTDCChungThuSo cTDCChungThuSo;
        // Each present criterion adds "WHERE " if it is first and " AND " otherwise, e.g. serial
        // number and status give "WHERE o.serialNumber =:serialNumber  AND o.trangThai = 1".
        if (serialNumber != null && !serialNumber.isEmpty()) {
            if (sql.isEmpty()) {
                sql = "WHERE ";
            } else {
                sql += " AND ";
            }
            sql += "o.serialNumber =:serialNumber ";
        }
        if (cTDCThongTinCoSoId != null) {
            if (sql.isEmpty()) {
                sql = "WHERE ";
            } else {
                sql += " AND ";
            }
            sql += "o.cTDCThongTinCoSoId =:cTDCThongTinCoSoId ";
        }
        if (rootCer != null && !rootCer.isEmpty()) {
            if (sql.isEmpty()) {
                sql = "WHERE ";
            } else {
                sql += " AND ";
            }
            sql += "o.rootCer =:rootCer ";
        }
        if (trangThai != null) {
            if (sql.isEmpty()) {
                sql = "WHERE ";
            } else {
                sql += " AND ";
            }
            // The status is written into the query text as an integer literal rather than bound as
            // a parameter, so it has no setParameter call below.
            sql += "o.trangThai = " + trangThai;
        }
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery(new StringBuilder("SELECT o FROM CTDCChungThuSo o ").append(sql).toString());
            if (serialNumber != null && !serialNumber.isEmpty()) {
                query.setParameter("serialNumber", serialNumber);
            }
            if (cTDCThongTinCoSoId != null) {
                query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
            }
            if (rootCer != null && !rootCer.isEmpty()) {
                query.setParameter("rootCer", rootCer);
            }
            cTDCChungThuSo = null;
            // When no row matches, get(0) throws, and the catch below turns that into a null
            // result; with several matches, only the first returned is used.
            if (query.getResultList() != null) {
                cTDCChungThuSo = (CTDCChungThuSo) query.getResultList().get(0);
            }
            return cTDCChungThuSo;
        } catch (Exception e) {
            return null;
        } finally {
            Utils.close(em);
        }
    }
}
