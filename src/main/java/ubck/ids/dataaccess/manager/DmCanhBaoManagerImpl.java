/*
 * Stateless EJB giving read and write access to DmCanhBao records through the idsDataAccessClient
 * persistence unit. Each method opens its own EntityManager from the injected factory and closes
 * it in a finally block through Utils.close, so no state is kept between calls and returned
 * entities are detached. Write methods run in a resource-local EntityTransaction that is rolled
 * back on failure, and report the outcome as a boolean or row count. Read methods build JPQL with
 * named parameters; search runs a count query and a paged data query from the same filter map.
 */
package ubck.ids.dataaccess.manager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceException;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import ubck.ids.dataaccess.entity.DmCanhBaoImpl;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.DmCanhBao;
import ubck.ids.dataaccess.manager.client.DmCanhBaoManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * The Class DmCanhBaoManagerImpl.
 */
@Stateless(mappedName = "DmCanhBaoManager")
public class DmCanhBaoManagerImpl implements DmCanhBaoManager {

	/** The emf. */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * Search.
	 *
	 * @param maCanhBao the ma canh bao
	 * @param tenCanhBao the ten canh bao
	 * @param tenChiTieu the ten chi tieu
	 * @param orderName the order name
	 * @param orderType the order type
	 * @param firstRowIndex the first row index
	 * @param rowsInPage the rows in page
	 * @return the paging container
	 */
	@SuppressWarnings("unchecked")
	public PagingContainer search(String maCanhBao, String tenCanhBao, String tenChiTieu, String orderName, String orderType, int firstRowIndex, int rowsInPage) {
		// Map params
		Map<String, String> params = new HashMap<String, String>();
 
		// The data and count queries are built side by side so they always carry the same filters;
		// only the data query later gets an order by clause, and "where 1=1" lets every filter
		// start with " and ".
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		sbData.append("select e from DmCanhBao e where 1=1");
		sbCount.append("select count(e) from DmCanhBao e where 1=1");

		if (maCanhBao != null && !maCanhBao.isEmpty()) {
			sbData.append(" and lower(e.maCanhBao) like :maCanhBao");
			sbCount.append(" and lower(e.maCanhBao) like :maCanhBao");

			// Code and name filters are case-insensitive substring matches: input " AB " becomes
			// the parameter "%ab%", compared with the lowercased column.
			params.put("maCanhBao", new StringBuilder("%").append(maCanhBao.trim().toLowerCase()).append("%").toString());
		}

		if(tenCanhBao != null && !tenCanhBao.isEmpty()){
			sbData.append(" and lower(e.tenCanhBao) like :tenCanhBao");
			sbCount.append(" and lower(e.tenCanhBao) like :tenCanhBao");

			params.put("tenCanhBao", new StringBuilder("%").append(tenCanhBao.trim().toLowerCase()).append("%").toString());
		}
		
		// Unlike the two filters above, the indicator name is neither trimmed nor lowercased, so
		// it is matched as given, through bmBaoCaoCT and its dmChiTieu.
		if(tenChiTieu != null && !tenChiTieu.isEmpty()){
			sbData.append(" and e.bmBaoCaoCT.dmChiTieu.tenChiTieu like :tenChiTieu");
			sbCount.append(" and e.bmBaoCaoCT.dmChiTieu.tenChiTieu like :tenChiTieu");

			params.put("tenChiTieu", new StringBuilder("%").append(tenChiTieu).append("%").toString());
		}
		// Only plain field paths and a known direction go into the query
		if (orderName != null && orderName.matches("\\w+(\\.\\w+)*")) {
			// Example: orderName "maCanhBao" with orderType " Desc " gives " order by e.maCanhBao
			// DESC"; any other orderType, including null, gives ASC.
			sbData.append(new StringBuilder(" order by e.")
					.append(orderName)
					.append(" ").append(orderType != null && "desc".equalsIgnoreCase(orderType.trim()) ? "DESC" : "ASC")
					.toString());
		} else {			
			// Without a valid orderName, the most recently updated records come first.
			sbData.append(" order by e.ngayCapNhat DESC");
		}
 
		EntityManager em = null;
		try {
			// Init PagingContainer
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			
			em = emf.createEntityManager();
			// Create count query
			Query queryCount = em.createQuery(sbCount.toString());
			
			// Set params
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryCount.setParameter(entry.getKey(), entry.getValue());
			}
			// The count ignores paging, so numberOfRows is the total number of matches that
			// callers can use to work out page counts.
			long numberOfRows = (Long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);
			
			// Create data query
			Query queryData = em.createQuery(sbData.toString());
			
			// Set params
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			// Set paging data options
			queryData.setFirstResult(firstRowIndex);
			// firstRowIndex is a zero-based offset and rowsInPage the page size: 20 and 10 return
			// matches 21 to 30 in sort order.
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems((List<DmCanhBao>) queryData.getResultList());	
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.manager.client.DmCanhBaoManager#getById(int)
	 */
	public DmCanhBaoImpl getById(int canhBaoId) {	
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// find returns null when no row has this id, and that null is returned to the caller.
			DmCanhBaoImpl dmCanhBaoImpl = em.find(DmCanhBaoImpl.class, canhBaoId);
			if (dmCanhBaoImpl != null) {
				// Touch the relations before the entity manager is closed
				dmCanhBaoImpl.getBmBaoCao();
				dmCanhBaoImpl.getBmBaoCaoCT();
				dmCanhBaoImpl.getSysUser();
			}
			return dmCanhBaoImpl;
		} finally {
			Utils.close(em);
		}
	}	

