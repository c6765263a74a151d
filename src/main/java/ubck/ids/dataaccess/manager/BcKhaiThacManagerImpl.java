/*
 * Serves report-exploitation records (BcKhaiThac) through JPA as a stateless bean. It offers a
 * paged, filtered search, lookup by key, a full listing, insert, update, delete and a
 * duplicate-period check. Each method opens its own EntityManager from the injected factory and
 * passes it to Utils.close in a finally block, which also runs when the call throws. Writes run in
 * a resource-local EntityTransaction. On any exception the transaction is handed to
 * Utils.rollback, and the method reports failure through its return value instead of throwing.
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
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.BcKhaiThacImpl;
import ubck.ids.dataaccess.entity.client.BcKhaiThac;
import ubck.ids.dataaccess.manager.client.BcKhaiThacManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName="BcKhaiThacManager")
public class BcKhaiThacManagerImpl implements BcKhaiThacManager{
	/**
	 * Factory for the idsDataAccessClient unit, injected by the container; every method below
	 * creates its own EntityManager from it.
	 */
	@PersistenceUnit(unitName="idsDataAccessClient")
    private EntityManagerFactory emf;
	
	/**
	 * Builds a data query and a count query with identical where clauses, so the count is the
	 * total over all pages while the data query returns one page. Each non-null filter appends the
	 * same condition to both texts and puts its value in params, so the map's keys match the named
	 * parameters of both queries exactly.
	 */
	@Override
	public PagingContainer search(Integer bmBaoCaoId, Date tuNgayTH, Date denNgayTH, Date tuNgayDL, Date denNgayDL,
			String orderName, String orderType, int firstRowIndex, int rowsInPage) {		
		Map<String,Object> params = new HashMap<String, Object>();
        StringBuilder sbData = new StringBuilder();
        StringBuilder sbCount = new StringBuilder();
        
        // "where 1=1" lets every optional condition start with " and", whichever filters are
        // present.
        sbData.append("select e from BcKhaiThac e JOIN FETCH e.bmBaoCao bm  where 1=1");
        sbCount.append("select count(e) from BcKhaiThac e JOIN FETCH e.bmBaoCao bm where 1=1");
        
        if(bmBaoCaoId != null) {
			sbData.append(" and e.bmBaoCaoId = :bmBaoCaoId");
			sbCount.append(" and e.bmBaoCaoId = :bmBaoCaoId");
			params.put("bmBaoCaoId", bmBaoCaoId);
		}
        // Summary-date bounds are inclusive, and either may be null to leave that side open.
        if(tuNgayTH != null) {
			sbData.append(" and e.ngayTongHop >= :tuNgayTH");
			sbCount.append(" and e.ngayTongHop >= :tuNgayTH");									
			params.put("tuNgayTH", tuNgayTH);
		}		
		if(denNgayTH != null) {
			sbData.append(" and e.ngayTongHop <= :denNgayTH");
			sbCount.append(" and e.ngayTongHop <= :denNgayTH");									
			params.put("denNgayTH", denNgayTH);
		}
		// The report's own period must lie inside the requested one: tuNgay is checked against the
		// lower bound and denNgay against the upper, both inclusive.
		if(tuNgayDL != null) {
			sbData.append(" and e.tuNgay >= :tuNgayDL");
			sbCount.append(" and e.tuNgay >= :tuNgayDL");									
			params.put("tuNgayDL", tuNgayDL);
		}		
		if(denNgayDL != null) {
			sbData.append(" and e.denNgay <= :denNgayDL");
			sbCount.append(" and e.denNgay <= :denNgayDL");									
			params.put("denNgayDL", denNgayDL);
		}
		
		if (orderName != null && !orderName.isEmpty()) {
			// only plain field names and a sort direction may go into the query text
			if (!orderName.matches("[A-Za-z0-9_.]+") || (orderType != null && !orderType.trim().matches("(?i)(asc|desc)?"))) {
				throw new IllegalArgumentException("Invalid sort order");
			}
			// For orderName "ngayTongHop" and orderType "desc" this appends " order by
			// e.ngayTongHop desc", and a null orderType leaves the direction to the query default.
			// With no orderName, no order by clause is added.
			sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ").append(orderType == null ? "" : orderType).toString());
		}
		
		EntityManager em = null;
		try {
            PagingContainerImpl pagingContainer = new PagingContainerImpl();
            em = emf.createEntityManager();
            Query queryCount = em.createQuery(sbCount.toString());            
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                queryCount.setParameter(entry.getKey(), entry.getValue());
            }
            long numberOfRows = (Long) queryCount.getSingleResult();
            pagingContainer.setNumberOfRows(numberOfRows);
            
            Query queryData = em.createQuery(sbData.toString());
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                queryData.setParameter(entry.getKey(), entry.getValue());
            }
            // Rows are zero-based: firstRowIndex 20 with rowsInPage 10 returns the 21st to 30th
            // matching rows.
            queryData.setFirstResult(firstRowIndex);
            queryData.setMaxResults(rowsInPage);
            pagingContainer.setItems(queryData.getResultList());
            return pagingContainer;
        } finally {
            Utils.close(em);
        }
		

	}

	@Override
	public BcKhaiThac getById(int Id) {
		EntityManager em = null;
        try {
            em = emf.createEntityManager();
            // Looks up by primary key and returns null when no row has that id.
            return em.find(BcKhaiThacImpl.class, Id);
        } finally {
            Utils.close(em);
        }	
    }

	@Override
	public List<BcKhaiThac> getAll() {
		EntityManager em = null;
		StringBuilder sbData = new StringBuilder();
		sbData.append("select e from BcKhaiThac e where 1=1 order by e.ngayTongHop");
		try {
            em = emf.createEntityManager();          
            Query queryData = em.createQuery(sbData.toString());           
            return queryData.getResultList();                         
        } finally {
            Utils.close(em);
        }
	}
	@Override
	public BcKhaiThac insert(BcKhaiThac KhaiThac) {
		EntityManager em = null;
        try {
            em = emf.createEntityManager();
    			EntityTransaction et = em.getTransaction();
                try {
                    et.begin();
                    em.persist(KhaiThac);
                    // Flushing sends the insert before commit, so a constraint failure is raised
                    // inside this try and leads to rollback and a null result; on success the
                    // argument itself is returned.
                    em.flush();                    
                    et.commit();
                } catch (Exception e) {
                    Utils.rollback(et);
                    return null;
                }
        } finally {
            Utils.close(em);
        }
        return KhaiThac;
	}

	@Override
	public boolean update(BcKhaiThac KhaiThac) {
		EntityManager em = null;
        try {
            em = emf.createEntityManager();
    		EntityTransaction et = em.getTransaction();
            
    		try {
                et.begin();
                // merge copies the state onto a managed instance and leaves the argument
                // unmanaged; the caller only learns true or false.
                em.merge(KhaiThac);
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
	public int remove(int Id) {
		 EntityManager em = emf.createEntityManager();
	        try {
	            EntityTransaction et = em.getTransaction();
	            try {
	                et.begin();
	                // A bulk delete by id, bypassing entity lifecycle. It returns 1 when the row
	                // existed and 0 when it did not, and 0 is also returned when the delete fails.
	                Query query = em.createQuery("delete from BcKhaiThac e where e.id = :id");
	                query.setParameter("id", Id);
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
	 * True when another BcKhaiThac row of the template has exactly these tuNgay and denNgay values. The row with id Id
	 * is excluded, so checking an existing record does not match itself.
	 */
	@Override
	public boolean exist(Date tuNgay, Date denNgay, int bmBaoCaoId, int Id) {
		 EntityManager em = null;
	        try {
	            em = emf.createEntityManager();
	            // Dates are compared for exact equality, so a record whose period overlaps but
	            // differs in either bound does not count as a duplicate.
	            Query query = em.createQuery("select e from BcKhaiThac e where "
	            							+ " e.tuNgay = :tuNgay and e.denNgay = :denNgay and e.bmBaoCaoId = :bmBaoCaoId and e.id <> :id");
	            query.setParameter("tuNgay", tuNgay);
	            query.setParameter("denNgay", denNgay);
	            query.setParameter("bmBaoCaoId", bmBaoCaoId);
	            query.setParameter("id", Id);
	            List<?> list = query.getResultList();
	            if(list.isEmpty())
	            	return false;
	            else
	            	return true;
	        } finally {
	            Utils.close(em);
	        }		
	}	
}
