/*
 * Reads and writes report column definitions (BmBaoCaoCot) through JPA, giving each call its own
 * EntityManager from the injected factory and releasing it in finally. Search runs a count query
 * and a paged data query that share the same filter parameters. Writes use resource-local
 * transactions and report failure as false or 0 instead of throwing. Column order within a sheet
 * is kept in sapXep, which updateViTriCot shifts to make room for a new position.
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

import ubck.ids.dataaccess.entity.BmBaoCaoCotImpl;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCot;
import ubck.ids.dataaccess.manager.client.BmBaoCaoCotManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "BmBaoCaoCotManager")
public class BmBaoCaoCotManagerImpl implements BmBaoCaoCotManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	@Override
	public PagingContainer search(String maCot, String tenCot, String orderName, String orderType, int firstRowIndex,
			int rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();

		sbData.append("select e from BmBaoCaoCot e where 1=1");
		sbCount.append("select count(e) from BmBaoCaoCot e where 1=1");

		if (maCot != null && !maCot.isEmpty()) {
			sbData.append(" and lower(e.maCot) like :maCot");
			sbCount.append(" and lower(e.maCot) like :maCot");
			// Filters are case-insensitive substring matches: a maCot of " AB " becomes "%ab%" and
			// is compared against lower(e.maCot).
			params.put("maCot", "%" + maCot.trim().toLowerCase() + "%");
		}

		if (tenCot != null && !tenCot.isEmpty()) {
			sbData.append(" and lower(e.tenCot) like :tenCot");
			sbCount.append(" and lower(e.tenCot) like :tenCot");

			params.put("tenCot", "%" + tenCot.trim().toLowerCase() + "%");
		}
		// order field and direction are checked before being put into the query
		if (orderName != null && !orderName.isEmpty() && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			sbData.append(" order by e." + orderName);
			// A direction other than asc or desc is dropped, leaving the database's default
			// ascending order.
			if (orderType != null && (orderType.trim().equalsIgnoreCase("asc") || orderType.trim().equalsIgnoreCase("desc"))) {
				sbData.append(" " + orderType.trim());
			}
		}
		EntityManager em = null;
		try {

			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();

			// query count
			Query queryCount = em.createQuery(sbCount.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryCount.setParameter(entry.getKey(), entry.getValue());
			}
			// The count has no ORDER BY or paging, so numberOfRows is the total number of matches,
			// not the page size.
			long numberOfRows = (Long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);

			// query data
			Query queryData = em.createQuery(sbData.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}

			// firstRowIndex is zero-based and rowsInPage caps the page; both are applied only to
			// the data query.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);

			pagingContainer.setItems(queryData.getResultList());

			return pagingContainer;
		} finally {
			Utils.close(em);
		}

	}

	@Override
	public BmBaoCaoCot getById(int bmBaoCaoCotId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return (BmBaoCaoCot) em.find(BmBaoCaoCotImpl.class, bmBaoCaoCotId);

		} finally {
			Utils.close(em);
		}

	}

	@Override
	public List<BmBaoCaoCot> getAll(int bmSheetId) {
		EntityManager em = null;
		StringBuilder sbData = new StringBuilder();

		// Columns come back in sapXep order, their display position within the sheet.
		sbData.append("select e from BmBaoCaoCot e where 1=1 and e.bmSheetId = :bmSheetId  order by e.sapXep");

		try {
			em = emf.createEntityManager();

			// query data
			Query queryData = em.createQuery(sbData.toString());
			queryData.setParameter("bmSheetId", bmSheetId);
			return queryData.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean insert(BmBaoCaoCot bmBaoCaoCot) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			final EntityTransaction et = em.getTransaction();

			try {
				et.begin();
				em.persist(bmBaoCaoCot);
				// Returns true after commit; a failure in persist or commit rolls back and returns
				// false.
				et.commit();
				return true;
			} catch (Exception e) {
				Utils.rollback(et);
				return false;
			}
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean update(BmBaoCaoCot bmBaoCaoCot) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			final EntityTransaction et = em.getTransaction();

			try {
				et.begin();
				em.merge(bmBaoCaoCot);

				et.commit();
				return true;
			} catch (Exception e) {
				Utils.rollback(et);
				return false;
			}
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public int remove(int bmBaoCaoCotId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from BmBaoCaoCot e where e.id = :id");
				query.setParameter("id", bmBaoCaoCotId);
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

	@Override
	public int updateViTriCot(int iViTriUpdate, int sheetId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			final EntityTransaction et = em.getTransaction();

			try {
				et.begin();
				// Moves every column of the sheet at or after the given position one step back.
				// For example, positions 1,2,3 with iViTriUpdate 2 become 1,3,4, leaving 2 free.
				// The result is the number of rows shifted, or 0 on failure.
				Query query = em.createQuery("update BmBaoCaoCot e set e.sapXep = e.sapXep + 1 where e.sapXep >= :iViTriUpdate and e.bmSheetId = :bmSheetId");
				query.setParameter("iViTriUpdate", iViTriUpdate);
				query.setParameter("bmSheetId", sheetId);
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

	@Override
	public boolean exist(String maCot, String tenCot, int bmSheetId, int id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(
					"select e from BmBaoCaoCot e where  (lower(e.maCot) = :maCot or lower(e.tenCot) = :tenCot)  and e.bmSheetId = :bmSheetId  and e.id <> :id");

			// maCot and tenCot are trimmed and lower-cased here, so both must be non-null.
			query.setParameter("maCot", maCot.trim().toLowerCase());
			query.setParameter("tenCot", tenCot.trim().toLowerCase());
			query.setParameter("bmSheetId", bmSheetId);
			query.setParameter("id", id);

			List<?> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<BmBaoCaoCot> getBmBaoCaoCotByBmBaoCaoAndSheet(Integer bmBaoCaoId, Integer sheetId) {

		StringBuilder sbData = new StringBuilder();
		sbData.append("select e from BmBaoCaoCot e where e.bmBaoCaoId =:bmBaoCaoId ");
		// A null sheetId leaves out the sheet filter, returning the report's columns across all
		// its sheets.
		if (sheetId != null) {
			sbData.append("and e.bmSheetId =:sheetId ");
		}
		EntityManager em = emf.createEntityManager();
		try {
			Query query = em.createQuery(sbData.toString());
			query.setParameter("bmBaoCaoId", bmBaoCaoId);
			if (sheetId != null) {
				query.setParameter("sheetId", sheetId);
			}
			return query.getResultList();
		} catch (Exception e) {
			// Errors are printed and turned into null, so callers must handle a null list.
			e.printStackTrace();
			return null;
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<BmBaoCaoCot> getAll(List<Integer> bmSheetId) {
		EntityManager em = null;
		StringBuilder sbData = new StringBuilder();

		sbData.append("select distinct e from BmBaoCaoCot e where 1=1 ");
		// A null or empty sheet list returns null, not an empty list; otherwise distinct columns
		// from all the given sheets come back ordered by sapXep alone.
		if(bmSheetId!=null && !bmSheetId.isEmpty()){
			sbData.append("and e.bmSheetId in :bmSheetId ");
		
			sbData.append("order by e.sapXep");

			try {
				em = emf.createEntityManager();

				// query data
				Query queryData = em.createQuery(sbData.toString());
				if(bmSheetId!=null && !bmSheetId.isEmpty()){
					queryData.setParameter("bmSheetId", bmSheetId);
				}
				return queryData.getResultList();
			} finally {
				Utils.close(em);
			}
		}
		return null; 
	}

}
