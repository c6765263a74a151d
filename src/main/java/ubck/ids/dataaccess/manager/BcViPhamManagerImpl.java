/*
 * Manages violation reports (BcViPham) through JPA as a stateless bean. It offers a filtered list
 * lookup, fetch by id with its type links loaded, insert, update, delete together with the links,
 * and a paged search by date range, establishment and violation type. Every method opens its own
 * EntityManager and passes it to Utils.close in a finally block. Writes use a resource-local
 * transaction and signal failure through the return value (-1, false or 0) after rollback.
 */
package ubck.ids.dataaccess.manager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import ubck.ids.dataaccess.entity.BcViPhamImpl;
import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcViPham;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.manager.client.BcViPhamManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName="BcViPhamManager")
public class BcViPhamManagerImpl implements BcViPhamManager{
	@PersistenceUnit(unitName="idsDataAccessClient")
    private EntityManagerFactory emf;
	
	/**
	 * Each non-null argument adds an equality test: on the id of the given object, or on the exact
	 * timestamp for ngayViPham. With all three null, every row is returned. Any exception is
	 * printed and turns into a null result rather than an empty list.
	 */
	@Override
	public List<BcViPham> getBcViPhamList(CTDCThongTinCoSo cTDCThongTinCoSo, Date ngayViPham, BcBaoCao baoCaoID) {
        StringBuilder sbData = new StringBuilder();
        sbData.append("select e from BcViPham e where 1=1");
        
        if(cTDCThongTinCoSo != null)
        	sbData.append(" and e.cTDCThongTinCoSoId = :cTDCThongTinCoSo");
        if(ngayViPham != null)
        	sbData.append(" and e.ngayViPham = :ngayViPham");
        if(baoCaoID != null)
        	sbData.append(" and e.bcBaoCaoId = :baoCaoID");
		EntityManager em = null;
		try {
            em = emf.createEntityManager();
            Query queryData = em.createQuery(sbData.toString());
            // Binding repeats the tests used when building the text, so each named parameter is
            // set exactly when it appears in the query.
            if(cTDCThongTinCoSo != null)
            	queryData.setParameter("cTDCThongTinCoSo", cTDCThongTinCoSo.getId());
            if(ngayViPham != null)
            	queryData.setParameter("ngayViPham", ngayViPham, TemporalType.TIMESTAMP);
            if(baoCaoID != null)
            	queryData.setParameter("baoCaoID", baoCaoID.getId());
           
            return queryData.getResultList();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            Utils.close(em);
        }
	}

	@Override
	public BcViPham getById(int bcViPhamId) {
		EntityManager em = null;
        try {
            em = emf.createEntityManager();
            BcViPham objBcViPham = em.find(BcViPhamImpl.class, bcViPhamId);
            if(objBcViPham!=null) {
            	// load the lazy list before the entity manager is closed
            	objBcViPham.getBcViPhamLoaiVPList().size();
            }
            return objBcViPham;
        } finally {
            Utils.close(em);
        }
	}
	
	@Override
	public int insert(BcViPham bcViPham) {
		EntityManager em = null;
        try {
            em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
            try {
                et.begin();
            	em.persist(bcViPham);
                // The id is read after persist but before commit and returned as the result; on
                // failure the stack trace is printed and -1 is returned.
                int id = bcViPham.getId();
                et.commit();
                return id;
            } catch (Exception e) {
            	e.printStackTrace();
                Utils.rollback(et);
    			return -1;
            }
        } finally {
            Utils.close(em);
        }
	}

