/*
 * Stateless EJB managing DmChiTieu records: paged filtered search, lookup by id, full lists, a
 * next-id suggestion, insert, update, delete and a duplicate check. Each method creates its own
 * EntityManager from the injected factory and closes it in finally through Utils.close, so the
 * bean holds no state between calls. Writes use a resource-local transaction rolled back on
 * failure and report the outcome as a boolean or row count. search builds a count query and a data
 * query from the same filter map, so the total and the page agree on which rows match.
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

import ubck.ids.dataaccess.entity.DmChiTieuImpl;
import ubck.ids.dataaccess.entity.client.DmChiTieu;
import ubck.ids.dataaccess.manager.client.DmChiTieuManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * The Class DmChiTieuManagerImpl.
 */
@Stateless(mappedName = "DmChiTieuManager")
public class DmChiTieuManagerImpl implements DmChiTieuManager {

	/** The emf. */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * Search.
	 *
	 * @param maChiTieu the ma chi tieu
	 * @param tenChiTieu the ten chi tieu
	 * @param kieuDuLieu the kieu du lieu
	 * @param orderName the order name
	 * @param orderType the order type
	 * @param firstRowIndex the first row index
	 * @param rowsInPage the rows in page
	 * @return the paging container
	 */
	@SuppressWarnings("unchecked")
	public PagingContainer search(String maChiTieu, String tenChiTieu, Integer kieuDuLieu, String orderName, String orderType, int firstRowIndex, int rowsInPage) {
		// Map params
		Map<String, String> params = new HashMap<String, String>();
 
		// Build query is a pattern for each parameter use key like :maChiTieu
		// Conputed params values are inserted into prepared query
		StringBuilder sbData = new StringBuilder();
		// Both queries get identical where clauses; only the data query is ordered and paged.
		StringBuilder sbCount = new StringBuilder();
		sbData.append("select e from DmChiTieu e where 1=1");
		sbCount.append("select count(e) from DmChiTieu e where 1=1");

		if (maChiTieu != null && !maChiTieu.isEmpty()) {
			sbData.append(" and lower(e.maChiTieu) like :maChiTieu");
			sbCount.append(" and lower(e.maChiTieu) like :maChiTieu");

			// Code and name match as case-insensitive substrings: input " Gdp " becomes "%gdp%",
			// compared with the lowercased column.
			params.put("maChiTieu", new StringBuilder("%").append(maChiTieu.trim().toLowerCase()).append("%").toString());
		}

		if(tenChiTieu != null && !tenChiTieu.isEmpty()){
			sbData.append(" and lower(e.tenChiTieu) like :tenChiTieu");
			sbCount.append(" and lower(e.tenChiTieu) like :tenChiTieu");

			params.put("tenChiTieu", new StringBuilder("%").append(tenChiTieu.trim().toLowerCase()).append("%").toString());
		}
		
		// A value of 0 means any data type
		if(kieuDuLieu !=null && (kieuDuLieu!=0)){
			// kieuDuLieu is an Integer, so it is written into the query text as digits rather than
			// bound: a value of 3 adds " and e.kieuDuLieu = 3" to both queries.
			sbData.append(new StringBuilder(" and e.kieuDuLieu = ")
					.append(kieuDuLieu).toString());
			sbCount.append(new StringBuilder(" and e.kieuDuLieu = ")
					.append(kieuDuLieu).toString());
		}
		
		// Only plain field paths and a known direction go into the query
		if (orderName != null && orderName.matches("\\w+(\\.\\w+)*")) {
			// Example: orderName "tenChiTieu" with orderType null gives " order by e.tenChiTieu
			// ASC"; only "desc" in any case, after trimming, gives DESC.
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
			// The count is taken without firstRowIndex and rowsInPage, so it is the full number of
			// matches.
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
			// firstRowIndex is a zero-based offset; 0 and 15 return the first fifteen matches.
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems((List<DmChiTieu>) queryData.getResultList());	
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.manager.client.DmChiTieuManager#getById(int)
	 */
	public DmChiTieu getById(int chiTieuId) {	
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// Returns null if no row has this id; the entity is detached once the finally block
			// closes the manager.
			return em.find(DmChiTieuImpl.class, chiTieuId);
		} finally {
			Utils.close(em);
		}
	}	
	
	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.manager.client.DmChiTieuManager#getAll()
	 */
	@SuppressWarnings("unchecked")
	public List<DmChiTieu> getAll() {
		EntityManager em = null;
		StringBuilder sbData = new StringBuilder();
		// No direction is given, so JPQL sorts ascending and the least recently updated record
		// comes first.
		sbData.append("select e from DmChiTieu e where 1=1 order by e.ngayCapNhat");
		try {
			em = emf.createEntityManager();
			
			// Create data query
			Query queryData = em.createQuery(sbData.toString());
							
			return queryData.getResultList();
		} finally {
			Utils.close(em);
		}
	}
	
	
	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.manager.client.DmChiTieuManager#getAllTenChiTieu()
	 */
	@SuppressWarnings("unchecked")
	public List<String> getAllTenChiTieu() {
		EntityManager em = null;
		StringBuilder sbData = new StringBuilder();
		// Returns only the name column, in the same ngayCapNhat ascending order as getAll.
		sbData.append("select e.tenChiTieu from DmChiTieu e where 1=1 order by e.ngayCapNhat");
		try {
			em = emf.createEntityManager();
			
			// Create data query
			Query queryData = em.createQuery(sbData.toString());
							
			return queryData.getResultList();
		} finally {
			Utils.close(em);
		}
	}
	
	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.manager.client.DmChiTieuManager#getMaxID()
	 */
	@SuppressWarnings("unchecked")
	public String getMaxID() {
		EntityManager em = null;
		StringBuilder sbData = new StringBuilder();
		sbData.append("select e.id from DmChiTieu e where 1=1 order by e.id desc");
		try {
			em = emf.createEntityManager();
			
			// Create data query
			Query queryData = em.createQuery(sbData.toString());
			// Ids come back highest first, so element 0 is the maximum; for example ids 4, 9 and 2
			// give 9 and the method returns "10".
			List<Integer> lstId = queryData.getResultList();
			
			// An empty table gives 0, so the first suggested id is "1".
			int imaxId = lstId.isEmpty() ? 0 : lstId.get(0);
			imaxId = imaxId +1;
			
			return String.valueOf(imaxId);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Insert.
	 *
	 * @param ChiTieu the chi tieu
	 * @return true, if successful
	 */	
	public boolean insert(DmChiTieu ChiTieu) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();			
				em.persist(ChiTieu);
				et.commit();
			} catch (Exception sqle) {
				// Any failure in begin, persist or commit is dropped after rollback; callers only
				// see false.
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
	 * @param ChiTieu the chi tieu
	 * @return true, if successful
	 */
	public boolean update(DmChiTieu ChiTieu) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();			
				// merge writes the detached state by id; if no row has that id, JPA stores it as a
				// new entity.
				em.merge(ChiTieu);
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
	 * Bulk JPQL delete by id: returns rows deleted, 0 when none matched or after a non-persistence
	 * exception, and -999 after a PersistenceException.
	 */
	public int remove(int ChiTieuId) {
		EntityManager em = emf.createEntityManager();
		try {					
			EntityTransaction et = em.getTransaction();
			try {					
				et.begin();
				Query query = em.createQuery("delete from DmChiTieu e where e.id = :id");
				
				query.setParameter("id", ChiTieuId);
				int rowAffected = query.executeUpdate();								
				et.commit();
				
				return rowAffected;
			} catch (PersistenceException pe) {
					// PersistenceException is a subclass of Exception, so its catch must precede
					// the general one to return its own code.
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
	 * Returns true if another record (id not equal to ChiTieuID) already uses this code or this
	 * name, both compared case-insensitively after trimming the inputs; both arguments must be
	 * non-null or trim throws before any query runs.
	 */
	@SuppressWarnings({ "unchecked" })
	public boolean exist(String maChiTieu, String tenChiTieu, int ChiTieuID) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			
			StringBuilder sbData = new StringBuilder();
			
			sbData.append("select e from DmChiTieu e where")				
				.append(" (lower(e.maChiTieu) = :maChiTieu or lower(e.tenChiTieu) = :tenChiTieu)")
				.append(" and e.id <> :id");			
			// Create data query
			Query query = em.createQuery(sbData.toString());
			
			query.setParameter("maChiTieu", maChiTieu.trim().toLowerCase());
			query.setParameter("tenChiTieu", tenChiTieu.trim().toLowerCase());
			query.setParameter("id", ChiTieuID);
			
			List<?> list = query.getResultList();
			
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
		
	}

	
}
