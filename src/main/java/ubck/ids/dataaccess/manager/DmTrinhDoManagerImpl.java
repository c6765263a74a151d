/*
 * Gives paged search, lookup by id, insert, update, delete and duplicate checks over JPA for
 * qualification-level records. Each call works in a short-lived EntityManager that is closed in
 * finally, so nothing stays cached between calls and results are detached. Insert and update
 * return false after rolling back on any failure. Delete returns the number of rows removed, or
 * -999 or 0 on failure. search keeps its count and data queries in step by appending each optional
 * filter to both and binding the same parameter map to each.
 */
package ubck.ids.dataaccess.manager;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceException;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.DmTrinhDoImpl;
import ubck.ids.dataaccess.entity.client.DmTrinhDo;
import ubck.ids.dataaccess.manager.client.DmTrinhDoManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * @class Mô tả: Lớp cài đặt tầng thao tác dữ liệu cho các đối tượng Trình độ
 *
 */
@Stateless(mappedName = "DmTrinhDoManager")
public class DmTrinhDoManagerImpl implements DmTrinhDoManager {
  /**
   * Shared by all calls; each method creates and closes its own EntityManager from it.
   */
  @PersistenceUnit(unitName = "idsDataAccessClient")
  private EntityManagerFactory emf;

  @Override
  public PagingContainer search(String maTrinhDo, String tenTrinhDo, String orderName, String orderType,
                                int firstRowIndex, int rowsInPage){
    // Maps each active filter name to its wildcard pattern, and is bound identically to both
    // queries.
    Map<String, String> params = new HashMap<String, String>();
    StringBuilder sbData = new StringBuilder();
    StringBuilder sbCount = new StringBuilder();

    // The 1=1 base lets the filters below be appended uniformly. Only sbData later gets an order
    // by: a caller-given property and direction when they pass the pattern checks, for example
    // "maTrinhDo" with "desc" giving " order by e.maTrinhDo desc", otherwise newest ngayCapNhat
    // first.
    sbData.append("select e from DmTrinhDo e where 1=1");
    sbCount.append("select count(e) from DmTrinhDo e where 1=1");

    if (maTrinhDo != null && !maTrinhDo.isEmpty()) {
      sbData.append(" and lower(e.maTrinhDo) like :maTrinhDo");
      sbCount.append(" and lower(e.maTrinhDo) like :maTrinhDo");
      // Trimmed and lowercased, then wrapped in %, so " DH " matches any code containing "dh". An
      // input of only spaces passes the isEmpty test and becomes "%%".
      params.put("maTrinhDo", new StringBuilder("%").append(maTrinhDo.trim().toLowerCase()).append("%").toString());
    }

    if (tenTrinhDo != null && !tenTrinhDo.isEmpty()) {
      sbData.append(" and lower(e.tenTrinhDo) like :tenTrinhDo");
      sbCount.append(" and lower(e.tenTrinhDo) like :tenTrinhDo");
      params.put("tenTrinhDo", new StringBuilder("%").append(tenTrinhDo.trim().toLowerCase()).append("%").toString());
    }
    
    // Chỉ chấp nhận tên thuộc tính và chiều sắp xếp hợp lệ
    if(orderName != null && !orderName.isEmpty() && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")
        && (orderType == null || orderType.matches("(?i)(asc|desc)?")))
    	sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ").append(orderType == null ? "" : orderType).toString());
    else
    	sbData.append(" order by e.ngayCapNhat DESC");
  

    EntityManager em = null;
    try {
      PagingContainerImpl pagingContainer = new PagingContainerImpl();
      // The EntityManager is opened only after both query strings are complete, and the finally
      // below closes it.
      em = this.emf.createEntityManager();

      // đếm số bản ghi
      Query queryCount = em.createQuery(sbCount.toString());
      for (Map.Entry<String, String> entry : params.entrySet()) {
        queryCount.setParameter(entry.getKey(), entry.getValue());
      }
      // The JPQL count result is a Long, unboxed here, and covers all matches regardless of
      // paging.
      long numberOfRows = (long) queryCount.getSingleResult();
      pagingContainer.setNumberOfRows(numberOfRows);

      // lấy dữ liệu của 1 trang
      Query queryData = em.createQuery(sbData.toString());
      for (Map.Entry<String, String> entry : params.entrySet()) {
        queryData.setParameter(entry.getKey(), entry.getValue());
      }


      // These primitive arguments are always applied, so paging cannot be switched off. A negative
      // value makes setFirstResult or setMaxResults throw IllegalArgumentException.
      queryData.setFirstResult(firstRowIndex);

      queryData.setMaxResults(rowsInPage);


      pagingContainer.setItems(queryData.getResultList());

      return pagingContainer;
    } finally {
      Utils.close(em);
    }
  }

  @Override
  public DmTrinhDo getById(int dmTrinhDoId) {
    EntityManager em = null;
    try {
      em = this.emf.createEntityManager();
      // Returns null when no row has this id. The entity is detached once em closes.
      return em.find(DmTrinhDoImpl.class, dmTrinhDoId);
    } finally {
      Utils.close(em);
    }
  }

  @Override
  public boolean insert(DmTrinhDo dmTrinhDo) {
    EntityManager em = null;
    try {
      em = this.emf.createEntityManager();
      EntityTransaction et = em.getTransaction();
      try {
        et.begin();
        // Any failure from begin to commit is rolled back and reported as false instead of being
        // thrown.
        em.persist(dmTrinhDo);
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
  public boolean update(DmTrinhDo dmTrinhDo) {
    EntityManager em = null;
    try {
      em = this.emf.createEntityManager();
      EntityTransaction et = em.getTransaction();
      try {
        et.begin();
        // merge returns a managed copy, which is discarded here. The caller's object stays
        // detached.
        em.merge(dmTrinhDo);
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
  public int removeTrinhDo(int dmTrinhDoId) {
    // Opened outside the try, so a creation failure propagates before there is anything to close.
    EntityManager em = this.emf.createEntityManager();
    try {
      EntityTransaction et = em.getTransaction();
      try {
        et.begin();
        // A bulk delete bypasses the persistence context, lifecycle callbacks and cascades.
        Query query = em.createQuery("delete from DmTrinhDo e where e.id = :id");
        query.setParameter("id", dmTrinhDoId);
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

  /** Trùng mã hoặc tên (bỏ khoảng trắng, không phân biệt hoa thường) với một bản ghi khác id. */
  @Override
  public boolean exist(String maTrinhDo, String tenTrinhDo, int dmTrinhDoId) {
    EntityManager em = null;
    try {
      em = this.emf.createEntityManager();
      Query query = em.createQuery("select e from DmTrinhDo e where " +
              " (lower(e.maTrinhDo) = :maTrinhDo or lower(e.tenTrinhDo) = :tenTrinhDo) " +
              " and e.id <> :id");
      query.setParameter("maTrinhDo", maTrinhDo.trim().toLowerCase());
      query.setParameter("tenTrinhDo", tenTrinhDo.trim().toLowerCase());
      query.setParameter("id", dmTrinhDoId);
      // Only the arguments are trimmed; stored values are only lowercased. A null code or name
      // throws NullPointerException at trim.
      return !query.getResultList().isEmpty();
    } finally {
      Utils.close(em);
    }
  }
}
