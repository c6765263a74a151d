/*
 * Data access bean for CTDCCoDong (shareholder) records stored through JPA, with a few lookups on
 * companies and system parameters. Every method opens its own EntityManager from the injected
 * factory and closes it through Utils.close in a finally block, so no persistence context is
 * shared between calls and returned entities are detached. Writes run in a resource-local
 * transaction that is rolled back on an exception, and the failure is reported as null, false or 0
 * instead of being thrown. Queries are JPQL strings with optional filters appended; search
 * resolves title filters with a first query before running its paged count and data queries.
 */
package ubck.ids.dataaccess.manager;

import java.util.ArrayList;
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

import ubck.ids.dataaccess.entity.CTDCCoDongImpl;
import ubck.ids.dataaccess.entity.client.CTDCCDChucVu;
import ubck.ids.dataaccess.entity.client.CTDCCoDong;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.manager.client.CTDCCoDongManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * The Class CTDCCoDongManagerImpl.
 */
@Stateless(mappedName = "CTDCCoDongManager")
public class CTDCCoDongManagerImpl implements CTDCCoDongManager {

	/** The emf. */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * Returns one page of CTDCCoDong rows plus the total match count. When dmChucDanhListId is
	 * given, the CTDCCDChucVu rows for those titles are loaded first. Only shareholders appearing
	 * in as many of those rows as there are requested titles survive, and an empty survivor set
	 * returns a zero-row container at once. The remaining filters are appended identically to the
	 * data query and the count query, so both see the same rows.
	 */
	@Override
	public PagingContainer search(Integer cTDCThongTinCoSoId, List<String> loaiCoDongList, String hoTen,
			List<Integer> dmChucDanhListId, Integer tinhTrang, String orderName, String orderType, int firstRowIndex,
			int rowsInPage) {
		// Stays empty when no titles are requested, or when the title query throws; in the second
		// case the search later returns zero rows because titles were requested.
		List<CTDCCDChucVu> listChucDanh = new ArrayList<>();
		if (dmChucDanhListId != null && !dmChucDanhListId.isEmpty()) {
			String sql = "";
			EntityManager em = null;
			sql += " WHERE o.dmChucDanhId in :dmChucDanhListId ";

			try {
				em = emf.createEntityManager();
				Query query = em.createQuery(new StringBuilder("SELECT o FROM CTDCCDChucVu o ").append(sql).toString());
				if (dmChucDanhListId != null && !dmChucDanhListId.isEmpty()) {
					query.setParameter("dmChucDanhListId", dmChucDanhListId);
				}
				listChucDanh = query.getResultList();
			} catch (Exception e) {
			} finally {
				Utils.close(em);
			}
		}
		// keep only shareholders holding every requested title
		List<Integer> listCoDongId = new ArrayList<>();
		// Counts CTDCCDChucVu rows per shareholder id. Example: titles [3, 7] requested,
		// shareholder 10 has rows for 3 and 7, and shareholder 11 has a row only for 3, giving
		// {10=2, 11=1}; only 10 reaches size 2 and is kept.
		Map<Integer, Integer> intMapId = new HashMap<>();
		if (listChucDanh != null && !listChucDanh.isEmpty()) {
			for (CTDCCDChucVu cTDCCDChucVu : listChucDanh) {
				Integer i = 0;
				if (intMapId.get(cTDCCDChucVu.getcTDCCoDongId()) != null) {
					i = intMapId.get(cTDCCDChucVu.getcTDCCoDongId());
				}
				intMapId.put(cTDCCDChucVu.getcTDCCoDongId(), i + 1);
			}
			for (CTDCCDChucVu cTDCCDChucVu : listChucDanh) {
				// An id is added once per matching row, so it can appear several times in
				// listCoDongId; the IN clause treats repeats as one.
				if (intMapId.get(cTDCCDChucVu.getcTDCCoDongId()) != null
						&& intMapId.get(cTDCCDChucVu.getcTDCCoDongId()) == dmChucDanhListId.size()) {
					listCoDongId.add(cTDCCDChucVu.getcTDCCoDongId());
				}
			}
		}

		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		sbData.append("select distinct e from CTDCCoDong e  where 1 = 1");
		sbCount.append("select count(distinct e)from CTDCCoDong e  where 1 = 1");
		if (loaiCoDongList != null && !loaiCoDongList.isEmpty()) {
			int i = 0;
			for (String loaiCoDong : loaiCoDongList) {
				// Each type gets its own numbered parameter (loaiCoDong0, loaiCoDong1, ...) and
				// the conditions are ANDed, so a row must contain every given text as a
				// lower-cased substring.
				sbData.append(" and lower(e.loaiCoDong) like :loaiCoDong" + i);
				sbCount.append(" and lower(e.loaiCoDong) like :loaiCoDong" + i);
				params.put("loaiCoDong" + i, "%" + loaiCoDongList.get(i).trim().toLowerCase() + "%");
				i++;
			}
		}
		if (dmChucDanhListId != null && !dmChucDanhListId.isEmpty()) {
			// Requesting titles that no shareholder holds in full ends the search here, with a row
			// count of 0 and no items set, instead of binding an empty IN list.
			if (listCoDongId == null || listCoDongId.isEmpty()) {
				PagingContainerImpl pagingContainer = new PagingContainerImpl();
				pagingContainer.setNumberOfRows(0L);
				return pagingContainer;
			}
			sbData.append(" and e.id in :listCoDongId");
			sbCount.append(" and e.id in :listCoDongId");
			params.put("listCoDongId", listCoDongId);
		}
		if (cTDCThongTinCoSoId != null) {
			// The company id is an Integer and is concatenated as a literal rather than bound, so
			// params holds only the string and list values.
			sbData.append(" and e.cTDCThongTinCoSoId = " + cTDCThongTinCoSoId);
			sbCount.append(" and e.cTDCThongTinCoSoId = " + cTDCThongTinCoSoId);
		}
		if (hoTen != null && !hoTen.isEmpty()) {
			sbData.append(" and lower(e.hoTen) like :hoTen");
			sbCount.append(" and lower(e.hoTen) like :hoTen");
			params.put("hoTen", "%" + hoTen.trim().toLowerCase() + "%");
		}
		// Zero is treated the same as null, meaning no status filter.
		if (tinhTrang != null && tinhTrang != 0) {
			sbData.append(" and e.tinhTrang = " + tinhTrang);
			sbCount.append(" and e.tinhTrang = " + tinhTrang);
		}
		
		// sort field and direction are concatenated, so only plain identifiers and asc/desc are accepted
		if (orderName != null && !orderName.isEmpty() && orderName.matches("\\w+(\\.\\w+)*") && orderType != null
				&& orderType.matches("(?i)(asc|desc)?")) {
			// orderType may be empty because the pattern allows it, which leaves JPQL's default
			// ascending order; when no acceptable sort is given, rows with later ngayCapNhat
			// values come first.
			sbData.append(" order by e." + orderName + " " + orderType);
		} else {
			sbData.append(" order by e.ngayCapNhat DESC");
		}
		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();
			// The count and data queries get the same bound parameters; only the data query
			// carries ORDER BY and paging.
			Query queryCount = em.createQuery(sbCount.toString());
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				queryCount.setParameter(entry.getKey(), entry.getValue());
			}
			// count(...) yields a Long, which the cast unboxes.
			long numberOfRows = (long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);
			Query queryData = em.createQuery(sbData.toString());
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			// firstRowIndex is a zero-based offset and rowsInPage is the page size.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);

			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Loads one shareholder with its CTDCCDChucVu and CTDCCDGiayTo collections fetched in the same
	 * query, so they can still be read after the EntityManager is closed. Fetch joins over
	 * collections can repeat the root row, so only the first element is returned; no match gives
	 * null.
	 */
	@Override
	public CTDCCoDong getById(int cTDCCoDongId) {
		EntityManager em = null;
		try {
			em = this.emf.createEntityManager();
			Query query = em.createQuery(
					"select e from CTDCCoDong e left join fetch e.lstCTDCCDChucVu left join fetch e.lstCTDCCDGiayTo where e.id=:id");
			query.setParameter("id", cTDCCoDongId);
			List<?> list = query.getResultList();

			if (list.isEmpty()) {
				return null;
			}
			return (CTDCCoDongImpl) list.get(0);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Persists a new shareholder in its own transaction and returns the id the entity holds right
	 * after persist, read before the commit.
	 */
	@Override
	public Integer insert(CTDCCoDong cTDCCoDong) {
		EntityManager em = null;
		Integer id = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(cTDCCoDong);
				// null signals failure to the caller: a failed persist or commit returns null.
				id = cTDCCoDong.getId();
				et.commit();
			} catch (Exception e) {
				Utils.rollback(et);
				return null;
			}
		} finally {
			Utils.close(em);
		}
		return id;
	}

