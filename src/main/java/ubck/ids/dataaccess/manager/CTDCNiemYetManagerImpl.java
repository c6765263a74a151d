/*
 * Handles CTDCNiemYet rows as a stateless EJB: paged search per cTDCThongTinCoSoId, lookup by id,
 * insert, update, delete and a duplicate check. Each method opens its own EntityManager from the
 * injected factory and closes it in a finally block via Utils.close. Returned entities are
 * therefore detached, and nothing is kept between calls. Writes use resource-local transactions
 * from the EntityManager and turn any failure into a rollback plus a false or 0 result rather than
 * an exception.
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

import ubck.ids.dataaccess.entity.CTDCNiemYetImpl;
import ubck.ids.dataaccess.entity.client.CTDCNiemYet;
import ubck.ids.dataaccess.manager.client.CTDCNiemYetManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "CTDCNiemYetManager")
public class CTDCNiemYetManagerImpl implements CTDCNiemYetManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * Counts the matching rows, then loads one page sorted by the checked sort input or by the
	 * newest ngayCapNhat. It filters by cTDCThongTinCoSoId only when that id is non-null. Example:
	 * firstRowIndex 0 and rowsInPage 25 return the first 25 rows, while numberOfRows reports the
	 * whole total.
	 */
	@Override
	public PagingContainer search(Integer cTDCThongTinCoSoId, String orderName, String orderType, int firstRowIndex,
			int rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();

		sbData.append("select e from CTDCNiemYet e where 1=1");
		sbCount.append("select count(e) from CTDCNiemYet e where 1=1");
		
		if (cTDCThongTinCoSoId != null) {
			sbData.append(new StringBuilder(" and e.cTDCThongTinCoSoId =").append(cTDCThongTinCoSoId).toString());
			sbCount.append(new StringBuilder(" and e.cTDCThongTinCoSoId =").append(cTDCThongTinCoSoId).toString());
		}
		
		// sort input is put into the query text, so only plain property paths and ASC/DESC are accepted
		if (orderName != null && !orderName.isEmpty() && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& orderType != null && orderType.matches("(?i)(asc|desc)?")) {
			// An empty orderType passes the check and keeps the default ascending direction. For
			// example, orderName "soLuong" with orderType "" appends " order by e.soLuong ".
			sbData.append(new StringBuilder(" order by e.").append(orderName).append(" ").append(orderType).toString());
		}else{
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
			long numberOfRows = (Long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);

			Query queryData = em.createQuery(sbData.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			// Paging is applied only to the data query; the count above ignores it.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		}finally{
			Utils.close(em);
		}
	}

	@Override
	public CTDCNiemYet getById(int cTDCNiemYetId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return (CTDCNiemYet) em.find(CTDCNiemYetImpl.class, cTDCNiemYetId);
		}finally{
			Utils.close(em);
		}
	}

	@Override
	public boolean insert(CTDCNiemYet cTDCNiemYet) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(cTDCNiemYet);
				et.commit();
			} catch (Exception e) {
				Utils.rollback(et);
				return false;
			}
		}finally{
			Utils.close(em);
		}
		return true;
	}

	@Override
	public boolean update(CTDCNiemYet cTDCNiemYet) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(cTDCNiemYet);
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
	public int removeNiemYet(int cTDCNiemYetId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				final Query query = em.createQuery("delete from CTDCNiemYet e where e.id = :id");
				query.setParameter("id", cTDCNiemYetId);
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
	public boolean exist(long soLuong, Date ngayThayDoi, Integer cTDCThongTinCoSoId, int cTDCNiemYetId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			final Query query = em.createQuery(
									"select e "+
									"from CTDCNiemYet e "+
									"where  (e.soLuong = :soLuong and e.ngayThayDoi = :ngayThayDoi and e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId) "+
									           "and e.id <> :id");
			query.setParameter("soLuong",soLuong);
			query.setParameter("ngayThayDoi",ngayThayDoi);
			query.setParameter("cTDCThongTinCoSoId",cTDCThongTinCoSoId);
			query.setParameter("id",cTDCNiemYetId);
			@SuppressWarnings("rawtypes")
			final List list = query.getResultList();
			return ! list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}

}