	@Override
	public boolean update(BcViPham bcViPham) {
		EntityManager em = null;
        try {
            em = emf.createEntityManager();
    		EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                // merge copies state onto a managed instance and leaves the argument unmanaged;
                // the caller only learns true or false.
                em.merge(bcViPham);                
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
	public int removeBCViPham(int bcViPhamId) {
        EntityManager em = emf.createEntityManager();
        try {
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                // the violation's type links go first, in the same transaction
                Query links = em.createQuery("delete from BcViPhamLoaiVP e where e.bcViPhamObj.id = :id");
                links.setParameter("id", bcViPhamId);
                links.executeUpdate();
                Query query = em.createQuery("delete from BcViPham e where e.id = :id");
                query.setParameter("id", bcViPhamId);
                // The result counts only BcViPham rows: 1 when the report existed and 0 when it
                // did not. Link rows removed above are not counted, and 0 also means the
                // transaction failed.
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
	 * Builds count and data queries with matching where clauses, applying each optional filter
	 * only when present and binding the widened dates as timestamps. ParseException is declared
	 * for the reparse of the formatted dates.
	 */
	@Override
	public PagingContainer search(List<Integer> loaiViPham, Date ngayBD, Date ngayKT, List<Integer> cTDCThongTinCoSo,  String orderName, String orderType, int firstRowIndex, int rowsInPage) throws ParseException {
		// widen the range to the start of the first day and the end of the last day
		DateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
  	    DateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
  	    if(ngayBD != null) {
  	    	// Both formats use the default time zone. A start at 14:30 becomes 00:00:00 of that
  	    	// same day, and an end at 09:15 becomes 23:59:59 of its day, so both day bounds are
  	    	// inclusive.
  	    	ngayBD = sdf2.parse(sdf1.format(ngayBD) + " 00:00:00");
  	    }
  	    if(ngayKT != null) {
  	    	ngayKT = sdf2.parse(sdf1.format(ngayKT) + " 23:59:59");
  	    }
  	    
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
        
        sbData.append("select e from BcViPham e where 1=1");
        sbCount.append("select count(e) from BcViPham e where 1=1");
        
        // An empty list is treated like null and adds no filter, rather than matching nothing.
        if (cTDCThongTinCoSo != null && !cTDCThongTinCoSo.isEmpty()){
        	sbData.append(" and e.cTDCThongTinCoSoId in :cTDCThongTinCoSo");
	        sbCount.append(" and  e.cTDCThongTinCoSoId in :cTDCThongTinCoSo");
        }
        if (loaiViPham != null && !loaiViPham.isEmpty()){
        	// A report matches when at least one of its type links has a dmLoaiViPham in the list.
        	// Using a subquery means a report with several matching links is still returned once.
        	sbData.append(" and e.id in (select l.bcViPhamObj.id from BcViPhamLoaiVP l where l.dmLoaiViPham in :loaiViPham)");
	        sbCount.append(" and e.id in (select l.bcViPhamObj.id from BcViPhamLoaiVP l where l.dmLoaiViPham in :loaiViPham)");
        }
        

		
		if(ngayBD != null) {
			sbData.append(" and e.ngayViPham >= :ngayBD");
			sbCount.append(" and e.ngayViPham >= :ngayBD");									
		}
		
		if(ngayKT != null) {
			sbData.append(" and e.ngayViPham <= :ngayKT");
			sbCount.append(" and e.ngayViPham <= :ngayKT");									
		}
		
		if (orderName != null && !orderName.isEmpty()) {
			// only plain field names and a sort direction may go into the query text
			if (!orderName.matches("[A-Za-z0-9_.]+") || (orderType != null && !orderType.trim().matches("(?i)(asc|desc)?"))) {
				throw new IllegalArgumentException("Invalid sort order");
			}
			// For orderName "ngayViPham" with orderType "asc" this appends " order by e.ngayViPham
			// asc". A bad name or direction is rejected with IllegalArgumentException before any
			// query runs.
			sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ").append(orderType == null ? "" : orderType).toString());
		}
		else
			sbData.append(" order by e.ngayCapNhat DESC");
		
		EntityManager em = null;
		try {
            PagingContainerImpl pagingContainer = new PagingContainerImpl();
            em = emf.createEntityManager();
            Query queryCount = em.createQuery(sbCount.toString());            
            if(cTDCThongTinCoSo != null && !cTDCThongTinCoSo.isEmpty())
            	queryCount.setParameter("cTDCThongTinCoSo", cTDCThongTinCoSo);
            if(loaiViPham != null && !loaiViPham.isEmpty())
            	queryCount.setParameter("loaiViPham", loaiViPham);
		    if(ngayBD != null)
		    	queryCount.setParameter("ngayBD", ngayBD, TemporalType.TIMESTAMP );
		    if(ngayKT != null)
		    	queryCount.setParameter("ngayKT", ngayKT, TemporalType.TIMESTAMP);
            
            queryCount.setMaxResults(rowsInPage);
            long numberOfRows = (Long)queryCount.getSingleResult();
            // The count covers every matching row. The data query then takes rowsInPage rows
            // starting at the zero-based firstRowIndex; for example, 0 and 15 give the first
            // fifteen.
            pagingContainer.setNumberOfRows(numberOfRows);
            	Query queryData = em.createQuery(sbData.toString());
            	
	            if(cTDCThongTinCoSo != null && !cTDCThongTinCoSo.isEmpty())
	            	queryData.setParameter("cTDCThongTinCoSo", cTDCThongTinCoSo);
	            if(loaiViPham != null && !loaiViPham.isEmpty())
	            	queryData.setParameter("loaiViPham", loaiViPham);
			    if(ngayBD != null)
			    	queryData.setParameter("ngayBD", ngayBD, TemporalType.TIMESTAMP);
			    if(ngayKT != null)
			    	queryData.setParameter("ngayKT", ngayKT, TemporalType.TIMESTAMP);
			    
	            queryData.setFirstResult(firstRowIndex);
	            queryData.setMaxResults(rowsInPage);
	            pagingContainer.setItems(queryData.getResultList());
	            return pagingContainer;
        } finally {
            Utils.close(em);
        }
	}
}
