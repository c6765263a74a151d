/*
 * Provides a stateless EJB that reads and writes CTDCThayDoiTen rows through JPA. Each method
 * opens its own EntityManager from the injected factory and passes it to Utils.close in a finally
 * block, so no persistence context outlives a call and every returned entity is detached. Writes
 * run in a resource-local EntityTransaction, and a failure is reported as false or 0 instead of
 * being thrown. Reads cover a paged search with a total count, lookup by id, a duplicate check and
 * a list per base record.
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

import ubck.ids.dataaccess.entity.CTDCThayDoiTenImpl;
import ubck.ids.dataaccess.entity.client.CTDCThayDoiTen;
import ubck.ids.dataaccess.manager.client.CTDCThayDoiTenManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "CTDCThayDoiTenManager")
public class CTDCThayDoiTenManagerImpl implements CTDCThayDoiTenManager {

	/**
	 * The factory is the bean's only state; each call makes its own EntityManager from it, so
	 * calls share no entities.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * Builds a count query and a data query side by side with the same where clause, so the total
	 * matches the rows that would be returned without paging; only the data query gets an order
	 * by.
	 */
	@Override
	public PagingContainer search(Integer cTDCThongTinCoSoId, String orderName,
			String orderType, int firstRowIndex, int rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();

		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();

		// Cau SQL Select
		sbData.append("select e from CTDCThayDoiTen e where 1=1");
		// "where 1=1" lets every optional filter be appended uniformly as " and ...".
		sbCount.append("select count(e) from CTDCThayDoiTen e where 1=1");

		// Cau SQL Where
		if (cTDCThongTinCoSoId != null) {
			// The Integer is written into the query as a numeric literal, e.g. 15 gives " and
			// e.cTDCThongTinCoSoId =15".
			sbData.append(" and e.cTDCThongTinCoSoId =" + cTDCThongTinCoSoId);
			sbCount.append(" and e.cTDCThongTinCoSoId =" + cTDCThongTinCoSoId);
		}

		// only plain property paths and ASC/DESC reach the query text
		if (orderName != null && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			// For example, orderName "tenCongTy" with orderType "Desc" gives " order by
			// e.tenCongTy DESC"; any other orderType, including null, gives ASC.
			sbData.append(" order by e." + orderName + " "
					+ ("desc".equalsIgnoreCase(orderType) ? "DESC" : "ASC"));
		} else {
			// Used when orderName is null or fails the pattern, such as "a b" or "1x", so the
			// newest updates come first.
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
			// A JPQL count(...) result is a Long, which is why the cast is needed.
			long numberOfRows = (Long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);
			// Query data
			Query queryData = em.createQuery(sbData.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}

			// firstRowIndex is a zero-based offset, so with rowsInPage 20 an offset of 40 returns
			// rows 41 to 60 of the ordered result.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * em.find returns null when no row has this id; the entity comes back detached after the
	 * manager is closed.
	 */
	@Override
	public CTDCThayDoiTen getById(int cTDCThayDoiTenId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			CTDCThayDoiTen ctdcThayDoiTen = em.find(CTDCThayDoiTenImpl.class,
					cTDCThayDoiTenId);
			return ctdcThayDoiTen;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Returns true only once commit has succeeded; any exception from begin, persist or commit
	 * leads to a rollback and false, and the exception itself is not passed on.
	 */
	@Override
	public boolean insert(CTDCThayDoiTen cTDCThayDoiTen) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(cTDCThayDoiTen);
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
	 * merge copies the argument's state onto a managed instance, so the argument itself stays
	 * unmanaged; the result is true only after a successful commit.
	 */
	@Override
	public boolean update(CTDCThayDoiTen cTDCThayDoiTen) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(cTDCThayDoiTen);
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
	 * A bulk JPQL delete bypasses the persistence context and entity cascades; it returns 1 when
	 * the row existed, and 0 both when no row matched and when the delete failed.
	 */
	@Override
	public int removeThayDoiTen(int cTDCThayDoiTenId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from CTDCThayDoiTen e"
						+ " where e.id = :id");
				query.setParameter("id", cTDCThayDoiTenId);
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
	 * Looks for another row with the same trimmed, lower-cased company name, the same date and the
	 * same base record; the row with cTDCThayDoiTenId is excluded, so a new record should pass an
	 * id that no row has.
	 */
	@Override
	public boolean exist(String tenCongTy, Date ngayThayDoi,
			Integer cTDCThongTinCoSoId, int cTDCThayDoiTenId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em
					.createQuery("select e from CTDCThayDoiTen e where "
							+ " (lower(e.tenCongTy) = :tenCongTy and e.ngayThayDoi = :ngayThayDoi and e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId) "
							+ " and e.id <> :id");
			// Only the input is trimmed, e.g. " ABC Corp " becomes "abc corp" and matches a stored
			// "ABC Corp"; a null name throws NullPointerException here.
			query.setParameter("tenCongTy", tenCongTy.trim().toLowerCase());
			query.setParameter("ngayThayDoi", ngayThayDoi);
			query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
			query.setParameter("id", cTDCThayDoiTenId);
			@SuppressWarnings("unchecked")
			List<CTDCThayDoiTen> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Returns every change row for the base record; the query has no order by, so the order is
	 * whatever the database returns.
	 */
	@Override
	public List<CTDCThayDoiTen> getThayDoiTenByCTDCId(
			Integer cTDCThongTinCoSoId) {
		EntityManager em = null;
		List<CTDCThayDoiTen> cTDCThayDoiTen;
		try {
			em = emf.createEntityManager();
			Query query = em
					.createQuery("select e from CTDCThayDoiTen e where "
							+ " e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId");
			query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
			cTDCThayDoiTen = query.getResultList();
			return cTDCThayDoiTen;
		} finally {
			Utils.close(em);
		}
	}

}
