/*
 * Stateless EJB that reads and writes DmDonVi rows through JPQL. Each call opens a fresh
 * EntityManager from the injected factory and closes it in a finally block, so no persistence
 * context outlives a method. Searches build the query text in StringBuilders and collect bound
 * values in a name-to-value map. Every entry of that map is then applied to each query made from
 * the text. Writes run in resource-local transactions that roll back on any exception and report
 * failure through the return value, 0 or false, instead of throwing.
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

import ubck.ids.dataaccess.entity.DmDonViImpl;
import ubck.ids.dataaccess.entity.client.DmDonVi;
import ubck.ids.dataaccess.manager.client.DmDonViManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "DmDonViManager")
public class DmDonViManagerImpl implements DmDonViManager {
	/**
	 * The only field, shared across calls; every method opens its own EntityManager from it, so
	 * entities never stay managed between calls.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * Returns one page of matches plus the total match count. The count query and the data query
	 * share the same where clauses and parameters, but only the data query gets ordering and
	 * paging.
	 */
	@Override
	public PagingContainer search(String maDonVi, String tenDonVi,
			String orderName, String orderType, int firstRowIndex,
			int rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();

		// where 1=1 lets every later filter be appended with a leading and, whether or not an
		// earlier filter was added.
		sbData.append("select e from DmDonVi e where 1=1");
		sbCount.append("select count(e) from DmDonVi e where 1=1");

		if (maDonVi != null && !maDonVi.isEmpty()) {
			sbData.append(" and lower(e.maDonVi) like :maDonVi");
			sbCount.append(" and lower(e.maDonVi) like :maDonVi");
			// Case-insensitive substring match: input ' HN01 ' is trimmed, lowered and bound as
			// '%hn01%' against lower(e.maDonVi). Null or empty input adds no filter.
			// Whitespace-only input passes the isEmpty check and binds '%%', which matches every
			// non-null value.
			params.put("maDonVi", new StringBuilder("%").append(
					maDonVi.trim().toLowerCase()).append("%").toString());
		}

		if (tenDonVi != null && !tenDonVi.isEmpty()) {
			sbData.append(" and lower(e.tenDonVi) like :tenDonVi");
			sbCount.append(" and lower(e.tenDonVi) like :tenDonVi");
			params.put("tenDonVi", new StringBuilder("%").append(
					tenDonVi.trim().toLowerCase()).append("%").toString());
		}
		// only plain field names and ASC/DESC reach the query text
		if (orderName != null && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			// A name matching the pattern is spliced in as e.<orderName>. orderType 'desc' in any
			// case gives DESC; any other value, null included, gives ASC. E.g. 'tenDonVi' with
			// 'Desc' appends ' order by e.tenDonVi DESC'.
			sbData.append(new StringBuilder(" order by e.").append(orderName)
					.append(" ").append("desc".equalsIgnoreCase(orderType) ? "DESC" : "ASC").toString());
		} else {
			// Fallback when orderName is null or fails the pattern: newest ngayCapNhat first.
			sbData.append(" order by e.ngayCapNhat DESC");
		}
		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();

			// The count runs on its own query without setFirstResult or setMaxResults, so the
			// total covers all matches, not just the page.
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

			// Zero-based offset and page size: firstRowIndex 20 with rowsInPage 10 returns the
			// 21st to 30th matches in the chosen order.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);

			pagingContainer.setItems(queryData.getResultList());

			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<DmDonVi> getByMaPhanCap(String maPhanCap) {
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sb = new StringBuilder();
		sb.append("select e from DmDonVi e where 1=1");
		if (maPhanCap != null && !maPhanCap.isEmpty()) {
			sb.append(" and lower(e.maPhanCap) like :maPhanCap");
			params.put("maPhanCap",
					new StringBuilder(maPhanCap.trim().toLowerCase()).append(
							"%").toString());
		}
		sb.append(" order by e.maPhanCap");

		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(sb.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				query.setParameter(entry.getKey(), entry.getValue());
			}
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public DmDonVi getById(int donViId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return em.find(DmDonViImpl.class, donViId);
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public int insert(DmDonVi donVi) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(donVi);
				et.commit();
				return donVi.getId();
			} catch (Exception e) {
				Utils.rollback(et);
				return 0;
			}
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean update(DmDonVi donVi) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(donVi);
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

	@Override
	public int removeDonVi(int donViId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from DmDonVi e where e.id = :id");
				query.setParameter("id", donViId);
				int rowAffected = query.executeUpdate();
				et.commit();
				return rowAffected;
			} catch (Exception e) {
				Utils.rollback(et);
				return 0;
			}
		}
		finally {
			Utils.close(em);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean exist(String maDonVi, String tenDonVi, int donViId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(
					"select e from DmDonVi e where "
							+ " (lower(e.maDonVi) = :maDonVi or lower(e.tenDonVi) = :tenDonVi)  "
							+ "and e.id <> :id").setParameter("maDonVi",
							maDonVi.trim().toLowerCase());
			query.setParameter("tenDonVi", tenDonVi.trim().toLowerCase());
			query.setParameter("id", donViId);
			List<DmDonVi> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public DmDonVi getByMaPC(String maPhanCap) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em
					.createQuery("select e from DmDonVi e where e.maPhanCap = :maPhanCap");
			query.setParameter("maPhanCap", maPhanCap);
			@SuppressWarnings("unchecked")
			List<DmDonViImpl> list = query.getResultList();
			if (list.isEmpty()) {
				return null;
			}
			return list.get(0);
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public DmDonVi getByMaPhanCapCha(String maPhanCapCha) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em
					.createQuery("select e from DmDonVi e where e.maPhanCapCha = :maPhanCap order by e.maPhanCap DESC");
			query.setParameter("maPhanCap", maPhanCapCha);
			@SuppressWarnings("unchecked")
			List<DmDonViImpl> list = query.getResultList();
			if (list.isEmpty())
				return null;
			return list.get(0);
		} finally {
			Utils.close(em);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<DmDonVi> getByMaPhanCap_NotNhanh(String maPhanCap) {
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sb = new StringBuilder();
		sb.append("select e from DmDonVi e where 1=1");
		if (maPhanCap != null && !maPhanCap.isEmpty()) {
			sb.append(" and lower(e.maPhanCap) not like :maPhanCap");
			params.put("maPhanCap",
					new StringBuilder(maPhanCap.trim().toLowerCase()).append(
							"%").toString());
		}
		sb.append(" order by e.maPhanCap");

		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(sb.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				query.setParameter(entry.getKey(), entry.getValue());
			}
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}
}
