/*
 * Data access bean for CTDCCongTyCon records, each tied to a company by cTDCThongTinCoSoId. Every
 * call opens its own EntityManager and closes it in finally, and writes use resource-local
 * transactions that roll back and report false or 0 on failure. search runs a count query and a
 * paged data query built from the same filter, and exist serves duplicate checks before a record
 * is saved.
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

import ubck.ids.dataaccess.entity.CTDCCongTyConImpl;
import ubck.ids.dataaccess.entity.client.CTDCCongTyCon;
import ubck.ids.dataaccess.manager.client.CTDCCongTyConManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * The Class CTDCCongTyConManagerImpl.
 */
@Stateless(mappedName = "CTDCCongTyConManager")
public class CTDCCongTyConManagerImpl implements CTDCCongTyConManager {

	/** The emf. */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * Filters only by company id, which is concatenated as a literal, so params stays empty and
	 * both binding loops do nothing. The count and the page come from two queries with the same
	 * WHERE clause. A rejected or missing sort falls back to later ngayCapNhat values first.
	 */
	@Override
	public PagingContainer search(Integer cTDCThongTinCoSoId, String orderName,
			String orderType, int firstRowIndex, int rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		sbData.append("select e from CTDCCongTyCon e where 1=1");
		sbCount.append("select count(e) from CTDCCongTyCon e where 1=1");
		if (cTDCThongTinCoSoId != null) {
			sbData.append(" and e.cTDCThongTinCoSoId =" + cTDCThongTinCoSoId);
			sbCount.append(" and e.cTDCThongTinCoSoId =" + cTDCThongTinCoSoId);
		}
		// sort field and direction are concatenated, so only plain identifiers and asc/desc are accepted
		if (orderName != null && !orderName.isEmpty() && orderName.matches("\\w+(\\.\\w+)*") && orderType != null
				&& orderType.matches("(?i)(asc|desc)?")) {
			sbData.append(" order by e." + orderName + " " + orderType);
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
			long numberOfRows = (long) queryCount.getSingleResult();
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
	 * em.find returns null when no row has this id. The implementation class is passed because
	 * find needs an entity class, and the result is cast back to the interface.
	 */
	@Override
	public CTDCCongTyCon getById(int cTDCCongTyConId) {
		EntityManager em = null;
		try {
			em = this.emf.createEntityManager();
			return (CTDCCongTyCon) em.find(CTDCCongTyConImpl.class, cTDCCongTyConId);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Returns true only when persist and commit both succeed; on any exception the transaction is
	 * rolled back and false is returned.
	 */
	@Override
	public boolean insert(CTDCCongTyCon cTDCCongTyCon) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(cTDCCongTyCon);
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
	public boolean update(CTDCCongTyCon cTDCCongTyCon) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(cTDCCongTyCon);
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
	 * Runs a single bulk delete by id in its own transaction and returns the deleted row count, or
	 * 0 when no row matched or the delete failed. A bulk delete does not cascade through entity
	 * mappings.
	 */
	@Override
	public int removeCongTyCon(int cTDCCongTyConId) {
		EntityManager em = this.emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();

				Query query = em.createQuery("delete from CTDCCongTyCon e where e.id = :id");
				query.setParameter("id", cTDCCongTyConId);
				int rowAffected = query.executeUpdate();

				et.commit();
				return rowAffected;
			} catch (Exception e1) {
				Utils.rollback(et);
				return 0;
			}
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * True when another row of the same company has the same name or the same website. Each
	 * parameter is trimmed and lower-cased, while stored values are only lower-cased.
	 * cTDCCongTyConId excludes the row being edited. tenCongTy and website must both be non-null
	 * because they are trimmed before binding.
	 */
	@Override
	public boolean exist(String tenCongTy, String website, Integer cTDCThongTinCoSoId, int cTDCCongTyConId) {
		EntityManager em = null;
		 try {
			 em = this.emf.createEntityManager();
			 Query query = em.createQuery(
					 "select e from CTDCCongTyCon e where "
					 + " (lower(e.tenCongTy) = :tenCongTy or lower(e.website) = :website) and "
					 + "e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId "
					 + " and e.id <> :id");
			 query.setParameter("tenCongTy", tenCongTy.trim().toLowerCase());
			 query.setParameter("website", website.trim().toLowerCase());
			 query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
			 query.setParameter("id", cTDCCongTyConId);
			 
			 List<?> list = query.getResultList();
			 
			 return !list.isEmpty();

		 } finally {
			 Utils.close(em);
		 }
	}

	/**
	 * Lists every CTDCCongTyCon of one company, unpaged and in no set order.
	 */
	@Override
	public List<CTDCCongTyCon> getCongTyConByCTDCId(Integer cTDCThongTinCoSoId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(
					 "select e from CTDCCongTyCon e where "
					 + " e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId");
			query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
			List<CTDCCongTyCon> cTDCCongTyCon = query.getResultList();
			return cTDCCongTyCon;
		} finally {
			Utils.close(em);
		}
	}

}
