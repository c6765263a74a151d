/*
 * Handles paged search, lookup by id, insert, update, delete and duplicate checks for province
 * records through JPA. Each method opens its own EntityManager from the injected factory and
 * closes it in a finally block, so no persistence context outlives a call and every returned
 * entity is detached. Writes run in resource-local EntityTransactions and report failure through
 * return values instead of exceptions: false from insert and update, and 0 or -999 from delete.
 * search builds a data query and a count query from the same optional filters, so the total and
 * the page agree.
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

import ubck.ids.dataaccess.entity.DmTinhThanhImpl;
import ubck.ids.dataaccess.entity.client.DmTinhThanh;
import ubck.ids.dataaccess.manager.client.DmTinhThanhManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * @class Mô tả: Lớp cài đặt tầng thao tác dữ liệu cho các đối tượng Tỉnh, thành phố
 *
 */
@Stateless(mappedName = "DmTinhThanhManager")
public class DmTinhThanhManagerImpl implements DmTinhThanhManager {

  /**
   * Injected by the container and shared by every call; each call creates and closes its own
   * EntityManager from it.
   */
  @PersistenceUnit(unitName = "idsDataAccessClient")
  private EntityManagerFactory emf;

  @Override
  public PagingContainer search(String maTinhThanh, String tenTinhThanh, String orderName, String orderType,
      Integer firstRowIndex, Integer rowsInPage) {
    // Holds the bound value of each filter that is present. Both queries get every entry, so each
    // key must appear in both query strings.
    Map<String, String> params = new HashMap<String, String>();

    // sbData gets the filters plus an order by clause; sbCount gets only the filters, because
    // ordering does not change a count. The sort is taken from orderName and orderType only when
    // orderName looks like a property path and orderType is null, empty, asc or desc in any case.
    // For example, "tenTinhThanh" with "ASC" gives " order by e.tenTinhThanh ASC"; any other input
    // falls back to newest ngayCapNhat first.
    StringBuilder sbData = new StringBuilder();
    StringBuilder sbCount = new StringBuilder();
    // "where 1=1" lets every filter be appended as " and ..." without tracking which condition
    // comes first.
    sbData.append("select e from DmTinhThanh e where 1=1");
    sbCount.append("select count(e) from DmTinhThanh e where 1=1");

    if (maTinhThanh != null && !maTinhThanh.isEmpty()) {
      sbData.append(" and lower(e.maTinhThanh) like :maTinhThanh");
      sbCount.append(" and lower(e.maTinhThanh) like :maTinhThanh");
      // This is a case-insensitive contains match: "  Ha " becomes "%ha%". The emptiness test runs
      // before trim, so an all-space value still adds the filter and becomes "%%".
      params.put("maTinhThanh", new StringBuilder("%").append(maTinhThanh.trim().toLowerCase()).append("%").toString());
    }

    if (tenTinhThanh != null && !tenTinhThanh.isEmpty()) {
      sbData.append(" and lower(e.tenTinhThanh) like :tenTinhThanh");
      sbCount.append(" and lower(e.tenTinhThanh) like :tenTinhThanh");
      params.put("tenTinhThanh", new StringBuilder("%").append(tenTinhThanh.trim().toLowerCase()).append("%").toString());
    }

    // Chỉ chấp nhận tên thuộc tính và chiều sắp xếp hợp lệ
    if (orderName != null && !orderName.isEmpty() && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")
        && (orderType == null || orderType.matches("(?i)(asc|desc)?")))
      sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ").append(orderType == null ? "" : orderType).toString());
    else
      sbData.append(" order by e.ngayCapNhat DESC");


    EntityManager em = null;
    try {
      PagingContainerImpl pagingContainer = new PagingContainerImpl();

      //Đếm tổng số bản ghi
      em = this.emf.createEntityManager();
      // The count runs on the same filters with no ordering or paging, so numberOfRows is the full
      // number of matches for the pager.
      Query queryCount = em.createQuery(sbCount.toString());
      for (Map.Entry<String, String> entry : params.entrySet()) {
        queryCount.setParameter(entry.getKey(), entry.getValue());
      }

      // A JPQL count yields a Long, which the cast unboxes.
      long numberOfRows = (long) queryCount.getSingleResult();
      pagingContainer.setNumberOfRows(numberOfRows);

      //Lấy dữ liệu của 1 trang
      Query queryData = em.createQuery(sbData.toString());
      for (Map.Entry<String, String> entry : params.entrySet()) {
        queryData.setParameter(entry.getKey(), entry.getValue());
      }

      // A null value leaves that limit unset, so passing both as null returns every match in one
      // list.
      if(firstRowIndex!= null){
        queryData.setFirstResult(firstRowIndex);
      }
      if(rowsInPage!= null){
        queryData.setMaxResults(rowsInPage);
      }

      pagingContainer.setItems(queryData.getResultList());

      return pagingContainer;
    } finally {
      Utils.close(em);
    }
  }

