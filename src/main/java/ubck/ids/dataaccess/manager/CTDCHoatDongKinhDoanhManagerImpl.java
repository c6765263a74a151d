/*
 * Reads and writes CTDCHoatDongKinhDoanh rows as a stateless EJB, and most lookups filter by the
 * owning cTDCThongTinCoSoId. Every method opens its own EntityManager from the injected factory
 * and closes it through Utils.close in a finally block. So no persistence context survives between
 * calls, and callers always get detached entities. Writes run in resource-local transactions taken
 * from the EntityManager. They report failure as false or 0 after Utils.rollback instead of
 * throwing. exist lets a caller check, before insert or update, whether another row of the same
 * cTDCThongTinCoSoId already has the same maNganh or tenNganh.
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

import ubck.ids.dataaccess.entity.CTDCHoatDongKinhDoanhImpl;
import ubck.ids.dataaccess.entity.client.CTDCHoatDongKinhDoanh;
import ubck.ids.dataaccess.manager.client.CTDCHoatDongKinhDoanhManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "CTDCHoatDongKinhDoanhManager")
public class CTDCHoatDongKinhDoanhManagerImpl implements
		CTDCHoatDongKinhDoanhManager {

	/**
	 * This factory is the only field; each method builds a fresh EntityManager from it, so the
	 * bean carries nothing from one call to the next.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * Builds a count query and a data query over the same filter. It runs the count first to get
	 * the total across all pages, then fetches only the requested window, and returns both in a
	 * PagingContainer. Only the data query gets an order by clause, since the count yields a
	 * single number.
	 */
	@Override
	public PagingContainer search(Integer cTDCThongTinCoSoId, String orderName, String orderType, int firstRowIndex,
			int rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();

		sbData.append("select e from CTDCHoatDongKinhDoanh e where 1=1");
		sbCount.append("select count(e) from CTDCHoatDongKinhDoanh e where 1=1");
		
		// A null id leaves the 1=1 base, so every row is counted and listed. Otherwise the same
		// condition goes into both builders, so the total and the page always agree on the filter.
		if (cTDCThongTinCoSoId != null) {
			sbData.append(new StringBuilder(" and e.cTDCThongTinCoSoId =").append(cTDCThongTinCoSoId).toString());
			sbCount.append(new StringBuilder(" and e.cTDCThongTinCoSoId =").append(cTDCThongTinCoSoId).toString());
		}
		
		// sort input is put into the query text, so only plain property paths and ASC/DESC are accepted
		if (orderName != null && !orderName.isEmpty() && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& orderType != null && orderType.matches("(?i)(asc|desc)?")) {
			// Example: orderName "tenNganh" with orderType "desc" appends " order by e.tenNganh
			// desc". An empty orderType also passes the check and leaves the default ascending
			// direction. Any rejected input falls back to the newest ngayCapNhat first.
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
			// The window is zero-based: firstRowIndex 20 with rowsInPage 10 returns the 21st to
			// 30th rows in the chosen order. numberOfRows still holds the full total.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		}finally{
			Utils.close(em);
		}
	}

	@Override
	public CTDCHoatDongKinhDoanh getById(int cTDCHoatDongKinhDoanhId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return (CTDCHoatDongKinhDoanh) em.find(CTDCHoatDongKinhDoanhImpl.class, cTDCHoatDongKinhDoanhId);
		}finally{
			Utils.close(em);
		}
	}

	@Override
	public boolean insert(CTDCHoatDongKinhDoanh cTDCHoatDongKinhDoanh) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(cTDCHoatDongKinhDoanh);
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
	public boolean update(CTDCHoatDongKinhDoanh cTDCHoatDongKinhDoanh) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(cTDCHoatDongKinhDoanh);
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
	public int removeHoatDongKinhDoanh(int cTDCHoatDongKinhDoanhId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				final Query query = em.createQuery("delete from CTDCHoatDongKinhDoanh e where e.id = :id");
				query.setParameter("id", cTDCHoatDongKinhDoanhId);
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
	 * True when another row with the same cTDCThongTinCoSoId matches either maNganh or tenNganh,
	 * ignoring case. The row with the passed id is excluded, so an update does not clash with
	 * itself. Both strings must be non-null because they are trimmed and lowercased here; the
	 * stored columns are only lowercased.
	 */
	@Override
	public boolean exist(String maNganh, String tenNganh, Integer cTDCThongTinCoSoId, int cTDCHoatDongKinhDoanhId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			final Query query = em.createQuery(
									"select e "+
									"from CTDCHoatDongKinhDoanh e "+
									"where  (lower(e.maNganh) = :maNganh or lower(e.tenNganh) = :tenNganh) "+
										   	"and e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId "+
									           "and e.id <> :id");
			query.setParameter("maNganh",maNganh.trim().toLowerCase());
			query.setParameter("tenNganh",tenNganh.trim().toLowerCase());
			query.setParameter("cTDCThongTinCoSoId",cTDCThongTinCoSoId);
			query.setParameter("id",cTDCHoatDongKinhDoanhId);
			@SuppressWarnings("rawtypes")
			final List list = query.getResultList();
			return ! list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}
	/**
	 * Lists the rows for one cTDCThongTinCoSoId with no order specified.
	 */
	@Override
	public List<CTDCHoatDongKinhDoanh> getByIdCTDCThongTinCoSo(Integer cTDCThongTinCoSoId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			final Query query = em.createQuery(
									"select e "+
									"from CTDCHoatDongKinhDoanh e "+
									"where  e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId");
			query.setParameter("cTDCThongTinCoSoId",cTDCThongTinCoSoId);
			@SuppressWarnings("unchecked")
			final List<CTDCHoatDongKinhDoanh> hoatDongKinhDoanhList = query.getResultList();
			return hoatDongKinhDoanhList ;
		} finally {
			Utils.close(em);
		}
	}
	@Override
	public List<CTDCHoatDongKinhDoanh> getByListCtdcThongTinCd(List<Integer> idCtdcThongTincsList) {
		EntityManager em = null;
		// no company ids, no rows, as the single-id lookup gives none for a null id
		if (idCtdcThongTincsList == null || idCtdcThongTincsList.isEmpty()) {
			return new ArrayList<CTDCHoatDongKinhDoanh>();
		}
		try {
			em = emf.createEntityManager();
			
			StringBuffer sbData = new StringBuffer();
			Map<String, Object> params = new HashMap<String, Object>();
			
			if (idCtdcThongTincsList != null && idCtdcThongTincsList.size() > 0) {
				sbData.append(" where ( ");
				Boolean residualRecord = true;

				// split the ids into IN clauses of at most 100 values each
				int index = 0;
				// For 250 ids the loop binds lstCtdcThongTinCoSoId0 to ids 0-99,
				// lstCtdcThongTinCoSoId100 to ids 100-199 and lstCtdcThongTinCoSoId200 to ids
				// 200-249, then stops when index reaches 300. Parameter names carry the start
				// offset, not a group count, and the text and the params map must use the same
				// names.
				while (residualRecord) {
					List<Integer> subQueryList = new ArrayList<Integer>();
					if (index != 0) {
						sbData.append(" or");
					}
					sbData.append(new StringBuilder(" e.cTDCThongTinCoSoId in :lstCtdcThongTinCoSoId").append(index).append(" ").toString());
					for (int i = index; i < index + 100; i++) {
						if (i < idCtdcThongTincsList.size()) {
							subQueryList.add(idCtdcThongTincsList.get(i));
						}
					}
					params.put(new StringBuilder("lstCtdcThongTinCoSoId").append(index).toString(), subQueryList);
					index = index + 100;
					if (index >= idCtdcThongTincsList.size()) {
						residualRecord = false;
					}
				}

				sbData.append(" ) ");
			}
			
			// The where text begins with a space, so it follows the alias directly; no order by is
			// added, so the list order is unspecified.
			final Query query = em.createQuery(new StringBuilder("select e from CTDCHoatDongKinhDoanh e ").append(sbData).toString());
			if (params != null) {
				for (String key : params.keySet()) {
					query.setParameter(key, params.get(key));
				}
			}
			@SuppressWarnings("unchecked")
			final List<CTDCHoatDongKinhDoanh> hoatDongKinhDoanhList = query.getResultList();
			return hoatDongKinhDoanhList ;
		} finally {
			Utils.close(em);
		}
	}
	
	

}
