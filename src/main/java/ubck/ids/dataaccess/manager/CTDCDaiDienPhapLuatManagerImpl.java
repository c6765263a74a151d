/*
 * Stateless EJB that reads and writes CTDCDaiDienPhapLuat rows through JPA, scoped by the owning
 * cTDCThongTinCoSoId. Every method opens a private EntityManager and closes it through Utils.close
 * in finally, so calls share only the injected factory. Writes run in an EntityTransaction and
 * turn any failure into false or 0 after a rollback, while reads propagate exceptions. Besides
 * paged search, single-id lookup and a duplicate check, getDaiDienPhapLuatByCTDC fetches rows for
 * a whole list of parent records by splitting their ids into IN clauses of at most 100.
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

import ubck.ids.dataaccess.entity.CTDCDaiDienPhapLuatImpl;
import ubck.ids.dataaccess.entity.client.CTDCDaiDienPhapLuat;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.manager.client.CTDCDaiDienPhapLuatManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * The <code>CTDCDaiDienPhapLuatManagerImpl</code> class.
 *
 */

@Stateless(mappedName = "CTDCDaiDienPhapLuatManager")
public class CTDCDaiDienPhapLuatManagerImpl implements CTDCDaiDienPhapLuatManager {

	/**
	 * Container-injected factory for the idsDataAccessClient unit, the only source of
	 * EntityManagers here.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;
	
	/**
	 * {@inheritDoc CTDCDaiDienPhapLuatManager#search(Integer, String, String, int, int) }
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
		// Starting with 1=1 lets filters be appended as " and ..." unconditionally; the count
		// query shares the filters but gets no ordering.
		sbData.append("select e from CTDCDaiDienPhapLuat e where 1=1");
		sbCount.append("select count(e) from CTDCDaiDienPhapLuat e where 1=1");

		if (cTDCThongTinCoSoId!=null) {
			// The parent id is concatenated as a literal, so 12 yields " and e.cTDCThongTinCoSoId
			// =12"; a null id searches all companies.
			sbData.append(new StringBuilder(" and e.cTDCThongTinCoSoId =").append(cTDCThongTinCoSoId).toString());
			sbCount.append(new StringBuilder(" and e.cTDCThongTinCoSoId =").append(cTDCThongTinCoSoId).toString());
		}

		// only plain field names and ASC/DESC are put into the query text
		if (orderName != null && !orderName.isEmpty() && orderName.matches("[A-Za-z0-9_.]+")) {
			// orderType maps to DESC only for a case-insensitive "desc"; anything else, null
			// included, gives ASC.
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
			// The count covers the full filtered set before paging, giving the pager its total.
			long numberOfRows = (Long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);

			Query queryData = em.createQuery(sbData.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			// firstRowIndex is a zero-based offset: 10 with rowsInPage 10 returns rows 11 to 20.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);

			pagingContainer.setItems(queryData.getResultList());

			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * {@inheritDoc CTDCDaiDienPhapLuatManager#getById(int) }
	 */
	@Override
	public CTDCDaiDienPhapLuat getById(int cTDCDaiDienPhapLuatId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// Null when no row has this id; the result is detached once the EntityManager closes.
			return em.find(CTDCDaiDienPhapLuatImpl.class, cTDCDaiDienPhapLuatId);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * {@inheritDoc CTDCDaiDienPhapLuatManager#insert(CTDCDaiDienPhapLuat) }
	 */
	@Override
	public boolean insert(CTDCDaiDienPhapLuat cTDCDaiDienPhapLuat){
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// Errors from begin, persist or commit are rolled back and reported only as false.
				em.persist(cTDCDaiDienPhapLuat);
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
	 * {@inheritDoc CTDCDaiDienPhapLuatManager#update(CTDCDaiDienPhapLuat) }
	 */
	@Override
	public boolean update(CTDCDaiDienPhapLuat cTDCDaiDienPhapLuat){
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// merge writes the argument's state into a managed instance; the argument itself
				// remains detached.
				em.merge(cTDCDaiDienPhapLuat);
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
	 * {@inheritDoc CTDCDaiDienPhapLuatManager#removeDaiDienPhapLuat(int) }
	 */
	@Override
	public int removeDaiDienPhapLuat(int cTDCDaiDienPhapLuatId){
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// Bulk delete returns the affected count; 0 covers both a missing id and a
				// rolled-back failure.
				Query query = em.createQuery("delete from CTDCDaiDienPhapLuat e where e.id = :id");
				query.setParameter("id", cTDCDaiDienPhapLuatId);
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
	 * {@inheritDoc CTDCDaiDienPhapLuatManager# exist(String,String, Integer, int)}
	 */
	@Override
	public boolean exist(String hoTen, String dienThoai, Integer cTDCThongTinCoSoId ,int cTDCDaiDienPhapLuatId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// Finds another row of the same company whose name or phone equals the trimmed,
			// lowercased input, excluding the row with the given id; a null hoTen or dienThoai
			// throws at trim.
			Query query = em
					.createQuery("select e from CTDCDaiDienPhapLuat e where  "
							+ "(lower(e.hoTen) = :hoTen or lower(e.dienThoai) = :dienThoai) "
							+ "and e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId  and e.id <> :id");

			query.setParameter("hoTen", hoTen.trim().toLowerCase());
			query.setParameter("dienThoai", dienThoai.trim().toLowerCase());
			query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
			query.setParameter("id", cTDCDaiDienPhapLuatId);

			@SuppressWarnings("rawtypes")
			List list = query.getResultList();
			return !list.isEmpty();

		} finally {
			Utils.close(em);
		}
	}
	
	/**
	 * {@inheritDoc CTDCDaiDienPhapLuatManager#getDaiDienPhapLuatByCTDC(List<CTDCThongTinCoSo>) }
	 */
	@Override
	public List<CTDCDaiDienPhapLuat> getDaiDienPhapLuatByCTDC(List<CTDCThongTinCoSo> ctdcThongTinCSList) {
		EntityManager em = null;

		try {
			// Stays empty when the list is null or empty, so the query then has no WHERE clause
			// and returns every row in the table.
			String sql = "";
			List<Integer> idCTDCList = new ArrayList<>();

			Map<String, Object> dataMap = new HashMap<>();

			if (ctdcThongTinCSList != null && !ctdcThongTinCSList.isEmpty()) {
				for (CTDCThongTinCoSo ctdc : ctdcThongTinCSList) {
					idCTDCList.add(ctdc.getId());
				}

				sql += " WHERE";

				sql += " ( ";

				// split the ids into IN lists of at most 100 entries, joined by "or"
				Boolean residualRecord = true;
				int index = 0;
				// Builds one IN clause per 100 ids, each with its own parameter named by its start
				// index: 250 ids give lstCtdcThongTinCoSoId0, lstCtdcThongTinCoSoId100 and
				// lstCtdcThongTinCoSoId200 joined by " or " inside one pair of parentheses.
				while (residualRecord) {

					List<Integer> subQueryList = new ArrayList<>();
					if (index != 0) {
						sql += " or";
					}

					sql += " o.cTDCThongTinCoSoId in :" + "lstCtdcThongTinCoSoId"
							+ index;

					// Indexes past the end are skipped, so the last chunk may be short, 50 ids for
					// the chunk starting at 200 in a list of 250.
					for (int i = index; i < index + 100; i++) {
						if (i < idCTDCList.size()) {
							subQueryList.add(idCTDCList.get(i));
						}
					}

					dataMap.put("lstCtdcThongTinCoSoId" + index, subQueryList);
					index += 100;
					// The loop ends once the next start reaches the size, so exactly 100 ids
					// produce a single chunk and no empty IN list is added.
					if (index >= idCTDCList.size()) {
						residualRecord = false;
					}
				}

				sql += " ) ";

			}

			em = emf.createEntityManager();

			Query query = em
					.createQuery("select o from CTDCDaiDienPhapLuat o "
							+ sql);

			// Parameters are bound only when the WHERE text was built, keeping the bound names in
			// step with those in the query.
			if (idCTDCList != null && !idCTDCList.isEmpty()) {
				for (String key : dataMap.keySet()) {
					query.setParameter(key, dataMap.get(key));
				}
			}
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}
	
	/**
	 * {@inheritDoc CTDCDaiDienPhapLuatManager#getDaiDienPhapLuatByCTDCId(Integer) }
	 */
	@Override
	public List<CTDCDaiDienPhapLuat> getDaiDienPhapLuatByCTDCId(Integer cTDCThongTinCoSoId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em
					.createQuery("select e from CTDCDaiDienPhapLuat e where  e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId");
			query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
			
			// Unordered; rows come back in database order.
			List<CTDCDaiDienPhapLuat> cTDCDaiDienPhapLuat = query.getResultList();
			return cTDCDaiDienPhapLuat;
		} finally {
			Utils.close(em);
		}
	}
}
