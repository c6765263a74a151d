package ubck.ids.dataaccess.manager;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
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

import ubck.ids.dataaccess.entity.BcBaoCaoGiaHanImpl;
import ubck.ids.dataaccess.entity.client.BcBaoCaoGiaHan;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.BcBaoCaoGiaHanManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * @class Mô tả: Lớp cài đặt tầng thao tác dữ liệu cho gia hạn nộp báo cáo (BcBaoCaoGiaHan)
 */
@Stateless(mappedName = "BcBaoCaoGiaHanManager")
public class BcBaoCaoGiaHanManagerImpl implements BcBaoCaoGiaHanManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	@Override
	public BcBaoCaoGiaHan getById(int id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return em.find(BcBaoCaoGiaHanImpl.class, id);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Lưu cả danh sách trong một giao dịch: lỗi ở một phần tử thì không phần tử nào được lưu.
	 */
	@Override
	public boolean insert(List<BcBaoCaoGiaHan> listGiaHan) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				if (listGiaHan != null) {
					for (BcBaoCaoGiaHan giaHan : listGiaHan) {
						em.persist(giaHan);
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
	public boolean update(BcBaoCaoGiaHan bcBaoCaoGiaHan) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(bcBaoCaoGiaHan);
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
	public int removeBaoCaoGiaHan(int id) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from BcBaoCaoGiaHan e where e.id = :id");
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
	 * Gia hạn còn hiệu lực vào ngày ngay (ngaySoLieu <= ngay, ngayGiaHanDen từ ngày ngay trở đi)
	 * của các công ty có quy mô quyMo (trangThaiQuyMoLon) và sàn niêm yết san.
	 */
	@Override
	public List<BcBaoCaoGiaHan> getThongTinCSByQuyMoAndSan(Integer quyMo, Integer san, Date ngay) {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder sbData = new StringBuilder("select e from BcBaoCaoGiaHan e, CTDCThongTinCoSo c where c.id = e.ctdcThongTinCoSoId");
		if (quyMo != null) {
			sbData.append(" and c.trangThaiQuyMoLon = :quyMo");
			params.put("quyMo", quyMo);
		}
		if (san != null) {
			sbData.append(" and c.sanNiemYet = :san");
			params.put("san", san);
		}
		if (ngay != null) {
			sbData.append(" and e.ngaySoLieu <= :ngay and e.ngayGiaHanDen >= :dauNgay");
			params.put("ngay", ngay);
			params.put("dauNgay", dauNgay(ngay));
		}
		sbData.append(" order by e.ctdcThongTinCoSoId, e.ngaySoLieu DESC, e.id DESC");
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(sbData.toString());
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				query.setParameter(entry.getKey(), entry.getValue());
			}
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Tìm gia hạn cho người dùng u: tài khoản của công ty chỉ thấy gia hạn của công ty mình, chuyên
	 * viên thấy gia hạn của công ty và biểu mẫu trong phạm vi khai thác của mình. listId: id biểu mẫu;
	 * listString: id công ty dạng chuỗi; maNam: năm của ngày số liệu; kyBaoCao: kỳ báo cáo của biểu
	 * mẫu; tuNgay, denNgay (dd/MM/yyyy): ngày tạo; keyword: số công văn, tên kỳ, tên báo cáo, mã
	 * hoặc tên công ty.
	 */
	@Override
	public PagingContainer search(SysUser u, List<Integer> listId, List<String> listString, String maNam, Integer kyBaoCao, String tuNgay,
			String denNgay, String sortField, String keyword, Integer pageIndex, Integer pageSize) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder sbWhere = new StringBuilder(" where 1=1");

		if (u != null) {
			if (u.getcTDCThongTinCoSoId() != null) {
				sbWhere.append(" and e.ctdcThongTinCoSoId = :userCtdcId");
				params.put("userCtdcId", u.getcTDCThongTinCoSoId());
			} else {
				sbWhere.append(" and e.ctdcThongTinCoSoId in (select pc.ctdcThongTinCoSoId from HtPhamViKhaiThacCongTy pc"
						+ " where pc.htPhamViKhaiThac.sysUserId = :userId) and e.bmBaoCaoId in (select pb.bmBaoCaoId"
						+ " from HtPhamViKhaiThacBaoCao pb where pb.htPhamViKhaiThac.sysUserId = :userId)");
				params.put("userId", u.getId());
			}
		}
		if (listId != null && !listId.isEmpty()) {
			sbWhere.append(" and e.bmBaoCaoId in :listId");
			params.put("listId", listId);
		}
		if (listString != null && !listString.isEmpty()) {
			List<Integer> listCtdcId = new ArrayList<Integer>();
			for (String s : listString) {
				// bỏ qua phần tử rỗng
				if (s != null && !s.trim().isEmpty()) {
					listCtdcId.add(Integer.valueOf(s.trim()));
				}
			}
			if (!listCtdcId.isEmpty()) {
				sbWhere.append(" and e.ctdcThongTinCoSoId in :listCtdcId");
				params.put("listCtdcId", listCtdcId);
			}
		}
		if (maNam != null && !maNam.trim().isEmpty()) {
			sbWhere.append(" and extract(year from e.ngaySoLieu) = :nam");
			params.put("nam", nam(maNam));
		}
		if (kyBaoCao != null) {
			sbWhere.append(" and e.bmBaoCaoId in (select d.bmBaoCaoId from BmBaoCaoDinhKy d where d.kyBaoCao = :kyBaoCao)");
			params.put("kyBaoCao", kyBaoCao);
		}
		if (tuNgay != null && !tuNgay.trim().isEmpty()) {
			sbWhere.append(" and e.ngayTao >= :tuNgay");
			params.put("tuNgay", ngay(tuNgay));
		}
		if (denNgay != null && !denNgay.trim().isEmpty()) {
			// lấy trọn ngày cuối
			sbWhere.append(" and e.ngayTao < :denNgay");
			params.put("denNgay", new Timestamp(ngay(denNgay).getTime() + 24L * 60L * 60L * 1000L));
		}
		if (keyword != null && !keyword.trim().isEmpty()) {
			sbWhere.append(" and (lower(e.soCongVan) like :keyword or lower(e.tenKyBaoCao) like :keyword"
					+ " or lower(e.bmBaoCao.tenBaoCao) like :keyword or lower(e.ctdcThongTinCoSo.maCongTy) like :keyword"
					+ " or lower(e.ctdcThongTinCoSo.tenDayDu) like :keyword)");
			params.put("keyword", new StringBuilder("%").append(keyword.trim().toLowerCase()).append("%").toString());
		}

		StringBuilder sbData = new StringBuilder("select e from BcBaoCaoGiaHan e").append(sbWhere);
		StringBuilder sbCount = new StringBuilder("select count(e) from BcBaoCaoGiaHan e").append(sbWhere);
		// chỉ nhận tên thuộc tính và chiều sắp xếp hợp lệ
		if (sortField != null && sortField.trim().matches("(?i)[A-Za-z_][A-Za-z0-9_]*(\\s+(asc|desc))?")) {
			sbData.append(" order by e.").append(sortField.trim());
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
			if (pageIndex != null) {
				queryData.setFirstResult(pageIndex);
			}
			if (pageSize != null) {
				queryData.setMaxResults(pageSize);
			}
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Gia hạn (mới nhất theo ngày số liệu) cho báo cáo theo biểu mẫu baoCaoId của công ty ctdcId
	 * còn hiệu lực vào ngày date; null nếu không có.
	 */
	@Override
	public BcBaoCaoGiaHan exsistGiaHanBc(Integer ctdcId, Integer baoCaoId, Date date) {
		if (ctdcId == null || baoCaoId == null || date == null) {
			return null;
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from BcBaoCaoGiaHan e where e.ctdcThongTinCoSoId = :ctdcId and e.bmBaoCaoId = :baoCaoId"
					+ " and e.ngaySoLieu <= :ngay and e.ngayGiaHanDen >= :dauNgay order by e.ngaySoLieu DESC, e.id DESC");
			query.setParameter("ctdcId", ctdcId);
			query.setParameter("baoCaoId", baoCaoId);
			query.setParameter("ngay", date);
			query.setParameter("dauNgay", dauNgay(date));
			query.setMaxResults(1);
			List<BcBaoCaoGiaHan> list = query.getResultList();
			return list.isEmpty() ? null : list.get(0);
		} finally {
			Utils.close(em);
		}
	}

	/** Đầu ngày (00:00) của date. */
	private static Date dauNgay(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	/** Ngày dạng dd/MM/yyyy; sai dạng thì báo ParseException. */
	private static Timestamp ngay(String text) throws ParseException {
		Timestamp t = Utils.convertStringToTimestamp(text);
		if (t == null) {
			throw new ParseException(text, 0);
		}
		return t;
	}

	/** Mã năm dạng số (vd "2024"); sai dạng thì báo ParseException. */
	private static Integer nam(String maNam) throws ParseException {
		try {
			return Integer.valueOf(maNam.trim());
		} catch (NumberFormatException e) {
			throw new ParseException(maNam, 0);
		}
	}
}
