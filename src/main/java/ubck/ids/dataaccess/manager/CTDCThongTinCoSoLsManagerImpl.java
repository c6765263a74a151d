/*
 * Provides a stateless EJB for CTDCThongTinCoSoLs rows, which are history records tied to a base
 * record by cTDCThongTinCoSoId. Each method opens its own EntityManager from the injected factory
 * and passes it to Utils.close in a finally block, so results are detached. Writes use a
 * resource-local transaction and report failure as false or 0. The reads include a filtered paged
 * search, a lookup that loads the related base record, a duplicate check, and several lists: by
 * access scope, by user and by base record.
 */
package ubck.ids.dataaccess.manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.CTDCThongTinCoSoLsImpl;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSoLs;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoLsManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "CTDCThongTinCoSoLsManager")
public class CTDCThongTinCoSoLsManagerImpl implements
		CTDCThongTinCoSoLsManager {

	/**
	 * The bean keeps no state besides this factory.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	@Override
	public PagingContainer search(String tenDayDu, String soGpkd,
			String maChungKhoan, Integer trangThaiDangKy, Integer trangThaiCongTy,
			String orderName, String orderType, int firstRowIndex, int rowsInPage) {
		// The map values are Object because it holds both String LIKE patterns and Integer status
		// codes; each key matches a named parameter added to both query strings.
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		sbData.append("select e from CTDCThongTinCoSoLs e where 1=1");
		sbCount.append("select count(e) from CTDCThongTinCoSoLs e where 1=1");
		// Empty text filters are skipped; a non-empty value is trimmed, lower-cased and wrapped in
		// %, e.g. " Vina " becomes "%vina%". A value made only of spaces becomes "%%" and matches
		// every non-null value.
		if (tenDayDu != null && !tenDayDu.isEmpty()) {
			sbData.append(" and lower(e.tenDayDu) like :tenDayDu");
			sbCount.append(" and lower(e.tenDayDu) like :tenDayDu");
			params.put("tenDayDu", "%" + tenDayDu.trim().toLowerCase() + "%");
		}
		if (soGpkd != null && !soGpkd.isEmpty()) {
			sbData.append(" and lower(e.soGpkd) like :soGpkd");
			sbCount.append(" and lower(e.soGpkd) like :soGpkd");
			params.put("soGpkd", "%" + soGpkd.trim().toLowerCase() + "%");
		}
		if (maChungKhoan != null && !maChungKhoan.isEmpty()) {
			// The stock-code filter is matched against maCkTrongNuoc.
			sbData.append(" and lower(e.maCkTrongNuoc) like :maChungKhoan");
			sbCount.append(" and lower(e.maCkTrongNuoc) like :maChungKhoan");
			params.put("maChungKhoan", "%" + maChungKhoan.trim().toLowerCase() + "%");
		}
		if (trangThaiDangKy != null) {
			sbData.append(" and e.trangThaiDangKy = :trangThaiDangKy");
			sbCount.append(" and e.trangThaiDangKy = :trangThaiDangKy");
			params.put("trangThaiDangKy", trangThaiDangKy);
		}
		if (trangThaiCongTy != null) {
			sbData.append(" and e.trangThaiCongTy = :trangThaiCongTy");
			sbCount.append(" and e.trangThaiCongTy = :trangThaiCongTy");
			params.put("trangThaiCongTy", trangThaiCongTy);
		}
		// only plain field names and asc/desc are put into the query
		if (orderName != null && !orderName.isEmpty() && orderName.matches("\\w+(\\.\\w+)*") && orderType != null
				&& orderType.matches("(?i)(asc|desc)?")) {
			// The pattern also accepts an empty orderType, which leaves no keyword and so sorts
			// ascending; for example "ngayCapNhat" with "desc" gives " order by e.ngayCapNhat
			// desc". Unlike the other searches, a null orderType falls through to the default
			// order.
			sbData.append(" order by e." + orderName + " " + orderType);
		} else {
			// Used when orderName or orderType is null or fails its pattern.
			sbData.append(" order by e.ngayCapNhat DESC");
		}
		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();
			Query queryCount = em.createQuery(sbCount.toString());
			Query queryData = em.createQuery(sbData.toString());
			// Both query strings contain the same named parameters, so one loop binds the same
			// values to each.
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				queryCount.setParameter(entry.getKey(), entry.getValue());
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			// The count(...) query returns a Long and is run before paging is applied to the data
			// query.
			pagingContainer.setNumberOfRows((Long) queryCount.getSingleResult());
			// firstRowIndex is a zero-based offset, and rowsInPage caps how many rows the page
			// holds.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public CTDCThongTinCoSoLs getById(int cTDCThongTinCoSoLsId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// find returns null for an unknown id.
			CTDCThongTinCoSoLsImpl ctDCThongTinCoSoLsImpl = em
					.find(CTDCThongTinCoSoLsImpl.class, cTDCThongTinCoSoLsId);
			// load the related record before the entity manager is closed
			if (ctDCThongTinCoSoLsImpl != null) {
				ctDCThongTinCoSoLsImpl.getcTDCThongTinCoSo();
			}
			return ctDCThongTinCoSoLsImpl;
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean insert(CTDCThongTinCoSoLs cTDCThongTinCoSoLs) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(cTDCThongTinCoSoLs);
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

	@Override
	public boolean update(CTDCThongTinCoSoLs cTDCThongTinCoSoLs) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(cTDCThongTinCoSoLs);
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
	 * A bulk JPQL delete bypasses cascades and the persistence context; it returns 1 when the row
	 * existed, and 0 when none matched or the delete failed.
	 */
	@Override
	public int removeCTDC(int cTDCThongTinCoSoLsId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from CTDCThongTinCoSoLs e where e.id = :id");
				query.setParameter("id", cTDCThongTinCoSoLsId);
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
	 * Another row with the same full (Vietnamese) name or business licence number, trimmed and
	 * case-insensitive.
	 */
	@Override
	public boolean exist(String tenTiengViet, String soGpkd,
			int cTDCThongTinCoSoLsId) {
		// The two conditions are joined by or, so a match on either the name or the licence number
		// counts; the row's own id is excluded, and a null name or licence number throws
		// NullPointerException at trim.
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from CTDCThongTinCoSoLs e where "
					+ " (lower(e.tenDayDu) = :tenDayDu or lower(e.soGpkd) = :soGpkd) "
					+ " and e.id <> :id");
			query.setParameter("tenDayDu", tenTiengViet.trim().toLowerCase());
			query.setParameter("soGpkd", soGpkd.trim().toLowerCase());
			query.setParameter("id", cTDCThongTinCoSoLsId);
			return !query.getResultList().isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * History rows of the companies that are not in the given access scope, newest first.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CTDCThongTinCoSoLs> getListCongTyChuaKhaiThac(
			int htPhamViKhaiThacId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// The correlated NOT EXISTS keeps a history row only when no HtPhamViKhaiThacCongTy
			// row links its base record to this scope, so a company with three history rows
			// appears three times.
			Query query = em.createQuery("SELECT o FROM CTDCThongTinCoSoLs o WHERE NOT EXISTS"
					+ " (SELECT p.id FROM HtPhamViKhaiThacCongTy p WHERE p.htPhamViKhaiThacId = :htPhamViKhaiThacId"
					+ " AND p.ctdcThongTinCoSoId = o.cTDCThongTinCoSoId)"
					+ " ORDER BY o.ngayCapNhat DESC");
			query.setParameter("htPhamViKhaiThacId", htPhamViKhaiThacId);
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * History rows made by the given user, newest first.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CTDCThongTinCoSoLs> getCTDCThongTinCoSoLsBySysUserId(
			int sysUserId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// Filters by the id of the user on the row and returns the latest ngayCapNhat first.
			Query query = em.createQuery("SELECT o FROM CTDCThongTinCoSoLs o WHERE o.sysUserId = :sysUserId"
					+ " ORDER BY o.ngayCapNhat DESC");
			query.setParameter("sysUserId", sysUserId);
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<CTDCThongTinCoSoLs> searchThongTinCoSoLsList(Integer cTDCThongTinCoSoId) {
		// The where text starts empty so the first filter gets "WHERE "; with a null id there is
		// no filter and every history row is returned, newest first.
		String sql = "";
		List<CTDCThongTinCoSoLs>  cTDCThongTinCoSoLsList = null;
		EntityManager em = null;

		// Cau SQL Where
		if (cTDCThongTinCoSoId != null) {
			if (sql.isEmpty())
				sql = "WHERE ";
			else
				sql += " AND ";
			sql += "o.cTDCThongTinCoSoId = :cTDCThongTinCoSoId ";
		}

		try {
			em = emf.createEntityManager();
			Query queryData = em.createQuery("SELECT o FROM CTDCThongTinCoSoLs o "
					+ sql + " ORDER BY o.ngayCapNhat DESC");
			// The parameter is bound only when its clause was added, since binding a name that is
			// not in the query fails.
			if (cTDCThongTinCoSoId != null)
				queryData.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);

			if(queryData.getResultList() !=null){
				cTDCThongTinCoSoLsList =  queryData.getResultList();
			}
		} catch (Exception ex) {
			// Any failure returns null, unlike an empty list, so callers can tell an error apart
			// from no matching rows.
			return null;
		} finally {
			Utils.close(em);
		}
		return cTDCThongTinCoSoLsList;
	}
	
	/**
	 * With a null id the method returns an empty list without using the database; otherwise it
	 * returns the rows for that base record whose trangThai is 2, highest id first.
	 */
	@Override
	public List<CTDCThongTinCoSoLs> getCTDCThongTinCoSoLs(Integer cTDCThongTinCoSoId) {
		EntityManager em = null;
		List<CTDCThongTinCoSoLs> cTDCThongTinCoSoLsList = new ArrayList<>();
		String query = "SELECT o FROM CTDCThongTinCoSoLs o ";
		
		if (cTDCThongTinCoSoId!= null) {
			query += " WHERE o.cTDCThongTinCoSoId = :cTDCThongTinCoSoId and o.trangThai = 2";
			query += " order by o.id DESC";
			try {
				em = emf.createEntityManager();
				Query queryData = em.createQuery(query);

				if (cTDCThongTinCoSoId!= null) {
					queryData.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId.intValue());
				}
				
				// The result list replaces the empty list made above.
				cTDCThongTinCoSoLsList = (List<CTDCThongTinCoSoLs>)queryData.getResultList();
			} finally {
				Utils.close(em);
			}
		}
		
		return cTDCThongTinCoSoLsList;
	}

}
