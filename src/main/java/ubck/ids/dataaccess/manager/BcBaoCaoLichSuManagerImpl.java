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

import ubck.ids.dataaccess.entity.BcBaoCaoLichSuImpl;
import ubck.ids.dataaccess.entity.client.BcBaoCaoLichSu;
import ubck.ids.dataaccess.manager.client.BcBaoCaoLichSuManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * @class Mô tả: Lớp cài đặt tầng thao tác dữ liệu cho lịch sử báo cáo (BcBaoCaoLichSu). Trong các
 *        hàm tìm kiếm: baoCaoId là báo cáo (bcBaoCaoId), ngày lập là ngày số liệu (cả ngày), kyBaoCao
 *        là kỳ báo cáo của định kỳ, maDonVi là mã đơn vị của chuyên viên quản lý công ty, maNam
 *        (vd "2024") và namBaoCao là năm của ngày số liệu.
 */
@Stateless(mappedName = "BcBaoCaoLichSuManager")
public class BcBaoCaoLichSuManagerImpl implements BcBaoCaoLichSuManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	@Override
	public BcBaoCaoLichSu getById(int id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return em.find(BcBaoCaoLichSuImpl.class, id);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Lịch sử của cùng một báo cáo (báo cáo baoCaoId, biểu mẫu bmBaoCaoId, công ty ctdcId, ngày số
	 * liệu dateCanLap, kỳ kyBaoCao), mới nhất trước.
	 */
	@Override
	public List<BcBaoCaoLichSu> getBcBaoCaoLichSuSameBaoCao(Integer baoCaoId, Integer bmBaoCaoId, Integer ctdcId, Date dateCanLap, Integer kyBaoCao,
			String maDonVi, String maNam) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder sbData = new StringBuilder("select e from BcBaoCaoLichSu e");
		sbData.append(where(params, null, baoCaoId, ctdcId, kyBaoCao, dateCanLap, null, maDonVi, maNam));
		if (bmBaoCaoId != null) {
			sbData.append(" and e.bmBaoCaoId = :bmBaoCaoId");
			params.put("bmBaoCaoId", bmBaoCaoId);
		}
		sbData.append(" order by e.thoiGianGui DESC, e.id DESC");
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
	 * loai là loại báo cáo của biểu mẫu.
	 */
	@Override
	public PagingContainer search(Integer loai, Integer baoCaoId, Integer ctdcId, Integer kyBaoCao, Date ngayLap, Integer namBaoCao, String maDonVi,
			String maNam, int pageIndex, int pageSize) throws ParseException {
		Map<String, Object> params = new HashMap<String, Object>();
		String sbWhere = where(params, loai, baoCaoId, ctdcId, kyBaoCao, ngayLap, namBaoCao, maDonVi, maNam);
		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();
			Query queryCount = em.createQuery("select count(e) from BcBaoCaoLichSu e" + sbWhere);
			Query queryData = em.createQuery("select e from BcBaoCaoLichSu e" + sbWhere + " order by e.thoiGianGui DESC, e.id DESC");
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

	/** Điều kiện chung của hai hàm tìm kiếm; bỏ qua bộ lọc null hoặc rỗng. */
	private static String where(Map<String, Object> params, Integer loai, Integer baoCaoId, Integer ctdcId, Integer kyBaoCao, Date ngayLap,
			Integer namBaoCao, String maDonVi, String maNam) throws ParseException {
		StringBuilder sb = new StringBuilder(" where 1=1");
		if (loai != null) {
			sb.append(" and e.bmBaoCao.loaiBaoCao = :loai");
			params.put("loai", loai);
		}
		if (baoCaoId != null) {
			sb.append(" and e.bcBaoCaoId = :baoCaoId");
			params.put("baoCaoId", baoCaoId);
		}
		if (ctdcId != null) {
			sb.append(" and e.ctdcThongTinCoSoId = :ctdcId");
			params.put("ctdcId", ctdcId);
		}
		if (kyBaoCao != null) {
			sb.append(" and e.bmBaoCaoDinhKy.kyBaoCao = :kyBaoCao");
			params.put("kyBaoCao", kyBaoCao);
		}
		if (ngayLap != null) {
			Calendar c = Calendar.getInstance();
			c.setTime(ngayLap);
			c.set(Calendar.HOUR_OF_DAY, 0);
			c.set(Calendar.MINUTE, 0);
			c.set(Calendar.SECOND, 0);
			c.set(Calendar.MILLISECOND, 0);
			sb.append(" and e.ngaySoLieu >= :ngayLapTu and e.ngaySoLieu < :ngayLapDen");
			params.put("ngayLapTu", c.getTime());
			c.add(Calendar.DATE, 1);
			params.put("ngayLapDen", c.getTime());
		}
		if (namBaoCao != null) {
			sb.append(" and extract(year from e.ngaySoLieu) = :namBaoCao");
			params.put("namBaoCao", namBaoCao);
		}
		if (maDonVi != null && !maDonVi.trim().isEmpty()) {
			sb.append(" and e.ctdcThongTinCoSoId in (select c.id from CTDCThongTinCoSo c, SysUser u where c.sysUserQlId = u.id"
					+ " and u.dmDonVi.maDonVi = :maDonVi)");
			params.put("maDonVi", maDonVi.trim());
		}
		if (maNam != null && !maNam.trim().isEmpty()) {
			sb.append(" and extract(year from e.ngaySoLieu) = :maNam");
			try {
				params.put("maNam", Integer.valueOf(maNam.trim()));
			} catch (NumberFormatException e) {
				throw new ParseException(maNam, 0);
			}
		}
		return sb.toString();
	}
}
