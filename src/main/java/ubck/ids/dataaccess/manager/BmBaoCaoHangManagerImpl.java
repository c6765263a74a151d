/*
 * Reads and writes BmBaoCaoHang entries, which are grouped by bmSheetId and ordered by sapXep.
 * Each call uses a fresh EntityManager that is closed through Utils.close. search fills a paging
 * container by running a count query and a paged data query over the same filters. Writes each
 * commit in their own resource-local transaction and report failure as false or 0 after
 * Utils.rollback. updateViTriHang opens a gap at a given sapXep by moving later entries down one
 * place. The finders keyed by sheet code print any exception and return null.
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

import ubck.ids.dataaccess.entity.BmBaoCaoHangImpl;
import ubck.ids.dataaccess.entity.client.BmBaoCaoHang;
import ubck.ids.dataaccess.manager.client.BmBaoCaoHangManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "BmBaoCaoHangManager")
public class BmBaoCaoHangManagerImpl implements BmBaoCaoHangManager {
	
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;
	
	
	/**
	 * Builds two JPQL strings in step with the same filters. The count gives the total for paging.
	 * The data query also gets the order by clause and the window of rowsInPage rows starting at
	 * firstRowIndex.
	 */
	@Override
	public PagingContainer search(String maHang, String tenHang, String orderName, String orderType, int firstRowIndex, int rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();
		
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		
		sbData.append("select e from BmBaoCaoHang e where 1=1");
		sbCount.append("select count(e) from BmBaoCaoHang e where 1=1");
		
		// Filters are case-insensitive substring matches: maHang " AB " binds "%ab%". Emptiness is
		// checked before trimming, so an all-space value binds "%%", which matches every non-null
		// maHang.
		if (maHang != null && !maHang.isEmpty()) {
			sbData.append(" and lower(e.maHang) like :maHang");
			sbCount.append(" and lower(e.maHang) like :maHang");
			params.put("maHang", "%" + maHang.trim().toLowerCase() + "%");
		}
		
		if (tenHang != null && !tenHang.isEmpty()) {
			sbData.append(" and lower(e.tenHang) like :tenHang");
			sbCount.append(" and lower(e.tenHang) like :tenHang");
			params.put("tenHang", "%" + tenHang.trim().toLowerCase() + "%");
		}
		
		// Only plain field paths and asc/desc are put into the query text
		if (orderName != null && !orderName.isEmpty() && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			// Any value other than "desc" (ignoring case and surrounding spaces) sorts ascending.
			// For example, "DESC " gives desc, while "descending" and null give asc.
			String direction = orderType != null && "desc".equalsIgnoreCase(orderType.trim()) ? "desc" : "asc";
			sbData.append(" order by e." + orderName + " " + direction);
		}
		
		EntityManager em = null;
		
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			
			em = emf.createEntityManager();
		
			// Both queries receive the same params map, so the total counts exactly the filtered
			// set that the page is cut from.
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
			
			// firstRowIndex is a zero-based row offset, not a page number. Page 3 at 20 rows per
			// page needs 40.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			
			pagingContainer.setItems(queryData.getResultList());
			
			return pagingContainer;
		}
		finally {
			Utils.close(em);
		}
	}
	
	/**
	 * Primary-key lookup. Returns null when no entry has the id.
	 */
	@Override
	public BmBaoCaoHang getById(int id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			
		    return (BmBaoCaoHang) em.find(BmBaoCaoHangImpl.class, id);
		}
		finally {
			Utils.close(em);
		}
	}
	
	/**
	 * Returns every entry of one sheet in ascending sapXep order, or an empty list for an unknown
	 * sheet.
	 */
	@Override
	public List<BmBaoCaoHang> getAll(int bmSheetId) {
		EntityManager em = null;
		StringBuilder sbData = new StringBuilder();
		
		sbData.append("select e from BmBaoCaoHang e where 1=1 ");	
		sbData.append(" and e.bmSheetId = :bmSheetId ");			
		sbData.append(" order by e.sapXep");
		
		try {
			em = emf.createEntityManager();
			
			Query queryData = em.createQuery(sbData.toString());
			
			queryData.setParameter("bmSheetId", bmSheetId);
			
			return queryData.getResultList();
		}
		finally {
			Utils.close(em);
		}
	}
	
	/**
	 * true only when the commit succeeded. false after any exception, once the transaction has
	 * been passed to Utils.rollback.
	 */
	@Override
	public boolean insert(BmBaoCaoHang bmBaoCaoHang) {
		EntityManager em = null;
		
		try {
			em = emf.createEntityManager();
			
			EntityTransaction et = em.getTransaction();

			try {
				et.begin();
				em.persist(bmBaoCaoHang);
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
	 * Like insert, but merge copies the argument's state onto a managed instance. Returns false
	 * after rollback on any exception.
	 */
	@Override
	public boolean update(BmBaoCaoHang bmBaoCaoHang) {
		EntityManager em = null;
		
		try {
			em = emf.createEntityManager();
			
			EntityTransaction et = em.getTransaction();

			try {
				et.begin();
				em.merge(bmBaoCaoHang);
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
	 * Returns the number of rows deleted. i is assigned only after commit, so a failure returns 0.
	 */
	@Override
	public int remove(int id) {
		int i = 0;
		EntityManager em = emf.createEntityManager();
		
		try {
			EntityTransaction et = em.getTransaction();
			
			try {
				et.begin();		
				Query query = em.createQuery("delete from BmBaoCaoHang e where e.id = :id");
				
				query.setParameter("id", id);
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
	 * Adds one to the sapXep of each entry in this sheet at or after iViTriUpdate. For example,
	 * positions 1,2,3 with iViTriUpdate 2 become 1,3,4, leaving 2 free. Entries of other sheets
	 * are untouched. Returns the number of rows shifted, or 0 on failure.
	 */
	@Override
	public int updateViTriHang(int iViTriUpdate,int sheetId) {
		int i = 0;
		EntityManager em = null;
		try {
			em = emf.createEntityManager();

			EntityTransaction et = em.getTransaction();

			try {
				et.begin();
				Query query = em.createQuery("update BmBaoCaoHang e set e.sapXep = e.sapXep + 1 where e.sapXep >= :iViTriUpdate and e.bmSheetId = :bmSheetId");

				query.setParameter("iViTriUpdate", iViTriUpdate);
				query.setParameter("bmSheetId", sheetId);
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
	 * Duplicate check within one sheet. It is true when another entry (the passed id is excluded)
	 * has the same maHang or the same tenHang. The arguments are trimmed and lowercased, while
	 * stored values are only lowercased. Both strings must be non-null because they are trimmed
	 * before binding.
	 */
	@Override
	public boolean exist(String maHang, String tenHang, int bmSheetId, int id) {
		EntityManager em = null;
		
		try {
			em = emf.createEntityManager();
			
			Query query = em.createQuery("select e from BmBaoCaoHang e where " + " (lower(e.maHang) = :maHang or lower(e.tenHang) = :tenHang) " + " and e.bmSheetId = :bmSheetId " + " and e.id <> :id");
			query.setParameter("maHang", maHang.trim().toLowerCase());
			query.setParameter("tenHang", tenHang.trim().toLowerCase());
			query.setParameter("bmSheetId", bmSheetId);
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
	 * The path e.bmSheet.maSheet selects the sheet by its code rather than its id, and sapXep,
	 * when given, narrows the result to one position. Exceptions are printed and give null,
	 * whereas no match gives an empty list.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<BmBaoCaoHang> getBmBaoCaoHangByBmBaoCaoAndSheet(Integer bmBaoCaoId, String maSheet, Integer sapXep) {
		StringBuilder sbData = new StringBuilder();
		sbData.append("select e from BmBaoCaoHang e where e.bmBaoCaoId =:bmBaoCaoId and e.bmSheet.maSheet =:maSheet");

		if(sapXep!=null){
			sbData.append(" and e.sapXep = :sapXep");
		}

		EntityManager em = emf.createEntityManager();

		try {
			Query query = em.createQuery(sbData.toString());

			query.setParameter("bmBaoCaoId", bmBaoCaoId);
			query.setParameter("maSheet", maSheet);
			if(sapXep!=null){
				query.setParameter("sapXep", sapXep);
			}
			return query.getResultList();
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			Utils.close(em);
		}

		return null;
	}

	/**
	 * Returns the highest sapXep in the sheet. JPQL max over no rows is null, and an exception
	 * also returns null, so a null result covers both cases.
	 */
	@Override
	public Integer maxIndexHangByBmBaoCaoAndSheet(Integer bmBaoCaoId, String maSheet) {
		StringBuilder sbData = new StringBuilder();
		sbData.append("select max(e.sapXep) from BmBaoCaoHang e where e.bmBaoCaoId =:bmBaoCaoId and e.bmSheet.maSheet =:maSheet");

		EntityManager em = emf.createEntityManager();

		try {
			Query query = em.createQuery(sbData.toString());

			query.setParameter("bmBaoCaoId", bmBaoCaoId);
			query.setParameter("maSheet", maSheet);

			return (Integer) query.getSingleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			Utils.close(em);
		}

		return null;
	}

	/**
	 * List overload: returns the distinct entries of any listed sheet, ordered by sapXep. A null
	 * or empty list returns null without opening an EntityManager.
	 */
	@Override
	public List<BmBaoCaoHang> getAll(List<Integer> bmSheetId) {
		EntityManager em = null;
		StringBuilder sbData = new StringBuilder();
		sbData.append("select distinct e from BmBaoCaoHang e where 1=1 ");
		if(bmSheetId!=null&&!bmSheetId.isEmpty()){
			sbData.append("and e.bmSheetId in :bmSheetId ");
			sbData.append("order by e.sapXep");
			try {
				em = emf.createEntityManager();

				Query queryData = em.createQuery(sbData.toString());

				if(bmSheetId!=null&&!bmSheetId.isEmpty()){
					queryData.setParameter("bmSheetId", bmSheetId);
				}

				return queryData.getResultList();
			}
			finally {
				Utils.close(em);
			}
		}

		return null;
	}
}
