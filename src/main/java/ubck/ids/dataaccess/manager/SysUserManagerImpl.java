/*
 * Reads and writes SysUser records through JPA. Each public method that reaches the database opens
 * its own EntityManager from the injected factory and closes it through Utils.close in a finally
 * block, so no persistence context lasts beyond one call. insert, update and removeUser run inside
 * a resource-local transaction. On failure they roll back through Utils.rollback and return null,
 * false or 0. The two paged searches build a count query and a data query with the same filters
 * and parameters, and return the total and one page in a PagingContainerImpl.
 */
package ubck.ids.dataaccess.manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.SysUserImpl;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.SysUserManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * <p>
 * Add/Edit/Remove/Find data of SysUser
 */
@Stateless(mappedName = "SysUserManager")
public class SysUserManagerImpl implements SysUserManager {
	/**
	 * The container injects this factory, and it is the only state the bean keeps; every call
	 * opens a short-lived EntityManager from it.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * Returns the first row whose username matches exactly, or null when there is none. The query
	 * has no order by, so if several rows share a username, which one comes back is not fixed.
	 */
	@Override
	public SysUser findByUsername(String username) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();

			Query query = em.createQuery("select e from SysUser e where e.username = :username");
			query.setParameter("username", username);
			List<?> list = query.getResultList();
			if (list.isEmpty()) {
				return null;
			}
			return (SysUser) list.get(0);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Returns null, not an empty list, for a null or empty id list. It also returns null when the
	 * query throws, and the exception is only written to stderr.
	 */
	@Override
	public List<SysUser> getUserList(List<Integer> idList) {
		EntityManager em = null;
		try {
			if (idList == null || idList.isEmpty()) {
				return null;
			}
			em = emf.createEntityManager();
			String sql = "SELECT o FROM SysUser o ";
			if (idList != null && !idList.isEmpty()) {
				sql += " WHERE o.id IN :id";
			}

			Query query = em.createQuery(sql);
			if (idList != null && !idList.isEmpty()) {
				query.setParameter("id", idList);
			}

			return query.getResultList();
		} catch (Exception e) {
			System.err.println("Errors getByListID of class SysUserManagerImpl");
			return null;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Looks the user up by primary key and returns null when no row has that id. The entity is
	 * returned after its EntityManager is closed, so the caller gets it detached.
	 */
	@Override
	public SysUserImpl getById(int id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return em.find(SysUserImpl.class, id);
		} finally {
			Utils.close(em);
		}

	}

	/**
	 * Runs a bulk JPQL delete and returns the number of rows removed. It returns 0 both when no
	 * user has that id and when the delete throws and is rolled back.
	 */
	@Override
	public int removeUser(int userId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery(
						"delete from SysUser e where e.id = :id");
				query.setParameter("id", userId);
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
	 * Example: a username of " Ad " is trimmed and lowercased into the parameter "%ad%", which
	 * matches "admin" and "sadie". A null or empty filter adds no condition, and the "where 1=1"
	 * base lets every added filter start with "and".
	 */
	@Override
	public PagingContainer search(String username, String fullName, String orderName, String orderType, int firstRowIndex,
			int rowsInPage) {
		Map<String, String> params = new HashMap<>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		sbData.append("select e from SysUser as e ")
				.append(" left join fetch e.dmDonVi ")
				.append(" left join fetch e.cTDCThongTinCoSo ")
				.append(" where 1=1");
		sbCount.append("select count(e) from SysUser as e ")
				.append("  left join fetch e.dmDonVi ")
				.append(" left join fetch e.cTDCThongTinCoSo ")
				.append(" where 1=1");
		// The empty check runs before trimming, so a blank value such as "  " still adds a
		// condition, bound as "%%". That pattern matches every non-null username.
		if (username != null && !username.isEmpty()) {
			sbData.append(" and lower(e.username) like :username");
			sbCount.append(" and lower(e.username) like :username");
			params.put("username", "%" + username.trim().toLowerCase() + "%");
		}
		if (fullName != null && !fullName.isEmpty()) {
			sbData.append(" and lower(e.fullname) like :fullname");
			sbCount.append(" and lower(e.fullname) like :fullname");
			params.put("fullname", "%" + fullName.trim().toLowerCase() + "%");
		}
		// The sort column and direction are concatenated into the JPQL text, so they are appended
		// only when isSafeOrder accepts them. Otherwise the page is sorted newest modification
		// first. The count query gets no ordering.
		if (orderName != null && !orderName.isEmpty() && isSafeOrder(orderName, orderType)) {
			sbData.append(" order by e." + orderName + " " + orderType);
		} else {
			sbData.append(" order by e.dateModified DESC");
		}

		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();
			// The count runs with the same parameter map as the data query, so numberOfRows is the
			// total across all pages, not the size of this page.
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

			// firstRowIndex is a zero-based row offset. For example, firstRowIndex 20 with
			// rowsInPage 10 returns rows 20 to 29, which is the third page of ten.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;

		} finally {
			Utils.close(em);
		}
	}

	/**
	 * flush forces the insert inside the try, so a database error is caught and rolled back there
	 * instead of at commit. The method returns the same instance it was given, or null on failure.
	 */
	@Override
	public SysUser insert(SysUser user) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(user);
				em.flush();
				et.commit();
				return user;
			} catch (Exception e) {
				Utils.rollback(et);
				return null;
			}
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * merge copies the given object's state onto a managed copy; the argument itself does not
	 * become managed. The method returns true only when the commit succeeds.
	 */
	@Override
	public boolean update(SysUser user) {
		EntityManager em = null;
		try {

			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(user);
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
	 * Returns true when a user with a different id already has this exact username. Example:
	 * exist("bob", 5) is false when user 5 is the only one named "bob", so an edit can keep its
	 * own name.
	 */
	@Override
	public boolean exist(String username, int id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();

			Query query = em.createQuery("select e from SysUser e where e.username = :username and e.id <> :id");
			query.setParameter("username", username);
			query.setParameter("id", id);
			List<?> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean checkEmail(String email, Integer id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();

			// The user with the given id is excluded, so a user keeping its own email is not
			// reported as a duplicate. A null id, as for a user not yet saved, is bound as the
			// unsaved id 0, which excludes no user.
			Query query = em.createQuery("select e from SysUser e where e.email = :email and e.id <> :id");
			query.setParameter("email", email);
			query.setParameter("id", id == null ? 0 : id);
			List<?> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * A typed query on e.id returns only the ids of users linked to the given record, not whole
	 * entities.
	 */
	@Override
	public List<Integer> getListUserByCTDCThongTinCS(Integer ctdcThongTinCS) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();

			Query query = em.createQuery("select e.id from SysUser e where e.cTDCThongTinCoSoId = :ctdcThongTinCS",
					Integer.class);
			query.setParameter("ctdcThongTinCS", ctdcThongTinCS);
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Follows the same count-then-page flow as search with a different base condition. It keeps
	 * users that have a dmDonViId, or whose cTDCThongTinCoSoId is picked by the subquery joining
	 * CTDCThongTinCoSo, CTDCTrangThaiCongTy and CTDCThongTinCoSoLs. The HtPhamViKhaiThac check
	 * sits inside that subquery's where clause.
	 */
	@Override
	public PagingContainer searchForPhamViKhaiThac(String username, String fullName, String orderName, String orderType, int firstRowIndex,
			int rowsInPage) {
		Map<String, String> params = new HashMap<>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		sbData.append("select distinct e from SysUser e"
				+ " where (e.dmDonViId is not null or e.cTDCThongTinCoSoId in (select ctdc.id from CTDCThongTinCoSo ctdc join CTDCTrangThaiCongTy ttct join CTDCThongTinCoSoLs ctdcls where ctdc.trangThaiDangKy = 1 and ttct.trangThai <> 7 and ctdcls.trangThai = 2 and ctdc.id = ttct.cTDCThongTinCoSoId and ctdc.id = ctdcls.cTDCThongTinCoSoId\t"
				+ "and e.id not in (select pvkt.sysUserId from HtPhamViKhaiThac pvkt)))");
		// The count query repeats the data query's where text word for word, so a change to one
		// string must be made to both, or the total and the page will disagree.
		sbCount.append("select distinct count(e) from SysUser e"
				+ " where (e.dmDonViId is not null or e.cTDCThongTinCoSoId in (select ctdc.id from CTDCThongTinCoSo ctdc join CTDCTrangThaiCongTy ttct join CTDCThongTinCoSoLs ctdcls where ctdc.trangThaiDangKy = 1 and ttct.trangThai <> 7 and ctdcls.trangThai = 2 and ctdc.id = ttct.cTDCThongTinCoSoId and ctdc.id = ctdcls.cTDCThongTinCoSoId\t"
				+ "and e.id not in (select pvkt.sysUserId from HtPhamViKhaiThac pvkt)))");
		
		if (username != null && !username.isEmpty()) {
			sbData.append(" and lower(e.username) like :username");
			sbCount.append(" and lower(e.username) like :username");
			params.put("username", "%" + username.trim().toLowerCase() + "%");
		}
		if (fullName != null && !fullName.isEmpty()) {
			sbData.append(" and lower(e.fullname) like :fullname");
			sbCount.append(" and lower(e.fullname) like :fullname");
			params.put("fullname", "%" + fullName.trim().toLowerCase() + "%");
		}
		if (orderName != null && !orderName.isEmpty() && isSafeOrder(orderName, orderType)) {
			sbData.append(" order by e." + orderName + " " + orderType);
		} else {
			sbData.append(" order by e.dateModified DESC");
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

			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;

		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Splits the ids into chunks of 100, binds each chunk to its own IN parameter and joins the
	 * chunks with "or". Example: 250 ids give lstCtdcThongTinCoSoId0 (ids 0 to 99),
	 * lstCtdcThongTinCoSoId100 (100 to 199) and lstCtdcThongTinCoSoId200 (200 to 249). The method
	 * returns null for null input or when the query throws.
	 */
	@Override
	public List<SysUser> getListUserByListCTDC(List<Integer> cTDCThongTinCoSoId) {
		EntityManager em = null;
		try {
			if (cTDCThongTinCoSoId == null) {
				return null;
			}
			em = emf.createEntityManager();

			Map<String, Object> dataMap = new HashMap<>();

			String sql = "";
			sql += " WHERE ( ";
			Boolean residualRecord = true;
			int index = 0;
			// split the ids into chunks of 100, one IN parameter per chunk
			while (residualRecord) {
				List<Integer> subQueryList = new ArrayList<>();
				if (index != 0) {
					sql += " or";
				}
				sql += " o.cTDCThongTinCoSoId in :lstCtdcThongTinCoSoId" + index;

				// index is both the first position of the chunk and the suffix of its parameter
				// name. The size check leaves the last chunk shorter.
				for (int i = index; i < (index + 100); i++) {
					if (i < cTDCThongTinCoSoId.size())
						subQueryList.add(cTDCThongTinCoSoId.get(i));
				}

				dataMap.put("lstCtdcThongTinCoSoId" + index, subQueryList);

				index += 100;
				// The loop body always runs at least once, so an empty list still produces one
				// parameter bound to an empty chunk.
				if (index >= cTDCThongTinCoSoId.size()) {
					residualRecord = false;
				}
			}
			sql += " ) ";

			Query query = em.createQuery("SELECT o FROM SysUser o " + sql);

			if (dataMap != null && !dataMap.isEmpty()) {

				for (String key : dataMap.keySet()) {
					query.setParameter(key, dataMap.get(key));
				}
			}

			return query.getResultList();
		} catch (Exception e) {
			System.err.println("Errors getByListID of class SysUserManagerImpl");
		} finally {
			Utils.close(em);
		}
		return null;
	}

	/**
	 * Only a plain property path and an ASC/DESC direction may be put into the
	 * order by clause.
	 */
	private static boolean isSafeOrder(String orderName, String orderType) {
		// Examples: "dateModified" with "desc" passes, and so does a dotted path such as
		// "dmDonVi.id". "id;x" fails on the semicolon, and a null orderType fails.
		return orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& orderType != null
				&& (orderType.trim().equalsIgnoreCase("asc") || orderType.trim().equalsIgnoreCase("desc"));
	}
}
