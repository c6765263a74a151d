package ubck.ids.dataaccess.manager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.CTDCTrangThaiCongTyImpl;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTDCTrangThaiCongTy;
import ubck.ids.dataaccess.manager.client.CTDCTrangThaiCongTyManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Trạng thái của công ty đại chúng: mỗi dòng là một quyết định (trangThai, ngayQuyetDinh) của một
 * công ty; trạng thái hiện tại là dòng có ngày quyết định mới nhất.
 */
@Stateless(mappedName = "CTDCTrangThaiCongTyManager")
public class CTDCTrangThaiCongTyManagerImpl implements CTDCTrangThaiCongTyManager {

	/** Trạng thái hủy tư cách công ty đại chúng (SysUserManagerImpl loại công ty có trạng thái 7). */
	private static final int TRANG_THAI_HUY_DAI_CHUNG = 7;

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	@Override
	public PagingContainer search(Integer cTDCThongTinCoSoId, String orderName, String orderType, int firstRowIndex, int rowsInPage) {
		StringBuilder sbData = new StringBuilder();
		StringBuilder sbCount = new StringBuilder();
		sbData.append("select e from CTDCTrangThaiCongTy e where 1=1");
		sbCount.append("select count(e) from CTDCTrangThaiCongTy e where 1=1");
		if (cTDCThongTinCoSoId != null) {
			sbData.append(" and e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId");
			sbCount.append(" and e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId");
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
			if (cTDCThongTinCoSoId != null) {
				queryCount.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
				queryData.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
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

	@Override
	public CTDCTrangThaiCongTy getById(int cTDCTrangThaiCongTyId) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return em.find(CTDCTrangThaiCongTyImpl.class, cTDCTrangThaiCongTyId);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Trạng thái hiện tại: dòng có ngày quyết định mới nhất (dòng không có ngày xếp sau), cùng ngày
	 * thì dòng nhập sau; null khi công ty chưa có trạng thái.
	 */
	@Override
	public CTDCTrangThaiCongTy getTrangThaiByCTDCId(Integer cTDCThongTinCoSoId) {
		if (cTDCThongTinCoSoId == null) {
			return null;
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from CTDCTrangThaiCongTy e where e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId"
					+ " order by e.ngayQuyetDinh DESC NULLS LAST, e.id DESC");
			query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
			query.setMaxResults(1);
			List<?> list = query.getResultList();
			return list.isEmpty() ? null : (CTDCTrangThaiCongTy) list.get(0);
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean insert(CTDCTrangThaiCongTy cTDCTrangThaiCongTy) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(cTDCTrangThaiCongTy);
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
	public boolean update(CTDCTrangThaiCongTy cTDCTrangThaiCongTy) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(cTDCTrangThaiCongTy);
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
	public int removeTrangThaiCongTy(int cTDCTrangThaiCongTyId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from CTDCTrangThaiCongTy e where e.id = :id");
				query.setParameter("id", cTDCTrangThaiCongTyId);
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
	 * Trùng khi công ty đã có dòng khác (id khác) cùng trạng thái và cùng ngày quyết định (so theo
	 * ngày); trạng thái hoặc ngày null thì không so trường đó. Không có công ty thì false.
	 */
	@Override
	public boolean exist(Integer cTDCThongTinCoSoId, Date ngayQuyetDinh, Integer trangThai, int cTDCTrangThaiCongTyId) {
		if (cTDCThongTinCoSoId == null) {
			return false;
		}
		StringBuilder sb = new StringBuilder("select e.id from CTDCTrangThaiCongTy e where e.cTDCThongTinCoSoId = :cTDCThongTinCoSoId and e.id <> :id");
		if (ngayQuyetDinh != null) {
			sb.append(" and e.ngayQuyetDinh >= :tuNgay and e.ngayQuyetDinh < :denNgay");
		}
		if (trangThai != null) {
			sb.append(" and e.trangThai = :trangThai");
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(sb.toString());
			query.setParameter("cTDCThongTinCoSoId", cTDCThongTinCoSoId);
			query.setParameter("id", cTDCTrangThaiCongTyId);
			if (ngayQuyetDinh != null) {
				query.setParameter("tuNgay", dayStart(ngayQuyetDinh, 0));
				query.setParameter("denNgay", dayStart(ngayQuyetDinh, 1));
			}
			if (trangThai != null) {
				query.setParameter("trangThai", trangThai);
			}
			return !query.getResultList().isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Các quyết định hủy đại chúng trong quý qui (1-4; khác thì cả năm) của năm nam mà công ty đã
	 * bị hủy đại chúng trước đó ít nhất một lần (hủy lần 2 trở đi). nam null: danh sách rỗng.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CTDCTrangThaiCongTy> getHuyDaiChungLan2(Integer nam, Integer qui) {
		if (nam == null) {
			return new ArrayList<>();
		}
		boolean coQui = qui != null && qui >= 1 && qui <= 4;
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(nam, coQui ? (qui - 1) * 3 : Calendar.JANUARY, 1);
		Date tuNgay = cal.getTime();
		cal.add(Calendar.MONTH, coQui ? 3 : 12);
		Date denNgay = cal.getTime();
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from CTDCTrangThaiCongTy e where e.trangThai = :huy"
					+ " and e.ngayQuyetDinh >= :tuNgay and e.ngayQuyetDinh < :denNgay"
					+ " and exists (select t.id from CTDCTrangThaiCongTy t where t.cTDCThongTinCoSoId = e.cTDCThongTinCoSoId and t.trangThai = :huy"
					+ " and (t.ngayQuyetDinh < e.ngayQuyetDinh or (t.ngayQuyetDinh = e.ngayQuyetDinh and t.id < e.id)))"
					+ " order by e.ngayQuyetDinh, e.id");
			query.setParameter("huy", TRANG_THAI_HUY_DAI_CHUNG);
			query.setParameter("tuNgay", tuNgay);
			query.setParameter("denNgay", denNgay);
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Các công ty có quyết định trạng thái trong khoảng [fromDate, toDate] (tính theo cả ngày);
	 * ngày null thì không giới hạn phía đó.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CTDCThongTinCoSo> getThongTinCSByNgayBDAndNgayKT(Date fromDate, Date toDate) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder("select c from CTDCThongTinCoSo c where c.id in (select e.cTDCThongTinCoSoId from CTDCTrangThaiCongTy e where 1=1");
		appendDateRange(sb, params, fromDate, toDate);
		sb.append(") order by c.id");
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(sb.toString());
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				query.setParameter(entry.getKey(), entry.getValue());
			}
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Thống kê công ty đại chúng: các công ty trong ids (null/rỗng: mọi công ty) có quyết định trạng
	 * thái trong khoảng giữa dMangDi và dateBc (theo thứ tự nào cũng được, tính theo cả ngày; chỉ
	 * có dateBc: đến ngày báo cáo, chỉ có dMangDi: từ ngày đó), nối vào sau ctdcList (không lặp id).
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CTDCThongTinCoSo> getThongTinCSTkeCtyDaiChung(List<Integer> ids, Date dateBc, Date dMangDi, List<CTDCThongTinCoSo> ctdcList) {
		Date tuNgay = dMangDi;
		Date denNgay = dateBc;
		if (tuNgay != null && denNgay != null && tuNgay.after(denNgay)) {
			tuNgay = dateBc;
			denNgay = dMangDi;
		}
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder("select c from CTDCThongTinCoSo c where c.id in (select e.cTDCThongTinCoSoId from CTDCTrangThaiCongTy e where 1=1");
		appendDateRange(sb, params, tuNgay, denNgay);
		sb.append(")");
		appendIdBatches(sb, params, "c.id", ids);
		sb.append(" order by c.id");
		List<CTDCThongTinCoSo> result = new ArrayList<>();
		Set<Integer> daCo = new HashSet<>();
		if (ctdcList != null) {
			for (CTDCThongTinCoSo ctdc : ctdcList) {
				if (ctdc != null) {
					result.add(ctdc);
					daCo.add(ctdc.getId());
				}
			}
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(sb.toString());
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				query.setParameter(entry.getKey(), entry.getValue());
			}
			for (CTDCThongTinCoSo ctdc : (List<CTDCThongTinCoSo>) query.getResultList()) {
				if (daCo.add(ctdc.getId())) {
					result.add(ctdc);
				}
			}
			return result;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Ngày hủy đại chúng lần đầu (dd/MM/yyyy) theo id công ty (dạng chuỗi): ngày quyết định sớm nhất
	 * có trạng thái thuộc listTrangThai (null/rỗng: trạng thái hủy đại chúng), của các công ty trong
	 * ids (null/rỗng: mọi công ty).
	 */
	@Override
	public HashMap<String, String> getMapNgayHuyDaiChungLan1(List<Integer> ids, List<Integer> listTrangThai) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder("select e.cTDCThongTinCoSoId, min(e.ngayQuyetDinh) from CTDCTrangThaiCongTy e"
				+ " where e.ngayQuyetDinh is not null and e.cTDCThongTinCoSoId is not null");
		List<Integer> trangThaiList = new ArrayList<>();
		if (listTrangThai != null && !listTrangThai.isEmpty()) {
			trangThaiList.addAll(listTrangThai);
		} else {
			trangThaiList.add(TRANG_THAI_HUY_DAI_CHUNG);
		}
		sb.append(" and e.trangThai in :listTrangThai");
		params.put("listTrangThai", trangThaiList);
		appendIdBatches(sb, params, "e.cTDCThongTinCoSoId", ids);
		sb.append(" group by e.cTDCThongTinCoSoId");
		HashMap<String, String> result = new HashMap<>();
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(sb.toString());
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				query.setParameter(entry.getKey(), entry.getValue());
			}
			for (Object row : query.getResultList()) {
				Object[] cols = (Object[]) row;
				result.put(String.valueOf(cols[0]), format.format((Date) cols[1]));
			}
			return result;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Trạng thái hiện tại (như getTrangThaiByCTDCId) của từng công ty trong ids (null/rỗng: mọi
	 * công ty), theo id công ty.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CTDCTrangThaiCongTy> getTrangThaiCty(List<Integer> ids) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder("select e from CTDCTrangThaiCongTy e where e.cTDCThongTinCoSoId is not null");
		appendIdBatches(sb, params, "e.cTDCThongTinCoSoId", ids);
		sb.append(" order by e.cTDCThongTinCoSoId, e.ngayQuyetDinh DESC NULLS LAST, e.id DESC");
		List<CTDCTrangThaiCongTy> result = new ArrayList<>();
		Set<Integer> daCo = new HashSet<>();
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(sb.toString());
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				query.setParameter(entry.getKey(), entry.getValue());
			}
			// rows come newest first within each company, so the first row of a company is its current status
			for (CTDCTrangThaiCongTy trangThai : (List<CTDCTrangThaiCongTy>) query.getResultList()) {
				if (daCo.add(trangThai.getcTDCThongTinCoSoId())) {
					result.add(trangThai);
				}
			}
			return result;
		} finally {
			Utils.close(em);
		}
	}

	/** " and (field in :lstId0 or field in :lstId100 ...)": ids bound in batches of 100; null or empty adds nothing. */
	private static void appendIdBatches(StringBuilder sb, Map<String, Object> params, String field, List<Integer> ids) {
		if (ids == null || ids.isEmpty()) {
			return;
		}
		sb.append(" and (");
		for (int index = 0; index < ids.size(); index += 100) {
			if (index != 0) {
				sb.append(" or ");
			}
			sb.append(field).append(" in :lstId").append(index);
			params.put("lstId" + index, new ArrayList<>(ids.subList(index, Math.min(index + 100, ids.size()))));
		}
		sb.append(")");
	}

	/** Điều kiện ngày quyết định của e trong [tuNgay, denNgay] tính theo cả ngày; null thì bỏ qua phía đó. */
	private static void appendDateRange(StringBuilder sb, Map<String, Object> params, Date tuNgay, Date denNgay) {
		if (tuNgay != null) {
			sb.append(" and e.ngayQuyetDinh >= :tuNgay");
			params.put("tuNgay", dayStart(tuNgay, 0));
		}
		if (denNgay != null) {
			sb.append(" and e.ngayQuyetDinh < :denNgay");
			params.put("denNgay", dayStart(denNgay, 1));
		}
	}

	/** Đầu ngày của date cộng thêm soNgay ngày. */
	private static Date dayStart(Date date, int soNgay) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.add(Calendar.DATE, soNgay);
		return cal.getTime();
	}
}
