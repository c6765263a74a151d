/*
 * Stateless EJB that reads and writes CTDCCongTyMe rows through JPA. Each method opens its own
 * EntityManager and hands it to Utils.close in finally, so nothing is shared between calls but the
 * factory. Unlike a per-company table, rows here are not scoped by a parent id: search filters by
 * partial name and website, and exist checks duplicates across the whole table. Writes trap every
 * exception, roll back and return false or 0; reads propagate exceptions.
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

import ubck.ids.dataaccess.entity.CTDCCongTyMeImpl;
import ubck.ids.dataaccess.entity.client.CTDCCongTyMe;
import ubck.ids.dataaccess.manager.client.CTDCCongTyMeManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Looked up under the mapped name CTDCCongTyMeManager. Công ty mẹ của công ty đại chúng.
 */
@Stateless(mappedName = "CTDCCongTyMeManager")
public class CTDCCongTyMeManagerImpl implements CTDCCongTyMeManager {

	/**
	 * Container-injected factory for the idsDataAccessClient unit; each call builds and closes its
	 * own EntityManager from it.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * {@inheritDoc CTDCCongTyMeManager#search(String, String, String, String, int, int) }
	 */
	@Override
	public PagingContainer search(String tenCongTy, String website,
			String orderName, String orderType, int firstRowIndex,
			int rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		sbData.append("select e from CTDCCongTyMe e where 1=1");
		sbCount.append("select count(e) from CTDCCongTyMe e where 1=1");
		// Both filters are bound as parameters wrapped in %...%, so "Abc " becomes "%abc%" and
		// matches any name containing abc in any case; an empty string skips the filter, but
		// whitespace-only input trims to "%%" and matches every non-null value.
		if (tenCongTy != null && !tenCongTy.isEmpty()) {
			sbData.append(" and lower(e.tenCongTy) like :tenCongTy");
			sbCount.append(" and lower(e.tenCongTy) like :tenCongTy");
			params.put("tenCongTy", "%" + tenCongTy.trim().toLowerCase() + "%");
		}
		if (website != null && !website.isEmpty()) {
			sbData.append(" and lower(e.website) like :website");
			sbCount.append(" and lower(e.website) like :website");
			params.put("website", "%" + website.trim().toLowerCase() + "%");
		}
		// sort field and direction are concatenated, so only plain identifiers and asc/desc are accepted
		if (orderName != null && !orderName.isEmpty() && orderName.matches("\\w+(\\.\\w+)*") && orderType != null
				&& orderType.matches("(?i)(asc|desc)?")) {
			// orderType is copied verbatim: "" passes the regex and yields " order by e.tenCongTy
			// " with the database's default ascending sort, while a null or non-matching value
			// drops the custom sort for ngayCapNhat DESC.
			sbData.append(" order by e." + orderName + " " + orderType);
		} else {
			sbData.append(" order by e.ngayCapNhat DESC");
		}
		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();
			// The same params map is bound to both queries, so the count and the page apply
			// identical filters.
			Query queryCount = em.createQuery(sbCount.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryCount.setParameter(entry.getKey(), entry.getValue());
			}
			long numberOfRows = (long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);
			Query queryData = em.createQuery(sbData.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			// Offset is zero-based: firstRowIndex 0 with rowsInPage 15 returns the first 15 rows
			// of the ordered result.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);

			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * {@inheritDoc CTDCCongTyMeManager#getById(int) }
	 */
	@Override
	public CTDCCongTyMe getById(int cTDCCongTyMeId) {
		EntityManager em = null;
		try {
			em = this.emf.createEntityManager();
			// Returns null when the id is not found; the entity is detached after the
			// EntityManager closes.
			return (CTDCCongTyMe) em.find(CTDCCongTyMeImpl.class, cTDCCongTyMeId);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * {@inheritDoc CTDCCongTyMeManager#insert(CTDCCongTyMe) }
	 */
	@Override
	public boolean insert(CTDCCongTyMe cTDCCongTyMe) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// A failure anywhere from begin to commit is rolled back and surfaces only as
				// false.
				em.persist(cTDCCongTyMe);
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
	 * {@inheritDoc CTDCCongTyMeManager#update(CTDCCongTyMe) }
	 */
	@Override
	public boolean update(CTDCCongTyMe cTDCCongTyMe) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// The passed object stays unmanaged; merge applies its state to a managed copy
				// that is committed.
				em.merge(cTDCCongTyMe);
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
	 * {@inheritDoc CTDCCongTyMeManager#removeCongTyMe(int) }
	 */
	@Override
	public int removeCongTyMe(int cTDCCongTyMeId) {
		EntityManager em = this.emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// Returns the bulk-delete count, so 0 means either no such id or a failure that
				// was rolled back.
				Query query = em.createQuery("delete from CTDCCongTyMe e where e.id = :id");
				query.setParameter("id", cTDCCongTyMeId);
				int rowAffected = query.executeUpdate();
				et.commit();
				return rowAffected;
			} catch (Exception e1) {
				Utils.rollback(et);
				return 0;
			}
		} finally {
			Utils.close(em);
		}
	}
	
	/**
	 * {@inheritDoc CTDCCongTyMeManager# exist(String,String, int)}
	 */
	@Override
	public boolean exist(String tenCongTy,String website,int cTDCCongTyMeId) {
		EntityManager em = null;
		try {
			em = this.emf.createEntityManager();
			// another row with the same name or website (trimmed, case-insensitive)
			Query query = em.createQuery(
					"select e from CTDCCongTyMe e where "
					+ " (lower(e.tenCongTy) = :tenCongTy or lower(e.website) = :website) "
					+ " and e.id <> :id");
			// A null name or website throws at trim before the query runs; passing the edited
			// row's id keeps it from matching itself.
			query.setParameter("tenCongTy", tenCongTy.trim().toLowerCase());
			query.setParameter("website", website.trim().toLowerCase());
			query.setParameter("id", cTDCCongTyMeId);
			List<?> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}
}
