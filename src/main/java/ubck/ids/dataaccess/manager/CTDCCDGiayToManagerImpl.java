/*
 * Stateless EJB giving JPA access to CTDCCDGiayTo rows: a paged listing per shareholder id, lookup
 * by id, insert, update, delete and a duplicate check. Every method creates its own EntityManager
 * from the injected factory and passes it to Utils.close in finally, so returned entities are
 * detached. Writes run in a resource-local transaction, and any failure is rolled back and
 * reported as false or 0 instead of an exception.
 */
package ubck.ids.dataaccess.manager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.CTDCCDGiayToImpl;
import ubck.ids.dataaccess.entity.client.CTDCCDGiayTo;
import ubck.ids.dataaccess.manager.client.CTDCCDGiayToManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Implementation class for class CTDCCDGiayToManager
 */
@Stateless(mappedName = "CTDCCDGiayToManager")
public class CTDCCDGiayToManagerImpl implements CTDCCDGiayToManager {
    
    /**
     * Entity Manager Factory
     */
    @PersistenceUnit(unitName = "idsDataAccessClient")
    private EntityManagerFactory emf;
    
    /**
     * Lists one shareholder's papers a page at a time; a null cTDCCoDongId drops the filter. The
     * count query repeats the filter without ordering, so numberOfRows counts every match while
     * items holds one page.
     */
    @Override
    public PagingContainer search(Integer cTDCCoDongId,
	    String orderName,
	    String orderType,
	    int firstRowIndex,
	    int rowsInPage) {

	final Map<String, String> params = new HashMap<>();
	StringBuilder sbData = new StringBuilder();
	StringBuilder sbCount = new StringBuilder();

	sbData.append("select e from CTDCCDGiayTo e where 1=1");
	sbCount.append("select count(e) from CTDCCDGiayTo e where 1=1");

	if (cTDCCoDongId != null) {
	    // The id is written into the query text as a number, identically in both queries.
	    sbData.append(new StringBuilder(" and e.cTDCCoDongId =").append(cTDCCoDongId).toString());
	    sbCount.append(new StringBuilder(" and e.cTDCCoDongId =").append(cTDCCoDongId).toString());
	}

	// the sort field and direction go into the query text, so only plain property paths and asc/desc are accepted
	if (orderName != null && !orderName.isEmpty() && orderName.matches("\\w+(\\.\\w+)*")) {
	    // Only desc, in any case, sorts descending; everything else sorts ascending.
	    String direction = orderType != null && "desc".equalsIgnoreCase(orderType.trim()) ? "desc" : "asc";
	    sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ").
		    append(direction).toString());
	} else {
	    // The default order puts the most recently updated papers first.
	    sbData.append(" order by e.ngayCapNhat DESC");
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
	    // With firstRowIndex 40 and rowsInPage 20, the page holds matches 41 to 60.
	    queryData.setFirstResult(firstRowIndex);
	    queryData.setMaxResults(rowsInPage);
	    pagingContainer.setItems(queryData.getResultList());
	    return pagingContainer;
	} finally {
	    Utils.close(em);
	}
    }

    /**
     * Get a CTDCCDGiayTo object from database by Id
     *
     * @param cTDCCDGiayToId id of the object
     * @return a CTDCCDGiayTo object
     */
    @Override
    public CTDCCDGiayTo getById(int cTDCCDGiayToId) {
	// Returns null when no paper has this id; the entity is detached once the manager closes.
	EntityManager em = null;
	try {
	    em = emf.createEntityManager();
	    return em.find(CTDCCDGiayToImpl.class, cTDCCDGiayToId);
	} finally {
	    Utils.close(em);
	}
    }

    /**
     * Exceptions from begin, persist or commit are rolled back through Utils.rollback and
     * swallowed, so only false reaches the caller.
     */
    @Override
    public boolean insert(CTDCCDGiayTo cTDCCDGiayTo) {
	EntityManager em = null;
	try {
	    em = emf.createEntityManager();
	    EntityTransaction et = em.getTransaction();
	    try {
		et.begin();
		em.persist(cTDCCDGiayTo);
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
     * merge writes the state onto a managed copy and leaves the argument detached. A failure gives
     * false after rollback.
     */
    @Override
    public boolean update(CTDCCDGiayTo cTDCCDGiayTo) {
	EntityManager em = null;

	try {
	    em = emf.createEntityManager();
	    EntityTransaction et = em.getTransaction();
	    try {
		et.begin();
		em.merge(cTDCCDGiayTo);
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
     * remove CTDCCDGiayTo from database by id
     *
     * @param cTDCCDGiayToId : id of the object
     * @return number of row in database affected
     */
    @Override
    public int removeCoDongGiayTo(int cTDCCDGiayToId) {
	// The bulk delete runs directly in the database without loading the entity. A result of 0
	// covers both no matching row and a failed delete.
	EntityManager em = emf.createEntityManager();
	int rowAffected;
	try {
	    EntityTransaction et = em.getTransaction();
	    try {
		et.begin();
		Query query = em.
			createQuery("delete from CTDCCDGiayTo e where e.id = :id");
		query.setParameter("id", cTDCCDGiayToId);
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
     * Check if another paper of the shareholder has the same type, issue date and kind
     *
     * @param loaiGiayTo
     * @param ngayCap
     * @param kieu
     * @param cTDCCoDongId
     * @param cTDCCDGiayToId
     * @return true exist or otherwise
     */
    @Override
    public boolean exist(Integer loaiGiayTo, Date ngayCap, Integer kieu, Integer cTDCCoDongId, int cTDCCDGiayToId) {
	// A paper counts as a duplicate only when type, issue date and kind all match exactly for the
	// same shareholder. The row with cTDCCDGiayToId is skipped so an update does not match itself.
	EntityManager em = null;
	try {
	    em = emf.createEntityManager();
	    Query query = em.
		    createQuery(
			    "select e from CTDCCDGiayTo e where  (e.loaiGiayTo = :loaiGiayTo and e.ngayCap = :ngayCap and e.kieu = :kieu) "
			    + "and e.cTDCCoDongId = :cTDCCoDongId  and e.id <> :id");
	    query.setParameter("loaiGiayTo", loaiGiayTo);
	    query.setParameter("ngayCap", ngayCap);
	    query.setParameter("kieu", kieu);
	    query.setParameter("cTDCCoDongId", cTDCCoDongId);
	    query.setParameter("id", cTDCCDGiayToId);
	    List<?> list = query.getResultList();
	    return !list.isEmpty();
	} finally {
	    Utils.close(em);
	}
    }

}
