/*
 * Stateless EJB for SysFunction records. It looks records up by id or by a list of ids, and lists
 * the functions granted to a user or a group through a join with SysUserFunction. It also runs
 * case-insensitive searches, checks whether a name is already taken, and inserts, updates and
 * deletes records. The list queries, except the name check, order by stt. Each method opens its
 * own EntityManager, closes it in finally, and writes in its own resource-local transaction.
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

import ubck.ids.dataaccess.entity.SysFunctionImpl;
import ubck.ids.dataaccess.entity.client.SysFunction;
import ubck.ids.dataaccess.manager.client.SysFunctionManager;
import ubck.ids.dataaccess.utils.Utils;

@Stateless(mappedName = "SysFunctionManager")
public class SysFunctionManagerImpl implements SysFunctionManager {

	public SysFunctionManagerImpl() {
		super();
	}

	/**
	 * Container-injected factory used for a new EntityManager on each call.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * @see ubck.ids.dataaccess.manager.client.SysFunctionManager#getById(int)
	 */
	@Override
	public SysFunction getById(int id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return em.find(SysFunctionImpl.class, id);
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<SysFunction> getByListID(List<Integer> idList) {
		EntityManager em = null;
		try {
			if (idList == null || idList.isEmpty())
				return null;
			em = emf.createEntityManager();
			StringBuilder sb = new StringBuilder();
			sb.append("SELECT o FROM SysFunction o ");
			sb.append("WHERE o.id IN :id ");
			sb.append("order by o.stt");
			Query query = em.createQuery(sb.toString());
			query.setParameter("id", idList);
			return query.getResultList();
		} catch (Exception e) {
			System.err.println("Errors getByListID of class SysFunctionManagerImpl");
			return null;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Lay danh sach chuc nang theo nguoi dung hoac nhom nguoi dung dang nhap.
	 */
	@Override
	public List<SysFunction> getFunctionsByUserId(int userId, Integer groupId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			String sDieuKien = "";
			// Only when groupId is 3 does the query also require isCTDC = 1; other group ids add
			// no filter.
			if (groupId != null && groupId == 3) {
				sDieuKien = "and f.isCTDC = 1";
			}
			// DISTINCT collapses a function granted both directly to the user and through the
			// group. When groupId is null, the IS NOT NULL guard turns off the group branch, so
			// only direct grants by userId match.
			Query query = em.createQuery(
					"select DISTINCT f from SysFunction f, SysUserFunction uf where f.id = uf.functionId " +
			" and (uf.userId = :userId  or (:htNhomNguoiDungId IS NOT NULL and uf.htNhomNguoiDungId = :htNhomNguoiDungId ))" + sDieuKien + " order by f.stt");
			query.setParameter("userId", userId);
			query.setParameter("htNhomNguoiDungId", groupId);
			List<SysFunction> list = query.getResultList();
			return list;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * @see ubck.ids.dataaccess.manager.client.SysFunctionManager#search(java.lang.String,
	 *      java.lang.String)
	 */
	@Override
	public List<SysFunction> search(String functionName, String functionPath) {
		Map<String, String> params = new HashMap<>();
		StringBuilder sb = new StringBuilder();
		// "where 1=1" lets every optional filter start with " and".
		sb.append("select e from SysFunction e where 1=1");
		if (functionName != null && functionName.length() > 0) {
			sb.append(" and lower(e.functionName) like :functionName");
			// The term is trimmed, lowercased and wrapped in % for a substring match, so " Rep "
			// becomes "%rep%". The length test runs before the trim, so "  " becomes "%%", which
			// matches every non-null name.
			params.put("functionName", "%" + functionName.trim().toLowerCase() + "%");
		}
		if (functionPath != null && functionPath.length() > 0) {
			sb.append(" and lower(e.functionPath) like :functionPath");
			params.put("functionPath", "%" + functionPath.trim().toLowerCase() + "%");
		}

		// them sap xep theo stt
		sb.append(" order by e.stt");
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(sb.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				query.setParameter(entry.getKey(), entry.getValue());
			}
			List<SysFunction> list = query.getResultList();
			return list;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * @see ubck.ids.dataaccess.manager.client.SysFunctionManager#insert(ubck.ids.dataaccess.entity.client.SysFunction)
	 */
	@Override
	public boolean insert(SysFunction function) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(function);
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
	 * @see ubck.ids.dataaccess.manager.client.SysFunctionManager#update(ubck.ids.dataaccess.entity.client.SysFunction)
	 */
	@Override
	public boolean update(SysFunction function) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(function);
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
	public int removeFunction(int functionId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from SysFunction e where e.id = :id");
				query.setParameter("id", functionId);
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
	 * @see ubck.ids.dataaccess.manager.client.SysFunctionManager#exist(java.lang.String,
	 *      int)
	 */
	@Override
	public boolean exist(String functionName, int functionId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(
					"select e from SysFunction e where  lower(e.functionName) = :functionName  and e.id <> :id");
			query.setParameter("functionName", functionName.trim().toLowerCase());
			query.setParameter("id", functionId);
			List<?> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * @see ubck.ids.dataaccess.manager.client.SysFunctionManager#getTreeFunction()
	 */
	@Override
	public List<SysFunction> getTreeFunction() {
		StringBuilder sb = new StringBuilder();
		sb.append("select e from SysFunction e ");

		// them sap xep theo stt
		sb.append(" order by e.stt");
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(sb.toString());
			List<SysFunction> list = query.getResultList();
			return list;
		} finally {
			Utils.close(em);
		}
	}
}
