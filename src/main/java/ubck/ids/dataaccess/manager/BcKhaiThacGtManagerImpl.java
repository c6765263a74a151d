package ubck.ids.dataaccess.manager;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.BcKhaiThacGtImpl;
import ubck.ids.dataaccess.entity.client.BcKhaiThacGt;
import ubck.ids.dataaccess.manager.client.BcKhaiThacGtManager;
import ubck.ids.dataaccess.utils.Utils;

/**
 * @class Mô tả: Lớp cài đặt tầng thao tác dữ liệu cho giá trị khai thác số liệu (BcKhaiThacGt)
 */
@Stateless(mappedName = "BcKhaiThacGtManager")
public class BcKhaiThacGtManagerImpl implements BcKhaiThacGtManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	@Override
	public BcKhaiThacGt getById(int id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// null khi không có bản ghi
			return em.find(BcKhaiThacGtImpl.class, id);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Các giá trị của một yêu cầu khai thác, theo thứ tự dòng.
	 */
	@Override
	public List<BcKhaiThacGt> getByBcKhaiThacGt(int bcKhaiThacId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from BcKhaiThacGt e where e.bcKhaiThacId = :bcKhaiThacId order by e.rowId, e.id");
			query.setParameter("bcKhaiThacId", bcKhaiThacId);
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<BcKhaiThacGt> getAll() {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from BcKhaiThacGt e order by e.bcKhaiThacId, e.rowId, e.id");
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean insert(BcKhaiThacGt bcKhaiThacGt) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(bcKhaiThacGt);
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
	 * Lưu cả danh sách trong một giao dịch: lỗi ở một phần tử thì không phần tử nào được lưu.
	 */
	@Override
	public boolean insertList(List<BcKhaiThacGt> listBcKhaiThacGt) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				if (listBcKhaiThacGt != null) {
					for (BcKhaiThacGt bcKhaiThacGt : listBcKhaiThacGt) {
						em.persist(bcKhaiThacGt);
					}
				}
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
	public boolean update(BcKhaiThacGt bcKhaiThacGt) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(bcKhaiThacGt);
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
	public int remove(int id) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from BcKhaiThacGt e where e.id = :id");
				query.setParameter("id", id);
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
	 * Đã có giá trị của yêu cầu khai thác cho ô chỉ tiêu này, thuộc biểu mẫu có loại báo cáo loai.
	 */
	@Override
	public boolean exist(int loai, int bmBaoCaoCt, int bcKhaiThacId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e.id from BcKhaiThacGt e, BmBaoCaoCT ct where ct.id = e.bmBaoCaoCtId"
					+ " and e.bmBaoCaoCtId = :bmBaoCaoCt and e.bcKhaiThacId = :bcKhaiThacId and ct.bmBaoCao.loaiBaoCao = :loai");
			query.setParameter("bmBaoCaoCt", bmBaoCaoCt);
			query.setParameter("bcKhaiThacId", bcKhaiThacId);
			query.setParameter("loai", loai);
			query.setMaxResults(1);
			return !query.getResultList().isEmpty();
		} finally {
			Utils.close(em);
		}
	}
}
