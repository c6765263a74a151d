/*
 * Performs paged search, lookup by id, insert, update, delete and duplicate checks for
 * economic-region records using JPA. Each method uses its own EntityManager from the shared
 * factory and closes it in finally, so results are detached and no state is shared between calls.
 * Insert and update return false after a rollback on failure. Delete reports the number of rows
 * removed, with -999 for a persistence failure and 0 for any other. search applies the same
 * optional filters to a count query and a paged data query.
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

import ubck.ids.dataaccess.entity.DmVungMienKinhTeImpl;
import ubck.ids.dataaccess.entity.client.DmVungMienKinhTe;
import ubck.ids.dataaccess.manager.client.DmVungMienKinhTeManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * @class Mô tả: Lớp cài đặt tầng thao tác dữ liệu cho các đối tượng Vùng, miền kinh tế
 *
 */
@Stateless(mappedName = "DmVungMienKinhTeManager")
public class DmVungMienKinhTeManagerImpl implements DmVungMienKinhTeManager {

  /**
   * Injected once and used by every method to open a per-call EntityManager.
   */
  @PersistenceUnit(unitName = "idsDataAccessClient")
  private EntityManagerFactory emf;

  @Override
  public PagingContainer search(String maVung, String tenVung, String orderName, String orderType, int firstRowIndex, int rowsInPage) {
    // Both queries bind every entry, so each filter is appended to both strings whenever it is
    // added here.
    Map<String, String> params = new HashMap<String, String>();

    StringBuilder sbData = new StringBuilder();
    StringBuilder sbCount = new StringBuilder();
    // Both queries start from "where 1=1" so that optional filters can each be appended as " and
    // ...".
    sbData.append("select e from DmVungMienKinhTe e where 1=1");
    sbCount.append("select count(e) from DmVungMienKinhTe e where 1=1");

    if (maVung != null && !maVung.isEmpty()) {
      sbData.append(" and lower(e.maVung) like :maVung");
      sbCount.append(" and lower(e.maVung) like :maVung");
      // Lowercased, trimmed and wrapped in wildcards: "Bac " searches "%bac%". Whitespace-only
      // input passes isEmpty and becomes "%%".
      params.put("maVung", new StringBuilder("%").append(maVung.trim().toLowerCase()).append("%").toString());
    }

    if (tenVung != null && !tenVung.isEmpty()) {
      sbData.append(" and lower(e.tenVung) like :tenVung");
      sbCount.append(" and lower(e.tenVung) like :tenVung");
      params.put("tenVung", new StringBuilder("%").append(tenVung.trim().toLowerCase()).append("%").toString());
    }

    // Chỉ chấp nhận tên thuộc tính và chiều sắp xếp hợp lệ
    if (orderName != null && !orderName.isEmpty() && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")
        && (orderType == null || orderType.matches("(?i)(asc|desc)?"))) {
      // Used only when orderName matches the property-path pattern and orderType is null, empty,
      // asc or desc, ignoring case. For example, "maVung" with null gives " order by e.maVung ".
      sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ").append(orderType == null ? "" : orderType).toString());
    } else {
      // The fallback sort is newest ngayCapNhat first.
      sbData.append(" order by e.ngayCapNhat DESC");
    }

    EntityManager em = null;
    try {
      PagingContainerImpl pagingContainer = new PagingContainerImpl();
      em = this.emf.createEntityManager();

      //Đếm tổng số bản ghi
      Query queryCount = em.createQuery(sbCount.toString());
      for (Map.Entry<String, String> entry : params.entrySet()) {
        queryCount.setParameter(entry.getKey(), entry.getValue());
      }
      // The JPQL count returns a Long, unboxed here, for all filtered rows before paging.
      long numberOfRows = (long) queryCount.getSingleResult();
      pagingContainer.setNumberOfRows(numberOfRows);

      //Lấy dữ liệu của 1 trang
      Query queryData = em.createQuery(sbData.toString());
      for (Map.Entry<String, String> entry : params.entrySet()) {
        queryData.setParameter(entry.getKey(), entry.getValue());
      }
      // Paging is always applied from these ints. Negative values make the setters throw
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
  public DmVungMienKinhTeImpl getById(int VungId) {
    EntityManager em = null;
    try {
        em = this.emf.createEntityManager();
        // Returns null when no row has this id. The result is detached after close.
        return em.find(DmVungMienKinhTeImpl.class,VungId);
      } finally {
        Utils.close(em);
      }
  }

  @Override
  public boolean insert(DmVungMienKinhTe vungMienKinhTe) {
    EntityManager em = null;
      try {
        em = this.emf.createEntityManager();

        EntityTransaction et = em.getTransaction();
        try {
          et.begin();
          // Failures from begin through commit are rolled back and returned as false. An error in
          // creating the EntityManager propagates.
          em.persist(vungMienKinhTe);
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
  public boolean update(DmVungMienKinhTe vungMienKinhTe) {
    EntityManager em = null;
    try {
      em = this.emf.createEntityManager();

      EntityTransaction et = em.getTransaction();
      try {
        et.begin();
        // merge works on a managed copy; the argument is left detached.
        em.merge(vungMienKinhTe);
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
  public int removeVungMienKinhTe(int vungId) {
    // Created before the try, so a failure here is thrown with nothing to close.
    EntityManager em = this.emf.createEntityManager();

    try {
      EntityTransaction et = em.getTransaction();

      try {
        et.begin();
        // A bulk delete bypasses the persistence context, callbacks and cascades, and returns the
        // number of rows removed.
        Query query = em.createQuery("delete from DmVungMienKinhTe e where e.id = :id");
        query.setParameter("id", vungId);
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
  public boolean exist(String maVung, String tenVung, int vungId) {
    EntityManager em = null;
      try {
        em = this.emf.createEntityManager();
        // True when a row with another id has an equal code or name. Only the arguments are
        // trimmed; both sides are lowercased. Null arguments throw NullPointerException.
        Query query = em.createQuery("select e from DmVungMienKinhTe e where " +
                " (lower(e.maVung) = :maVung or lower(e.tenVung) = :tenVung) " +
                " and e.id <> :id");
        query.setParameter("maVung", maVung.trim().toLowerCase());
        query.setParameter("tenVung", tenVung.trim().toLowerCase());
        query.setParameter("id", vungId);

        List list = query.getResultList();
        if(list.isEmpty()) {
          return false;
        }
        return true;
      } finally {
        Utils.close(em);
      }
  }
}
