/*
 * Stateless EJB doing JPA reads and writes of CTDCCDChucVu rows. Each method opens its own
 * EntityManager from the injected factory and closes it through Utils.close in finally. search
 * pages the rows of one shareholder id alongside a matching count, and exist guards against a
 * second row giving the same title on the same appointment date. getCTDCCDChucVuByDmChucDanh_TTCS
 * fetches rows for lists of title and shareholder ids. Insert, update and remove each run a
 * resource-local transaction; any failure is rolled back and returned as false or 0.
 */
package ubck.ids.dataaccess.manager;

import java.util.ArrayList;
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

import ubck.ids.dataaccess.entity.CTDCCDChucVuImpl;
import ubck.ids.dataaccess.entity.client.CTDCCDChucVu;
import ubck.ids.dataaccess.manager.client.CTDCCDChucVuManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Implementation class for class CTDCCDChucVuManager
 */
@Stateless(mappedName = "CTDCCDChucVuManager")
public class CTDCCDChucVuManagerImpl implements CTDCCDChucVuManager {
    
    /**
     * Entity Manager Factory
     */
    @PersistenceUnit(unitName = "idsDataAccessClient")
    private EntityManagerFactory emf;
    
    /**
     * Pages rows filtered by cTDCCoDongId; when it is null no filter applies and every row is
     * counted and paged. The count query has no order by, so numberOfRows is the full total.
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

	sbData.append("select e from CTDCCDChucVu e where 1=1");
	sbCount.append("select count(e) from CTDCCDChucVu e where 1=1");

	if (cTDCCoDongId != null) {
	    // The Integer is appended as a number into the text of both queries, so the two stay on
	    // the same filter.
	    sbData.append(new StringBuilder(" and e.cTDCCoDongId =").append(cTDCCoDongId).toString());
	    sbCount.append(new StringBuilder(" and e.cTDCCoDongId =").append(cTDCCoDongId).toString());
	}

	// the sort field and direction go into the query text, so only plain property paths and asc/desc are accepted
	if (orderName != null && !orderName.isEmpty() && orderName.matches("\\w+(\\.\\w+)*")) {
	    // Only desc, in any case, sorts descending; every other value sorts ascending.
	    String direction = orderType != null && "desc".equalsIgnoreCase(orderType.trim()) ? "desc" : "asc";
	    sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ").
		    append(direction).toString());
	} else {
	    // Without a usable sort field, the most recently updated rows come first.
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
	    // The offset is zero-based: 0 and 20 return the first twenty rows in the chosen order.
	    queryData.setFirstResult(firstRowIndex);
	    queryData.setMaxResults(rowsInPage);
	    pagingContainer.setItems(queryData.getResultList());
	    return pagingContainer;
	} finally {
	    Utils.close(em);
	}
    }

    /**
     * Get a CTDCCDChucVu object from database by Id
     *
     * @param cTDCCDChucVuId id of the object
     * @return a CTDCCDChucVu object
     */
    @Override
    public CTDCCDChucVu getById(int cTDCCDChucVuId) {
	// Returns null when no row has this id; the result is detached after the manager closes.
	EntityManager em = null;
	try {
	    em = emf.createEntityManager();
	    return em.find(CTDCCDChucVuImpl.class, cTDCCDChucVuId);
	} finally {
	    Utils.close(em);
	}
    }

