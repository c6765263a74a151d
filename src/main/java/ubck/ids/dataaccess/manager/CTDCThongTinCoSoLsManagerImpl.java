package ubck.ids.dataaccess.manager;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.CTDCThongTinCoSoLsImpl;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSoLs;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoLsManager;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Stateless bean. Entities are returned after the EntityManager closes, so lazy relations must be
 * loaded first.
 */
@Stateless(mappedName = "CTDCThongTinCoSoLsManager")
public class CTDCThongTinCoSoLsManagerImpl implements
		CTDCThongTinCoSoLsManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	@Override
	public PagingContainer search(String tenDayDu, String soGpkd,
			String maChungKhoan, Integer trangThaiDangKy, Integer trangThaiCongTy,
			String orderName, String orderType, int firstRowIndex, int rowsInPage) {
		return null;
	}

	@Override
	public CTDCThongTinCoSoLs getById(int cTDCThongTinCoSoLsId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// The cast gives access to the Impl getter. find returns null for an unknown id.
			CTDCThongTinCoSoLsImpl ctDCThongTinCoSoLsImpl = (CTDCThongTinCoSoLsImpl)em
					.find(CTDCThongTinCoSoLsImpl.class, cTDCThongTinCoSoLsId);
			// load the related record before the entity manager is closed
			if (ctDCThongTinCoSoLsImpl != null) {
				// The value is discarded; the call only triggers loading.
				ctDCThongTinCoSoLsImpl.getcTDCThongTinCoSo();
			}
			return ctDCThongTinCoSoLsImpl;
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean insert(CTDCThongTinCoSoLs CTDCThongTinCoSoLs) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// Errors roll back and return false.
				em.persist(CTDCThongTinCoSoLs);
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
	public boolean update(CTDCThongTinCoSoLs CTDCThongTinCoSoLs) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// The argument stays detached; only the merged copy is managed.
				em.merge(CTDCThongTinCoSoLs);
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
	public int removeCTDC(int cTDCThongTinCoSoLsId) {
		return 0;
	}

	@Override
	public boolean exist(String tenTiengViet, String soGpkd,
			int cTDCThongTinCoSoLsId) {
		return false;
	}

	@Override
	public List<CTDCThongTinCoSoLs> getListCongTyChuaKhaiThac(
			int htPhamViKhaiThacId) {
		return null;
	}

	@Override
	public List<CTDCThongTinCoSoLs> getCTDCThongTinCoSoLsBySysUserId(
			int sysUserId) {
		return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<CTDCThongTinCoSoLs> searchThongTinCoSoLsList(Integer cTDCThongTinCoSoId) {
		String sql = "";
		List<CTDCThongTinCoSoLs>  cTDCThongTinCoSoLsList = null;
		EntityManager em = null;

		// Cau SQL Where
		if (cTDCThongTinCoSoId != null) {
			// sql is still empty on this first filter, so it opens with WHERE. Later filters would
			// join with AND.
			if (sql.isEmpty())
				sql = "WHERE ";
			else
				sql += " AND ";
			sql += "o.cTDCThongTinCoSoId = :cTDCThongTinCoSoId ";
		}

		try {
			em = emf.createEntityManager();
			// A null id gives no where clause, so every record is returned, newest ngayCapNhat
			// first.
			Query queryData = em.createQuery("SELECT o FROM CTDCThongTinCoSoLs o "
					+ sql + " ORDER BY o.ngayCapNhat DESC");
			if (cTDCThongTinCoSoId != null)
				queryData.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);

			if(queryData.getResultList() !=null){
				cTDCThongTinCoSoLsList =  queryData.getResultList();
			}

			Utils.close(em);
		} catch (Exception ex) {
			// Any failure returns null, which differs from an empty list.
			return null;
		}
		return cTDCThongTinCoSoLsList;
	}
	
	@Override
	public List<CTDCThongTinCoSoLs> getCTDCThongTinCoSoLs(Integer cTDCThongTinCoSoId) {
		EntityManager em = null;
		List<CTDCThongTinCoSoLs> cTDCThongTinCoSoLsList = new ArrayList<>();
		String query = "SELECT o FROM CTDCThongTinCoSoLs o ";
		
		// A null id skips the query and returns an empty list.
		if (cTDCThongTinCoSoId!= null) {
			// Only rows with trangThai 2 are included, highest id first.
			query += " WHERE o.cTDCThongTinCoSoId = :cTDCThongTinCoSoId and o.trangThai = 2";
			query += " order by o.id DESC";
			try {
				em = emf.createEntityManager();
				Query queryData = em.createQuery(query);

				if (cTDCThongTinCoSoId!= null) {
					queryData.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId.intValue());
				}
				
				cTDCThongTinCoSoLsList = (List<CTDCThongTinCoSoLs>)queryData.getResultList();
			} finally {
				Utils.close(em);
			}
		}
		
		return cTDCThongTinCoSoLsList;
	}

}
