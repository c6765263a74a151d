/*
 * Stateless EJB that reads and writes BmSheet rows through JPA. Every method opens a fresh
 * EntityManager from the injected factory and hands it to Utils.close in a finally block, so no
 * persistence context outlives a call and returned entities are detached. Writes run in their own
 * resource-local EntityTransaction and report failure as false or 0 instead of throwing. search
 * builds a count query and a data query side by side, so the page and the total row count share
 * one filter. exist lets callers reject a duplicate code or name within a report before insert or
 * update.
 */
package ubck.ids.dataaccess.manager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.BmSheetImpl;
import ubck.ids.dataaccess.entity.client.BmSheet;
import ubck.ids.dataaccess.manager.client.BmSheetManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Implementation class for class BmSheetManager
 */
@Stateless(mappedName = "BmSheetManager")
public class BmSheetManagerImpl implements BmSheetManager {

  /**
   * Entity Manager Factory
   */
  @PersistenceUnit(unitName = "idsDataAccessClient")
  private EntityManagerFactory emf;

  /**
   * Pages BmSheet rows whose code and name contain the given text, ignoring case. The count query
   * carries the same filters but no order by, so numberOfRows is the full match total while items
   * holds only the requested page.
   */
  @Override
  public PagingContainer search(String maSheet,
                            String tenSheet,
                            String orderName,
                            String orderType,
                            int firstRowIndex,
                            int rowsInPage) {

    // Named parameters are collected once and bound to both queries, which keeps the count and the
    // page on identical filters.
    final Map<String, String> params = new HashMap<>();
    StringBuilder sbData = new StringBuilder();
    StringBuilder sbCount = new StringBuilder();

    sbData.append("select e from BmSheet e where 1=1");
    sbCount.append("select count(e) from BmSheet e where 1=1");

    // A blank but non-empty value such as "   " passes this check and trims to "". That gives the
    // pattern "%%", which matches every non-null code.
    if (maSheet != null && !maSheet.isEmpty()) {
      sbData.append(" and lower(e.maSheet) like :maSheet");
      sbCount.append(" and lower(e.maSheet) like :maSheet");
      // For " AB1 " the bound value is "%ab1%". It is compared against the lower-cased column, so
      // a stored "XAB1Y" matches.
      params.put("maSheet", new StringBuilder("%").append(maSheet.trim().
          toLowerCase()).append("%").toString());
    }
    if (tenSheet != null && !tenSheet.isEmpty()) {
      sbData.append(" and lower(e.tenSheet) like :tenSheet");
      sbCount.append(" and lower(e.tenSheet) like :tenSheet");
      params.put("tenSheet", new StringBuilder("%").append(tenSheet.trim().
          toLowerCase()).append("%").toString());
    }

    // the sort field and direction go into the query text, so only plain property paths and asc/desc are accepted
    if (orderName != null && !orderName.isEmpty() && orderName.matches("\\w+(\\.\\w+)*")) {
      // Any orderType other than desc sorts ascending; case and surrounding spaces are ignored.
      // Without a usable orderName the data query has no order by at all.
      String direction = orderType != null && "desc".equalsIgnoreCase(orderType.trim()) ? "desc" : "asc";
      sbData.append(new StringBuilder(" order by e.").append(orderName).append(
          " ").
          append(direction).toString());
    }

    EntityManager em = null;
    try {    
      PagingContainerImpl pagingContainer = new PagingContainerImpl();
      em = emf.createEntityManager();

      Query queryCount = em.createQuery(sbCount.toString());
      for (Map.Entry<String, String> entry : params.entrySet()) {
        queryCount.setParameter(entry.getKey(), entry.getValue());
      }
      long numberOfRows = (Long) queryCount.getSingleResult();
      pagingContainer.setNumberOfRows(numberOfRows);

      Query queryData = em.createQuery(sbData.toString());
      for (Map.Entry<String, String> entry : params.entrySet()) {
        queryData.setParameter(entry.getKey(), entry.getValue());
      }
      // firstRowIndex is zero-based: with 20 and 10 the page holds the 21st to 30th matching rows
      // in the chosen order.
      queryData.setFirstResult(firstRowIndex);
      queryData.setMaxResults(rowsInPage);
      pagingContainer.setItems(queryData.getResultList());
      return pagingContainer;
    } finally {
      Utils.close(em);
    }
  }

  /**
   * Get a BmSheet object from database by Id
   *
   * @param sheetId id of the object
   * @return a BmSheet object
   */
  @Override
  public BmSheet getById(int sheetId) {
    // em.find returns null when no row has this id, and the entity is detached once the manager is
    // closed.
    EntityManager em = null;
    try {
      em = emf.createEntityManager();
      return em.find(BmSheetImpl.class, sheetId);
    } finally {
      Utils.close(em);
    }
  }

