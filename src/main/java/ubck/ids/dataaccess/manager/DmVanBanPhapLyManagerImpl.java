/*
 * Provides paged search, a full list, lookup by id, insert, update, delete and duplicate checks
 * for legal-document records through JPA. Every method obtains a fresh EntityManager from the
 * injected factory and closes it in finally, so entities leave this class detached. Writes use
 * resource-local transactions, and failures are turned into return codes after a rollback. search
 * can filter by code, name and document type, and builds a count query alongside the data query
 * from the same conditions so that the reported total matches the paged items.
 */
package ubck.ids.dataaccess.manager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceException;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.DmVanBanPhapLyImpl;
import ubck.ids.dataaccess.entity.client.DmVanBanPhapLy;
import ubck.ids.dataaccess.manager.client.DmVanBanPhapLyManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * @class Mô tả: Lớp cài đặt tầng thao tác dữ liệu cho các đối tượng Văn bản pháp lý
 *
 */
@Stateless(mappedName = "DmVanBanPhapLyManager")
public class DmVanBanPhapLyManagerImpl implements DmVanBanPhapLyManager {

  /**
   * Container-injected and shared by all calls; no EntityManager is kept between calls.
   */
  @PersistenceUnit(unitName = "idsDataAccessClient")
  private EntityManagerFactory emf;

  @Override
  public PagingContainer search(String maVanBan, String tenVanBan, Integer loaiVanBan, String orderName, String orderType, int firstRowIndex, int rowsInPage) {
    // Only the String filters go here; the type filter below is written into the query text
    // instead.
    Map<String, String> params = new HashMap<String, String>();

    StringBuilder sbData = new StringBuilder();
    StringBuilder sbCount = new StringBuilder();
    // "where 1=1" lets each optional condition start with " and". sbCount never receives ordering,
    // since it does not affect a count.
    sbData.append("select e from DmVanBanPhapLy e where 1=1");
    sbCount.append("select count(e) from DmVanBanPhapLy e where 1=1");

    if (maVanBan != null && !maVanBan.isEmpty()) {
      sbData.append(" and lower(e.maVanBan) like :maVanBan");
      sbCount.append(" and lower(e.maVanBan) like :maVanBan");
      // Case-insensitive substring match: "  QD " becomes "%qd%". A value of only spaces passes
      // isEmpty and becomes "%%", which matches every non-null code.
      params.put("maVanBan", new StringBuilder("%").append(maVanBan.trim().toLowerCase()).append("%").toString());
    }

    if (tenVanBan != null && !tenVanBan.isEmpty()) {
      sbData.append(" and lower(e.tenVanBan) like :tenVanBan");
      sbCount.append(" and lower(e.tenVanBan) like :tenVanBan");
      params.put("tenVanBan", new StringBuilder("%").append(tenVanBan.trim().toLowerCase()).append("%").toString());
    }

    // Null or 0 means no type filter. The Integer's digits are written into both query strings, so
    // there is no parameter to bind for it.
    if (loaiVanBan != null && loaiVanBan != 0) {
      sbData.append(new StringBuilder(" and e.loaiVanBan = ").append(loaiVanBan).toString());
      sbCount.append(new StringBuilder(" and e.loaiVanBan = ").append(loaiVanBan).toString());
    }
    // Chỉ chấp nhận tên thuộc tính và chiều sắp xếp hợp lệ
    if (orderName != null && !orderName.isEmpty() && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")
        && (orderType == null || orderType.matches("(?i)(asc|desc)?"))) {
      // Reached only when orderName matches the property-path pattern and orderType is null,
      // empty, asc or desc in any case. For example, "tenVanBan" with "asc" gives " order by
      // e.tenVanBan asc".
      sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ").append(orderType == null ? "" : orderType).toString());
    } else {
      // Any rejected or missing sort input gives newest ngayCapNhat first.
      sbData.append(" order by e.ngayCapNhat DESC");
    }

    EntityManager em = null;
    try {
      PagingContainerImpl pagingContainer = new PagingContainerImpl();
      em = emf.createEntityManager();

      //Đếm tổng số bản ghi
      Query queryCount = em.createQuery(sbCount.toString());
      for (Map.Entry<String, String> entry : params.entrySet()) {
        queryCount.setParameter(entry.getKey(), entry.getValue());
      }
      // The count yields a Long (unboxed here) for the full filtered set, before paging narrows
      // the data query.
      long numberOfRows = (long) queryCount.getSingleResult();
      pagingContainer.setNumberOfRows(numberOfRows);

      //Lấy dữ liệu của 1 trang
      Query queryData = em.createQuery(sbData.toString());
      for (Map.Entry<String, String> entry : params.entrySet()) {
        queryData.setParameter(entry.getKey(), entry.getValue());
      }
      // Both int arguments are always applied. A negative value makes these setters throw
      // IllegalArgumentException.
      queryData.setFirstResult(firstRowIndex);
      queryData.setMaxResults(rowsInPage);
      pagingContainer.setItems(queryData.getResultList());

      return pagingContainer;
    } finally {
      Utils.close(em);
    }
  }

