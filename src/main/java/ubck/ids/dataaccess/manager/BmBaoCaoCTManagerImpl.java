/*
 * Reads and writes report detail cells (BmBaoCaoCT) through JPA, opening a fresh EntityManager
 * from the injected factory for each call and releasing it through Utils.close in a finally block.
 * No entity manager or transaction is shared between calls. Writes run in their own resource-local
 * transaction and report failure as null, false or 0 instead of throwing. Reads build JPQL, or
 * native SQL in one case, from whichever filters are non-null. List filters that are null or empty
 * are dropped rather than matching nothing.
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

import ubck.ids.dataaccess.entity.BmBaoCaoCTImpl;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.manager.client.BmBaoCaoCTManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "BmBaoCaoCTManager")
public class BmBaoCaoCTManagerImpl implements BmBaoCaoCTManager {

	/**
	 * Factory for the idsDataAccessClient unit; each method makes and closes its own EntityManager
	 * from it, so the bean holds no per-call state.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	@Override
	public BmBaoCaoCT getById(int id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return (BmBaoCaoCT) em.find(BmBaoCaoCTImpl.class, id);

		} finally {
			Utils.close(em);
		}

	}

	@Override
	public List<BmBaoCaoCT> getAll(int bmSheetId) {
		EntityManager em = null;
		StringBuilder sbData = new StringBuilder();

		// The join fetch loads dmChiTieu in the same query, so that association is already
		// populated on the returned cells after the EntityManager is closed.
		sbData.append("select e from BmBaoCaoCT as e join fetch e.dmChiTieu where 1=1 and e.bmSheetId = :bmSheetId ");

		try {
			em = emf.createEntityManager();

			// query data
			Query queryData = em.createQuery(sbData.toString());
			queryData.setParameter("bmSheetId", bmSheetId);

			return queryData.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public BmBaoCaoCT insert(BmBaoCaoCT bmBaoCaoCT) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			final EntityTransaction et = em.getTransaction();

			// Any exception from persist, flush or commit rolls back and turns into a null return,
			// so callers must check for null rather than catch.
			try {
				et.begin();
				em.persist(bmBaoCaoCT);
				em.flush();

				et.commit();
				return bmBaoCaoCT;
			} catch (Exception e) {
				Utils.rollback(et);
				return null;
			}
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean update(BmBaoCaoCT bmBaoCaoCT) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			final EntityTransaction et = em.getTransaction();

			try {
				et.begin();
				// merge copies the given state onto a managed instance; the argument itself stays
				// detached.
				em.merge(bmBaoCaoCT);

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
	public int remove(int id) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from BmBaoCaoCT e where e.id = :id");
				query.setParameter("id", id);
				// Gives the number of rows deleted: 0 when no row has that id, and also 0 when the
				// delete fails and is rolled back.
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
	public boolean exist(Integer bmBaoCaoCotId, Integer bmBaoCaoHangId, int id) {
		EntityManager em = null;
		try {
			StringBuilder sbData = new StringBuilder();
			// The id exclusion lets an update check for clashes against other rows only; pass an
			// id no row uses when checking before insert.
			sbData.append("select e from BmBaoCaoCT e where 1=1 and e.id <> :id");
			// A null column or row id drops that filter; with both null the result is true
			// whenever any other row exists.
			if (bmBaoCaoCotId != null)
				sbData.append(" and e.bmBaoCaoCotId = :bmBaoCaoCotId");
			if (bmBaoCaoHangId != null)
				sbData.append(" and e.bmBaoCaoHangId = :bmBaoCaoHangId");
			em = emf.createEntityManager();
			Query query = em.createQuery(sbData.toString());
			if (bmBaoCaoCotId != null)
				query.setParameter("bmBaoCaoCotId", bmBaoCaoCotId);
			if (bmBaoCaoHangId != null)
				query.setParameter("bmBaoCaoHangId", bmBaoCaoHangId);
			query.setParameter("id", id);
			List<?> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<Integer> getByListId(List<Integer> idList) {
		String sql = "";
		EntityManager em = null;
		// A null or empty list adds no WHERE clause, so every id in the table is returned; any
		// query error yields null.
		if (idList != null && !idList.isEmpty()) {
			sql += " WHERE o.id in :idList";
		}
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("SELECT o.id FROM BmBaoCaoCT o " + sql, Integer.class);
			if (idList != null && !idList.isEmpty()) {
				query.setParameter("idList", idList);
			}
			return query.getResultList();
		} catch (Exception e) {
			return null;
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public BmBaoCaoCT getByIdHangCotBieuMauSheet(Integer bmBaoCaoCotId, Integer bmBaoCaoHangId, Integer bmSheetId) {
		String sql = "";
		EntityManager em = null;
		// Each non-null filter adds WHERE the first time and AND after that. For example, column 5
		// and sheet 2 give "WHERE o.bmBaoCaoCotId like :bmBaoCaoCotId  AND o.bmSheetId like
		// :bmSheetId ".
		if (bmBaoCaoCotId != null) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql = sql + "o.bmBaoCaoCotId like :bmBaoCaoCotId ";
		}
		if (bmBaoCaoHangId != null) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql = sql + "o.bmBaoCaoHangId like :bmBaoCaoHangId ";
		}
		if (bmSheetId != null) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql = sql + "o.bmSheetId like :bmSheetId ";
		}
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("SELECT o FROM BmBaoCaoCT o " + sql);
			if (bmBaoCaoCotId != null) {
				// Values are bound as their decimal text, such as "5", with no wildcard characters
				// added.
				query.setParameter("bmBaoCaoCotId", String.valueOf(bmBaoCaoCotId));
			}
			if (bmBaoCaoHangId != null) {
				query.setParameter("bmBaoCaoHangId", String.valueOf(bmBaoCaoHangId));
			}
			if (bmSheetId != null) {
				query.setParameter("bmSheetId", String.valueOf(bmSheetId));
			}
			List<BmBaoCaoCT> bmBaoCaoCTList = null;
			if (query.getResultList() != null) {
				bmBaoCaoCTList = query.getResultList();
			}
			// Only the first match is returned; when nothing matches, get(0) throws, and the catch
			// below turns that into null.
			return bmBaoCaoCTList.get(0);
		} catch (Exception e) {
			return null;
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<BmBaoCaoCT> getBmBaoCaoCTByIdBmBaoCao(Integer idBmBaoCao) {
		EntityManager em = null;
		String sql = "";
		// A null report id drops the filter and returns every detail cell.
		if (idBmBaoCao != null) {
			sql += " WHERE o.bmBaoCaoId = :idBmBaoCao";
		}
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("SELECT o FROM BmBaoCaoCT o " + sql);
			if (idBmBaoCao != null) {
				query.setParameter("idBmBaoCao", idBmBaoCao);
			}
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<BmBaoCaoCT> getBmBaoCaoCTLap() {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// Native SQL mapped straight onto BmBaoCaoCTImpl; it keeps only cells whose linked
			// DM_CHI_TIEU row has IS_LAP = 1.
			Query query = em.createNativeQuery(
					"SELECT bmct.* FROM BM_BAO_CAO_CT bmct INNER JOIN DM_CHI_TIEU dmct ON bmct.DM_CHI_TIEU_ID = dmct.ID WHERE dmct.IS_LAP = 1",
					BmBaoCaoCTImpl.class);
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<BmBaoCaoCT> searchChiTieuBaoCaoByListBaoCao(List<Integer> bmBaoCaoListId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// query data
			Query query = null;
			if (bmBaoCaoListId != null && !bmBaoCaoListId.isEmpty()) {
				// Only cells with no default value (giaTriMacDinh null) are returned, both here
				// and in the unfiltered branch.
				String sql = "select distinct bm from BmBaoCaoCT bm ";
				Map<String, Object> dataMap = new HashMap<String, Object>();
				sql += " where ( bm.giaTriMacDinh is NULL and ";

				// ids are queried in batches of 100
				Boolean residualRecord = true;
				int index = 0;
				while (residualRecord) {
					List<Integer> listSubId = new ArrayList<>();
					// Takes up to 100 ids starting at index. For 250 ids the loop runs three
					// times, covering 0–99, 100–199 and 200–249, and the last batch holds 50.
					for (int i = index; i < index + 100; i++) {
						if (i < bmBaoCaoListId.size()) {
							listSubId.add(bmBaoCaoListId.get(i));
						}
					}
					// query data
					query = em.createQuery(sql + " bm.bmBaoCaoId in :listSubId ) ");
					query.setParameter("listSubId", listSubId);
					List<BmBaoCaoCT> listChiTieu = query.getResultList();
					// Results from every batch are appended to a single list kept in dataMap.
					// distinct applies within each batch only, so an id repeated in two batches
					// returns its cells twice.
					List<BmBaoCaoCT> listBaoCaoChiTieu = (List<BmBaoCaoCT>) dataMap.get("listBaoCaoChiTieu");
					if (listBaoCaoChiTieu == null) {
						listBaoCaoChiTieu = new ArrayList<>();
						listBaoCaoChiTieu.addAll(listChiTieu);
					} else if (listChiTieu != null && !listChiTieu.isEmpty()) {
						listBaoCaoChiTieu.addAll(listChiTieu);
					}
					dataMap.put("listBaoCaoChiTieu", listBaoCaoChiTieu);

					index = index + 100;
					if (index >= bmBaoCaoListId.size()) {
						residualRecord = false;
					}
				}
				List<BmBaoCaoCT> resultList = (List<BmBaoCaoCT>) dataMap.get("listBaoCaoChiTieu");
				return resultList;
			} else {
								
				// With no report ids, all cells without a default value are returned, ordered by
				// report id.
				query = em.createQuery("select distinct bm "
						+ "	from BmBaoCaoCT bm where 1=1 and bm.giaTriMacDinh is NULL order by bm.bmBaoCaoId");

				return query.getResultList();
			}

		} finally {
			Utils.close(em);
		}
	}

	@Override
	public PagingContainer getBmBaoCaoCTByListBmBaoCaoId(List<Integer> bmBaoCaoListId,List<Integer> idSheetList,List<Integer> idHangList,List<Integer> idCotList, Integer begin, Integer pageSize) {
		EntityManager em = null;
		try {
			String sql = "SELECT distinct bmct FROM BmBaoCaoCT bmct WHERE bmct.giaTriMacDinh is null";
			String sqlCount = "SELECT count(distinct bmct) FROM BmBaoCaoCT bmct WHERE bmct.giaTriMacDinh is null";

			String subCondition = "";
			Map<String, Object> dataMap = new HashMap<String, Object>();
			// A null or empty report id list returns null rather than an empty container; it is
			// the only required filter.
			if ( bmBaoCaoListId == null || bmBaoCaoListId.isEmpty() ) {
				return null;
			} else {
				subCondition+= " AND bmct.bmBaoCaoId in :bmBaoCaoListId";
				dataMap.put("bmBaoCaoListId", bmBaoCaoListId);
			}
			
			if ( idSheetList != null && !idSheetList.isEmpty() ) {
				subCondition+= " AND bmct.bmSheetId in :idSheetList";
				dataMap.put("idSheetList", idSheetList);
			} 

			if ( idHangList != null && !idHangList.isEmpty() ) {
				subCondition+= " AND bmct.bmBaoCaoHangId in :idHangList";
				dataMap.put("idHangList", idHangList);
			}

			if ( idCotList != null && !idCotList.isEmpty() ) {
				subCondition+= " AND bmct.bmBaoCaoCotId in :idCotList";
				dataMap.put("idCotList", idCotList);
			}
			
			// The count query gets the same filters but no ORDER BY and no paging, so numberOfRows
			// is the total match count. For example, begin 20 and pageSize 10 return rows 21–30 of
			// that total.
			sql = sql + subCondition + " ORDER BY bmct.bmSheetId DESC, bmct.bmBaoCaoHangId DESC , bmct.bmBaoCaoCotId DESC";
			sqlCount+= subCondition;
			em = emf.createEntityManager();
			Query query = em.createQuery(sql);

			Query queryCount = em.createQuery(sqlCount);

			if (begin != null) {
				query = query.setFirstResult(begin);
			}
			if (pageSize != null) {
				query = query.setMaxResults(pageSize);
			}
			// Every named parameter goes to both queries, because they share the same subCondition
			// text.
			if (!dataMap.isEmpty()) {
				for (String parameter : dataMap.keySet()) {
					query.setParameter(parameter, dataMap.get(parameter));
					queryCount.setParameter(parameter, dataMap.get(parameter));
				}
			}

			Long numberOfRows = (Long) queryCount.getSingleResult();
			PagingContainerImpl pg = new PagingContainerImpl();
			pg.setItems(query.getResultList());
			pg.setNumberOfRows(numberOfRows);
			return pg;
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<BmBaoCaoCT> getListBaoCaoCTByListId(List<Integer> idBaoCaoCT) {
		String sql = "";
		EntityManager em = null;
		if (idBaoCaoCT != null && !idBaoCaoCT.isEmpty()) {
			sql += " WHERE o.id in :idBaoCaoCT";
		}
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("SELECT o FROM BmBaoCaoCT o " + sql);
			if (idBaoCaoCT != null && !idBaoCaoCT.isEmpty()) {
				query.setParameter("idBaoCaoCT", idBaoCaoCT);
			}
			return query.getResultList();
		} catch (Exception e) {
			return null;
		} finally {
			Utils.close(em);
		}
	}

}
