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

import ubck.ids.dataaccess.entity.CTKTThongTinCoSoImpl;
import ubck.ids.dataaccess.entity.client.CTKTKiemToanVienLs;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSoLs;
import ubck.ids.dataaccess.manager.client.CTKTThongTinCoSoManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Thông tin cơ sở của công ty kiểm toán được chấp thuận.
 */
@Stateless(mappedName = "CTKTThongTinCoSoManager")
public class CTKTThongTinCoSoManagerImpl implements CTKTThongTinCoSoManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * Tìm theo tên viết tắt, tên tiếng Việt, tên tiếng Anh, số quyết định chấp thuận, số giấy ĐKKD
	 * (chứa, không phân biệt hoa thường), năm chấp thuận (năm không phải số: không có dòng nào) và
	 * trạng thái.
	 */
	@Override
	public PagingContainer search(String tenVietTat, String tenTiengViet, String tenTiengAnh, String quyetDinhChapThuan, String namChapThuan,
			String giayDKKD, Integer trangThai, String orderName, String orderType, int firstRowIndex, int rowsInPage) {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		sbData.append("select e from CTKTThongTinCoSo e where 1=1");
		sbCount.append("select count(e) from CTKTThongTinCoSo e where 1=1");
		appendLike(sbData, sbCount, params, "tenVietTat", tenVietTat);
		appendLike(sbData, sbCount, params, "tenTiengViet", tenTiengViet);
		appendLike(sbData, sbCount, params, "tenTiengAnh", tenTiengAnh);
		appendLike(sbData, sbCount, params, "quyetDinhChapThuan", quyetDinhChapThuan);
		appendLike(sbData, sbCount, params, "giayDKKD", giayDKKD);
		if (namChapThuan != null && !namChapThuan.trim().isEmpty()) {
			if (namChapThuan.trim().matches("\\d{1,9}")) {
				String sql = " and exists (select n.id from CTKTNamChapThuan n where n.cTKTThongTinCoSoId = e.id and n.namChapThuan = :namChapThuan)";
				sbData.append(sql);
				sbCount.append(sql);
				params.put("namChapThuan", Integer.valueOf(namChapThuan.trim()));
			} else {
				sbData.append(" and 1=0");
				sbCount.append(" and 1=0");
			}
		}
		if (trangThai != null) {
			sbData.append(" and e.trangThai = :trangThai");
			sbCount.append(" and e.trangThai = :trangThai");
			params.put("trangThai", trangThai);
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
	 * Các công ty có số giấy ĐKKD chứa chuỗi đã cho (không phân biệt hoa thường; rỗng: mọi công ty),
	 * theo tên viết tắt.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CTKTThongTinCoSo> searchListCTKTThongTinCoSo(String giayDKKD) {
		boolean coGiayDKKD = giayDKKD != null && !giayDKKD.trim().isEmpty();
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from CTKTThongTinCoSo e"
					+ (coGiayDKKD ? " where lower(e.giayDKKD) like :giayDKKD" : "")
					+ " order by e.tenVietTat, e.id");
			if (coGiayDKKD) {
				query.setParameter("giayDKKD", "%" + giayDKKD.trim().toLowerCase() + "%");
			}
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Kèm danh sách kiểm toán viên và các năm chấp thuận của công ty.
	 */
	@Override
	public CTKTThongTinCoSo getById(int cTKTThongTinCoSoId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			CTKTThongTinCoSo ctkt = em.find(CTKTThongTinCoSoImpl.class, cTKTThongTinCoSoId);
			// load the lists before the entity manager is closed
			if (ctkt != null) {
				if (ctkt.getLstCTKTKiemToanVien() != null) {
					ctkt.getLstCTKTKiemToanVien().size();
				}
				if (ctkt.getLstCTKTNamChapThuan() != null) {
					ctkt.getLstCTKTNamChapThuan().size();
				}
			}
			return ctkt;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Lưu công ty và bản lịch sử của nó (nếu có) trong một giao dịch; trả về id công ty, null khi lỗi.
	 */
	@Override
	public Integer insert(CTKTThongTinCoSo cTKTThongTinCoSo, CTKTThongTinCoSoLs cTKTThongTinCoSoLs) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(cTKTThongTinCoSo);
				if (cTKTThongTinCoSoLs != null) {
					cTKTThongTinCoSoLs.setcTKTThongTinCoSoId(cTKTThongTinCoSo.getId());
					em.persist(cTKTThongTinCoSoLs);
				}
				et.commit();
				return cTKTThongTinCoSo.getId();
			} catch (Exception e) {
				Utils.rollback(et);
				return null;
			}
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Cập nhật công ty, lưu bản lịch sử (nếu có) và lịch sử kiểm toán viên cũ gắn vào bản lịch sử đó,
	 * trong một giao dịch.
	 */
	@Override
	public boolean update(CTKTThongTinCoSo cTKTThongTinCoSo, List<CTKTKiemToanVienLs> oldListKtv, CTKTThongTinCoSoLs cTKTThongTinCoSoLs) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(cTKTThongTinCoSo);
				Integer lsId = null;
				if (cTKTThongTinCoSoLs != null) {
					// a new history row (id 0) is added, an existing one is changed
					cTKTThongTinCoSoLs.setcTKTThongTinCoSoId(cTKTThongTinCoSo.getId());
					if (cTKTThongTinCoSoLs.getId() == 0) {
						em.persist(cTKTThongTinCoSoLs);
					} else {
						cTKTThongTinCoSoLs = em.merge(cTKTThongTinCoSoLs);
					}
					lsId = cTKTThongTinCoSoLs.getId();
				}
				if (oldListKtv != null) {
					for (CTKTKiemToanVienLs ktvLs : oldListKtv) {
						if (ktvLs != null) {
							ktvLs.setcTKTThongTinCoSoId(cTKTThongTinCoSo.getId());
							if (lsId != null) {
								ktvLs.setcTKTThongTinCoSoLsId(lsId);
							}
							if (ktvLs.getId() == 0) {
								em.persist(ktvLs);
							} else {
								em.merge(ktvLs);
							}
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
	 * Xóa công ty cùng các năm chấp thuận, kiểm toán viên, lịch sử và lịch sử kiểm toán viên của nó;
	 * trả về số công ty đã xóa (0 khi không có hoặc lỗi, khi đó không xóa gì).
	 */
	@Override
	public int removeCTKTThongTinCoSo(int cTKTThongTinCoSoId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				String[] deletes = {
						"delete from CTKTKiemToanVienLs e where e.cTKTThongTinCoSoId = :id"
								+ " or e.cTKTThongTinCoSoLsId in (select l.id from CTKTThongTinCoSoLs l where l.cTKTThongTinCoSoId = :id)",
						"delete from CTKTKiemToanVien e where e.cTKTThongTinCoSoId = :id",
						"delete from CTKTNamChapThuan e where e.cTKTThongTinCoSoId = :id",
						"delete from CTKTThongTinCoSoLs e where e.cTKTThongTinCoSoId = :id",
						"delete from CTKTThongTinCoSo e where e.id = :id" };
				int rowAffected = 0;
				for (String delete : deletes) {
					Query query = em.createQuery(delete);
					query.setParameter("id", cTKTThongTinCoSoId);
					rowAffected = query.executeUpdate();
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
	public boolean updateCongTyKiemToanChapThuan(List<CTKTThongTinCoSo> cTKTThongTinCoSoList) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// all rows commit together or not at all
				if (cTKTThongTinCoSoList != null) {
					for (CTKTThongTinCoSo ctkt : cTKTThongTinCoSoList) {
						if (ctkt != null) {
							em.merge(ctkt);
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
	 * Trùng khi một công ty khác id có cùng tên viết tắt (đã trim, không phân biệt hoa thường); rỗng
	 * thì false.
	 */
	@Override
	public boolean exist(String tenVietTat, int cTKTThongTinCoSoId) {
		if (tenVietTat == null || tenVietTat.trim().isEmpty()) {
			return false;
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e.id from CTKTThongTinCoSo e where lower(e.tenVietTat) = :tenVietTat and e.id <> :id");
			query.setParameter("tenVietTat", tenVietTat.trim().toLowerCase());
			query.setParameter("id", cTKTThongTinCoSoId);
			return !query.getResultList().isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Ghi danh sách công ty hợp lệ (mỗi map giữ công ty ở khóa "CTKT"): sửa các công ty của danh sách
	 * cập nhật, thêm các công ty của danh sách thêm mới, trong một giao dịch. Map null, rỗng hoặc
	 * không có khóa đó thì bỏ qua.
	 */
	@Override
	public boolean updateDanhSachCTKT(List<Map<String, Object>> danhSachCTKTHopLe_Update, List<Map<String, Object>> danhSachCTKTHopLe_Insert) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				if (danhSachCTKTHopLe_Update != null) {
					for (Map<String, Object> maps : danhSachCTKTHopLe_Update) {
						if (maps != null && maps.get("CTKT") != null) {
							em.merge((CTKTThongTinCoSo) maps.get("CTKT"));
						}
					}
				}
				if (danhSachCTKTHopLe_Insert != null) {
					for (Map<String, Object> maps : danhSachCTKTHopLe_Insert) {
						if (maps != null && maps.get("CTKT") != null) {
							em.persist((CTKTThongTinCoSo) maps.get("CTKT"));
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
	 * Công ty có số giấy ĐKKD đúng bằng chuỗi đã cho (đã trim, không phân biệt hoa thường), id nhỏ
	 * nhất nếu có nhiều; null khi không có hoặc chuỗi rỗng.
	 */
	@Override
	public CTKTThongTinCoSo searchCTKTByGiayDKKD(String giayDKKD) {
		if (giayDKKD == null || giayDKKD.trim().isEmpty()) {
			return null;
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from CTKTThongTinCoSo e where lower(e.giayDKKD) = :giayDKKD order by e.id");
			query.setParameter("giayDKKD", giayDKKD.trim().toLowerCase());
			query.setMaxResults(1);
			List<?> list = query.getResultList();
			return list.isEmpty() ? null : (CTKTThongTinCoSo) list.get(0);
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
