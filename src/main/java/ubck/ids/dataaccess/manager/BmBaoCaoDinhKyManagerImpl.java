/*
 * Reads and writes BmBaoCaoDinhKy rows through JPA. The bean is stateless and its only state is
 * the injected factory. Each method opens its own EntityManager, runs one find, one JPQL query or
 * one resource-local transaction, and passes the manager to Utils.close in a finally block, so
 * nothing carries over between calls. Writes report failure by return value (false or 0) after
 * Utils.rollback instead of throwing. Reads let persistence exceptions propagate, except
 * getBmBaoCaoIdList, which returns null. The id and entity finders build their WHERE clause only
 * from the optional arguments that are present, and bind each name from a map.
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

import ubck.ids.dataaccess.entity.BmBaoCaoDinhKyImpl;
import ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy;
import ubck.ids.dataaccess.manager.client.BmBaoCaoDinhKyManager;
import ubck.ids.dataaccess.utils.Utils;

@Stateless(mappedName = "BmBaoCaoDinhKyManager")
public class BmBaoCaoDinhKyManagerImpl implements BmBaoCaoDinhKyManager {
	
	/**
	 * Each call creates a fresh EntityManager from this factory, so no persistence context
	 * outlives a method and returned entities are detached.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;
	
	/**
	 * Primary-key lookup. em.find gives null when no row has the id.
	 */
	@Override
	public BmBaoCaoDinhKy getById(int Id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			
		    return (BmBaoCaoDinhKy) em.find(BmBaoCaoDinhKyImpl.class, Id);
		}
		finally {
			Utils.close(em);
		}
	}
	
	/**
	 * Lists the entries whose bmBaoCaoId matches, in ascending ngayCapNhat order. An unknown id
	 * gives an empty list.
	 */
	@Override
	public List<BmBaoCaoDinhKy> getAll(int bmBaoCaoId) {
		EntityManager em = null;
		StringBuilder sbData = new StringBuilder();
		
		sbData.append("select e from BmBaoCaoDinhKy e where 1=1 ");	
		sbData.append(" and e.bmBaoCaoId = :bmBaoCaoId ");			
		sbData.append(" order by e.ngayCapNhat");
		
		try {
			em = emf.createEntityManager();
			
			Query queryData = em.createQuery(sbData.toString());
			
			queryData.setParameter("bmBaoCaoId", bmBaoCaoId);
			
			return queryData.getResultList();
		}
		finally {
			Utils.close(em);
		}
	}
	
	/**
	 * Persists inside its own transaction. true means the commit succeeded. false means an
	 * exception was caught and the transaction was passed to Utils.rollback.
	 */
	@Override
	public boolean insert(BmBaoCaoDinhKy bmBaoCaoDinhKy) {
		EntityManager em = null;
		
		try {
			em = emf.createEntityManager();
			
			EntityTransaction et = em.getTransaction();

			try {
				et.begin();
				em.persist(bmBaoCaoDinhKy);
				et.commit();
			}
			catch(Exception e) {
				Utils.rollback(et);			
				return false;
			}		
		}
		finally {
			Utils.close(em);
		}
		
		return true;	
	}
	
	/**
	 * Same transaction pattern as insert. The difference is that merge copies the argument's state
	 * onto a managed instance instead of attaching the argument itself.
	 */
	@Override
	public boolean update(BmBaoCaoDinhKy bmBaoCaoDinhKy) {
		EntityManager em = null;
		
		try {
			em = emf.createEntityManager();
			
			EntityTransaction et = em.getTransaction();

			try {
				et.begin();
				em.merge(bmBaoCaoDinhKy);
				et.commit();
			}
			catch(Exception e) {
				Utils.rollback(et);			
				return false;
			}		
		}
		finally {
			Utils.close(em);
		}
		
		return true;		
	}
	
	/**
	 * Bulk JPQL delete by id. i is set only after commit, so both a failed transaction and an id
	 * that matches nothing return 0.
	 */
	@Override
	public int remove(int Id) {
		int i = 0;
		EntityManager em = emf.createEntityManager();
		
		try {
			EntityTransaction et = em.getTransaction();
			
			try {
				et.begin();		
				Query query = em.createQuery("delete from BmBaoCaoDinhKy e where e.id = :id");
				
				query.setParameter("id", Id);
				int rowAffected = query.executeUpdate();
				et.commit();
				i = rowAffected;
			}
			catch(Exception e) {		
				Utils.rollback(et);			
				return i;
			}			
		}
		finally {
			Utils.close(em);
		}
		
		return i;	
	}

	/**
	 * True when another row of the same bmBaoCaoId already has this kyBaoCao. The row with the
	 * passed id is excluded, so re-checking an edited record does not match itself.
	 */
	@Override
	public boolean exist(int kyBaoCao, int bmBaoCaoId, int id) {
		EntityManager em = null;
		
		try {
			em = emf.createEntityManager();
			
			Query query = em.createQuery("select e from BmBaoCaoDinhKy e where e.kyBaoCao = :kyBaoCao " + " and e.bmBaoCaoId = :bmBaoCaoId " + " and e.id <> :id");
			query.setParameter("kyBaoCao", kyBaoCao);
			query.setParameter("bmBaoCaoId", bmBaoCaoId);
			query.setParameter("id", id);
			
			@SuppressWarnings("rawtypes")
			List list = query.getResultList();
			
			return !list.isEmpty();
		}
		finally {
			Utils.close(em);
		}
	}
	
	/**
	 * Inner-joins each entry to its BmBaoCao and keeps only those whose nhomBaoCao is neither 3
	 * nor 4. Entries with no matching BmBaoCao drop out of the join.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<BmBaoCaoDinhKy> getAllBmDinhKy() {
		EntityManager em = null;
		StringBuilder sbData = new StringBuilder();
		sbData.append("select bmdk FROM BmBaoCaoDinhKy bmdk ");
		sbData.append("JOIN BmBaoCao bm ");
		sbData.append("WHERE bmdk.bmBaoCaoId = bm.id AND bm.nhomBaoCao <> 3 AND bm.nhomBaoCao <> 4");
		try {
			em = emf.createEntityManager();
			Query queryData = em.createQuery(sbData.toString());		
			return (List<BmBaoCaoDinhKy>) queryData.getResultList();
		}
		finally {
			Utils.close(em);
		}
	}

	/**
	 * Returns ids only. A null or empty list drops its condition, and so does a null kyBaoCao. For
	 * example, list [5,7] with kyBaoCao 2 builds "WHERE o.bmBaoCaoId in :bmBaoCaoList AND
	 * o.kyBaoCao = :kyBaoCao". With both absent it returns every id. Skipping an empty list also
	 * keeps an empty IN out of the query text.
	 */
	@Override
	public List<Integer> getByListIdAndKyBaoCao(List<Integer> bmBaoCaoList, Integer kyBaoCao) {
		EntityManager em = null;
		String sql = "";
		Map<String, Object> dataMap = new HashMap<>();
		if (bmBaoCaoList!= null && !bmBaoCaoList.isEmpty()) {
			if(sql.isEmpty()){
				sql += " WHERE ";
			}else{
				sql += " AND ";
			}
			sql += " o.bmBaoCaoId in :bmBaoCaoList ";
			dataMap.put("bmBaoCaoList", bmBaoCaoList);
		}

		if (kyBaoCao != null) {
			if(sql.isEmpty()){
				sql += " WHERE ";
			}else{
				sql += " AND ";
			}
			sql += " o.kyBaoCao = :kyBaoCao ";
			dataMap.put("kyBaoCao", kyBaoCao);
		}
		try {
			em = emf.createEntityManager();
			// Names are bound only if they went into dataMap alongside their condition, so every
			// placeholder in the text gets exactly one binding.
			Query queryData = em.createQuery(new StringBuilder().append("SELECT o.id FROM BmBaoCaoDinhKy o ").append(sql).toString(), Integer.class);
			if (!dataMap.isEmpty()){
				for (Map.Entry<String, Object> entry : dataMap.entrySet()){
					queryData.setParameter(entry.getKey(), entry.getValue());
				}
			}
			return queryData.getResultList();
		}
		finally {
			Utils.close(em);
		}
	}

	/**
	 * Single-id variant of the same builder. The equality is bound under the name bmBaoCaoList,
	 * and a null argument removes that condition.
	 */
	@Override
	public List<BmBaoCaoDinhKy> getBmBaoCaoDKyByListIdAndKyBaoCao(Integer bmBaoCaoId, Integer kyBaoCao) {
		EntityManager em = null;
		String sql = "";
		Map<String, Object> dataMap = new HashMap<>();
		if (bmBaoCaoId!= null) {
			if(sql.isEmpty()){
				sql += " WHERE ";
			}else{
				sql += " AND ";
			}
			sql += " o.bmBaoCaoId = :bmBaoCaoList ";
			dataMap.put("bmBaoCaoList", bmBaoCaoId);
		}

		if (kyBaoCao != null) {
			if(sql.isEmpty()){
				sql += " WHERE ";
			}else{
				sql += " AND ";
			}
			sql += " o.kyBaoCao = :kyBaoCao ";
			dataMap.put("kyBaoCao", kyBaoCao);
		}
		try {
			em = emf.createEntityManager();
			Query queryData = em.createQuery(new StringBuilder().append("SELECT o FROM BmBaoCaoDinhKy o ").append(sql).toString());
			if (!dataMap.isEmpty()){
				for (Map.Entry<String, Object> entry : dataMap.entrySet()){
					queryData.setParameter(entry.getKey(), entry.getValue());
				}
			}
			return queryData.getResultList();
		}
		finally {
			Utils.close(em);
		}
	}

	/**
	 * Same filtering as getByListIdAndKyBaoCao, but it returns whole entities instead of their
	 * ids.
	 */
	@Override
	public List<BmBaoCaoDinhKy> getDkyByListIdAndKyBaoCao(List<Integer> bmBaoCaoList, Integer kyBaoCao) {
		EntityManager em = null;
		String sql = "";
		Map<String, Object> dataMap = new HashMap<>();
		if (bmBaoCaoList!= null && !bmBaoCaoList.isEmpty()) {
			if(sql.isEmpty()){
				sql += " WHERE ";
			}else{
				sql += " AND ";
			}
			sql += " o.bmBaoCaoId in :bmBaoCaoList ";
			dataMap.put("bmBaoCaoList", bmBaoCaoList);
		}

		if (kyBaoCao != null) {
			if(sql.isEmpty()){
				sql += " WHERE ";
			}else{
				sql += " AND ";
			}
			sql += " o.kyBaoCao = :kyBaoCao ";
			dataMap.put("kyBaoCao", kyBaoCao);
		}
		try {
			em = emf.createEntityManager();
			Query queryData = em.createQuery(new StringBuilder().append("SELECT o FROM BmBaoCaoDinhKy o ").append(sql).toString());
			if (!dataMap.isEmpty()){
				for (Map.Entry<String, Object> entry : dataMap.entrySet()){
					queryData.setParameter(entry.getKey(), entry.getValue());
				}
			}
			return queryData.getResultList();
		}
		finally {
			Utils.close(em);
		}
	}
	/**
	 * Returns the bmBaoCaoId of each matching row, so an id repeats when several rows for it
	 * match. A null or empty list returns the value from every row. Any exception yields null
	 * instead of propagating.
	 */
	@Override
	public List<Integer> getBmBaoCaoIdList(List<Integer> kyBaoCaoList) {
		String sql="";
		EntityManager em = null;
		
		if (kyBaoCaoList!= null && !kyBaoCaoList.isEmpty()) {
			sql += " WHERE o.kyBaoCao in :kyBaoCaoList";
		}
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(new StringBuilder().append("SELECT o.bmBaoCaoId FROM BmBaoCaoDinhKy o ").append(sql).toString());
			if (kyBaoCaoList!= null && !kyBaoCaoList.isEmpty()) {
				query.setParameter("kyBaoCaoList", kyBaoCaoList);
			}
			
			return query.getResultList();
		} catch (Exception e) {
			return null;
		}
		finally {
			Utils.close(em);
		}
	}

}