	/**
	 * Merges the given state into a managed copy and commits; the argument itself does not become
	 * managed. Any exception rolls back and returns false.
	 */
	@Override
	public boolean update(CTDCCoDong cTDCCoDong) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(cTDCCoDong);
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
	 * Deletes the shareholder's CTDCCDChucVu and CTDCCDGiayTo rows, then the shareholder row, all
	 * in one transaction, so a failure rolls all three deletes back. Bulk JPQL deletes do not
	 * cascade through entity mappings, so the child rows are removed explicitly and first. Returns
	 * the number of CTDCCoDong rows deleted, or 0 when none matched or on failure.
	 */
	@Override
	public int removeCoDong(int cTDCCoDongId) {
		EntityManager em = this.emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();

				Query query = em.createQuery("delete from CTDCCDChucVu e where e.cTDCCoDongId = :id");
				query.setParameter("id", cTDCCoDongId);
				query.executeUpdate();
				query = em.createQuery("delete from CTDCCDGiayTo e where e.cTDCCoDongId = :id");
				query.setParameter("id", cTDCCoDongId);
				query.executeUpdate();
				query = em.createQuery("delete from CTDCCoDong e where e.id = :id");
				query.setParameter("id", cTDCCoDongId);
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
	 * Supports both insert and update checks: cTDCCoDongId excludes the record being edited, and
	 * for a new record an id held by no row makes that exclusion match nothing. hoTen must not be
	 * null because it is trimmed before binding. The stored name is only lower-cased, not trimmed.
	 */
	@Override
	public boolean exist(String hoTen, Integer cTDCThongTinCoSoId, int cTDCCoDongId) {
		EntityManager em = null;
		try {
			em = this.emf.createEntityManager();
			// another shareholder of the same company with the same name (trimmed, case-insensitive)
			Query query = em.createQuery(
					"select e from CTDCCoDong e where lower(e.hoTen) = :hoTen "
					+ " and e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId and e.id <> :id");
			query.setParameter("hoTen", hoTen.trim().toLowerCase());
			query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
			query.setParameter("id", cTDCCoDongId);
			List<?> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Returns a HtThamSo whose maThamSo equals the code. With a null or empty code no WHERE clause
	 * is added, and some row of the whole table is returned in no defined order. getResultList is
	 * called up to three times, and each call runs the query again. Any exception gives null.
	 */
	@Override
	public HtThamSo thamSo(String maThamSo) {
		String sql = "";
		EntityManager em = null;
		if (maThamSo != null && !maThamSo.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.maThamSo =:maThamSo ";
		}
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(new StringBuilder("SELECT o FROM HtThamSo o ").append(sql).toString());

			if (maThamSo != null && !maThamSo.isEmpty()) {
				query.setParameter("maThamSo", maThamSo);
			}
			HtThamSo ctThamSo = null;
			if (query.getResultList() != null && !query.getResultList().isEmpty()) {
				ctThamSo = (HtThamSo) query.getResultList().get(0);
			}
			return ctThamSo;
		} catch (Exception e) {
			return null;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Returns the distinct ctdcThongTinCoSo of shareholders matching every given filter. Name and
	 * soCMND match as upper-cased substrings of the upper-cased stored value, ngaySinh matches
	 * exactly, and the company list restricts results by id. Null or empty filters are dropped;
	 * with none, every company referenced by a shareholder is returned. Exceptions are printed and
	 * turned into null.
	 */
	@Override
	public List<CTDCThongTinCoSo> getCTDCThongTinCSTkeCtyDaiChung(String tenCoDong, Date ngaySinh, String socmt,
			List<CTDCThongTinCoSo> ctdcThongTinCoSoList) {
		EntityManager em = null;
		Map<String, Object> dataMap = new HashMap<>();
		String sql = "";
		if (tenCoDong != null && !tenCoDong.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += " UPPER(o.hoTen) like :tenCoDong ";
			dataMap.put("tenCoDong", "%" + tenCoDong.toUpperCase() + "%");
		}

		if (ngaySinh != null) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.ngaySinh =:ngaySinh ";
			dataMap.put("ngaySinh", ngaySinh);
		}
		if (socmt != null && !socmt.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += " UPPER(o.soCMND) like :socmt ";
			dataMap.put("socmt", "%" + socmt.toUpperCase() + "%");
		}
		if (ctdcThongTinCoSoList != null && !ctdcThongTinCoSoList.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			List<Integer> idCTDCThongTinCsList = new ArrayList<>();
			if (ctdcThongTinCoSoList != null && !ctdcThongTinCoSoList.isEmpty()) {
				for (CTDCThongTinCoSo ctdcThongTinCS : ctdcThongTinCoSoList) {
					idCTDCThongTinCsList.add(ctdcThongTinCS.getId());
				}
			}
			// ids are bound in chunks of 100, one IN parameter per chunk
			sql += " ( ";
			// Example with 250 ids: lstCtdcThongTinCoSoId0, lstCtdcThongTinCoSoId100 and
			// lstCtdcThongTinCoSoId200 hold list positions 0–99, 100–199 and 200–249 and are ORed
			// inside the parentheses. index then reaches 300 and the loop stops. The suffix is
			// each chunk's start index, not a counter, and the body runs at least once.
			Boolean residualRecord = true;
			int index = 0;
			while (residualRecord) {
				List<Integer> subQueryList = new ArrayList<>();
				if (index != 0) {
					sql += " or";
				}
				sql += " o.cTDCThongTinCoSoId" + " in :lstCtdcThongTinCoSoId" + index;
				for (int i = index; i < index + 100; i++) {
					if (i < idCTDCThongTinCsList.size()) {
						subQueryList.add(idCTDCThongTinCsList.get(i));
						if (idCTDCThongTinCsList.get(i) == 1696) {
							System.err.println("Exists");
						}
					}
				}
				dataMap.put("lstCtdcThongTinCoSoId" + index, subQueryList);
				index += 100;
				if (index >= idCTDCThongTinCsList.size()) {
					residualRecord = false;
				}
			}
			sql += " ) ";
		}
		try {
			em = emf.createEntityManager();

			// The typed query returns CTDCThongTinCoSo entities directly; distinct drops repeats
			// for companies with several matching shareholders.
			Query query = em.createQuery(new StringBuilder("SELECT distinct o.ctdcThongTinCoSo FROM CTDCCoDong o ")
					.append(sql).toString(), CTDCThongTinCoSo.class);
			if (!dataMap.isEmpty()) {
				for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
					query.setParameter(entry.getKey(), entry.getValue());
				}
			}
			return query.getResultList();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Returns the ids of the CTDCCoDong rows whose company is in the given list, using the same
	 * 100-id chunking as getCTDCThongTinCSTkeCtyDaiChung. A null or empty list adds no WHERE
	 * clause, so every shareholder id is returned. Exceptions are printed and give null.
	 */
	@Override
	public List<Integer> getByListTTCS(List<CTDCThongTinCoSo> ctdcThongTinCoSoList) {
		EntityManager em = null;
		Map<String, Object> dataMap = new HashMap<>();
		String sql = "";

		if (ctdcThongTinCoSoList != null && !ctdcThongTinCoSoList.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			List<Integer> idCTDCThongTinCsList = new ArrayList<>();
			if (ctdcThongTinCoSoList != null && !ctdcThongTinCoSoList.isEmpty()) {
				for (CTDCThongTinCoSo ctdcThongTinCS : ctdcThongTinCoSoList) {
					idCTDCThongTinCsList.add(ctdcThongTinCS.getId());
				}
				// ids are bound in chunks of 100, one IN parameter per chunk
				sql += " ( ";
				// Example: 101 ids give two chunks, lstCtdcThongTinCoSoId0 with 100 ids and
				// lstCtdcThongTinCoSoId100 with one.
				Boolean residualRecord = true;
				int index = 0;
				while (residualRecord) {
					List<Integer> subQueryList = new ArrayList<>();
					if (index != 0) {
						sql += " or";
					}
					sql += " o.cTDCThongTinCoSoId" + " in :lstCtdcThongTinCoSoId" + index;
					for (int i = index; i < index + 100; i++) {
						if (i < idCTDCThongTinCsList.size()) {
							subQueryList.add(idCTDCThongTinCsList.get(i));
						}
					}
					dataMap.put("lstCtdcThongTinCoSoId" + index, subQueryList);
					index += 100;
					if (index >= idCTDCThongTinCsList.size()) {
						residualRecord = false;
					}
				}
				sql += " ) ";
			}
		}
		try {
			em = emf.createEntityManager();

			Query query = em.createQuery(new StringBuilder("SELECT o.id FROM CTDCCoDong o ").append(sql).toString(),
					Integer.class);
			if (!dataMap.isEmpty()) {
				for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
					query.setParameter(entry.getKey(), entry.getValue());
				}
			}
			return query.getResultList();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			Utils.close(em);
		}
	}

}
