/*
 * Stateless EJB that reads and inserts SysUserFunction grant rows, which tie a functionId to a
 * userId or to a group through htNhomNguoiDungId. Each method opens and closes its own
 * EntityManager.
 */
package ubck.ids.dataaccess.manager;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.client.SysUserFunction;
import ubck.ids.dataaccess.manager.client.SysUserFunctionManager;
import ubck.ids.dataaccess.utils.Utils;

@Stateless(mappedName = "SysUserFunctionManager")
public class SysUserFunctionManagerImpl implements SysUserFunctionManager {

	public SysUserFunctionManagerImpl() {
		super();
	}
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * @see ubck.ids.dataaccess.manager.client.SysUserFunctionManager#getFunctionByUser(int)
	 */
	@Override
	public List<SysUserFunction> getFunctionByUser(int userId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from SysUserFunction e where e.userId = :userId");
			query.setParameter("userId", userId);
			List<SysUserFunction> list = query.getResultList();
			return list;
		} finally {
			Utils.close(em);
		}
	}
	/**
	 * @return null or instance sys_user_function
	 */
	@Override
	public SysUserFunction getUserFunction(int userId, Integer groupId, int functionId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(
					"select e from SysUserFunction e  where (e.userId = :userId or (:htNhomNguoiDungId IS NOT NULL and e.htNhomNguoiDungId = :htNhomNguoiDungId)) and e.functionId = :functionId");
			query.setParameter("userId", userId);
			query.setParameter("htNhomNguoiDungId", groupId);
			query.setParameter("functionId", functionId);
			List<SysUserFunction> list = query.getResultList();
			if (list.isEmpty())
				return null;
			return list.get(0);
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<SysUserFunction> getFunctionByGroup(int groupId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from SysUserFunction e where e.htNhomNguoiDungId = :htNhomNguoiDungId");
			query.setParameter("htNhomNguoiDungId", groupId);
			List<SysUserFunction> list = query.getResultList();
			return list;
		} finally {
			Utils.close(em);
		}
	}
	@Override
	public SysUserFunction insert(SysUserFunction sysUserFunct) {
		EntityManager em = null;
		try{
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(sysUserFunct);
				em.flush();
				et.commit();
				return sysUserFunct;
			}catch(Exception e){
				Utils.rollback(et);
				return null;
			}
		}finally{
			Utils.close(em);
		}
	}
}
