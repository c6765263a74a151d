/*
 * Provides stateless data access for the approved-year rows of an audit company: paged and full
 * listing, lookup by id, insert, update, batched deletion and a duplicate check. Each method
 * creates its own EntityManager from the injected factory and closes it in a finally block, so
 * every entity handed back is detached. Write methods run their own resource-local transaction,
 * roll back on any exception and report failure through the return value (false or 0) instead of
 * throwing. The only state the methods share is the factory.
 */
package ubck.ids.dataaccess.manager;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.CTKTNamChapThuanImpl;
import ubck.ids.dataaccess.entity.client.CTKTNamChapThuan;
import ubck.ids.dataaccess.manager.client.CTKTNamChapThuanManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Các năm công ty kiểm toán được chấp thuận.
 */
@Stateless(mappedName = "CTKTNamChapThuanManager")
public class CTKTNamChapThuanManagerImpl implements CTKTNamChapThuanManager {

	/**
	 * Injected by the container and shared by every method; each call still opens and closes its
	 * own EntityManager.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	@Override
	public PagingContainer search(Integer cTKTThongTinCoSoId, String orderName, String orderType, int firstRowIndex, int rowsInPage) {
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		// The always-true "1=1" lets each optional filter start with " and". The count and data
		// queries receive the same filters, so the total matches the rows that are paged.
		sbData.append("select e from CTKTNamChapThuan e where 1=1");
		sbCount.append("select count(e) from CTKTNamChapThuan e where 1=1");
		if (cTKTThongTinCoSoId != null) {
			sbData.append(" and e.cTKTThongTinCoSoId = :cTKTThongTinCoSoId");
			sbCount.append(" and e.cTKTThongTinCoSoId = :cTKTThongTinCoSoId");
		}
		// only plain field names and asc/desc are put into the query
		if (orderName != null && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& (orderType == null || orderType.matches("(?i)(asc|desc)?"))) {
			// For example, orderName "namChapThuan" with orderType "DESC" yields " order by
			// e.namChapThuan DESC", and a null orderType leaves only a trailing space. Any value
			// that fails either pattern falls back to the ngayCapNhat DESC order.
			sbData.append(" order by e." + orderName + " " + (orderType == null ? "" : orderType));
		} else {
			sbData.append(" order by e.ngayCapNhat DESC");
		}
		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();
			Query queryCount = em.createQuery(sbCount.toString());
			Query queryData = em.createQuery(sbData.toString());
			if (cTKTThongTinCoSoId != null) {
				queryCount.setParameter("cTKTThongTinCoSoId", cTKTThongTinCoSoId);
				queryData.setParameter("cTKTThongTinCoSoId", cTKTThongTinCoSoId);
			}
			// The count runs over all matching rows, not just one page. The cast relies on a JPQL
			// count returning a Long.
			pagingContainer.setNumberOfRows((Long) queryCount.getSingleResult());
			// firstRowIndex is a zero-based offset; with 20 rows per page, the third page passes
			// 40.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Các năm chấp thuận của công ty kiểm toán (null: mọi công ty), năm tăng dần.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CTKTNamChapThuan> cTKTNamChapThuanSearchList(Integer cTKTThongTinCoSoId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// Sorting by id after the year keeps the order stable when several rows share a year.
			Query query = em.createQuery("select e from CTKTNamChapThuan e"
					+ (cTKTThongTinCoSoId != null ? " where e.cTKTThongTinCoSoId = :cTKTThongTinCoSoId" : "")
					+ " order by e.namChapThuan, e.id");
			if (cTKTThongTinCoSoId != null) {
				query.setParameter("cTKTThongTinCoSoId", cTKTThongTinCoSoId);
			}
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public CTKTNamChapThuan getById(int cTKTNamChapThuanId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// Returns null when no row has this id.
			return em.find(CTKTNamChapThuanImpl.class, cTKTNamChapThuanId);
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean insert(CTKTNamChapThuan cTKTNamChapThuan) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// A failure in persist or commit is caught here, rolled back and swallowed, so
				// callers only see false.
				em.persist(cTKTNamChapThuan);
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
	public boolean update(CTKTNamChapThuan cTKTNamChapThuan) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// merge copies the state onto a managed copy; the argument itself stays detached.
				em.merge(cTKTNamChapThuan);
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
	 * Xóa các năm có id trong danh sách (theo lô 100 id); trả về tổng số dòng đã xóa, 0 khi danh
	 * sách rỗng hoặc lỗi (mọi lô cùng một giao dịch).
	 */
	@Override
	public int removeCTKTNamChapThuan(List<Integer> cTKTNamChapThuanIdList) {
		if (cTKTNamChapThuanIdList == null || cTKTNamChapThuanIdList.isEmpty()) {
			return 0;
		}
		// The manager is created only after the empty check, so an empty list opens nothing.
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				int rowAffected = 0;
				// Ids are deleted in slices of 100: 250 ids give slices 0–99, 100–199 and 200–249.
				// All slices run in one transaction, so a failure in any slice undoes every slice.
				for (int index = 0; index < cTKTNamChapThuanIdList.size(); index += 100) {
					Query query = em.createQuery("delete from CTKTNamChapThuan e where e.id in :listId");
					// The slice is copied into its own list so the parameter is not a view of the
					// caller's list.
					query.setParameter("listId", new ArrayList<>(cTKTNamChapThuanIdList.subList(index, Math.min(index + 100, cTKTNamChapThuanIdList.size()))));
					// Ids with no matching row add nothing to the total.
					rowAffected += query.executeUpdate();
				}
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
	 * Trùng khi công ty kiểm toán đã có năm chấp thuận này ở một dòng khác id.
	 */
	@Override
	public boolean exist(int cTKTThongTinCoSoId, int namChapThuan, int cTKTNamChapThuanId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e.id from CTKTNamChapThuan e where e.cTKTThongTinCoSoId = :cTKTThongTinCoSoId"
					+ " and e.namChapThuan = :namChapThuan and e.id <> :id");
			query.setParameter("cTKTThongTinCoSoId", cTKTThongTinCoSoId);
			query.setParameter("namChapThuan", namChapThuan);
			// Excluding the row's own id lets an edited row keep its year. For a new row, pass an
			// id that matches no row.
			query.setParameter("id", cTKTNamChapThuanId);
			return !query.getResultList().isEmpty();
		} finally {
			Utils.close(em);
		}
	}
}
