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

import ubck.ids.dataaccess.entity.CTKTThongTinCoSoLsImpl;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSoLs;
import ubck.ids.dataaccess.manager.client.CTKTThongTinCoSoLsManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Lịch sử thay đổi thông tin cơ sở của công ty kiểm toán.
 */
@Stateless(mappedName = "CTKTThongTinCoSoLsManager")
public class CTKTThongTinCoSoLsManagerImpl implements CTKTThongTinCoSoLsManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * Tìm theo tên viết tắt, tên tiếng Việt, tên tiếng Anh, số quyết định chấp thuận, số giấy ĐKKD
	 * (chứa, không phân biệt hoa thường) và năm chấp thuận của công ty (năm không phải số: không có
	 * dòng nào).
	 */
	@Override
	public PagingContainer search(String tenVietTat, String tenTiengViet, String tenTiengAnh, String quyetDinhChapThuan, String namChapThuan,
			String giayDKKD, String orderName, String orderType, int firstRowIndex, int rowsInPage) {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		sbData.append("select e from CTKTThongTinCoSoLs e where 1=1");
		sbCount.append("select count(e) from CTKTThongTinCoSoLs e where 1=1");
		appendLike(sbData, sbCount, params, "tenVietTat", tenVietTat);
		appendLike(sbData, sbCount, params, "tenTiengViet", tenTiengViet);
		appendLike(sbData, sbCount, params, "tenTiengAnh", tenTiengAnh);
		appendLike(sbData, sbCount, params, "quyetDinhChapThuan", quyetDinhChapThuan);
		appendLike(sbData, sbCount, params, "giayDKKD", giayDKKD);
		if (namChapThuan != null && !namChapThuan.trim().isEmpty()) {
			if (namChapThuan.trim().matches("\\d{1,9}")) {
				String sql = " and exists (select n.id from CTKTNamChapThuan n where n.cTKTThongTinCoSoId = e.cTKTThongTinCoSoId and n.namChapThuan = :namChapThuan)";
				sbData.append(sql);
				sbCount.append(sql);
				params.put("namChapThuan", Integer.valueOf(namChapThuan.trim()));
			} else {
				sbData.append(" and 1=0");
				sbCount.append(" and 1=0");
			}
		}
		// only plain field names and asc/desc are put into the query
		if (orderName != null && orderName.matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& (orderType == null || orderType.matches("(?i)(asc|desc)?"))) {
			sbData.append(" order by e." + orderName + " " + (orderType == null ? "" : orderType));
		} else {
			sbData.append(" order by e.ngayCapNhat DESC");
		}
		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();
			Query queryCount = em.createQuery(sbCount.toString());
			Query queryData = em.createQuery(sbData.toString());
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				queryCount.setParameter(entry.getKey(), entry.getValue());
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			pagingContainer.setNumberOfRows((Long) queryCount.getSingleResult());
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Lịch sử của một công ty kiểm toán (null: mọi công ty), mới nhất trước.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CTKTThongTinCoSoLs> searchListCTKTThongTinCoSoLs(Integer cTKTThongTinCoSoId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from CTKTThongTinCoSoLs e"
					+ (cTKTThongTinCoSoId != null ? " where e.cTKTThongTinCoSoId = :cTKTThongTinCoSoId" : "")
					+ " order by e.ngayCapNhat DESC, e.id DESC");
			if (cTKTThongTinCoSoId != null) {
				query.setParameter("cTKTThongTinCoSoId", cTKTThongTinCoSoId);
			}
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Kèm danh sách kiểm toán viên của bản lịch sử và các năm chấp thuận của công ty.
	 */
	@Override
	public CTKTThongTinCoSoLs getById(int cTKTThongTinCoSoLsId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			CTKTThongTinCoSoLs ls = em.find(CTKTThongTinCoSoLsImpl.class, cTKTThongTinCoSoLsId);
			// load the lists before the entity manager is closed
			if (ls != null) {
				if (ls.getLstCTKTKiemToanVienLs() != null) {
					ls.getLstCTKTKiemToanVienLs().size();
				}
				if (ls.getLstCTKTNamChapThuan() != null) {
					ls.getLstCTKTNamChapThuan().size();
				}
			}
			return ls;
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean insert(CTKTThongTinCoSoLs cTKTThongTinCoSoLs) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(cTKTThongTinCoSoLs);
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
	public boolean update(CTKTThongTinCoSoLs cTKTThongTinCoSoLs) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(cTKTThongTinCoSoLs);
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
	 * Xóa bản lịch sử cùng lịch sử kiểm toán viên của nó; trả về số bản lịch sử đã xóa.
	 */
	@Override
	public int removeCTKTThongTinCoSoLs(int cTKTThongTinCoSoLsId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from CTKTKiemToanVienLs e where e.cTKTThongTinCoSoLsId = :id");
				query.setParameter("id", cTKTThongTinCoSoLsId);
				query.executeUpdate();
				query = em.createQuery("delete from CTKTThongTinCoSoLs e where e.id = :id");
				query.setParameter("id", cTKTThongTinCoSoLsId);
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
	public boolean updateCongTyKiemToanChapThuanLs(List<CTKTThongTinCoSoLs> cTKTThongTinCoSoLsList) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// all rows commit together or not at all
				if (cTKTThongTinCoSoLsList != null) {
					for (CTKTThongTinCoSoLs ls : cTKTThongTinCoSoLsList) {
						if (ls != null) {
							em.merge(ls);
						}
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

	/**
	 * Trùng khi một dòng khác id có cùng tên viết tắt, tên tiếng Việt và số giấy ĐKKD (đã trim, không
	 * phân biệt hoa thường); giá trị rỗng thì không so, không có giá trị nào thì false.
	 */
	@Override
	public boolean exist(String tenVietTat, String tenTiengViet, String giayDKKD, int cTKTThongTinCoSoLsId) {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder sb = new StringBuilder("select e.id from CTKTThongTinCoSoLs e where e.id <> :id");
		String[][] fields = { { "tenVietTat", tenVietTat }, { "tenTiengViet", tenTiengViet }, { "giayDKKD", giayDKKD } };
		for (String[] field : fields) {
			if (field[1] != null && !field[1].trim().isEmpty()) {
				sb.append(" and lower(e.").append(field[0]).append(") = :").append(field[0]);
				params.put(field[0], field[1].trim().toLowerCase());
			}
		}
		if (params.isEmpty()) {
			return false;
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(sb.toString());
			query.setParameter("id", cTKTThongTinCoSoLsId);
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				query.setParameter(entry.getKey(), entry.getValue());
			}
			return !query.getResultList().isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	/** " and lower(e.field) like :field" on both queries, value trimmed, lower-cased and wrapped in %; empty adds nothing. */
	private static void appendLike(StringBuilder sbData, StringBuilder sbCount, Map<String, Object> params, String field, String value) {
		if (value != null && !value.isEmpty()) {
			sbData.append(" and lower(e.").append(field).append(") like :").append(field);
			sbCount.append(" and lower(e.").append(field).append(") like :").append(field);
			params.put(field, "%" + value.trim().toLowerCase() + "%");
		}
	}
}