  @Override
  public DmTinhThanhImpl getById(int tinhThanhId) {
    EntityManager em = null;
    try {
      em = this.emf.createEntityManager();
      // find returns null when no row has this id.
      return em.find(DmTinhThanhImpl.class, tinhThanhId);
    } finally {
      Utils.close(em);
    }
  }

  @Override
  public boolean insert(DmTinhThanh tinhThanh) {
    EntityManager em = null;
    try {
      em = this.emf.createEntityManager();

      EntityTransaction et = em.getTransaction();
      try {
        et.begin();
        // persist makes the argument itself managed. A failure in begin, persist or commit is
        // rolled back and turned into false, but a failure in creating the EntityManager still
        // propagates.
        em.persist(tinhThanh);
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
  public boolean update(DmTinhThanh tinhThanh) {
    EntityManager em = null;
    try {
      em = this.emf.createEntityManager();

      EntityTransaction et = em.getTransaction();
      try {
        et.begin();
        // merge copies the argument's state onto a managed instance and leaves the argument itself
        // detached.
        em.merge(tinhThanh);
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
  public int removeTinhThanh(int tinhThanhId) {
    // Created before the try, so if creation fails the exception propagates and there is nothing
    // to close.
    EntityManager em = this.emf.createEntityManager();

    try {
      EntityTransaction et = em.getTransaction();

      try {
        et.begin();
        // A bulk JPQL delete goes straight to the database and skips entity callbacks and
        // cascades. The result is the number of rows deleted.
        Query query = em.createQuery("delete from DmTinhThanh e where e.id = :id");
        query.setParameter("id", tinhThanhId);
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
  public boolean exist(String maTinhThanh, String tenTinhThanh, int tinhThanhId) {
    EntityManager em = null;

    try {
      em = this.emf.createEntityManager();
      // Returns true when a row with a different id has the same code or the same name. The
      // arguments are trimmed and lowercased, but the columns are only lowercased, so a stored
      // value with surrounding spaces never matches. Both strings must be non-null, or trim throws
      // NullPointerException.
      Query query = em.createQuery("select e from DmTinhThanh e where " +
              " (lower(e.maTinhThanh) = :maTinhThanh or lower(e.tenTinhThanh) = :tenTinhThanh) " +
              " and e.id <> :id");
      query.setParameter("maTinhThanh", maTinhThanh.trim().toLowerCase());
      query.setParameter("tenTinhThanh", tenTinhThanh.trim().toLowerCase());
      query.setParameter("id", tinhThanhId);

      List list = query.getResultList();
      if (list.isEmpty()) {
        return false;
      }

      return true;
    } finally {
      Utils.close(em);
    }
  }

  @Override
  public List<DmTinhThanh> getAllTinhThanh() {
	EntityManager em = null;
	
	try {
		em = this.emf.createEntityManager();
		// There is no order by, so rows come back in whatever order the database returns.
		Query query = em.createQuery("select o from DmTinhThanh o ");
		
		return query.getResultList();
	} finally {
		Utils.close(em);
	}
    
  }

}
