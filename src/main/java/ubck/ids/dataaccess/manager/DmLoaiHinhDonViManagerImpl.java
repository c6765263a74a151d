/*
 * Stateless EJB for DmLoaiHinhDonVi rows, with a fresh EntityManager per call from the injected
 * factory that is closed in finally. search builds a count query and a paged data query from
 * shared where text and one shared parameter map. Writes run in resource-local transactions that
 * roll back on failure and report it through the return value.
 */
package ubck.ids.dataaccess.manager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceException;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.DmLoaiHinhDonViImpl;
import ubck.ids.dataaccess.entity.client.DmLoaiHinhDonVi;
import ubck.ids.dataaccess.manager.client.DmLoaiHinhDonViManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "DmLoaiHinhDonViManager")
public class DmLoaiHinhDonViManagerImpl implements DmLoaiHinhDonViManager {
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * maLoaiHinh and tenLoaiHinh are each trimmed, lowered and wrapped in %, so ' Ab ' matches any
	 * maLoaiHinh containing 'ab' in any case. The total comes from a separate count query without
	 * ordering or paging.
	 */
	@Override
	public PagingContainer search(String maLoaiHinh, String tenLoaiHinh,
			String orderName, String orderType, int firstRowIndex,
			int rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();

		// where 1=1 lets each optional filter start with and.
		sbData.append("select e from DmLoaiHinhDonVi e where 1=1");
		sbCount.append("select count(e) from DmLoaiHinhDonVi e where 1=1");

		if (maLoaiHinh != null && !maLoaiHinh.isEmpty()) {
			sbData.append(" and lower(e.maLoaiHinh) like :maLoaiHinh");
			sbCount.append(" and lower(e.maLoaiHinh) like :maLoaiHinh");
			params.put("maLoaiHinh", new StringBuilder("%").append(
					maLoaiHinh.trim().toLowerCase()).append("%").toString());

		}
		if (tenLoaiHinh != null && !tenLoaiHinh.isEmpty()) {
			sbData.append(" and lower(e.tenLoaiHinh) like :tenLoaiHinh");
			sbCount.append(" and lower(e.tenLoaiHinh) like :tenLoaiHinh");
			params.put("tenLoaiHinh", new StringBuilder("%").append(
					tenLoaiHinh.trim().toLowerCase()).append("%").toString());

		}

		// only plain field names and ASC/DESC reach the query text
		if (orderName != null && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			// E.g. orderName 'maLoaiHinh' with orderType 'DESC' appends ' order by e.maLoaiHinh
			// DESC'. A null name, or one failing the pattern, falls back to newest ngayCapNhat
			// first.
			sbData.append(new StringBuilder(" order by e.").append(orderName)
					.append(" ").append("desc".equalsIgnoreCase(orderType) ? "DESC" : "ASC").toString());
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

			// Counted before paging, so numberOfRows is the full match total.
			long numberOfRows = (Long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);

			Query queryData = em.createQuery(sbData.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}

			// firstRowIndex is a zero-based offset: 30 with rowsInPage 15 returns matches 31 to
			// 45.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);

			pagingContainer.setItems(queryData.getResultList());

			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public DmLoaiHinhDonViImpl getById(int loaiHinhId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return em.find(DmLoaiHinhDonViImpl.class,
					loaiHinhId);
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean insert(DmLoaiHinhDonVi loaiHinh) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(loaiHinh);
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
	public boolean update(DmLoaiHinhDonVi loaiHinh) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(loaiHinh);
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
	public int removeLoaiHinh(int loaiHinhId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from DmLoaiHinhDonVi e where e.id = :id");
				query.setParameter("id", loaiHinhId);
				int rowAffected = query.executeUpdate();
				et.commit();
				return rowAffected;
			} catch (PersistenceException e) {
				Utils.rollback(et);
				// -999 marks a persistence failure, kept apart from other errors
				return -999;
			} catch (Exception e) {
				Utils.rollback(et);
				return 0;
			}
		}
		finally {
			Utils.close(em);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean exist(String maLoaiHinh, String tenLoaiHinh, int loaiHinhId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			
			Query query = em.createQuery(
					"select e from DmLoaiHinhDonVi e where "
							+ " (lower(e.maLoaiHinh) = :maLoaiHinh or lower(e.tenLoaiHinh) = :tenLoaiHinh)  "
							+ "and e.id <> :id").setParameter("maLoaiHinh",
							maLoaiHinh.trim().toLowerCase());
			query.setParameter("tenLoaiHinh", tenLoaiHinh.trim().toLowerCase());
			query.setParameter("id", loaiHinhId);
			List<DmLoaiHinhDonVi> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}

}
