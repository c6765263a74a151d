/*
 * Stateless EJB for DmHuongDanSuDung rows that opens a fresh EntityManager per call from the
 * injected factory. The list, exist and search methods each build the same optional where clause:
 * the first non-empty filter starts with WHERE and later ones with AND. The same null and empty
 * checks then decide which parameters get bound, keeping clause and bindings in step. Writes use
 * resource-local transactions. List, update, insert, exist and search report failures as null,
 * false or the container as filled so far, while delete lets exceptions reach the caller.
 */
package ubck.ids.dataaccess.manager;

import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.DmHuongDanSuDungImpl;
import ubck.ids.dataaccess.entity.client.DmHuongDanSuDung;
import ubck.ids.dataaccess.manager.client.DmHuongDanSuDungManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "DmHuongDanSuDungManager")
public class DmHuongDanSuDungManagerImpl implements DmHuongDanSuDungManager {
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	@SuppressWarnings("unchecked")
	@Override
	public List<DmHuongDanSuDung> getDmHuongDanSuDungList(String ten,
			String duongDan, Date ngayCapNhat) {
		String sql = "";
		EntityManager em = null;
		// E.g. with ten and ngayCapNhat set, sql ends as 'WHERE o.ten like :ten  AND o.ngayCapNhat
		// = :ngayCapNhat '.
		if (ten != null && !ten.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.ten like :ten ";
		}
		if (duongDan != null && !duongDan.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.duongDan like :duongDan ";
		}
		if (ngayCapNhat != null) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.ngayCapNhat = :ngayCapNhat ";
		}
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("SELECT o FROM DmHuongDanSuDung o " + sql);
			// These conditions repeat the ones used to build sql; a bound parameter without its
			// clause, or a clause without its parameter, makes the query fail.
			if (ten != null && !ten.isEmpty()) {
				query.setParameter("ten", ten);
			}
			if (duongDan != null && !duongDan.isEmpty()) {
				query.setParameter("duongDan", duongDan);
			}
			if (ngayCapNhat != null) {
				query.setParameter("ngayCapNhat", ngayCapNhat);
			}
			return query.getResultList();
		} catch (Exception e) {
			return null;
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public DmHuongDanSuDung getDmHuongDanSuDung(int id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			DmHuongDanSuDung dmhdsd = em.find(DmHuongDanSuDungImpl.class, id);
			return dmhdsd;
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public DmHuongDanSuDung update(DmHuongDanSuDung dmHuongDanSuDung) {
		EntityManager em = null;
		em = emf.createEntityManager();
		EntityTransaction et = em.getTransaction();
		try {
			et.begin();
			em.merge(dmHuongDanSuDung);
			et.commit();
			Utils.close(em);
			return dmHuongDanSuDung;
		} catch (Exception e) {
			Utils.rollback(et);
		}
		Utils.close(em);
		return null;
	}

	@Override
	public void delete(DmHuongDanSuDung dmHuongDanSuDung) {
		if (dmHuongDanSuDung != null) {
			EntityManager em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em
						.createQuery("delete from DmHuongDanSuDung e where e.id = :id");
				query.setParameter("id", dmHuongDanSuDung.getId());
				query.executeUpdate();
				et.commit();
			} finally {
				Utils.rollback(et);
				Utils.close(em);
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public Boolean exist(String ten, String duongDan, Date ngayCapNhat) {
		String sql = "";
		EntityManager em = null;
		if (ten != null && !ten.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.ten like :ten ";
		}
		if (duongDan != null && !duongDan.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.duongDan like :duongDan ";
		}
		if (ngayCapNhat != null) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.ngayCapNhat = :ngayCapNhat ";
		}
		try {
			em = emf.createEntityManager();
			Query query = em
					.createQuery("SELECT o FROM DmHuongDanSuDung o " + sql);
			if (ten != null && !ten.isEmpty()) {
				query.setParameter("ten", ten);
			}
			if (duongDan != null && !duongDan.isEmpty()) {
				query.setParameter("duongDan", duongDan);
			}
			if (ngayCapNhat != null) {
				query.setParameter("ngayCapNhat", ngayCapNhat);
			}
			// Each getResultList call runs the query again, so this check can execute it twice.
			if (query.getResultList() != null
					&& !query.getResultList().isEmpty()) {
				Utils.close(em);
				return true;
			}
		} catch (Exception e) {

		}
		Utils.close(em);
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public PagingContainer search(String ten, String duongDan, Date ngayCapNhat,
			int firstRowIndex, int rowsInPage) {
		String sql = "";
		EntityManager em = null;
		PagingContainerImpl pagingContainer = new PagingContainerImpl();
		if (ten != null && !ten.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "lower(o.ten) like :ten ";
		}
		if (duongDan != null && !duongDan.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.duongDan like :duongDan ";
		}
		if (ngayCapNhat != null) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.ngayCapNhat = :ngayCapNhat ";
		}
		try {
			em = emf.createEntityManager();
			Query query = em
					.createQuery("SELECT o FROM DmHuongDanSuDung o " + sql
							+ " ORDER BY o.ngayCapNhat DESC");
			// Shares the where clause but has no ORDER BY and no paging, so it counts matches
			// across all pages.
			Query queryCount = em.createQuery("SELECT count(o) FROM DmHuongDanSuDung o " + sql + " ");
			
			if (ten != null && !ten.isEmpty()) {
				// E.g. ' Manual ' becomes '%manual%', bound to both queries so the count and the
				// page use the same filter.
				ten = new StringBuilder("%").append(ten.trim().toLowerCase()).append("%").toString();
				query.setParameter("ten", ten);
				queryCount.setParameter("ten", ten);
			}
			if (duongDan != null && !duongDan.isEmpty()) {
				query.setParameter("duongDan", duongDan);
				queryCount.setParameter("duongDan", duongDan);
			}
			if (ngayCapNhat != null) {
				query.setParameter("ngayCapNhat", ngayCapNhat);
				queryCount.setParameter("ngayCapNhat", ngayCapNhat);
			}
			
			// Offset and page size apply only to the data query; e.g. 0 and 10 return the ten
			// newest by ngayCapNhat.
			query = query.setFirstResult(firstRowIndex);
			query = query.setMaxResults(rowsInPage);
            
			long numberOfRows = (Long) queryCount.getSingleResult();
			pagingContainer.setNumberOfRows(numberOfRows);
			pagingContainer.setItems(query.getResultList());
		} catch (Exception e) {
			e.printStackTrace();
		}
		Utils.close(em);
		return pagingContainer;
	}

	@Override
	public Boolean insert(DmHuongDanSuDung dmHuongDanSuDung) {
		EntityManager em = null;
		em = emf.createEntityManager();
		EntityTransaction et = em.getTransaction();
		try {
			et.begin();
			em.persist(dmHuongDanSuDung);
			et.commit();
			Utils.close(em);
			return true;
		} catch (Exception e) {
			Utils.rollback(et);
		}
		Utils.close(em);
		return false;
	}
}
