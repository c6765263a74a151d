/*
 * Handles CTDCPhatHanh rows as a stateless EJB: paged search per cTDCThongTinCoSoId, lookup by id,
 * insert, update, delete, a duplicate check on dotPhatHanh and a full list per cTDCThongTinCoSoId.
 * Every method opens a fresh EntityManager from the injected factory and closes it in a finally
 * block through Utils.close. Results are therefore detached entities, and the bean keeps no state
 * between calls. Write methods run their own resource-local transaction and signal failure by
 * returning false or 0 after Utils.rollback.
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

import ubck.ids.dataaccess.entity.CTDCPhatHanhImpl;
import ubck.ids.dataaccess.entity.client.CTDCPhatHanh;
import ubck.ids.dataaccess.manager.client.CTDCPhatHanhManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "CTDCPhatHanhManager")
public class CTDCPhatHanhManagerImpl implements CTDCPhatHanhManager {

	/**
	 * The only field; each call creates and closes its own EntityManager from it.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * Runs the count query before the data query. numberOfRows is then the total for the filter,
	 * while items hold only the window starting at firstRowIndex, with at most rowsInPage rows. A
	 * null cTDCThongTinCoSoId drops the filter and covers every row.
	 */
	@Override
	public PagingContainer search(Integer cTDCThongTinCoSoId, String orderName, String orderType, int firstRowIndex,
			int rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();

		sbData.append("select e from CTDCPhatHanh e where 1=1");
		sbCount.append("select count(e) from CTDCPhatHanh e where 1=1");
		
		if (cTDCThongTinCoSoId != null) {
			sbData.append(new StringBuilder(" and e.cTDCThongTinCoSoId =").append(cTDCThongTinCoSoId).toString());
			sbCount.append(new StringBuilder(" and e.cTDCThongTinCoSoId =").append(cTDCThongTinCoSoId).toString());
		}
		
		// sort input is put into the query text, so only plain property paths and ASC/DESC are accepted
		if (orderName != null && !orderName.isEmpty() && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& orderType != null && orderType.matches("(?i)(asc|desc)?")) {
			// Example: orderName "dotPhatHanh" with orderType "ASC" appends " order by
			// e.dotPhatHanh ASC". A name containing spaces, or an orderType other than asc, desc
			// or empty, falls back to the newest ngayCapNhat first.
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
			// setFirstResult and setMaxResults apply only to the data query; the count ignores
			// them.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		}finally{
			Utils.close(em);
		}
	}

	@Override
	public CTDCPhatHanh getById(int cTDCPhatHanhId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return (CTDCPhatHanh) em.find(CTDCPhatHanhImpl.class, cTDCPhatHanhId);
		}finally{
			Utils.close(em);
		}
	}

	@Override
	public boolean insert(CTDCPhatHanh cTDCPhatHanh) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(cTDCPhatHanh);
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
	public boolean update(CTDCPhatHanh cTDCPhatHanh) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(cTDCPhatHanh);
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
	public int removePhatHanh(int cTDCPhatHanhId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				final Query query = em.createQuery("delete from CTDCPhatHanh e where e.id = :id");
				query.setParameter("id", cTDCPhatHanhId);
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
	public boolean exist(Integer dotPhatHanh, Integer cTDCThongTinCoSoId, int cTDCPhatHanhId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			final Query query = em.createQuery(
									"select e "+
									"from CTDCPhatHanh e "+
									"where  e.dotPhatHanh = :dotPhatHanh and e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId "+
									           "and e.id <> :id");
			query.setParameter("dotPhatHanh",dotPhatHanh);
			query.setParameter("cTDCThongTinCoSoId",cTDCThongTinCoSoId);
			query.setParameter("id",cTDCPhatHanhId);
			@SuppressWarnings("rawtypes")
			final List list = query.getResultList();
			return ! list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<CTDCPhatHanh> getPhatHanhByCTDCId(Integer cTDCThongTinCoSoId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			final Query query = em.createQuery(
									"select e "+
									"from CTDCPhatHanh e "+
									"where  e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId");
			query.setParameter("cTDCThongTinCoSoId",cTDCThongTinCoSoId);
			@SuppressWarnings("unchecked")
			final List<CTDCPhatHanh> cTDCPhatHanh = query.getResultList();
			return cTDCPhatHanh;
		} finally {
			Utils.close(em);
		}
	}

}