	/**
	 * Insert.
	 *
	 * @param canhBao the canh bao
	 * @return true, if successful
	 */	
	public boolean insert(DmCanhBao canhBao) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();			
				em.persist(canhBao);
				et.commit();
			} catch (Exception sqle) {
				// Any failure in begin, persist or commit ends here; the exception is dropped and
				// the caller only sees false.
				Utils.rollback(et);
				return false;
			}
		} finally {
			Utils.close(em);
		}	
		return true;
	}

	/**
	 * Update
	 *
	 * @param canhBao the canh bao
	 * @return true, if successful
	 */
	public boolean update(DmCanhBao canhBao) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();			
				// If the linked BmBaoCaoCT has no dmCanhBaoId yet, it is pointed at this alert's
				// id and merged in the same transaction, so both changes commit or roll back
				// together. A null bmBaoCaoCT throws here and is reported as false.
				if(canhBao.getBmBaoCaoCT().getDmCanhBaoId() == null){
					 BmBaoCaoCT bmBaoCaoCT = canhBao.getBmBaoCaoCT();
					 bmBaoCaoCT.setDmCanhBaoId(canhBao.getId());
					 em.merge(bmBaoCaoCT);
				}
				// merge copies the detached state onto a managed instance; the argument itself
				// stays detached.
				em.merge(canhBao);
				et.commit();
			} catch (Exception sqle) {
				Utils.rollback(et);
				return false;
			}
		} finally {
			Utils.close(em);
		}	
		return true;
	}

	/**
	 * Deletes with a bulk JPQL statement, which bypasses the persistence context and cascades.
	 * Returns the number of rows deleted (0 when the id matches nothing), -999 after a
	 * PersistenceException and 0 after any other exception.
	 */
	public int removeCanhBao(int canhBaoId) {
		EntityManager em = emf.createEntityManager();
		try {					
			EntityTransaction et = em.getTransaction();
			try {					
				et.begin();
				Query query = em.createQuery("delete from DmCanhBao e where e.id = :id");
				
				query.setParameter("id", canhBaoId);
				int rowAffected = query.executeUpdate();								
				et.commit();
				
				return rowAffected;
			} catch (PersistenceException pe) {
					// PersistenceException is caught ahead of the general Exception handler; the
					// narrower catch must come first to compile and to get its own return code.
					Utils.rollback(et);
					return -999;
				
			} catch (Exception sqle) {
				Utils.rollback(et);
				return 0;
			}
						
		} finally {
			Utils.close(em);
		}
	}
	
	/**
	 * Returns true when another record (id different from canhBaoId) already has this code,
	 * ignoring case; passing the record's own id lets an edit keep its code. The input is trimmed
	 * but the stored code is not, and a null maCanhBao throws before any query runs.
	 */
	@SuppressWarnings({ "unchecked" })
	public boolean exist(String maCanhBao, int canhBaoId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			
			StringBuilder sbData = new StringBuilder();
			
			sbData.append("select e from DmCanhBao e where")				
				.append(" (lower(e.maCanhBao) = :maCanhBao)")
				.append(" and e.id <> :id");			
			// Create data query
			Query query = em.createQuery(sbData.toString());
			
			query.setParameter("maCanhBao", maCanhBao.trim().toLowerCase());
			query.setParameter("id", canhBaoId);
			
			List<?> list = query.getResultList();
			
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}		
	}

	/**
	 * Lists alerts linked to a report detail row that are valid on ngaySoLieu; each argument adds
	 * its condition only when non-null, and with both null every DmCanhBao is returned. A null
	 * start or end date counts as open-ended. Any exception yields null rather than an empty list.
	 */
	@Override
	public List<DmCanhBao> getDmCanhBaoByBmChiTieu(Integer idBmBaoCaoCTieu, Date ngaySoLieu) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			
			String query = "";
			
			if(ngaySoLieu != null){
				if(query.isEmpty()){
					query += " WHERE ";
				}
				query += "(o.ngayKetThuc IS NULL OR o.ngayKetThuc >= :ngaySoLieu) AND (o.ngayBatDau IS NULL OR o.ngayBatDau <= :ngaySoLieu)";
			}
			
			// Example: with both arguments the text is " WHERE (date conditions) AND
			// o.bmBaoCaoCTId = :idBmBaoCaoCTieu"; with only the id it is " WHERE o.bmBaoCaoCTId =
			// :idBmBaoCaoCTieu".
			if(idBmBaoCaoCTieu != null){
				if(query.isEmpty()){
					query += " WHERE ";
				}else{
					query += " AND ";
				}
				query += "o.bmBaoCaoCTId = :idBmBaoCaoCTieu";
			}
			
			query = "SELECT o FROM DmCanhBao o" + query;
									
			Query querySQL = em.createQuery(query);
			
			// Parameters are bound under the same null checks that added them, since binding a
			// name absent from the query throws IllegalArgumentException.
			if(ngaySoLieu != null){							
				querySQL.setParameter("ngaySoLieu", ngaySoLieu);
			}
			
			if(idBmBaoCaoCTieu != null){
				querySQL.setParameter("idBmBaoCaoCTieu", idBmBaoCaoCTieu);	
			}
			
			return querySQL.getResultList();
		} catch (Exception e) {
			return null;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Returns alerts in force now that have at least one threshold (giaTriTruoc or giaTriSau),
	 * optionally limited by bmBaoCaoId. Unlike the method above, a null ngayBatDau excludes the
	 * row, since comparing null with :now is never true; a null ngayKetThuc still means no end.
	 */
	@Override
	public List<DmCanhBao> getDmCanhBaoByBmChiTieuRequice(Integer idBmBaoCao) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			
			String sql ="";
			
			if(idBmBaoCao!=null){
				sql+= " WHERE o.bmBaoCaoId = :idBmBaoCao ";
				
			}
			Date now = new Date();
			// sql is blank exactly when no id was given, so this chooses WHERE or AND before the
			// fixed conditions are appended.
			if(sql.trim().length()==0){
				sql+=" WHERE " ;
			}else{
				sql += " AND ";
			}
			
			sql +=" (o.giaTriTruoc is not null or o.giaTriSau is not null ) and (o.ngayBatDau <= :now and (o.ngayKetThuc is null or o.ngayKetThuc  >= :now))";
											
			Query query = em.createQuery("select o from DmCanhBao o "+sql);
			// TIMESTAMP makes the time of day take part in the comparison with ngayBatDau and
			// ngayKetThuc.
			query.setParameter("now", now, TemporalType.TIMESTAMP);
			if(idBmBaoCao!=null){
				query.setParameter("idBmBaoCao", idBmBaoCao);
				
			}
			
			return query.getResultList();
			
		} finally {
			Utils.close(em);
		}
		
	}

}