  @Override
  public List<DmVanBanPhapLy> getAll(){
    EntityManager em = null;
    StringBuilder sbData = new StringBuilder();
    // Returns every record, sorted by maVanBan, with no filter or paging.
    sbData.append("select e from DmVanBanPhapLy e where 1=1");
    sbData.append(" order by e.maVanBan");
    try {
      em = emf.createEntityManager();
      Query queryData = em.createQuery(sbData.toString());
      return queryData.getResultList();
    } finally {
      Utils.close(em);
    }
  }

  @Override
  public DmVanBanPhapLy getById(int vanBanId) {
    EntityManager em = null;
    try {
      em = this.emf.createEntityManager();
      // Returns null if no row has this id.
      return em.find(DmVanBanPhapLyImpl.class, vanBanId);
    } finally {
      Utils.close(em);
    }
  }

  @Override
  public boolean insert(DmVanBanPhapLy vanBanPhapLy) {
    EntityManager em = null;
    try {
      em = this.emf.createEntityManager();

      EntityTransaction et = em.getTransaction();
      try {
        et.begin();
        // Any exception from begin through commit is rolled back and reported as false. Only a
        // failure in creating the EntityManager escapes.
        em.persist(vanBanPhapLy);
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

  @Override
  public boolean update(DmVanBanPhapLy vanBanPhapLy) {
    EntityManager em = null;
    try {
      em = this.emf.createEntityManager();

      EntityTransaction et = em.getTransaction();
      try {
        et.begin();
        // merge copies the state onto a managed instance, so the passed object itself stays
        // detached.
        em.merge(vanBanPhapLy);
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

  @Override
  public int removeVanBanPhapLy(int vanBanId) {
    // Created outside the try: if this throws, there is nothing for the finally block to close.
    EntityManager em = this.emf.createEntityManager();

    try {
      EntityTransaction et = em.getTransaction();

      try {
        et.begin();
        // A bulk delete goes directly to the database, skipping callbacks and cascades. It returns
        // the count of rows removed.
        Query query = em.createQuery("delete from DmVanBanPhapLy e where e.id = :id");
        query.setParameter("id", vanBanId);
        int rowAffected = query.executeUpdate();
        et.commit();
        return rowAffected;
      } catch (PersistenceException e) {
        Utils.rollback(et);
        return -999;
      } catch (Exception e) {
        Utils.rollback(et);
        return 0;
      }
    } finally {
      Utils.close(em);
    }

  }

  @Override
  public boolean exist(String maVanBan, String tenVanBan, int vanBanId) {
    EntityManager em = null;
    try {
      em = this.emf.createEntityManager();
      // Finds another row, excluded by id, whose lowercased code or name equals the trimmed,
      // lowercased argument. The columns are not trimmed. A null argument throws
      // NullPointerException at trim.
      Query query = em.createQuery("select e from DmVanBanPhapLy e where " +
              " (lower(e.maVanBan) = :maVanBan or lower(e.tenVanBan) = :tenVanBan) " +
              " and e.id <> :id");
      query.setParameter("maVanBan", maVanBan.trim().toLowerCase());
      query.setParameter("tenVanBan", tenVanBan.trim().toLowerCase());
      query.setParameter("id", vanBanId);

      List list = query.getResultList();
      if (list.isEmpty()) {
        return false;
      }
      return true;
    } finally {
      Utils.close(em);
    }
  }
}
