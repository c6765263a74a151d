/*
 * Manages the DmLoaiViPham catalogue table through JPA. It offers a filtered, sorted and paged
 * search, lookup by id, insert, update, delete by id, and a duplicate check on code or name. Each
 * method opens its own EntityManager from the injected factory and closes it through Utils.close
 * in a finally block, so returned entities are detached. Writes run in resource-local
 * EntityTransactions and report failure through their return value rather than by throwing. The
 * search builds a count query and a data query from the same filter clauses and parameter map.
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

import ubck.ids.dataaccess.entity.DmLoaiViPhamImpl;
import ubck.ids.dataaccess.entity.client.DmLoaiViPham;
import ubck.ids.dataaccess.manager.client.DmLoaiViPhamManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "DmLoaiViPhamManager")
public class DmLoaiViPhamManagerImpl implements DmLoaiViPhamManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	public DmLoaiViPhamManagerImpl() {
	}

	public PagingContainer search(String maLoaiViPham, String tenLoaiViPham, 
			String orderName, String orderType, int firstRowIndex, int rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		// The 1=1 clause lets every optional filter below begin with " and ", whatever filters
		// came before it.
		sbData.append("select e from DmLoaiViPham e where 1=1");
		sbCount.append("select count(e) from DmLoaiViPham e where 1=1");
		if (maLoaiViPham != null && !maLoaiViPham.isEmpty()) {
			sbData.append(" and lower(e.maLoaiViPham) like :maLoaiViPham");
			sbCount.append(" and lower(e.maLoaiViPham) like :maLoaiViPham");
			// Filters are case-insensitive substring matches, so " Ab " becomes the pattern %ab%.
			// The emptiness check runs before trim, so a value of only spaces gives %%, which
			// matches every row whose field is not null.
			params.put("maLoaiViPham", new StringBuilder("%").append(maLoaiViPham.trim().toLowerCase()).append("%").toString());
		}
		if (tenLoaiViPham != null && !tenLoaiViPham.isEmpty()) {
			sbData.append(" and lower(e.tenLoaiViPham) like :tenLoaiViPham");
			sbCount.append(" and lower(e.tenLoaiViPham) like :tenLoaiViPham");
			params.put("tenLoaiViPham", new StringBuilder("%").append(tenLoaiViPham.trim().toLowerCase()).append("%").toString());
		}
		// only a plain property path and ASC/DESC are put into the query text
		if (orderName != null && !orderName.isEmpty() && orderName.matches("[\\w.]+")) {
			// DESC in any letter case sorts descending; any other orderType, null included, sorts
			// ascending.
			String direction = "DESC".equalsIgnoreCase(orderType) ? "DESC" : "ASC";
			sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ").append(direction).toString());
		} else {
			// Without a usable orderName, results are sorted by name ascending. A value with
			// spaces or symbols, such as "ten desc", also lands here.
			sbData.append(" order by e.tenLoaiViPham ASC");
		}
		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();
			// The count runs first, with the same filters and no paging, so numberOfRows is the
			// full match count and not the page size.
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
			// A negative index or page size leaves that limit unset, so rowsInPage -1 returns
			// every row from firstRowIndex on. With firstRowIndex 20 and rowsInPage 10, the page
			// holds the 21st to 30th ordered rows.
			if (firstRowIndex >= 0) {
				queryData.setFirstResult(firstRowIndex);
			}
			if (rowsInPage >= 0) {
				queryData.setMaxResults(rowsInPage);
			}
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Returns null when no row has this id.
	 */
	public DmLoaiViPhamImpl getById(int loaiViPhamId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return em.find(DmLoaiViPhamImpl.class, loaiViPhamId);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Persists the object in its own transaction. Any exception, including a failed commit, rolls
	 * back and yields false. A failure to create the EntityManager still propagates.
	 */
	public boolean insert(DmLoaiViPham loaiViPham) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(loaiViPham);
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
	 * Merge copies the object's state onto a managed instance and commits, while the argument
	 * itself stays detached. Errors roll back and return false.
	 */
	public boolean update(DmLoaiViPham loaiViPham) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(loaiViPham);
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
	 * Removes rows by id with a bulk JPQL delete and returns the affected row count. A
	 * PersistenceException, including a failed commit, rolls back and falls through to -999. Any
	 * other exception rolls back and returns 0, so 0 alone does not tell a missing row from such a
	 * failure.
	 */
	public int removeLoaiViPham(int loaiViPhamId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from DmLoaiViPham e where e.id = :id");
				query.setParameter("id", loaiViPhamId);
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
		// Reached only after a PersistenceException, since every other path returns inside the
		// try.
		return -999;
	}

	/**
	 * Reports whether a row other than loaiViPhamId has the same code or the same name, compared
	 * in lower case after trimming the arguments. For example, code "AB " with id 5 matches a row
	 * with code "ab" and id 7, but never row 5 itself. Both strings must be non-null because trim
	 * is called on them.
	 */
	public boolean exist(String maLoaiViPham, String tenLoaiViPham, int loaiViPhamId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from DmLoaiViPham e where "
					+ " (lower(e.maLoaiViPham) = :maLoaiViPham or lower(e.tenLoaiViPham) = :tenLoaiViPham) "
					+ " and e.id <> :id");
			query.setParameter("maLoaiViPham", maLoaiViPham.trim().toLowerCase());
			query.setParameter("tenLoaiViPham", tenLoaiViPham.trim().toLowerCase());
			query.setParameter("id", loaiViPhamId);
			List<?> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}
}
