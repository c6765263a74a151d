/*
 * Provides a stateless EJB that reads and writes CTDCThayDoiVon rows through JPA. Each method
 * opens its own EntityManager from the injected factory and passes it to Utils.close in a finally
 * block, so returned entities are detached. Inserts, updates and deletes run in a resource-local
 * EntityTransaction and report failure as false or 0 instead of throwing. Reads cover a paged
 * search with a total count, lookup by id and a duplicate check.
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

import ubck.ids.dataaccess.entity.CTDCThayDoiVonImpl;
import ubck.ids.dataaccess.entity.client.CTDCThayDoiVon;
import ubck.ids.dataaccess.manager.client.CTDCThayDoiVonManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "CTDCThayDoiVonManager")
public class CTDCThayDoiVonManagerImpl implements CTDCThayDoiVonManager {

	/**
	 * The bean keeps no state besides this factory, so concurrent calls share no EntityManager.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * The count query and the data query get the same where clause, so the total agrees with the
	 * unpaged data; ordering is added to the data query only.
	 */
	@Override
	public PagingContainer search(Integer cTDCThongTinCoSoId, String orderName,
			String orderType, int firstRowIndex, int rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();

		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();

		// Cau SQL Select
		sbData.append("select e from CTDCThayDoiVon e where 1=1");
		sbCount.append("select count(e) from CTDCThayDoiVon e where 1=1");

		// Cau SQL Where
		if (cTDCThongTinCoSoId != null) {
			// The Integer id becomes a numeric literal, e.g. 7 gives " and e.cTDCThongTinCoSoId
			// =7".
			sbData.append(" and e.cTDCThongTinCoSoId =" + cTDCThongTinCoSoId);
			sbCount.append(" and e.cTDCThongTinCoSoId =" + cTDCThongTinCoSoId);
		}

		// only plain property paths and ASC/DESC reach the query text
		if (orderName != null && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			// For example, orderName "ngayThayDoi" with orderType "desc" gives " order by
			// e.ngayThayDoi DESC"; a null or unknown orderType gives ASC.
			sbData.append(" order by e." + orderName + " "
					+ ("desc".equalsIgnoreCase(orderType) ? "DESC" : "ASC"));
		} else {
			// Taken when orderName is null or does not match the pattern, so the most recently
			// updated rows come first.
			sbData.append(" order by e.ngayCapNhat DESC");
		}

		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();
			// Query count
			Query queryCount = em.createQuery(sbCount.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryCount.setParameter(entry.getKey(), entry.getValue());
			}
			// A JPQL count(...) returns a Long.
			long numberOfRows = (Long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);
			// Query data
			Query queryData = em.createQuery(sbData.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}

			// firstRowIndex is zero-based; with rowsInPage 10, offset 0 is the first page and
			// offset 10 the second.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Returns null when no row has this id, and a detached entity otherwise.
	 */
	@Override
	public CTDCThayDoiVon getById(int cTDCThayDoiVonId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			CTDCThayDoiVon ctdcThayDoiVon = em.find(CTDCThayDoiVonImpl.class,
					cTDCThayDoiVonId);
			return ctdcThayDoiVon;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * True only after a successful commit; any exception rolls the transaction back and yields
	 * false with the exception discarded.
	 */
	@Override
	public boolean insert(CTDCThayDoiVon cTDCThayDoiVon) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(cTDCThayDoiVon);
				et.commit();
				return true;
			} catch (Exception e) {
				Utils.rollback(et);
				return false;
			}
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * The argument is merged, not attached, so later changes to it are not saved without another
	 * update call.
	 */
	@Override
	public boolean update(CTDCThayDoiVon ctdcThayDoiVon) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(ctdcThayDoiVon);
				et.commit();
				return true;
			} catch (Exception e) {
				Utils.rollback(et);
				return false;
			}
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * A bulk delete that skips cascades and the persistence context; 0 means either no row matched
	 * or the delete failed.
	 */
	@Override
	public int removeThayDoiVon(int cTDCThayDoiVonId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from CTDCThayDoiVon e"
						+ " where e.id = :id");
				query.setParameter("id", cTDCThayDoiVonId);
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
	 * A duplicate is another row with the same amount, the same method, the same date and the same
	 * base record; the row with cTDCThayDoiVonId is excluded, so a new record should pass an id
	 * that no row has.
	 */
	@Override
	public boolean exist(long giaTriVonThayDoi, Integer phuongThucThayDoi,
			Date ngayThayDoi, Integer cTDCThongTinCoSoId, int cTDCThayDoiVonId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em
					.createQuery("select e from CTDCThayDoiVon e where "
							+ " (e.giaTriVonThayDoi = :giaTriVonThayDoi and e.phuongThucThayDoi = :phuongThucThayDoi and e.ngayThayDoi = :ngayThayDoi) and "
							+ " e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId "
							+ " and e.id <> :id");
			// giaTriVonThayDoi is a primitive long, so the amount is always bound as a number and
			// can never be null.
			query.setParameter("giaTriVonThayDoi", giaTriVonThayDoi);
			query.setParameter("phuongThucThayDoi", phuongThucThayDoi);
			query.setParameter("ngayThayDoi", ngayThayDoi);
			query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
			query.setParameter("id", cTDCThayDoiVonId);
			@SuppressWarnings("unchecked")
			List<CTDCThayDoiVon> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}

}
