/*
 * Provides JPA access to the DmNganhNgheKinhTe catalogue. It supports a paged search filtered by
 * code and name, lookup by id or by exact code, insert, update, delete by id, and a check for
 * another row sharing a code or name. Every method takes a fresh EntityManager from the injected
 * factory and releases it with Utils.close in finally, so returned entities are detached. Inserts,
 * updates and deletes run in resource-local transactions and signal failure by return value.
 * Search pairs a count query and a data query built from one set of filters and bound from one
 * parameter map.
 */
package ubck.ids.dataaccess.manager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceException;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.DmNganhNgheKinhTeImpl;
import ubck.ids.dataaccess.entity.client.DmNganhNgheKinhTe;
import ubck.ids.dataaccess.manager.client.DmNganhNgheKinhTeManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "DmNganhNgheKinhTeManager")
public class DmNganhNgheKinhTeManagerImpl implements DmNganhNgheKinhTeManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	public DmNganhNgheKinhTeManagerImpl() {
	}

	public PagingContainer search(String maNganh, String tenNganh, 
			String orderName, String orderType, Integer firstRowIndex, Integer rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		// Starting both queries with where 1=1 lets each filter append " and ..." regardless of
		// which others are present.
		sbData.append("select e from DmNganhNgheKinhTe e where 1=1");
		sbCount.append("select count(e) from DmNganhNgheKinhTe e where 1=1");
		if (maNganh != null && !maNganh.isEmpty()) {
			sbData.append(" and lower(e.maNganh) like :maNganh");
			sbCount.append(" and lower(e.maNganh) like :maNganh");
			// Matching ignores case and surrounding spaces and finds the value anywhere, so
			// maNganh " A01" binds %a01%. A value of only spaces passes the isEmpty test and binds
			// %%, which keeps every row with a non-null code.
			params.put("maNganh", new StringBuilder("%").append(maNganh.trim().toLowerCase()).append("%").toString());
		}
		if (tenNganh != null && !tenNganh.isEmpty()) {
			sbData.append(" and lower(e.tenNganh) like :tenNganh");
			sbCount.append(" and lower(e.tenNganh) like :tenNganh");
			params.put("tenNganh", new StringBuilder("%").append(tenNganh.trim().toLowerCase()).append("%").toString());
		}
		// only a plain property path and ASC/DESC are put into the query text
		if (orderName != null && !orderName.isEmpty() && orderName.matches("[\\w.]+")) {
			// orderType is compared case-insensitively; null or any text other than DESC means
			// ascending.
			String direction = "DESC".equalsIgnoreCase(orderType) ? "DESC" : "ASC";
			sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ").append(direction).toString());
		} else {
			// The default order is newest ngayCapNhat first. It is also used when orderName holds
			// characters other than letters, digits, underscore and dot.
			sbData.append(" order by e.ngayCapNhat DESC");
		}
		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();
			// Counting runs before the data query and ignores paging, so numberOfRows is the total
			// of all filtered rows.
			Query queryCount = em.createQuery(sbCount.toString());
			for (Entry<String, String> entry : params.entrySet()) {
				queryCount.setParameter(entry.getKey(), entry.getValue());
			}
			long numberOfRows = (Long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);
			Query queryData = em.createQuery(sbData.toString());
			for (Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			// A null bound is left unset, so null for both returns all matching rows. Values are
			// not range-checked here, and JPA rejects negative ones with IllegalArgumentException.
			if (firstRowIndex != null) {
				queryData.setFirstResult(firstRowIndex);
			}
			if (rowsInPage != null) {
				queryData.setMaxResults(rowsInPage);
			}
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Finds by primary key and returns null when the row is absent.
	 */
	public DmNganhNgheKinhTeImpl getById(int nganhId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return em.find(DmNganhNgheKinhTeImpl.class, nganhId);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Persist and commit run in one transaction; any exception rolls back and returns false.
	 */
	public boolean insert(DmNganhNgheKinhTe nganhNgheKinhTe) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(nganhNgheKinhTe);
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
	 * Merging writes the object's state through a managed copy, and the passed object is not
	 * attached. Failures roll back and return false.
	 */
	public boolean update(DmNganhNgheKinhTe nganhNgheKinhTe) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(nganhNgheKinhTe);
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
	 * Returns the number of rows removed by the bulk delete. A PersistenceException, which covers
	 * a failed commit, rolls back and drops to the -999 at the end. Any other exception rolls back
	 * and gives 0, the same value as an id that matched nothing.
	 */
	public int removeNganh(int nganhId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from DmNganhNgheKinhTe e where e.id = :id");
				query.setParameter("id", nganhId);
				int rowAffected = query.executeUpdate();
				et.commit();
				return rowAffected;
			} catch (PersistenceException pe) {
				Utils.rollback(et);
			} catch (Exception e) {				
				Utils.rollback(et);
				return 0;
			}
		} finally {
			Utils.close(em);
		}
		return -999;
	}

	/**
	 * True when a row with a different id shares the trimmed, lower-cased code or name. Passing
	 * the edited row's own id keeps it from matching itself. Null arguments throw from trim.
	 */
	public boolean exist(String maNganh, String tenNganh, int nganhId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from DmNganhNgheKinhTe e where "
					+ " (lower(e.maNganh) = :maNganh or lower(e.tenNganh) = :tenNganh) "
					+ " and e.id <> :id");
			query.setParameter("maNganh", maNganh.trim().toLowerCase());
			query.setParameter("tenNganh", tenNganh.trim().toLowerCase());
			query.setParameter("id", nganhId);
			List<?> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public DmNganhNgheKinhTe getDmNganhNgheKinhTe(String maNganh) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// Unlike exist, this compares the code exactly and case-sensitively, without trimming.
			Query query = em.createQuery("select e from DmNganhNgheKinhTe e where " + " e.maNganh = :maNganh");
			query.setParameter("maNganh", maNganh);
			List<DmNganhNgheKinhTe> dmNganhNgheKinhTeList =  query.getResultList();
			// Returns null when nothing matches. With several matches it returns the first in
			// database order, as the query sets no order by.
			if(dmNganhNgheKinhTeList==null || dmNganhNgheKinhTeList.isEmpty()){
				return null;
			}
			DmNganhNgheKinhTe dmNganhNgheKinhTe = dmNganhNgheKinhTeList.get(0);
			return dmNganhNgheKinhTe;
			
		} finally {
			Utils.close(em);
		}
	}
}
