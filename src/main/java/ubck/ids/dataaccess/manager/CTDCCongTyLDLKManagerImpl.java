/*
 * Stateless EJB that reads and writes CTDCCongTyLDLK rows through JPA, mostly scoped by the owning
 * cTDCThongTinCoSoId. Each method creates its own EntityManager from the injected factory and
 * passes it to Utils.close in a finally block, so no persistence context or managed entity carries
 * over between calls. Insert, update and delete run in a resource-local EntityTransaction and
 * report failure as false or 0 instead of throwing, while the read methods let exceptions
 * propagate. search runs a count query and then a paged data query built from the same filter
 * text; exist is a duplicate check to run before insert or update.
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

import ubck.ids.dataaccess.entity.CTDCCongTyLDLKImpl;
import ubck.ids.dataaccess.entity.client.CTDCCongTyLDLK;
import ubck.ids.dataaccess.manager.client.CTDCCongTyLDLKManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * The <code>CTDCCongTyLDLKManagerImpl</code> class.
 *
 */

@Stateless(mappedName = "CTDCCongTyLDLKManager")
public class CTDCCongTyLDLKManagerImpl implements CTDCCongTyLDLKManager {

	/**
	 * Container-injected factory for the idsDataAccessClient unit, used only to create a fresh
	 * EntityManager per call.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * {@inheritDoc CTDCCongTyLDLKManager#search(Integer, String, String, int, int) }
	 */
	@Override
	public PagingContainer search(
			Integer cTDCThongTinCoSoId, 
			String orderName, 
			String orderType,
			int firstRowIndex, 
			int rowsInPage) {
		
		Map<String, String> params = new HashMap<>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		// The 1=1 seed lets each optional filter start with " and " without tracking whether it is
		// the first condition; the count query gets the same filters but never an order by.
		sbData.append("select e from CTDCCongTyLDLK e where 1=1");
		sbCount.append("select count(e) from CTDCCongTyLDLK e where 1=1");
		
		if (cTDCThongTinCoSoId!=null) {
			// The id is written into the text as a literal, so id 5 gives " and
			// e.cTDCThongTinCoSoId =5" in both queries; a null id leaves rows of every company in
			// scope.
			sbData.append(new StringBuilder(" and e.cTDCThongTinCoSoId =").append(cTDCThongTinCoSoId).toString());
			sbCount.append(new StringBuilder(" and e.cTDCThongTinCoSoId =").append(cTDCThongTinCoSoId).toString());
		}

		// only plain field names and ASC/DESC are put into the query text
		if (orderName != null && !orderName.isEmpty() && orderName.matches("[A-Za-z0-9_.]+")) {
			// Any orderType other than a case-insensitive "desc", null included, becomes ASC:
			// orderName "tenCongTy" with "desc" gives " order by e.tenCongTy DESC".
			sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ")
					.append("DESC".equalsIgnoreCase(orderType) ? "DESC" : "ASC").toString());
		} else {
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
			// JPQL count yields a Long; it is taken over the whole filtered set before paging, so
			// it gives the total for the pager, not the page size.
			long numberOfRows = (Long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);

			Query queryData = em.createQuery(sbData.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			// Zero-based offset then page size: firstRowIndex 20 with rowsInPage 10 returns rows
			// 21 to 30 of the ordered result.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);

			pagingContainer.setItems(queryData.getResultList());

			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * {@inheritDoc CTDCCongTyLDLKManager#getById(int) }
	 */
	@Override
	public CTDCCongTyLDLK getById(int cTDCCongTyLDLKId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// find returns null when no row has this id; the entity comes back detached once the
			// EntityManager is closed.
			return em.find(CTDCCongTyLDLKImpl.class, cTDCCongTyLDLKId);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * {@inheritDoc CTDCCongTyLDLKManager#insert(CTDCCongTyLDLK) }
	 */
	@Override
	public boolean insert(CTDCCongTyLDLK cTDCCongTyLDLK){
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// Any exception from begin, persist or commit is rolled back and reported only as
				// false, so the caller never sees the cause.
				em.persist(cTDCCongTyLDLK);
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
	 * {@inheritDoc CTDCCongTyLDLKManager#update(CTDCCongTyLDLK) }
	 */
	@Override
	public boolean update(CTDCCongTyLDLK congTyLDLK){
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// merge copies the argument's state onto a managed instance; the object passed in
				// does not itself become attached.
				em.merge(congTyLDLK);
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
	 * {@inheritDoc CTDCCongTyLDLKManager#removeCongTyLDLK(int) }
	 */
	@Override
	public int removeCongTyLDLK(int cTDCCongTyLDLKId){
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// Bulk delete skips the persistence context and returns the affected count: 1 for
				// an existing id, 0 for none, and also 0 after a failed, rolled-back delete.
				Query query = em.createQuery("delete from CTDCCongTyLDLK e where e.id = :id");
				query.setParameter("id", cTDCCongTyLDLKId);
				int rowAffected = query.executeUpdate();
				et.commit();
				return rowAffected;
			} catch (Exception e) {
				Utils.rollback(et);
				return 0;
			}
		} finally {
			Utils.close(em);
		}
	}
	
	/**
	 * {@inheritDoc CTDCCongTyLDLKManager# exist(String,String, Integer, int)}
	 */
	@Override
	public boolean exist(String tenCongTy,String website,
			Integer cTDCThongTinCoSoId, int cTDCCongTyLDLKId){
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// Matches another row of the same company whose name or website equals the trimmed,
			// lowercased input; e.id <> :id keeps the row being edited from matching itself, and a
			// null name or website throws at trim before any query runs.
			Query query = em
					.createQuery("select e from CTDCCongTyLDLK e where  "
							+ "(lower(e.tenCongTy) = :tenCongTy or lower(e.website) = :website) "
							+ "and e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId  and e.id <> :id");

			query.setParameter("tenCongTy", tenCongTy.trim().toLowerCase());
			query.setParameter("website", website.trim().toLowerCase());
			query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
			query.setParameter("id", cTDCCongTyLDLKId);

			@SuppressWarnings("rawtypes")
			List list = query.getResultList();
			return !list.isEmpty();

		} finally {
			Utils.close(em);
		}
	}

	/**
	 * {@inheritDoc CTDCCongTyLDLKManager#getCongTyLDLKByCTDCId(Integer) }
	 */
	@Override
	public List<CTDCCongTyLDLK> getCongTyLDLKByCTDCId(Integer cTDCThongTinCoSoId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em
					.createQuery("select e from CTDCCongTyLDLK e where  e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId");
			query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
			
			// No order by is applied, so rows come back in whatever order the database returns.
			List<CTDCCongTyLDLK> cTDCCongTyLDLK = query.getResultList();
			return cTDCCongTyLDLK;
		} finally {
			Utils.close(em);
		}
	}
}
