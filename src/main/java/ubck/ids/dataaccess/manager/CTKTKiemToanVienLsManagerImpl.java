/*
 * Stateless EJB that reads and writes CTKTKiemToanVienLs entities through JPA: a paged filtered
 * search, lookup by id, insert, merge-update, bulk delete by id, a duplicate check and an unpaged
 * filtered list. Every method opens its own EntityManager from the injected factory and closes it
 * in a finally block, so no persistence context outlives a call and returned entities are
 * detached. Write methods wrap their one operation in an EntityTransaction and turn any exception
 * into a rollback plus a false or 0 result instead of throwing.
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

import ubck.ids.dataaccess.entity.CTKTKiemToanVienLsImpl;
import ubck.ids.dataaccess.entity.client.CTKTKiemToanVienLs;
import ubck.ids.dataaccess.manager.client.CTKTKiemToanVienLsManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Session Bean implementation class CTKTKiemToanVienLsManagerImpl
 */
@Stateless(mappedName = "CTKTKiemToanVienLsManager")
public class CTKTKiemToanVienLsManagerImpl implements
		CTKTKiemToanVienLsManager {

	/**
	 * The only shared state, used solely to create a fresh EntityManager on each call.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	@Override
	public PagingContainer search(String hoTen, String soChungChi, Integer cTKTThongTinCoSoLsId, String orderName, String orderType, int firstRowIndex, int rowsInPage) {
		// Data and count queries get the same filters side by side so the total matches the
		// filtered rows; params holds the LIKE values bound to both.
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		sbData.append("select e from CTKTKiemToanVienLs e where 1=1");
		sbCount.append("select count(e) from CTKTKiemToanVienLs e where 1=1");
		//dieu kien tim kiem
		if (hoTen != null && !hoTen.isEmpty()) {
			sbData.append(" and lower(e.hoTen) like :hoTen");
			sbCount.append(" and lower(e.hoTen) like :hoTen");
			// Trimmed, lowercased and wrapped in wildcards to match lower(e.hoTen) as a substring,
			// e.g. " An " becomes "%an%".
			params.put("hoTen", "%" + hoTen.trim().toLowerCase() + "%");
		}
		if (soChungChi != null && !soChungChi.isEmpty()) {
			sbData.append(" and lower(e.soChungChi) like :soChungChi");
			sbCount.append(" and lower(e.soChungChi) like :soChungChi");
			params.put("soChungChi", "%" + soChungChi.trim().toLowerCase() + "%");
		}
		// The Integer is concatenated into the query text; null and 0 both mean no filter on it.
		if (cTKTThongTinCoSoLsId != null && cTKTThongTinCoSoLsId != 0) {
			sbData.append(" and e.cTKTThongTinCoSoLsId = " + cTKTThongTinCoSoLsId );
			sbCount.append(" and e.cTKTThongTinCoSoLsId = " + cTKTThongTinCoSoLsId );
		}
		//order (only plain field names and asc/desc are put into the query)
		if (orderName != null && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			// Any other orderType becomes empty, so orderName "hoTen" with orderType "up" gives
			// "order by e.hoTen " in the default direction; the count query is never ordered.
			String direction = "asc".equalsIgnoreCase(orderType) || "desc".equalsIgnoreCase(orderType) ? orderType : "";
			sbData.append(" order by e." + orderName + " " + direction);
		}
		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();
			Query queryCount = em.createQuery(sbCount.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryCount.setParameter(entry.getKey(), entry.getValue());
			}
			long numberOfRows = (long )queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);
			Query queryData = em.createQuery(sbData.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			// Paging applies only to the data query; under JPA a negative value for either
			// argument raises IllegalArgumentException.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public CTKTKiemToanVienLs getById(int cTKTKiemToanVienLsId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// find returns null when no row has this id.
			return em.find(CTKTKiemToanVienLsImpl.class, cTKTKiemToanVienLsId);
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean insert(CTKTKiemToanVienLs cTKTKiemToanVienLs) {
		 EntityManager em = null;
	        try {
	            em = emf.createEntityManager();
	            EntityTransaction et = em.getTransaction();
	            // Persist and commit share one transaction; any failure, including at commit, is
	            // rolled back and reported as false.
	            try {
	                et.begin();
	                em.persist(cTKTKiemToanVienLs);
	                et.commit();
	            } catch (Exception e) {
	                Utils.rollback(et);
	                return false;
	            }
	            return true;
	        } finally {
	            Utils.close(em);
	        }
	}

	@Override
	public boolean update(CTKTKiemToanVienLs cTKTKiemToanVienLs) {
		 EntityManager em = null;
	        try {
	            em = emf.createEntityManager();
	            EntityTransaction et = em.getTransaction();
	            try {
	                et.begin();
	                // merge copies the given object's state onto a managed instance; the argument
	                // itself stays detached.
	                em.merge(cTKTKiemToanVienLs);
	                et.commit();
	            } catch (Exception e) {
	                Utils.rollback(et);
	                return false;
	            }
	            return true;
	        } finally {
	            Utils.close(em);
	        }
	}

	@Override
	public int removeCTKTKiemToanVienLs(int cTKTKiemToanVienLsId) {
		EntityManager em = emf.createEntityManager();
        try {
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
               
                // Bulk JPQL delete bypasses the persistence context and entity cascades; its
                // affected-row count is returned, 0 when no row has the id or when the delete
                // fails.
                Query query = em.createQuery("delete from CTKTKiemToanVienLs e where e.id = :id");
                query.setParameter("id", cTKTKiemToanVienLsId);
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

	@Override
	public boolean exist(String hoTen, String soChungChi,
			int cTKTKiemToanVienLsId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// another row with the same name or certificate number, trimmed and case-insensitive
			Query query = em.createQuery("select e from CTKTKiemToanVienLs e where  (lower(e.hoTen) = :hoTen or lower(e.soChungChi) = :soChungChi) and e.id <> :id");
			// Both strings are trimmed before binding, so null input throws; the e.id <> :id
			// clause keeps a row from matching itself when it is being updated.
			query.setParameter("hoTen", hoTen.trim().toLowerCase());
			query.setParameter("soChungChi", soChungChi.trim().toLowerCase());
			query.setParameter("id", cTKTKiemToanVienLsId);
			List<?> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<CTKTKiemToanVienLs> kiemToanVienLsSearchList(String hoTen,
			String soChungChi, Integer cTKTThongTinCoSoId) {
		// The WHERE clause is built piece by piece: the first filter opens it with WHERE and later
		// ones add AND, e.g. hoTen plus cTKTThongTinCoSoId gives "WHERE o.hoTen like :hoTen  AND
		// o.cTKTThongTinCoSoId = :cTKTThongTinCoSoId ".
		String sql = "";
		EntityManager em = null;
		// Cap nhat dieu kien
		if (hoTen != null && !hoTen.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.hoTen like :hoTen ";
		}
		if (soChungChi != null && !soChungChi.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.soChungChi like :soChungChi ";
		}
		if (cTKTThongTinCoSoId != null) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.cTKTThongTinCoSoId = :cTKTThongTinCoSoId ";
		}
		
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("SELECT o FROM CTKTKiemToanVienLs o " + sql);
			
			if (hoTen != null && !hoTen.isEmpty()) {
				// Unlike search, values are bound as given, not trimmed, lowercased or wrapped in
				// %, so the caller supplies any wildcards.
				query.setParameter("hoTen", hoTen);
			}
			if (soChungChi != null && !soChungChi.isEmpty()) {
				query.setParameter("soChungChi", soChungChi);
			}
			if (cTKTThongTinCoSoId != null) {
				query.setParameter("cTKTThongTinCoSoId", cTKTThongTinCoSoId);
			}
			
			List<CTKTKiemToanVienLs> ctktKiemToanVienLsList = null;
	        if (query.getResultList() != null) {
	        	ctktKiemToanVienLsList = query.getResultList();
	        }
	        Utils.close(em);
	        return ctktKiemToanVienLsList;
		} catch (Exception e) {
			return null;
		} finally {
			Utils.close(em);
		}
	}

}
