/*
 * Stateless EJB providing JPA access to CTDCChiNhanh rows that belong to a cTDCThongTinCoSoId: a
 * paged listing, lookup by id, insert, update, delete and a check for a repeated branch name.
 * Every method takes a fresh EntityManager from the injected factory and hands it to Utils.close
 * in finally, so nothing stays attached between calls. Writes use their own resource-local
 * transaction and report failure as false or 0.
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

import ubck.ids.dataaccess.entity.CTDCChiNhanhImpl;
import ubck.ids.dataaccess.entity.client.CTDCChiNhanh;
import ubck.ids.dataaccess.manager.client.CTDCChiNhanhManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Implementation class for class CTDCChiNhanhManager
 */
@Stateless(mappedName = "CTDCChiNhanhManager")
public class CTDCChiNhanhManagerImpl implements CTDCChiNhanhManager {
    
    /**
     * Entity Manager Factory
     */
    @PersistenceUnit(unitName = "idsDataAccessClient")
    private EntityManagerFactory emf;
    
    /**
     * Pages the branches of one parent id, or all branches when the id is null. The count and data
     * queries share the filter, and only the data query is ordered and limited.
     */
    @Override
    public PagingContainer search(Integer cTDCThongTinCoSoId,
	    String orderName,
	    String orderType,
	    int firstRowIndex,
	    int rowsInPage) {

	final Map<String, String> params = new HashMap<>();
	StringBuilder sbData = new StringBuilder();
	StringBuilder sbCount = new StringBuilder();

	sbData.append("select e from CTDCChiNhanh e where 1=1");
	sbCount.append("select count(e) from CTDCChiNhanh e where 1=1");

	if (cTDCThongTinCoSoId != null) {
	    // The Integer goes into the query text as a number, the same way in both queries.
	    sbData.append(new StringBuilder(" and e.cTDCThongTinCoSoId =").append(cTDCThongTinCoSoId).toString());
	    sbCount.append(new StringBuilder(" and e.cTDCThongTinCoSoId =").append(cTDCThongTinCoSoId).toString());
	}

	// the sort field and direction go into the query text, so only plain property paths and asc/desc are accepted
	if (orderName != null && !orderName.isEmpty() && orderName.matches("\\w+(\\.\\w+)*")) {
	    // desc in any case sorts descending; every other value sorts ascending.
	    String direction = orderType != null && "desc".equalsIgnoreCase(orderType.trim()) ? "desc" : "asc";
	    sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ").
		    append(direction).toString());
	} else {
	    // Falls back to the latest ngayCapNhat first.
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
	    // The offset is zero-based: 0 and 10 return the first ten branches in order.
	    queryData.setFirstResult(firstRowIndex);
	    queryData.setMaxResults(rowsInPage);
	    pagingContainer.setItems(queryData.getResultList());
	    return pagingContainer;
	} finally {
	    Utils.close(em);
	}
    }

    /**
     * Get a CTDCChiNhanh object from database by Id
     *
     * @param cTDCChiNhanhId id of the object
     * @return a CTDCChiNhanh object
     */
    @Override
    public CTDCChiNhanh getById(int cTDCChiNhanhId) {
	// Returns null when no branch has this id; the entity is detached after the manager closes.
	EntityManager em = null;
	try {
	    em = emf.createEntityManager();
	    return em.find(CTDCChiNhanhImpl.class, cTDCChiNhanhId);
	} finally {
	    Utils.close(em);
	}
    }

    /**
     * Any exception in begin, persist or commit is rolled back via Utils.rollback and swallowed,
     * so the caller only sees false.
     */
    @Override
    public boolean insert(CTDCChiNhanh cTDCChiNhanh) {
	EntityManager em = null;
	try {
	    em = emf.createEntityManager();
	    EntityTransaction et = em.getTransaction();
	    try {
		et.begin();
		em.persist(cTDCChiNhanh);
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
     * merge applies the state to a managed copy and leaves the argument detached. Failures return
     * false after rollback.
     */
    @Override
    public boolean update(CTDCChiNhanh cTDCChiNhanh) {
	EntityManager em = null;

	try {
	    em = emf.createEntityManager();
	    EntityTransaction et = em.getTransaction();
	    try {
		et.begin();
		em.merge(cTDCChiNhanh);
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
     * remove CTDCChiNhanh from database by id
     *
     * @param cTDCChiNhanhId : id of the object
     * @return number of row in database affected
     */
    @Override
    public int removeChiNhanh(int cTDCChiNhanhId) {
	// A bulk JPQL delete that does not load the entity. A result of 0 means no matching row or a
	// failed, rolled-back delete.
	EntityManager em = emf.createEntityManager();
	int rowAffected;
	try {
	    EntityTransaction et = em.getTransaction();
	    try {
		et.begin();
		Query query = em.
			createQuery("delete from CTDCChiNhanh e where e.id = :id");
		query.setParameter("id", cTDCChiNhanhId);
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
     * @param tenChiNhanh
     * @param cTDCThongTinCoSoId
     * @param cTDCChiNhanhId : id of the CTDCChiNhanh object
     * @return true exist or otherwise
     */
    @Override
    public boolean exist(String tenChiNhanh, Integer cTDCThongTinCoSoId, int cTDCChiNhanhId) {
	// True when another branch of the same parent already uses this name. The input is trimmed and
	// lower-cased and compared with the lower-cased column, so " North " matches a stored "NORTH".
	// The row with cTDCChiNhanhId is excluded so updating a branch does not clash with itself.
	EntityManager em = null;	
	try {
	    em = emf.createEntityManager();
	    Query query = em.
		    createQuery(
			    "select e from CTDCChiNhanh e where  (lower(e.tenChiNhanh) = :tenChiNhanh) "
			    + "and e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId  and e.id <> :id");
	    query.setParameter("tenChiNhanh", tenChiNhanh.trim().toLowerCase());
	    query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
	    query.setParameter("id", cTDCChiNhanhId);
	    List list = query.getResultList();
	    return !list.isEmpty();
	} finally {
	    Utils.close(em);
	}
    }

}
