/*
 * Stateless EJB that reads and writes CTDCDieuLe rows through JPA, scoped by the owning
 * cTDCThongTinCoSoId, and also looks up a single HtThamSo row by its code. Each method creates and
 * closes its own EntityManager via Utils.close in finally, so calls share only the injected
 * factory. Writes use an EntityTransaction and convert failures to false or 0 after a rollback;
 * thamSo turns any failure into null, while the other reads propagate exceptions. search issues a
 * count query and a paged data query built from the same filter text.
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

import ubck.ids.dataaccess.entity.CTDCDieuLeImpl;
import ubck.ids.dataaccess.entity.client.CTDCDieuLe;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.manager.client.CTDCDieuLeManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * The <code>CTDCDieuLeManagerImpl</code> class.
 *
 */

@Stateless(mappedName = "CTDCDieuLeManager")
public class CTDCDieuLeManagerImpl implements CTDCDieuLeManager {

	/**
	 * Container-injected factory for the idsDataAccessClient unit, used to create a fresh
	 * EntityManager per call.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * {@inheritDoc CTDCDieuLeManager#search(Integer, String, String, int, int) }
	 */
	@Override
	public PagingContainer search(
			Integer cTDCThongTinCoSoId, 
			String orderName, 
			String orderType,
			int firstRowIndex, 
			int rowsInPage) {
		
		Map<String, String> params = new HashMap<>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		// The 1=1 seed lets optional filters be appended as " and ..." without checking for a
		// first condition; only the data query is later ordered.
		sbData.append("select e from CTDCDieuLe e where 1=1");
		sbCount.append("select count(e) from CTDCDieuLe e where 1=1");
		
		if (cTDCThongTinCoSoId!=null) {
			// The id goes into the text as a literal, so 7 gives " and e.cTDCThongTinCoSoId =7"; a
			// null id searches all companies.
			sbData.append(new StringBuilder(" and e.cTDCThongTinCoSoId =").append(cTDCThongTinCoSoId).toString());
			sbCount.append(new StringBuilder(" and e.cTDCThongTinCoSoId =").append(cTDCThongTinCoSoId).toString());
		}

		// only plain field names and ASC/DESC are put into the query text
		if (orderName != null && !orderName.isEmpty() && orderName.matches("[A-Za-z0-9_.]+")) {
			// Only a case-insensitive "desc" produces DESC; null or any other orderType sorts
			// ascending.
			sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ")
					.append("DESC".equalsIgnoreCase(orderType) ? "DESC" : "ASC").toString());
		} else {
			sbData.append(" order by e.ngayCapNhat DESC");
		}

		EntityManager em = null;

		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();

			Query queryCount = em.createQuery(sbCount.toString());

			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryCount.setParameter(entry.getKey(), entry.getValue());
			}
			// Total over the whole filtered set, read before paging so the pager knows how many
			// rows exist.
			long numberOfRows = (Long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);

			Query queryData = em.createQuery(sbData.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			// Zero-based offset: firstRowIndex 30 with rowsInPage 10 returns rows 31 to 40.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);

			pagingContainer.setItems(queryData.getResultList());

			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * {@inheritDoc CTDCDieuLeManager#getById(int) }
	 */
	@Override
	public CTDCDieuLe getById(int cTDCDieuLeId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// Returns null for an unknown id; the entity is detached after close.
			return em.find(CTDCDieuLeImpl.class, cTDCDieuLeId);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * {@inheritDoc CTDCDieuLeManager#insert(CTDCDieuLe) }
	 */
	@Override
	public boolean insert(CTDCDieuLe cTDCDieuLe){
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// Any exception up to commit is rolled back and reported only as false.
				em.persist(cTDCDieuLe);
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
	 * {@inheritDoc CTDCDieuLeManager#update(CTDCDieuLe) }
	 */
	@Override
	public boolean update(CTDCDieuLe cTDCDieuLe){
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// The argument is not attached; merge copies its state into a managed instance
				// that is committed.
				em.merge(cTDCDieuLe);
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
	 * Returns true when another row matches; pass the edited row's id so it does not match itself,
	 * and note a null fileDieuLe throws at trim before any query runs.
	 */
	@Override
	public boolean exist(String fileDieuLe, Integer cTDCThongTinCoSoId,int cTDCDieuLeId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// another charter of the same company with the same file (trimmed, case-insensitive)
			Query query = em
					.createQuery("select e from CTDCDieuLe e where  "
							+ "lower(e.fileDieuLe) = :fileDieuLe "
							+ "and e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId  and e.id <> :id");
			query.setParameter("fileDieuLe", fileDieuLe.trim().toLowerCase());
			query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
			query.setParameter("id", cTDCDieuLeId);

			@SuppressWarnings("rawtypes")
			List list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}


	/**
	 * {@inheritDoc CTDCDieuLeManager#removeDieuLe(int) }
	 */
	@Override
	public int removeDieuLe(int cTDCDieuLeId){
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// Bulk delete count: 1 when the id existed, 0 when it did not or when the delete
				// failed and was rolled back.
				Query query = em.createQuery("delete from CTDCDieuLe e where e.id = :id");
				query.setParameter("id", cTDCDieuLeId);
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
	 * {@inheritDoc CTDCDieuLeManager#thamSo(String) }
	 */
	@Override
	public HtThamSo thamSo(String maThamSo) {
		String sql = "";
        EntityManager em = null;
        
        // The WHERE clause is added only for a non-empty code; with null or "" the query spans
        // every HtThamSo row and the first one returned is taken.
        if (maThamSo != null && !maThamSo.isEmpty()) {
            if (sql.isEmpty()) {
                sql = "WHERE ";
            } else {
                sql += " AND ";
            }
            sql += "o.maThamSo =:maThamSo ";
        }        
       
        try {
        	em = emf.createEntityManager();
            // The same non-empty test guards binding, so the :maThamSo parameter is set exactly
            // when the WHERE text contains it.
            Query query = em.createQuery("SELECT o FROM HtThamSo o " + sql);
            if (maThamSo != null && !maThamSo.isEmpty()) {
                query.setParameter("maThamSo", maThamSo);
            }
            
            HtThamSo ctThamSo = null;
            // Runs the query and takes the first row; an empty result makes get(0) throw
            // IndexOutOfBoundsException, which the catch below turns into null like any other
            // failure.
            if(query.getResultList() != null){
            	ctThamSo = (HtThamSo)query.getResultList().get(0);
            }
            
            return ctThamSo;
        } catch (Exception e) {
        	return null;
        } finally {
            Utils.close(em);
        }
	}
	
	/**
	 * {@inheritDoc CTDCDieuLeManager#getDieuLeByCTDCId(Integer) }
	 */
	@Override
	public List<CTDCDieuLe> getDieuLeByCTDCId(Integer cTDCThongTinCoSoId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// Returns every charter of the given company in database order, with no ordering
			// clause.
			Query query = em
					.createQuery("select e from CTDCDieuLe e where  e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId");
			query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
			
			List<CTDCDieuLe> cTDCDieuLe = query.getResultList();
			return cTDCDieuLe;
		} finally {
			Utils.close(em);
		}
	}
}
