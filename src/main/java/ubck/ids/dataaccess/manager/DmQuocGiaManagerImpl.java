/*
 * Serves the DmQuocGia catalogue table via JPA. It provides a paged, filtered and sorted search,
 * id lookup, insert, update, id-based delete and a duplicate check on code or name. An
 * EntityManager is created per call from the injected factory and closed by Utils.close in
 * finally, leaving returned entities detached. Writes use resource-local transactions and return a
 * status instead of throwing. In search, the count and data queries receive identical filter
 * clauses and parameters, and only the data query gets sorting and paging.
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

import ubck.ids.dataaccess.entity.DmQuocGiaImpl;
import ubck.ids.dataaccess.entity.client.DmQuocGia;
import ubck.ids.dataaccess.manager.client.DmQuocGiaManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "DmQuocGiaManager")
public class DmQuocGiaManagerImpl implements DmQuocGiaManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	public DmQuocGiaManagerImpl() {
	}

	public PagingContainer search(String maQuocGia, String tenQuocGia, 
			String orderName, String orderType, int firstRowIndex, int rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		// where 1=1 gives each optional filter a fixed " and " prefix.
		sbData.append("select e from DmQuocGia e where 1=1");
		sbCount.append("select count(e) from DmQuocGia e where 1=1");
		if (maQuocGia != null && !maQuocGia.isEmpty()) {
			sbData.append(" and lower(e.maQuocGia) like :maQuocGia");
			sbCount.append(" and lower(e.maQuocGia) like :maQuocGia");
			// The input is trimmed, lowercased and wrapped in %, so " US" binds %us% and matches
			// any code containing it. Input of only spaces binds %%.
			params.put("maQuocGia", new StringBuilder("%").append(maQuocGia.trim().toLowerCase()).append("%").toString());
		}
		if (tenQuocGia != null && !tenQuocGia.isEmpty()) {
			sbData.append(" and lower(e.tenQuocGia) like :tenQuocGia");
			sbCount.append(" and lower(e.tenQuocGia) like :tenQuocGia");
			params.put("tenQuocGia", new StringBuilder("%").append(tenQuocGia.trim().toLowerCase()).append("%").toString());
		}
		// only a plain property path and ASC/DESC are put into the query text
		if (orderName != null && !orderName.isEmpty() && orderName.matches("[\\w.]+")) {
			// Only DESC, in any letter case, sorts descending; everything else, null included,
			// sorts ascending.
			String direction = "DESC".equalsIgnoreCase(orderType) ? "DESC" : "ASC";
			sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ").append(direction).toString());
		} else {
			// The default and fallback order is most recent ngayCapNhat first.
			sbData.append(" order by e.ngayCapNhat DESC");
		}
		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();
			Query queryCount = em.createQuery(sbCount.toString());
			for (Entry<String, String> entry : params.entrySet()) {
				queryCount.setParameter(entry.getKey(), entry.getValue());
			}
			// Counts all filtered rows before paging; a JPQL count yields a Long.
			long numberOfRows = (Long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);
			Query queryData = em.createQuery(sbData.toString());
			for (Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			// Paging is always applied here: firstRowIndex 0 with rowsInPage 25 returns the first
			// 25 ordered rows. Negative values are not filtered out, and JPA rejects them with
			// IllegalArgumentException.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Returns null when no row has this id.
	 */
	public DmQuocGiaImpl getById(int quocGiaId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return em.find(DmQuocGiaImpl.class, quocGiaId);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Persists inside its own transaction; a failure at begin, persist or commit rolls back and
	 * returns false.
	 */
	public boolean insert(DmQuocGia quocGia) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(quocGia);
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
	 * Merges and commits, leaving the argument detached; any exception rolls back and returns
	 * false.
	 */
	public boolean update(DmQuocGia quocGia) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(quocGia);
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
	 * Returns the bulk delete's affected row count. A PersistenceException rolls back and ends at
	 * -999, while other exceptions roll back and return 0.
	 */
	public int removeQuocGia(int quocGiaId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from DmQuocGia e where e.id = :id");
				query.setParameter("id", quocGiaId);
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
	 * True if another row, one whose id differs from quocGiaId, has the same code or name,
	 * compared lower-cased with the arguments trimmed. Both arguments must be non-null.
	 */
	public boolean exist(String maQuocGia, String tenQuocGia, int quocGiaId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from DmQuocGia e where "
					+ " (lower(e.maQuocGia) = :maQuocGia or lower(e.tenQuocGia) = :tenQuocGia) "
					+ " and e.id <> :id");
			query.setParameter("maQuocGia", maQuocGia.trim().toLowerCase());
			query.setParameter("tenQuocGia", tenQuocGia.trim().toLowerCase());
			query.setParameter("id", quocGiaId);
			List<?> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}
}
