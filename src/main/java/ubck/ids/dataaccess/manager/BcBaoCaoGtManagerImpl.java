package ubck.ids.dataaccess.manager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcBaoCaoGt;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entitycustom.ThongKeChiTieuTaiChinhImpl;
import ubck.ids.dataaccess.entitycustom.client.ThongKeChiTieuTaiChinh;
import ubck.ids.dataaccess.manager.client.BcBaoCaoGtManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * @class Mô tả: Lớp cài đặt tầng thao tác dữ liệu cho giá trị báo cáo (BcBaoCaoGt)
 */
@Stateless(mappedName = "BcBaoCaoGtManager")
public class BcBaoCaoGtManagerImpl implements BcBaoCaoGtManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * Giá trị của các báo cáo trong listId, truy vấn theo từng lô 100 id.
	 */
	@Override
	public List<BcBaoCaoGt> GetListByListBaoCaoId(List<Integer> listId) {
		List<BcBaoCaoGt> result = new ArrayList<BcBaoCaoGt>();
		if (listId == null || listId.isEmpty()) {
			return result;
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			for (int index = 0; index < listId.size(); index += 100) {
				Query query = em.createQuery("select e from BcBaoCaoGt e where e.bcBaoCaoId in :listSubId order by e.bcBaoCaoId, e.rowId, e.id");
				query.setParameter("listSubId", new ArrayList<Integer>(listId.subList(index, Math.min(index + 100, listId.size()))));
				result.addAll(query.getResultList());
			}
			return result;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Giá trị lọc theo báo cáo, chỉ tiêu biểu mẫu (bmBaoCaoCtId), công ty, năm số liệu và người gửi
	 * của báo cáo; danh sách null hoặc rỗng thì không lọc. pageIndex là dòng bắt đầu, pageSize là
	 * số dòng; null thì không phân trang.
	 */
	@Override
	public List<BcBaoCaoGt> getListByListBcBaoCaoIdAndListBmChiTieu(List<Integer> listBcBaoCaoId, List<Integer> listBmChiTieuId, List<Integer> listCtdcId,
			List<Integer> listNam, List<Integer> listUser, Integer pageIndex, Integer pageSize) {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder sbData = new StringBuilder("select e from BcBaoCaoGt e where 1=1");
		if (listBcBaoCaoId != null && !listBcBaoCaoId.isEmpty()) {
			sbData.append(" and e.bcBaoCaoId in :listBcBaoCaoId");
			params.put("listBcBaoCaoId", listBcBaoCaoId);
		}
		if (listBmChiTieuId != null && !listBmChiTieuId.isEmpty()) {
			sbData.append(" and e.bmBaoCaoCtId in :listBmChiTieuId");
			params.put("listBmChiTieuId", listBmChiTieuId);
		}
		if (listCtdcId != null && !listCtdcId.isEmpty()) {
			sbData.append(" and e.bcBaoCao.ctdcThongTinCoSoId in :listCtdcId");
			params.put("listCtdcId", listCtdcId);
		}
		if (listNam != null && !listNam.isEmpty()) {
			sbData.append(" and extract(year from e.bcBaoCao.ngaySoLieu) in :listNam");
			params.put("listNam", listNam);
		}
		if (listUser != null && !listUser.isEmpty()) {
			sbData.append(" and e.bcBaoCao.sysUserId in :listUser");
			params.put("listUser", listUser);
		}
		sbData.append(" order by e.bcBaoCaoId, e.rowId, e.id");
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(sbData.toString());
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				query.setParameter(entry.getKey(), entry.getValue());
			}
			if (pageIndex != null) {
				query.setFirstResult(pageIndex);
			}
			if (pageSize != null) {
				query.setMaxResults(pageSize);
			}
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<BcBaoCaoGt> getListBcBaoCaoGtByIdBaoCao(Integer id) {
		if (id == null) {
			return new ArrayList<BcBaoCaoGt>();
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from BcBaoCaoGt e where e.bcBaoCaoId = :id order by e.rowId, e.id");
			query.setParameter("id", id);
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Giá trị của báo cáo baoCaoId ở dòng hang (rowId); null nếu không có.
	 */
	@Override
	public BcBaoCaoGt getBcBaoCaoGiaTri(Integer baoCaoId, Integer hang) {
		if (baoCaoId == null || hang == null) {
			return null;
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from BcBaoCaoGt e where e.bcBaoCaoId = :baoCaoId and e.rowId = :hang order by e.id");
			query.setParameter("baoCaoId", baoCaoId);
			query.setParameter("hang", hang);
			query.setMaxResults(1);
			List<BcBaoCaoGt> list = query.getResultList();
			return list.isEmpty() ? null : list.get(0);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Thống kê chỉ tiêu tài chính: từ giá trị của các báo cáo listBaoCaoId và chỉ tiêu biểu mẫu
	 * listBmChiTieuId (id cách nhau bởi dấu phẩy) có ngày số liệu trong [dateFrom, dateTo] (trọn
	 * ngày cuối), của công ty ctdcId, thuộc công ty và biểu mẫu trong phạm vi khai thác của
	 * chuyên viên userHT. Mỗi dòng là
	 * một chỉ tiêu của một công ty, biểu mẫu, ngày số liệu và loại báo cáo tài chính; giá trị báo
	 * cáo có trangThaiKiemToan khác 0 là sau kiểm toán, còn lại là trước kiểm toán. Chỉ tiêu, công
	 * ty lấy từ mapBmBaoCaoCT, mapCtdcThongTinCoSo nếu có; tên loại báo cáo tài chính lấy từ
	 * mapDmHeThong theo mã. numberOfRows là số dòng, countCompany là số công ty.
	 */
	@Override
	public PagingContainer getTkeChiTieuTaiChinh(String listBaoCaoId, String listBmChiTieuId, Date dateFrom, Date dateTo, Integer ctdcId,
			Integer userHT, Map<Integer, BmBaoCaoCT> mapBmBaoCaoCT, Map<Integer, CTDCThongTinCoSo> mapCtdcThongTinCoSo,
			Map<String, String> mapDmHeThong) {
		List<Integer> baoCaoIds = ids(listBaoCaoId);
		List<Integer> chiTieuIds = ids(listBmChiTieuId);
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder sbData = new StringBuilder("select e from BcBaoCaoGt e join e.bcBaoCao b where 1=1");
		if (!chiTieuIds.isEmpty()) {
			sbData.append(" and e.bmBaoCaoCtId in :chiTieuIds");
			params.put("chiTieuIds", chiTieuIds);
		}
		if (dateFrom != null) {
			sbData.append(" and b.ngaySoLieu >= :dateFrom");
			params.put("dateFrom", dateFrom);
		}
		if (dateTo != null) {
			Calendar c = Calendar.getInstance();
			c.setTime(dateTo);
			c.set(Calendar.HOUR_OF_DAY, 0);
			c.set(Calendar.MINUTE, 0);
			c.set(Calendar.SECOND, 0);
			c.set(Calendar.MILLISECOND, 0);
			c.add(Calendar.DATE, 1);
			sbData.append(" and b.ngaySoLieu < :dateTo");
			params.put("dateTo", c.getTime());
		}
		if (ctdcId != null) {
			sbData.append(" and b.ctdcThongTinCoSoId = :ctdcId");
			params.put("ctdcId", ctdcId);
		}
		if (userHT != null) {
			sbData.append(" and b.ctdcThongTinCoSoId in (select pc.ctdcThongTinCoSoId from HtPhamViKhaiThacCongTy pc"
					+ " where pc.htPhamViKhaiThac.sysUserId = :userHT) and b.bmBaoCaoId in (select pb.bmBaoCaoId"
					+ " from HtPhamViKhaiThacBaoCao pb where pb.htPhamViKhaiThac.sysUserId = :userHT)");
			params.put("userHT", userHT);
		}
		if (!baoCaoIds.isEmpty()) {
			sbData.append(" and e.bcBaoCaoId in :listSubId");
		}
		sbData.append(" order by b.ctdcThongTinCoSoId, b.ngaySoLieu, e.bcBaoCaoId, e.id");

		List<BcBaoCaoGt> values = new ArrayList<BcBaoCaoGt>();
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			// báo cáo được truy vấn theo từng lô 100 id
			int index = 0;
			do {
				Query query = em.createQuery(sbData.toString());
				for (Map.Entry<String, Object> entry : params.entrySet()) {
					query.setParameter(entry.getKey(), entry.getValue());
				}
				if (!baoCaoIds.isEmpty()) {
					query.setParameter("listSubId", new ArrayList<Integer>(baoCaoIds.subList(index, Math.min(index + 100, baoCaoIds.size()))));
				}
				values.addAll(query.getResultList());
				index += 100;
			} while (index < baoCaoIds.size());
		} finally {
			Utils.close(em);
		}

		Map<String, ThongKeChiTieuTaiChinh> rows = new LinkedHashMap<String, ThongKeChiTieuTaiChinh>();
		Set<Integer> congTy = new HashSet<Integer>();
		for (BcBaoCaoGt gt : values) {
			BcBaoCao bc = gt.getBcBaoCao();
			String key = new StringBuilder().append(bc.getCtdcThongTinCoSoId()).append('|').append(bc.getBmBaoCaoId()).append('|')
					.append(bc.getNgaySoLieu() == null ? null : bc.getNgaySoLieu().getTime()).append('|').append(bc.getLoaiBaoCaoTaiChinh())
					.append('|').append(gt.getBmBaoCaoCtId()).append('|').append(gt.getRowId()).toString();
			ThongKeChiTieuTaiChinh row = rows.get(key);
			if (row == null) {
				BmBaoCaoCT chiTieu = mapBmBaoCaoCT != null && mapBmBaoCaoCT.containsKey(gt.getBmBaoCaoCtId())
						? mapBmBaoCaoCT.get(gt.getBmBaoCaoCtId()) : gt.getBmBaoCaoCt();
				CTDCThongTinCoSo ctdc = mapCtdcThongTinCoSo != null && mapCtdcThongTinCoSo.containsKey(bc.getCtdcThongTinCoSoId())
						? mapCtdcThongTinCoSo.get(bc.getCtdcThongTinCoSoId()) : bc.getCtdcThongTinCoSo();
				String loaiBctc = bc.getLoaiBaoCaoTaiChinh() == null ? null : String.valueOf(bc.getLoaiBaoCaoTaiChinh());
				if (loaiBctc != null && mapDmHeThong != null && mapDmHeThong.containsKey(loaiBctc)) {
					loaiBctc = mapDmHeThong.get(loaiBctc);
				}
				row = new ThongKeChiTieuTaiChinhImpl(chiTieu, bc.getNgaySoLieu(), bc.getBmBaoCao() == null ? null : bc.getBmBaoCao().getMaBaoCao(),
						bc.getBmBaoCao() == null ? null : bc.getBmBaoCao().getTenBaoCao(), loaiBctc, null, null, ctdc);
				rows.put(key, row);
				congTy.add(bc.getCtdcThongTinCoSoId());
			}
			// báo cáo sau của cùng khóa ghi đè giá trị trước
			if (bc.getTrangThaiKiemToan() != null && bc.getTrangThaiKiemToan() != 0) {
				row.setGiaTriSauKToan(gt.getGiaTri());
			} else {
				row.setGiaTriTruocKToan(gt.getGiaTri());
			}
		}

		PagingContainerImpl pagingContainer = new PagingContainerImpl();
		pagingContainer.setItems(new ArrayList<ThongKeChiTieuTaiChinh>(rows.values()));
		pagingContainer.setNumberOfRows(rows.size());
		pagingContainer.setCountCompany(congTy.size());
		return pagingContainer;
	}

	/** Danh sách id cách nhau bởi dấu phẩy; bỏ qua phần tử rỗng. */
	private static List<Integer> ids(String list) {
		List<Integer> ids = new ArrayList<Integer>();
		if (list != null) {
			for (String s : list.split(",")) {
				if (!s.trim().isEmpty()) {
					ids.add(Integer.valueOf(s.trim()));
				}
			}
		}
		return ids;
	}
}
