/*
 * Stateless EJB for DmChucDanh records: paged filtered search, lookup by id, insert, update,
 * delete, a duplicate check and an id lookup from a list of codes. Every method gets a fresh
 * EntityManager from the injected factory and releases it in finally through Utils.close, so no
 * state is shared between calls and returned entities are detached. Writes run in a resource-local
 * transaction rolled back on failure and report the outcome as a boolean or row count. search
 * shares one parameter map between a count query and a paged data query.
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

import ubck.ids.dataaccess.entity.DmChucDanhImpl;
import ubck.ids.dataaccess.entity.client.DmChucDanh;
import ubck.ids.dataaccess.manager.client.DmChucDanhManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * The Class DmChucDanhManagerImpl.
 */
@Stateless(mappedName = "DmChucDanhManager")
public class DmChucDanhManagerImpl implements DmChucDanhManager {

	/** The emf. */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * Search.
	 *
	 * @param maChucDanh the ma chuc danh
	 * @param tenChucDanh the ten chuc danh
	 * @param orderName the order name
	 * @param orderType the order type
	 * @param firstRowIndex the first row index
	 * @param rowsInPage the rows in page
	 * @return the paging container
	 */
	@SuppressWarnings("unchecked")
	public PagingContainer search(String maChucDanh, String tenChucDanh, String orderName, String orderType, int firstRowIndex, int rowsInPage) {
		// Map params
		Map<String, String> params = new HashMap<String, String>();
 
		// Build query is a pattern for each parameter use key like :maChucDanh
		// Conputed params values are inserted into prepared query
		StringBuilder sbData = new StringBuilder();
		// Count and data queries receive the same filters, and 1=1 lets every filter be appended
		// with " and ".
		StringBuilder sbCount = new StringBuilder();
		sbData.append("select e from DmChucDanh e where 1=1");
		sbCount.append("select count(e) from DmChucDanh e where 1=1");

		if (maChucDanh != null && !maChucDanh.isEmpty()) {
			sbData.append(" and lower(e.maChucDanh) like :maChucDanh");
			sbCount.append(" and lower(e.maChucDanh) like :maChucDanh");

			// Example: " GD " becomes "%gd%" and matches any code containing "gd" in any case.
			params.put("maChucDanh", new StringBuilder("%").append(maChucDanh.trim().toLowerCase()).append("%").toString());
		}

		if(tenChucDanh != null && !tenChucDanh.isEmpty()){
			sbData.append(" and lower(e.tenChucDanh) like :tenChucDanh");
			sbCount.append(" and lower(e.tenChucDanh) like :tenChucDanh");

			params.put("tenChucDanh", new StringBuilder("%").append(tenChucDanh.trim().toLowerCase()).append("%").toString());
		}
		
		// Only plain field paths and a known direction go into the query
		if (orderName != null && orderName.matches("\\w+(\\.\\w+)*")) {
			// Example: orderName "maChucDanh" with orderType "DESC" gives " order by e.maChucDanh
			// DESC"; without a matching orderName, the newest ngayCapNhat comes first.
			sbData.append(new StringBuilder(" order by e.")
					.append(orderName)
					.append(" ").append(orderType != null && "desc".equalsIgnoreCase(orderType.trim()) ? "DESC" : "ASC")
					.toString());
		} else {			
			sbData.append(" order by e.ngayCapNhat DESC");
		}
 
		EntityManager em = null;
		try {
			// Init PagingContainer
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			
			em = emf.createEntityManager();
			// Create count query
			Query queryCount = em.createQuery(sbCount.toString());
			
			// Set params
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryCount.setParameter(entry.getKey(), entry.getValue());
			}
			// Counted before paging, so numberOfRows is the total number of matches, not the page
			// size.
			long numberOfRows = (Long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);
			
			// Create data query
			Query queryData = em.createQuery(sbData.toString());
			
			// Set params
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			// Set paging data options
			queryData.setFirstResult(firstRowIndex);
			// Zero-based offset and page size: 0 and 10 return the first ten matches.
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems((List<DmChucDanh>) queryData.getResultList());	
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.manager.client.DmChucDanhManager#getById(int)
	 */
	public DmChucDanhImpl getById(int chucDanhId) {	
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// Returns null when no row has this id.
			return em.find(DmChucDanhImpl.class, chucDanhId);
		} finally {
			Utils.close(em);
		}
	}	
		
	
	/**
	 * Insert.
	 *
	 * @param chucDanh the chuc danh
	 * @return true, if successful
	 */	
	public boolean insert(DmChucDanh chucDanh) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();			
				em.persist(chucDanh);
				et.commit();
			} catch (Exception sqle) {
				// The exception is dropped after rollback; the caller only sees false.
				Utils.rollback(et);
				return false;
			}
		} finally {
			Utils.close(em);
		}	
		return true;
	}

	/**
	 * Update
	 *
	 * @param chucDanh the chuc danh
	 * @return true, if successful
	 */
	public boolean update(DmChucDanh chucDanh) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();			
				// merge copies the detached state onto a managed instance that is committed; the
				// argument stays detached.
				em.merge(chucDanh);
				et.commit();
			} catch (Exception sqle) {
				Utils.rollback(et);
				return false;
			}
		} finally {
			Utils.close(em);
		}	
		return true;
	}

	/**
	 * Returns rows deleted, -999 after a PersistenceException, and 0 after any other exception,
	 * the same value as for an id that matched no row.
	 */
	public int removeChucDanh(int chucDanhId) {
		EntityManager em = emf.createEntityManager();
		try {					
			EntityTransaction et = em.getTransaction();
			try {					
				et.begin();
				Query query = em.createQuery("delete from DmChucDanh e where e.id = :id");
				
				query.setParameter("id", chucDanhId);
				int rowAffected = query.executeUpdate();								
				et.commit();
				
				return rowAffected;
			} catch (PersistenceException pe) {
					Utils.rollback(et);
					return -999;
				
			} catch (Exception sqle) {
				Utils.rollback(et);
				return 0;
			}
						
		} finally {
			Utils.close(em);
		}
	}
	
	/**
	 * True when a different record (id not equal to chucDanhId) already has this code or this
	 * name, compared case-insensitively after trimming the inputs; both strings must be non-null.
	 */
	@SuppressWarnings({ "unchecked" })
	public boolean exist(String maChucDanh, String tenChucDanh, int chucDanhId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			
			StringBuilder sbData = new StringBuilder();
			
			sbData.append("select e from DmChucDanh e where")				
				.append(" (lower(e.maChucDanh) = :maChucDanh or lower(e.tenChucDanh) = :tenChucDanh)")
				.append(" and e.id <> :id");			
			// Create DmChucDanh query
			Query query = em.createQuery(sbData.toString());
			
			query.setParameter("maChucDanh", maChucDanh.trim().toLowerCase());
			query.setParameter("tenChucDanh", tenChucDanh.trim().toLowerCase());
			query.setParameter("id", chucDanhId);
			
			List<?> list = query.getResultList();
			
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
		
	}
	
	/**
	 * Returns ids of records whose code is in maList, with no lowercasing; codes with no match are
	 * simply absent, so the result may be shorter than maList. A null or empty list returns null
	 * without opening an EntityManager.
	 */
	@Override
	public List<Integer> getDmChucDanhByMa(List<String> maList) {
		EntityManager em = null;
		try {
			if(maList!=null && !maList.isEmpty()){
				em = emf.createEntityManager();
				
				Query query = em.createQuery("select o.id from DmChucDanh o where  o.maChucDanh IN :maList", Integer.class);
				query.setParameter("maList", maList);
				return query.getResultList();
			}
			return null;
		} finally {
			Utils.close(em);
		}
	}

	
}