  /**
   * Get all BmSheet by bao cao Id from database
   *
   * @param baoCaoId
   * @return list of BmSheet objects ordered by sapXep
   */
  @Override
  public List<BmSheet> getAll(int baoCaoId) {
    // Lists every sheet of one report in ascending sapXep order; an unknown report id yields an
    // empty list.
    EntityManager em = null;
    StringBuilder sbData = new StringBuilder();
    sbData.append(
        "select e from BmSheet e where 1=1 and e.bmBaoCaoId = :bmBaoCaoId "
        + " order by e.sapXep");

    try {
      em = emf.createEntityManager();
      Query queryData = em.createQuery(sbData.toString());
      queryData.setParameter("bmBaoCaoId", baoCaoId);
      return queryData.getResultList();
    } finally {
      Utils.close(em);
    }
  }

  /**
   * Persists the object inside its own transaction. Any exception from begin, persist or commit is
   * rolled back through Utils.rollback and swallowed, so the caller only sees false.
   */
  @Override
  public boolean insert(BmSheet Sheet) {
    EntityManager em = null;
    try {
      em = emf.createEntityManager();
      EntityTransaction et = em.getTransaction();
      try {
        et.begin();
        em.persist(Sheet);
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
   * merge copies the object's state onto a managed instance, so the argument itself stays
   * detached. A failure is rolled back and reported as false.
   */
  @Override
  public boolean update(BmSheet Sheet) {
    EntityManager em = null;

    try {
      em = emf.createEntityManager();
      EntityTransaction et = em.getTransaction();
      try {
        et.begin();
        em.merge(Sheet);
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
   * remove Sheet from database by id
   *
   * @param sheetId : id of the object
   * @return number of row in database affected
   */
  @Override
  public int remove(int sheetId) {
    // A bulk JPQL delete goes straight to the database without loading the entity or running
    // entity lifecycle callbacks. The result is 0 both when no row had this id and when the delete
    // failed.
    EntityManager em = emf.createEntityManager();
    int rowAffected;
    try {
      EntityTransaction et = em.getTransaction();
      try {
        et.begin();
        Query query = em.
            createQuery("delete from BmSheet e where e.id = :id");
        query.setParameter("id", sheetId);
        rowAffected = query.executeUpdate();
        et.commit();
      } catch (Exception e) {
        Utils.rollback(et);
        return 0;
      }
    } finally {
      Utils.close(em);
    }
    return rowAffected;
  }

  /**
   * Check if the object is exist in database
   *
   * @param maSheet
   * @param tenSheet
   * @param bmBaoCaoId
   * @param sheetId : id of the BmSheet object
   * @return true exist or otherwise
   */
  @Override
  public boolean exist(String maSheet, String tenSheet, int bmBaoCaoId, int sheetId) {
    // True when another sheet of the same report already has this code or this name. The input is
    // trimmed and lower-cased and compared with the lower-cased column. The row with sheetId is
    // excluded so an update does not collide with itself; an id that matches no row checks against
    // every sheet of the report.
    EntityManager em = null;   

    try {
      em = emf.createEntityManager();
      Query query = em.
          createQuery(
              "select e from BmSheet e where  (lower(e.maSheet) = :maSheet or lower(e.tenSheet) = :tenSheet) "
              + " and e.bmBaoCaoId = :bmBaoCaoId "
              + " and e.id <> :id");
      query.setParameter("maSheet", maSheet.trim().toLowerCase());
      query.setParameter("tenSheet", tenSheet.trim().toLowerCase());
      query.setParameter("bmBaoCaoId", bmBaoCaoId);
      query.setParameter("id", sheetId);
      List list = query.getResultList();
      return !list.isEmpty();
    } finally {
      Utils.close(em);
    }
  }

  @Override
  public List<BmSheet> getAllByListBm(List<Integer> idBmList) {
    // Works like getAll across several reports, binding the whole id list to one IN parameter.
    // Sheets from all reports come back mixed, ordered by sapXep alone.
    EntityManager em = null;
    StringBuilder sbData = new StringBuilder();
    sbData.append(
        "select e from BmSheet e where 1=1 and e.bmBaoCaoId in :bmBaoCaoId "
        + " order by e.sapXep");

    try {
      em = emf.createEntityManager();
      Query queryData = em.createQuery(sbData.toString());
      queryData.setParameter("bmBaoCaoId", idBmList);
      return queryData.getResultList();
    } finally {
      Utils.close(em);
    }
    
  }

}
