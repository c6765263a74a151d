package ubck.ids.dataaccess.manager;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.BcBaoCaoXuLyImpl;
import ubck.ids.dataaccess.entity.client.BcBaoCaoXuLy;
import ubck.ids.dataaccess.manager.client.BcBaoCaoXuLyManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * @class Mô tả: Lớp cài đặt tầng thao tác dữ liệu cho xử lý báo cáo (BcBaoCaoXuLy). Trong các
 *        hàm tìm kiếm: loai là loại báo cáo của biểu mẫu, maDonVi là mã đơn vị của chuyên viên quản
 *        lý công ty, maNam là năm số liệu của báo cáo, userHT là chuyên viên hỏi (chỉ công ty và
 *        biểu mẫu trong phạm vi khai thác của chuyên viên).
 */
@Stateless(mappedName = "BcBaoCaoXuLyManager")
public class BcBaoCaoXuLyManagerImpl implements BcBaoCaoXuLyManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	@Override
	public PagingContainer search(int loai, String maDonVi, String maNam, int pageIndex, int pageSize) throws ParseException {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder sbWhere = new StringBuilder(" where 1=1 and e.bcBaoCao.bmBaoCao.loaiBaoCao = :loai");
		params.put("loai", loai);
		appendDonViNam(sbWhere, params, maDonVi, maNam);
		return page(sbWhere, " order by e.ngayCapNhat DESC", params, pageIndex, pageSize);
	}

	@Override
	public BcBaoCaoXuLy getById(int id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return em.find(BcBaoCaoXuLyImpl.class, id);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Xử lý báo cáo trong phạm vi khai thác của chuyên viên userHT; tuKhoa tìm
	 * trong lý do, số công văn, tên báo cáo, mã và tên công ty; sortField là tên thuộc tính của
	 * BcBaoCaoXuLy, có thể kèm asc/desc.
	 */
	@Override
	public PagingContainer getBcBaoCaoXuLyForThongKeDV(Integer loai, int userHT, String maDonVi, String maNam, String tuKhoa, String sortField,
			int pageIndex, int pageSize) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder sbWhere = new StringBuilder(" where 1=1");
		appendPhamVi(sbWhere, params, userHT);
		if (loai != null) {
			sbWhere.append(" and e.bcBaoCao.bmBaoCao.loaiBaoCao = :loai");
			params.put("loai", loai);
		}
		appendDonViNam(sbWhere, params, maDonVi, maNam);
		if (tuKhoa != null && !tuKhoa.trim().isEmpty()) {
			sbWhere.append(" and (lower(e.lyDo) like :tuKhoa or lower(e.bcBaoCao.soCongVan) like :tuKhoa"
					+ " or lower(e.bcBaoCao.bmBaoCao.tenBaoCao) like :tuKhoa or lower(e.bcBaoCao.ctdcThongTinCoSo.maCongTy) like :tuKhoa"
					+ " or lower(e.bcBaoCao.ctdcThongTinCoSo.tenDayDu) like :tuKhoa)");
			params.put("tuKhoa", new StringBuilder("%").append(tuKhoa.trim().toLowerCase()).append("%").toString());
		}
		// chỉ nhận tên thuộc tính và chiều sắp xếp hợp lệ
		String orderBy = " order by e.ngayCapNhat DESC";
		if (sortField != null && sortField.trim().matches("(?i)[A-Za-z_][A-Za-z0-9_]*(\\s+(asc|desc))?")) {
			orderBy = " order by e." + sortField.trim();
		}
		return page(sbWhere, orderBy, params, pageIndex, pageSize);
	}

	/**
	 * Các xử lý của cùng một báo cáo: biểu mẫu baoCaoId, kỳ kyBaoCao, ngày số liệu ngayLap (cả
	 * ngày), công ty ctdcId, năm số liệu namBaoCao, người gửi nguoiGuiId, tình trạng gửi tinhTrang
	 * (trangThaiGui); ghiChu tìm trong lý do; pageSize giới hạn số dòng (mới nhất trước).
	 */
	@Override
	public List<BcBaoCaoXuLy> getBcBaoCaoXuLySameBaoCao(Integer userHT, Integer baoCaoId, Integer kyBaoCao, Date ngayLap, Integer tinhTrang,
			Integer ctdcId, String maDonVi, String maNam, Integer loai, Integer namBaoCao, Integer nguoiGuiId, Integer pageSize, String ghiChu)
			throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder sbData = new StringBuilder("select e from BcBaoCaoXuLy e where 1=1");
		if (userHT != null) {
			appendPhamVi(sbData, params, userHT);
		}
		if (baoCaoId != null) {
			sbData.append(" and e.bcBaoCao.bmBaoCaoId = :baoCaoId");
			params.put("baoCaoId", baoCaoId);
		}
		if (kyBaoCao != null) {
			sbData.append(" and e.bcBaoCao.bmBaoCaoDinhKy.kyBaoCao = :kyBaoCao");
			params.put("kyBaoCao", kyBaoCao);
		}
		if (ngayLap != null) {
			Calendar c = Calendar.getInstance();
			c.setTime(ngayLap);
			c.set(Calendar.HOUR_OF_DAY, 0);
			c.set(Calendar.MINUTE, 0);
			c.set(Calendar.SECOND, 0);
			c.set(Calendar.MILLISECOND, 0);
			sbData.append(" and e.bcBaoCao.ngaySoLieu >= :ngayLapTu and e.bcBaoCao.ngaySoLieu < :ngayLapDen");
			params.put("ngayLapTu", c.getTime());
			c.add(Calendar.DATE, 1);
			params.put("ngayLapDen", c.getTime());
		}
		if (tinhTrang != null) {
			sbData.append(" and e.bcBaoCao.trangThaiGui = :tinhTrang");
			params.put("tinhTrang", tinhTrang);
		}
		if (ctdcId != null) {
			sbData.append(" and e.bcBaoCao.ctdcThongTinCoSoId = :ctdcId");
			params.put("ctdcId", ctdcId);
		}
		appendDonViNam(sbData, params, maDonVi, maNam);
		if (loai != null) {
			sbData.append(" and e.bcBaoCao.bmBaoCao.loaiBaoCao = :loai");
			params.put("loai", loai);
		}
		if (namBaoCao != null) {
			sbData.append(" and extract(year from e.bcBaoCao.ngaySoLieu) = :namBaoCao");
			params.put("namBaoCao", namBaoCao);
		}
		if (nguoiGuiId != null) {
			sbData.append(" and e.bcBaoCao.sysUserId = :nguoiGuiId");
			params.put("nguoiGuiId", nguoiGuiId);
		}
		if (ghiChu != null && !ghiChu.trim().isEmpty()) {
			sbData.append(" and lower(e.lyDo) like :ghiChu");
			params.put("ghiChu", new StringBuilder("%").append(ghiChu.trim().toLowerCase()).append("%").toString());
		}
		sbData.append(" order by e.ngayCapNhat DESC, e.id DESC");

		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(sbData.toString());
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				query.setParameter(entry.getKey(), entry.getValue());
			}
			if (pageSize != null) {
				query.setMaxResults(pageSize);
			}
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	/** Báo cáo của công ty và biểu mẫu trong phạm vi khai thác của chuyên viên userHT. */
	private static void appendPhamVi(StringBuilder sb, Map<String, Object> params, int userHT) {
		sb.append(" and e.bcBaoCao.ctdcThongTinCoSoId in (select pc.ctdcThongTinCoSoId from HtPhamViKhaiThacCongTy pc"
				+ " where pc.htPhamViKhaiThac.sysUserId = :userHT) and e.bcBaoCao.bmBaoCaoId in (select pb.bmBaoCaoId"
				+ " from HtPhamViKhaiThacBaoCao pb where pb.htPhamViKhaiThac.sysUserId = :userHT)");
		params.put("userHT", userHT);
	}

	/** maDonVi: mã đơn vị (DmDonVi) của chuyên viên quản lý công ty; maNam: năm số liệu của báo cáo, vd "2024". */
	private static void appendDonViNam(StringBuilder sb, Map<String, Object> params, String maDonVi, String maNam) throws ParseException {
		if (maDonVi != null && !maDonVi.trim().isEmpty()) {
			sb.append(" and e.bcBaoCao.ctdcThongTinCoSo.sysUserQlId in (select u.id from SysUser u where u.dmDonVi.maDonVi = :maDonVi)");
			params.put("maDonVi", maDonVi.trim());
		}
		if (maNam != null && !maNam.trim().isEmpty()) {
			sb.append(" and extract(year from e.bcBaoCao.ngaySoLieu) = :maNam");
			try {
				params.put("maNam", Integer.valueOf(maNam.trim()));
			} catch (NumberFormatException e) {
				throw new ParseException(maNam, 0);
			}
		}
	}

	/** Đếm và lấy một trang với cùng điều kiện. */
	private PagingContainer page(StringBuilder sbWhere, String orderBy, Map<String, Object> params, int pageIndex, int pageSize) {
		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();
			Query queryCount = em.createQuery("select count(e) from BcBaoCaoXuLy e" + sbWhere);
			Query queryData = em.createQuery("select e from BcBaoCaoXuLy e" + sbWhere + orderBy);
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				queryCount.setParameter(entry.getKey(), entry.getValue());
				queryData.setParameter(entry.getKey(), entry.getValue());
			}
			pagingContainer.setNumberOfRows((Long) queryCount.getSingleResult());
			queryData.setFirstResult(pageIndex);
			queryData.setMaxResults(pageSize);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}
}