    /**
     * Any exception during begin, persist or commit is rolled back via Utils.rollback and
     * swallowed, so the caller only sees false.
     */
    @Override
    public boolean insert(CTDCCDChucVu cTDCCDChucVu) {
	EntityManager em = null;
	try {
	    em = emf.createEntityManager();
	    EntityTransaction et = em.getTransaction();
	    try {
		et.begin();
		em.persist(cTDCCDChucVu);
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
     * merge copies the state onto a managed instance and leaves the argument detached. A failure
     * rolls back and returns false.
     */
    @Override
    public boolean update(CTDCCDChucVu cTDCCDChucVu) {
	EntityManager em = null;

	try {
	    em = emf.createEntityManager();
	    EntityTransaction et = em.getTransaction();
	    try {
		et.begin();
		em.merge(cTDCCDChucVu);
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
     * remove CTDCCDChucVu from database by id
     *
     * @param cTDCCDChucVuId : id of the object
     * @return number of row in database affected
     */
    @Override
    public int removeCoDongChucVu(int cTDCCDChucVuId) {
	// A bulk JPQL delete by id, run without loading the entity. A result of 0 means either no
	// matching row or a failed, rolled-back delete.
	EntityManager em = emf.createEntityManager();
	int rowAffected;
	try {
	    EntityTransaction et = em.getTransaction();
	    try {
		et.begin();
		Query query = em.
			createQuery("delete from CTDCCDChucVu e where e.id = :id");
		query.setParameter("id", cTDCCDChucVuId);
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
     * Check if another row gives the shareholder the same title from the same date
     *
     * @param dmChucDanhId
     * @param ngayBoNhiem
     * @param cTDCCoDongId
     * @param cTDCCDChucVuId : id of the CTDCCDChucVu object
     * @return true exist or otherwise
     */
    @Override
    public boolean exist(Integer dmChucDanhId, Date ngayBoNhiem, Integer cTDCCoDongId, int cTDCCDChucVuId) {
	// The title id and the appointment date must both match exactly, within the same shareholder.
	// Excluding cTDCCDChucVuId keeps an updated row from matching itself.
	EntityManager em = null;
	try {
	    em = emf.createEntityManager();
	    Query query = em.
		    createQuery(
			    "select e from CTDCCDChucVu e where  (e.dmChucDanhId = :dmChucDanhId and e.ngayBoNhiem = :ngayBoNhiem) "
			    + "and e.cTDCCoDongId = :cTDCCoDongId  and e.id <> :id");
	    query.setParameter("dmChucDanhId", dmChucDanhId);
	    query.setParameter("ngayBoNhiem", ngayBoNhiem);
	    query.setParameter("cTDCCoDongId", cTDCCoDongId);
	    query.setParameter("id", cTDCCDChucVuId);
	    List<?> list = query.getResultList();
	    return !list.isEmpty();
	} finally {
	    Utils.close(em);
	}
    }

    /**
     * Builds one query whose two filters are each optional; with both lists null or empty it
     * returns every row.
     */
    @Override
    public List<CTDCCDChucVu> getCTDCCDChucVuByDmChucDanh_TTCS(List<Integer> idDmChucDanhList, List<Integer> idCoDongList) {
	EntityManager em = null;
	try {
	    em = emf.createEntityManager();
	    Map<String, Object> dataMap = new HashMap<>();
	    String sql = " WHERE 1 =1 ";

	    if (idDmChucDanhList != null && !idDmChucDanhList.isEmpty()) {
		// Title ids are bound as a single IN list of any length.
		sql += " AND o.dmChucDanhId IN :idDmChucDanhList";
		dataMap.put("idDmChucDanhList", idDmChucDanhList);
	    }

	    if (idCoDongList != null && !idCoDongList.isEmpty()) {
		// Shareholder ids are split into groups of at most 100. Each group is bound as its own IN
		// parameter, and the groups are joined with or inside one bracket, so no single IN list
		// exceeds 100 values.
		sql += " and ( ";
		Boolean residualRecord = true;
		int index = 0;
		// For 250 ids the loop runs at index 0, 100 and 200. It binds idCoDongList0 to items 0–99,
		// idCoDongList100 to items 100–199 and idCoDongList200 to the last 50. Index then reaches
		// 300, which is at least 250, so the loop stops.
		while (residualRecord) {
		    List<Integer> subQueryList = new ArrayList<>();
		    // Only groups after the first need the or separator.
		    if (index != 0) {
			sql += " or";
		    }
		    sql += " o.cTDCCoDongId in :idCoDongList" + index;
		    // The size check lets the last group hold fewer than 100 ids.
		    for (int i = index; i < (index + 100); i++) {
			if (i < idCoDongList.size()) {
			    subQueryList.add(idCoDongList.get(i));
			}
		    }
		    dataMap.put("idCoDongList" + index, subQueryList);
		    index += 100;
		    if (index >= idCoDongList.size()) {
			residualRecord = false;
		    }
		}
		sql += " ) ";
	    }

	    // The alias o matches the one used in the filter text built above.
	    Query query = em.createQuery(new StringBuilder("select o from CTDCCDChucVu o ").append(sql).toString());
	    if (!dataMap.isEmpty()) {
		for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
		    query.setParameter(entry.getKey(), entry.getValue());
		}
	    }
	    return query.getResultList();

	} finally {
	    Utils.close(em);
	}
    }

}
