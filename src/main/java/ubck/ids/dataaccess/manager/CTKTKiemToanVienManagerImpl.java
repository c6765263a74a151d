/*
 * Stateless EJB that manages CTKTKiemToanVien entities through JPA and, when deleting, their
 * CTKTKiemToanVienLs rows too. Besides paged and unpaged filtered searches and lookups by id, id
 * list, certificate number or CTKTThongTinCoSo id, it offers list updates, a cascading bulk delete
 * and updatedanhsachKtv, which applies insert, update and hide batches in one transaction. Each
 * method creates and closes its own EntityManager, so results are detached; writes run in an
 * EntityTransaction and report failure as false or 0 after rollback.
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

import ubck.ids.dataaccess.entity.CTKTKiemToanVienImpl;
import ubck.ids.dataaccess.entity.client.CTKTKiemToanVien;
import ubck.ids.dataaccess.manager.client.CTKTKiemToanVienManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Session Bean implementation class CTKTKiemToanVienManagerImpl
 */
@Stateless(mappedName = "CTKTKiemToanVienManager")
public class CTKTKiemToanVienManagerImpl implements CTKTKiemToanVienManager {

	/**
	 * The only shared state; a separate EntityManager is opened from it on every call.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	@Override
	public PagingContainer search(Integer isdeleted, String hoTen, String soChungChi, Integer cTKTThongTinCoSoId, String orderName, String orderType, int firstRowIndex, int rowsInPage) {
		Map<String, String> params = new HashMap<String, String>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		sbData.append("select e from CTKTKiemToanVien e where 1=1");
		sbCount.append("select count(e) from CTKTKiemToanVien e where 1=1");
		//dieu kien tim kiem
		if (isdeleted != null ){
			sbData.append(" and e.deleted = " + isdeleted );
			sbCount.append(" and e.deleted = " + isdeleted );
		}
		if (hoTen != null && !hoTen.isEmpty()) {
			sbData.append(" and lower(e.hoTen) like :hoTen");
			sbCount.append(" and lower(e.hoTen) like :hoTen");
			// Wrapped as a case-insensitive substring pattern, e.g. "Ab " becomes "%ab%"; the same
			// map feeds both queries.
			params.put("hoTen", "%" + hoTen.trim().toLowerCase() + "%");
		}
		if (soChungChi != null && !soChungChi.isEmpty()) {
			sbData.append(" and lower(e.soChungChi) like :soChungChi");
			sbCount.append(" and lower(e.soChungChi) like :soChungChi");
			params.put("soChungChi", "%" + soChungChi.trim().toLowerCase() + "%");
		}
		// Null and 0 both skip this filter.
		if (cTKTThongTinCoSoId != null && cTKTThongTinCoSoId != 0) {
			sbData.append(" and e.cTKTThongTinCoSoId = " + cTKTThongTinCoSoId );
			sbCount.append(" and e.cTKTThongTinCoSoId = " + cTKTThongTinCoSoId );
		}
		//order (only plain field names and asc/desc are put into the query)
		if (orderName != null && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			String direction = "asc".equalsIgnoreCase(orderType) || "desc".equalsIgnoreCase(orderType) ? orderType : "";
			sbData.append(" order by e." + orderName + " " + direction);
		}else{
			// When orderName is null or not a plain dotted identifier, results default to newest
			// ngayCapNhat first; a valid orderName with any other orderType leaves the direction
			// empty.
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
			// Counted first, over the same filters but without ordering or paging, so numberOfRows
			// is the full match total.
			long numberOfRows = (long )queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);
			Query queryData = em.createQuery(sbData.toString());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			// Only the data query is paged, e.g. firstRowIndex 20 and rowsInPage 10 return matches
			// 21 to 30 in the chosen order.
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public CTKTKiemToanVien getById(int cTKTKiemToanVienId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// Returns null when no entity has this id.
			return em.find(CTKTKiemToanVienImpl.class, cTKTKiemToanVienId);
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean insert(CTKTKiemToanVien cTKTKiemToanVien) {
		EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                // Any exception from persist or commit leads to rollback and false.
                et.begin();
                em.persist(cTKTKiemToanVien);
                et.commit();
            } catch (Exception e) {
                Utils.rollback(et);
                return false;
            }
            return true;
        } finally {
            Utils.close(em);
        }
	}

	@Override
	public boolean update(List<CTKTKiemToanVien> cTKTKiemToanVienList) {
		EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                // All merges share one transaction, so one failing entity rolls back the whole
                // list; a null or empty list just commits an empty transaction and returns true.
                if (cTKTKiemToanVienList != null && !cTKTKiemToanVienList.isEmpty()) {
					for (CTKTKiemToanVien cTKTKiemToanVien : cTKTKiemToanVienList) {
						em.merge(cTKTKiemToanVien);
					}
				}
                
                et.commit();
            } catch (Exception e) {
                Utils.rollback(et);
                return false;
            }
            return true;
        } finally {
            Utils.close(em);
        }
	}

	@Override
	public int removeCTKTKiemToanVien(List<Integer> kiemToanVienIdList) {
		EntityManager em = emf.createEntityManager();
        try {
            EntityTransaction et = em.getTransaction();
            int rowAffected =0;
            try {
                et.begin();
                if (kiemToanVienIdList != null && !kiemToanVienIdList.isEmpty()) {
					// For each id, CTKTKiemToanVienLs rows whose cTKTKiemToanVienId is that id are
					// deleted before the CTKTKiemToanVien row; only the latter count, e.g. ids [5,
					// 7] that both exist return 2 however many linked rows went. A failure on any
					// id rolls back every delete and returns 0.
					for (Integer cTKTKiemToanVienId : kiemToanVienIdList) {
						Query query = em.createQuery("delete from CTKTKiemToanVienLs e where e.cTKTKiemToanVienId = :id");
						query.setParameter("id", cTKTKiemToanVienId);
						query.executeUpdate();
						query = em.createQuery("delete from CTKTKiemToanVien e where e.id = :id");
						query.setParameter("id", cTKTKiemToanVienId);
						rowAffected += query.executeUpdate();
					}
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
	
	@Override
	public boolean exist(String hoTen, String soChungChi, int cTKTKiemToanVienId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// Only the trimmed, lowercased certificate number is compared, excluding the row with
			// the given id; a null soChungChi throws at trim.
			Query query = em.createQuery("select e from CTKTKiemToanVien e where  lower(e.soChungChi) = :soChungChi and e.id <> :id");
			query.setParameter("soChungChi", soChungChi.trim().toLowerCase());
			query.setParameter("id", cTKTKiemToanVienId);
			List<?> list = query.getResultList();
			return !list.isEmpty();
		} finally {
			Utils.close(em);
		}
	}
	
	@Override
	public List<CTKTKiemToanVien> kiemToanVienSearchList(Integer isDeleted, String hoTen, String soChungChi, Integer cTKTThongTinCoSoId) {
		String sql = "";
		EntityManager em = null;
		// Cap nhat dieu kien
		if (isDeleted != null) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.deleted =" + isDeleted;
		}
		if (hoTen != null && !hoTen.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.hoTen like :hoTen ";
		}
		if (soChungChi != null && !soChungChi.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.soChungChi like :soChungChi ";
		}
		if (cTKTThongTinCoSoId != null) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.cTKTThongTinCoSoId = :cTKTThongTinCoSoId ";
		}
		
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("SELECT o FROM CTKTKiemToanVien o " + sql);
			
			// Values are bound untouched, so hoTen and soChungChi act as raw LIKE patterns
			// supplied by the caller.
			if (hoTen != null && !hoTen.isEmpty()) {
				query.setParameter("hoTen", hoTen);
			}
			if (soChungChi != null && !soChungChi.isEmpty()) {
				query.setParameter("soChungChi", soChungChi);
			}
			if (cTKTThongTinCoSoId != null) {
				query.setParameter("cTKTThongTinCoSoId", cTKTThongTinCoSoId);
			}
			List<CTKTKiemToanVien> ctktKiemToanVienList = null;
	        if (query.getResultList() != null) {
	        	ctktKiemToanVienList = query.getResultList();
	        }
	        Utils.close(em);
	        return ctktKiemToanVienList;
		} catch (Exception e) {
			return null;
		} finally {
			Utils.close(em);
		}
	}
	
	@Override
	public List<CTKTKiemToanVien> getListKTVById(List<Integer> idKtvList) {
		EntityManager em = null;
		try {
			// A null or empty id list returns null before any EntityManager is opened, so the IN
			// clause never runs with an empty collection.
			if (idKtvList == null || idKtvList.isEmpty()) {
				return null;
			}
			em = emf.createEntityManager();
			Query query = em.createQuery("SELECT o FROM CTKTKiemToanVien o WHERE o.id IN :idKtvList");
			
			query.setParameter("idKtvList", idKtvList);
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
		
	}

	@Override
	public CTKTKiemToanVien searchKiemToanVienBySoChungChi(String soChungChiKTV) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from CTKTKiemToanVien e where  lower(e.soChungChi) = :soChungChi ");
			// Trimmed and lowercased to match lower(e.soChungChi); if several rows share the
			// number the first in result order is returned, and null if none.
			query.setParameter("soChungChi", soChungChiKTV.trim().toLowerCase());
			List<CTKTKiemToanVien> list = query.getResultList();
			if (list == null || list.isEmpty()) {
				return null;
			}
			return list.get(0);
		} finally {
			Utils.close(em);
		}
	}
	
	@Override
	public List<CTKTKiemToanVien> searchKiemToanVienByCTKTId(Integer cTKTThongTinCoSoId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from CTKTKiemToanVien e where  e.cTKTThongTinCoSoId = :cTKTThongTinCoSoId ");
			// Unlike the search methods, a null id is bound as is rather than skipping the filter.
			query.setParameter("cTKTThongTinCoSoId", cTKTThongTinCoSoId);
			List<CTKTKiemToanVien> list = query.getResultList();
			return list;
		} finally {
			Utils.close(em);
		}
	}
	@Override
	public boolean updatedanhsachKtv(List<Map<String, Object>> danhSachKiemToanVienHopLe_Insert, List<Map<String, Object>> danhSachKiemToanVienHopLe_Update,
			List<CTKTKiemToanVien> danhSachKiemToanVienHide) {
		EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                // All three batches share one transaction: any failure, including a
                // ClassCastException from a "KTV" value that is not a CTKTKiemToanVien, rolls back
                // everything and returns false.
                et.begin();
                if (danhSachKiemToanVienHopLe_Insert != null && !danhSachKiemToanVienHopLe_Insert.isEmpty()) {
					for (Map<String, Object> maps : danhSachKiemToanVienHopLe_Insert) {
						if (maps != null && !maps.isEmpty()) {
							// Each map must carry the entity under key "KTV"; null or empty maps
							// and missing entries are skipped.
							CTKTKiemToanVien kiemToanVien = (CTKTKiemToanVien) maps.get("KTV");
							
							if (kiemToanVien != null) {
								// Entities in the insert list are persisted as new; the update
								// list goes through merge, so its entities may be detached.
								em.persist(kiemToanVien);
								
							}
						}
					}
				}
                if (danhSachKiemToanVienHopLe_Update != null && !danhSachKiemToanVienHopLe_Update.isEmpty()) {
					for (Map<String, Object> maps : danhSachKiemToanVienHopLe_Update) {
						if (maps != null && !maps.isEmpty()) {
							CTKTKiemToanVien kiemToanVien = (CTKTKiemToanVien) maps.get("KTV");
							
							if (kiemToanVien != null) {
								em.merge(kiemToanVien);
							}
						}
					}
				}
                //khong hop le
                if (danhSachKiemToanVienHide != null && !danhSachKiemToanVienHide.isEmpty()) {
                	// Entities in the hide list are saved by merge too, so whatever state the
                	// caller set on them is written.
                	for (CTKTKiemToanVien cTKTKiemToanVien : danhSachKiemToanVienHide) {
						if (cTKTKiemToanVien != null) {
							em.merge(cTKTKiemToanVien);
						}
					}
				}
                
                et.commit();
            } catch (Exception e) {
                Utils.rollback(et);
                return false;
            }
            return true;
        } finally {
            Utils.close(em);
        }
	}

	
}
