package ubck.ids.dataaccess.manager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceException;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;
import javax.persistence.metamodel.Attribute.PersistentAttributeType;

import ubck.ids.dataaccess.entity.CTDCThongTinCoSoImpl;
import ubck.ids.dataaccess.entity.client.CTDCHoatDongKinhDoanh;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSoLs;
import ubck.ids.dataaccess.entity.client.CTDCTrangThaiCongTy;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacBaoCao;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacCongTy;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Sổ đăng ký công ty đại chúng: đăng ký, thay đổi, tìm kiếm, danh sách và thống kê. Mỗi lời gọi
 * mở EntityManager riêng và đóng trong finally; ghi trong em.getTransaction().
 */
@Stateless(mappedName = "CTDCThongTinCoSoManager")
public class CTDCThongTinCoSoManagerImpl implements CTDCThongTinCoSoManager {

	/** Trạng thái hủy tư cách công ty đại chúng (SysUserManagerImpl loại công ty có trạng thái 7). */
	private static final int TRANG_THAI_HUY_DAI_CHUNG = 7;
	/** Đăng ký sử dụng đã duyệt (SysUserManagerImpl: trangThaiDangKy = 1). */
	private static final int TRANG_THAI_DA_DANG_KY = 1;

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * name: tên đầy đủ hoặc viết tắt, priSector:
	 * ngành kinh tế chính (dmNganhNgheKtId), subSector: mã ngành của một ngành nghề kinh doanh
	 * (CTDCHoatDongKinhDoanh), status: trangThai, typeId:
	 * moHinhCongTy, ubckCode: maCongTy, gpdkkd: soGpkd, publicCode: maCkTrongNuoc.
	 */
	@Override
	public PagingContainer search(Integer trangThaiDangKy, Integer trangThaiCongTy, String orderName, String orderType, String ten,
			Integer dmNganhNgheKtId, Integer maNganh, Integer nhomBaoCaoCongTy, Integer trangThai, Integer moHinhCongTy, String maCongTy,
			String soGpkd, String maCkTrongNuoc, int firstRowIndex, int rowsInPage) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder();
		appendSearchFilters(sb, params, trangThaiDangKy, trangThaiCongTy, ten, dmNganhNgheKtId, maNganh, nhomBaoCaoCongTy, maCongTy, soGpkd);
		filter(sb, params, "e.trangThai = :trangThai", "trangThai", trangThai);
		filter(sb, params, "e.moHinhCongTy = :moHinhCongTy", "moHinhCongTy", moHinhCongTy);
		filter(sb, params, "lower(e.maCkTrongNuoc) like :maCkTrongNuoc", "maCkTrongNuoc", like(maCkTrongNuoc));
		return page(sb.toString(), params, orderName, orderType, firstRowIndex, rowsInPage);
	}

	/**
	 * Đăng ký công ty cùng các dòng phạm vi khai thác công ty và trạng thái đầu tiên của nó trong
	 * một giao dịch; các dòng đó được gắn vào id mới của công ty.
	 */
	@Override
	public boolean insert(CTDCThongTinCoSo ctdcThongTinCoSo, List<HtPhamViKhaiThacCongTy> listPvktct, CTDCTrangThaiCongTy ctdcTrangThaiCongTy) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				// the sequence gives the id at persist, so the rows below can point at the new company
				em.persist(ctdcThongTinCoSo);
				if (listPvktct != null) {
					for (HtPhamViKhaiThacCongTy pvktct : listPvktct) {
						pvktct.setCtdcThongTinCoSoId(ctdcThongTinCoSo.getId());
						em.persist(pvktct);
					}
				}
				if (ctdcTrangThaiCongTy != null) {
					ctdcTrangThaiCongTy.setcTDCThongTinCoSoId(ctdcThongTinCoSo.getId());
					em.persist(ctdcTrangThaiCongTy);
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
	 * Cập nhật công ty đã có trong sổ, trong một giao dịch: lyDo (khác null) thành lý do cập nhật của
	 * công ty và của dòng lịch sử; listHdkd (khác null) thành đúng các ngành nghề kinh doanh của công
	 * ty (dòng cũ không có trong danh sách bị xóa); lưu các dòng phạm vi khai thác báo cáo listBc,
	 * listBcType; thêm dòng lịch sử ctdcThongTinCoSoLs. Công ty chưa có trong sổ: false.
	 */
	@Override
	public boolean update(CTDCThongTinCoSo ctdcThongTinCoSo, List<CTDCHoatDongKinhDoanh> listHdkd, String lyDo, List<HtPhamViKhaiThacBaoCao> listBc,
			List<HtPhamViKhaiThacBaoCao> listBcType, CTDCThongTinCoSoLs ctdcThongTinCoSoLs) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				mergeCongTy(em, ctdcThongTinCoSo, lyDo);
				int id = ctdcThongTinCoSo.getId();
				if (listHdkd != null) {
					List<Integer> giuLai = new ArrayList<>();
					for (CTDCHoatDongKinhDoanh hdkd : listHdkd) {
						if (hdkd.getId() != 0) {
							giuLai.add(hdkd.getId());
						}
					}
					Query query = em.createQuery("delete from CTDCHoatDongKinhDoanh e where e.cTDCThongTinCoSoId = :id"
							+ (giuLai.isEmpty() ? "" : " and e.id not in :giuLai"));
					query.setParameter("id", id);
					if (!giuLai.isEmpty()) {
						query.setParameter("giuLai", giuLai);
					}
					query.executeUpdate();
					for (CTDCHoatDongKinhDoanh hdkd : listHdkd) {
						hdkd.setcTDCThongTinCoSoId(id);
						em.merge(hdkd);
					}
				}
				mergeAll(em, listBc);
				mergeAll(em, listBcType);
				if (ctdcThongTinCoSoLs != null) {
					ctdcThongTinCoSoLs.setcTDCThongTinCoSoId(id);
					if (lyDo != null) {
						ctdcThongTinCoSoLs.setLyDoCapNhat(lyDo);
					}
					em.persist(ctdcThongTinCoSoLs);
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
	 * Như update cho nhiều công ty, trong một giao dịch: lưu các công ty (đều phải có trong sổ), thêm
	 * các dòng lịch sử (mỗi dòng mang id công ty của nó), lưu các dòng phạm vi khai thác báo cáo.
	 */
	@Override
	public boolean updateList(List<CTDCThongTinCoSo> ctdcThongTinCoSoList, List<CTDCThongTinCoSoLs> ctdcThongTinCoSoLsList,
			List<HtPhamViKhaiThacBaoCao> listBc, List<HtPhamViKhaiThacBaoCao> listBcType) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				if (ctdcThongTinCoSoList != null) {
					for (CTDCThongTinCoSo ctdc : ctdcThongTinCoSoList) {
						mergeCongTy(em, ctdc, null);
					}
				}
				if (ctdcThongTinCoSoLsList != null) {
					for (CTDCThongTinCoSoLs ls : ctdcThongTinCoSoLsList) {
						em.persist(ls);
					}
				}
				mergeAll(em, listBc);
				mergeAll(em, listBcType);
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
	 * Xóa công ty cùng các dòng insert/update đã ghi cho nó (trạng thái, phạm vi khai thác công ty,
	 * ngành nghề kinh doanh, lịch sử); trả về số công ty đã xóa, 0 khi không có hoặc lỗi (ví dụ công
	 * ty còn dữ liệu khác trỏ tới).
	 */
	@Override
	public int removeCTDC(int cTDCThongTinCoSoId) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				String[] children = { "delete from CTDCTrangThaiCongTy e where e.cTDCThongTinCoSoId = :id",
						"delete from HtPhamViKhaiThacCongTy e where e.ctdcThongTinCoSoId = :id",
						"delete from CTDCHoatDongKinhDoanh e where e.cTDCThongTinCoSoId = :id",
						"delete from CTDCThongTinCoSoLs e where e.cTDCThongTinCoSoId = :id" };
				for (String jpql : children) {
					em.createQuery(jpql).setParameter("id", cTDCThongTinCoSoId).executeUpdate();
				}
				int rowAffected = em.createQuery("delete from CTDCThongTinCoSo e where e.id = :id").setParameter("id", cTDCThongTinCoSoId)
						.executeUpdate();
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
	 * Công ty theo id dạng chuỗi, kèm tên công ty mẹ (cTDCThongTinCoSoMeName); id không phải số hoặc
	 * không có: null.
	 */
	@Override
	public CTDCThongTinCoSo getByData(String id) {
		if (id == null || !id.trim().matches("\\d{1,9}")) {
			return null;
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			CTDCThongTinCoSoImpl ctdc = em.find(CTDCThongTinCoSoImpl.class, Integer.parseInt(id.trim()));
			if (ctdc != null && ctdc.getcTDCThongTinCoSoMeId() != null) {
				CTDCThongTinCoSoImpl me = em.find(CTDCThongTinCoSoImpl.class, ctdc.getcTDCThongTinCoSoMeId());
				if (me != null) {
					ctdc.setcTDCThongTinCoSoMeName(me.getTenDayDu());
				}
			}
			return ctdc;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Trùng khi công ty khác (id khác) có cùng mã công ty hoặc cùng tên đầy đủ (bỏ khoảng trắng hai
	 * đầu, không phân biệt hoa thường); mã/tên rỗng thì không so; cả hai rỗng: false.
	 */
	@Override
	public boolean exist(String maCongTy, String tenDayDu, int cTDCThongTinCoSoId) {
		Map<String, Object> params = new HashMap<>();
		List<String> conditions = new ArrayList<>();
		if (maCongTy != null && !maCongTy.trim().isEmpty()) {
			conditions.add("lower(e.maCongTy) = :maCongTy");
			params.put("maCongTy", maCongTy.trim().toLowerCase());
		}
		if (tenDayDu != null && !tenDayDu.trim().isEmpty()) {
			conditions.add("lower(e.tenDayDu) = :tenDayDu");
			params.put("tenDayDu", tenDayDu.trim().toLowerCase());
		}
		if (conditions.isEmpty()) {
			return false;
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e.id from CTDCThongTinCoSo e where e.id <> :id and (" + String.join(" or ", conditions) + ")");
			query.setParameter("id", cTDCThongTinCoSoId);
			bind(query, params);
			return !query.getResultList().isEmpty();
		} finally {
			Utils.close(em);
		}
	}

	/** Các công ty có thể chọn làm công ty mẹ của công ty ctdcId: mọi công ty trừ chính nó (null: mọi công ty). */
	@Override
	public List<CTDCThongTinCoSo> searchListCongTyMe(Integer ctdcId) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder();
		filter(sb, params, "e.id <> :id", "id", ctdcId);
		return list(sb.toString(), params);
	}

	/** Các công ty do chuyên viên userId quản lý (sysUserQlId). */
	@Override
	public List<CTDCThongTinCoSo> getCTDCThongTinCoSoBySysUserId(int userId) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder();
		filter(sb, params, "e.sysUserQlId = :userId", "userId", userId);
		return list(sb.toString(), params);
	}

	/**
	 * Các công ty chuyên viên userId được xem: do chuyên viên quản lý hoặc thuộc phạm vi khai thác
	 * của chuyên viên (HtPhamViKhaiThac/HtPhamViKhaiThacCongTy); userId null: mọi công ty.
	 */
	@Override
	public List<CTDCThongTinCoSo> getCTDCThongTinCoSoBySysUserId_DanhChoChuyenVien(Integer userId) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder();
		filter(sb, params, "(e.sysUserQlId = :userId or e.id in (select c.ctdcThongTinCoSoId from HtPhamViKhaiThacCongTy c, HtPhamViKhaiThac p"
				+ " where c.htPhamViKhaiThacId = p.id and p.sysUserId = :userId))", "userId", userId);
		return list(sb.toString(), params);
	}

	/**
	 * Các công ty do chuyên viên userId quản lý chưa có tài khoản người dùng (SysUser); year khác
	 * null: chỉ công ty tạo (ngayTao) trong năm đó.
	 */
	@Override
	public List<CTDCThongTinCoSo> getCTDCThongTinCoSoChuaCoTKBySysUserId(int userId, Integer year) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder(" and not exists (select u.id from SysUser u where u.cTDCThongTinCoSoId = e.id)");
		filter(sb, params, "e.sysUserQlId = :userId", "userId", userId);
		if (year != null) {
			filter(sb, params, "e.ngayTao >= :tuNgay", "tuNgay", dauThang(year, 0));
			filter(sb, params, "e.ngayTao < :denNgay", "denNgay", dauThang(year + 1, 0));
		}
		return list(sb.toString(), params);
	}

	/** Các công ty có trangThai bằng trangThaiId (null: mọi công ty). */
	@Override
	public List<CTDCThongTinCoSo> getListCTDCByTrangThai(Integer trangThaiId) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder();
		filter(sb, params, "e.trangThai = :trangThai", "trangThai", trangThaiId);
		return list(sb.toString(), params);
	}

	/**
	 * Các công ty có id không thuộc kết quả của truy vấn JPQL tkhtId_Query (truy vấn do phía gọi dựng,
	 * trả về các id công ty); rỗng: mọi công ty; truy vấn không chạy được: null.
	 */
	@Override
	public List<CTDCThongTinCoSo> getListCTDCByNagativeQuery(String tkhtId_Query) {
		StringBuilder sb = new StringBuilder();
		if (tkhtId_Query != null && !tkhtId_Query.trim().isEmpty()) {
			sb.append(" and e.id not in (").append(tkhtId_Query).append(")");
		}
		try {
			return list(sb.toString(), new HashMap<String, Object>());
		} catch (IllegalArgumentException | PersistenceException e) {
			return null;
		}
	}

	/** Các công ty có báo cáo với ngày số liệu trong năm year (tổng hợp dữ liệu thô của năm). */
	@Override
	public List<CTDCThongTinCoSo> getCTDCThongTinCoSoTongHopDlTho(int year) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder(" and e.id in (select b.ctdcThongTinCoSoId from BcBaoCao b where b.ngaySoLieu >= :tuNgay and b.ngaySoLieu < :denNgay)");
		params.put("tuNgay", dauThang(year, 0));
		params.put("denNgay", dauThang(year + 1, 0));
		return list(sb.toString(), params);
	}

	/**
	 * ubckCode: maCongTy; taxCode và gpdkkd: soGpkd (mã số doanh nghiệp trên GPĐKKD là mã số thuế);
	 * trangThaiCTeamBC: chỉ công ty chưa bị hủy đại chúng
	 * (trangThaiCongTy khác 7); name: tên đầy đủ hoặc viết tắt; isPhanPhoi: chỉ công ty chưa thuộc
	 * phạm vi khai thác nào; firstRowIndex/size: dòng đầu/số dòng (null: không giới hạn).
	 */
	@Override
	public PagingContainer getListCongTyForPhamViKhaiThac(String maCongTy, String taxCode, int trangThaiDangKy, boolean trangThaiCTeamBC,
			String ten, String soGpkd, Integer firstRowIndex, Integer rowsInPage, boolean isPhanPhoi) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder();
		filter(sb, params, "lower(e.maCongTy) like :maCongTy", "maCongTy", like(maCongTy));
		filter(sb, params, "lower(e.soGpkd) like :taxCode", "taxCode", like(taxCode));
		filter(sb, params, "e.trangThaiDangKy = :trangThaiDangKy", "trangThaiDangKy", trangThaiDangKy);
		if (trangThaiCTeamBC) {
			filter(sb, params, "(e.trangThaiCongTy is null or e.trangThaiCongTy <> :huy)", "huy", TRANG_THAI_HUY_DAI_CHUNG);
		}
		filter(sb, params, "(lower(e.tenDayDu) like :ten or lower(e.tenVietTat) like :ten)", "ten", like(ten));
		filter(sb, params, "lower(e.soGpkd) like :soGpkd", "soGpkd", like(soGpkd));
		if (isPhanPhoi) {
			sb.append(" and not exists (select c.id from HtPhamViKhaiThacCongTy c where c.ctdcThongTinCoSoId = e.id)");
		}
		return page(sb.toString(), params, null, null, firstRowIndex, rowsInPage);
	}

	/**
	 * Các công ty trong ids (null/rỗng: mọi công ty) có trạng thái đăng ký bằng trangThaiDangKy (null: mọi),
	 * daiChung true: còn là công ty đại chúng (trangThaiCongTy khác 7), false: đã hủy (= 7).
	 */
	@Override
	public List<CTDCThongTinCoSo> getListCTDCThongTinCoSoByTrangThaiDKyAndId(Integer trangThaiDangKy, Boolean daiChung, List<Integer> ids) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder();
		filter(sb, params, "e.trangThaiDangKy = :trangThaiDangKy", "trangThaiDangKy", trangThaiDangKy);
		if (daiChung != null) {
			filter(sb, params, daiChung ? "(e.trangThaiCongTy is null or e.trangThaiCongTy <> :huy)" : "e.trangThaiCongTy = :huy", "huy",
					TRANG_THAI_HUY_DAI_CHUNG);
		}
		appendIdBatches(sb, params, "e.id", ids);
		return list(sb.toString(), params);
	}

	/**
	 * Thống kê công ty đại chúng: typeList sàn niêm yết, typeList_1 trạng thái quy mô lớn, typeList_2
	 * trạng thái công ty, typeList_3 nhóm báo cáo công ty, typeList_4 mô hình công ty; xem thongKe.
	 */
	@Override
	public List<CTDCThongTinCoSo> getThongTinCSThongKeCtyDaiChung(String fromYearBc, List<Integer> typeList, List<Integer> typeList_1,
			List<Integer> typeList_2, Double fromPsc, Double toPsc, Boolean laCty, Integer tcphId, List<Integer> typeList_3, List<Integer> typeList_4) {
		return thongKe(fromYearBc, fromPsc, toPsc, null, null, laCty, tcphId, typeList, typeList_1, typeList_2, typeList_3, typeList_4);
	}

	/** Các công ty theo danh sách id (theo lô 100 id); danh sách null/rỗng: danh sách rỗng. */
	@Override
	public List<CTDCThongTinCoSo> getByListID(List<Integer> ctdcIdThongTinCoSoList) {
		if (ctdcIdThongTinCoSoList == null || ctdcIdThongTinCoSoList.isEmpty()) {
			return new ArrayList<>();
		}
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder();
		appendIdBatches(sb, params, "e.id", ctdcIdThongTinCoSoList);
		return list(sb.toString(), params);
	}

	/**
	 * Tình hình sử dụng chức năng gửi báo cáo: các công ty trong ctdcIdList (null/rỗng: mọi công ty)
	 * đã gửi (isNotSuDung true: không gửi) báo cáo nào có thời gian gửi trong [fromDate, toDate] (cả
	 * ngày toDate), do tài khoản tkhtId gửi khi tkhtId khác null; ngày null: không giới hạn phía đó.
	 */
	@Override
	public List<CTDCThongTinCoSo> getTinhHinhSDBcBaoCao(Date fromDate, Date toDate, Integer tkhtId, Boolean isNotSuDung, List<Integer> ctdcIdList) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sub = new StringBuilder("select b.ctdcThongTinCoSoId from BcBaoCao b where b.ctdcThongTinCoSoId is not null");
		if (fromDate != null) {
			filter(sub, params, "b.thoiGianGui >= :tuNgay", "tuNgay", fromDate);
		}
		if (toDate != null) {
			filter(sub, params, "b.thoiGianGui < :denNgay", "denNgay", new Timestamp(toDate.getTime() + 24L * 60L * 60L * 1000L));
		}
		filter(sub, params, "b.sysUserId = :tkhtId", "tkhtId", tkhtId);
		StringBuilder sb = new StringBuilder(" and e.id ").append(Boolean.TRUE.equals(isNotSuDung) ? "not in (" : "in (").append(sub).append(")");
		appendIdBatches(sb, params, "e.id", ctdcIdList);
		return list(sb.toString(), params);
	}

	/**
	 * Như search; ubckCode đứng sau subSector; dateDkhdFrom/dateDkhdTo (dd/MM/yyyy, cả ngày đến): ngày
	 * cấp GPKD (ngayCap); ngày sai dạng thì bỏ qua.
	 */
	@Override
	public PagingContainer searchForCBTT(Integer trangThaiDangKy, Integer trangThaiCongTy, String orderName, String orderType, String ten,
			Integer dmNganhNgheKtId, Integer maNganh, String maCongTy, Integer nhomBaoCaoCongTy, String soGpkd, String dateDkhdFrom,
			String dateDkhdTo, int firstRowIndex, int rowsInPage) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder();
		appendSearchFilters(sb, params, trangThaiDangKy, trangThaiCongTy, ten, dmNganhNgheKtId, maNganh, nhomBaoCaoCongTy, maCongTy, soGpkd);
		if (dateDkhdFrom != null && !dateDkhdFrom.trim().isEmpty()) {
			filter(sb, params, "e.ngayCap >= :ngayCapTu", "ngayCapTu", Utils.convertStringToTimestamp(dateDkhdFrom));
		}
		if (dateDkhdTo != null && !dateDkhdTo.trim().isEmpty()) {
			Timestamp denNgay = Utils.convertStringToTimestamp(dateDkhdTo);
			filter(sb, params, "e.ngayCap < :ngayCapDen", "ngayCapDen",
					denNgay == null ? null : new Timestamp(denNgay.getTime() + 24L * 60L * 60L * 1000L));
		}
		return page(sb.toString(), params, orderName, orderType, firstRowIndex, rowsInPage);
	}

	/**
	 * Thống kê theo quy mô và sàn: typeList_1 sàn niêm yết, typeList_2 trạng thái quy mô lớn,
	 * typeList_3 trạng thái công ty, fromAmountDebit/toAmountDebit vốn điều lệ thực góp; xem thongKe.
	 */
	@Override
	public List<CTDCThongTinCoSo> getThongTinCSByQuyMoAndSan(String fromYearBc, Integer fromPsc, Integer toPsc, List<Integer> typeList_1,
			Long fromAmountDebit, Long toAmountDebit, Boolean laCty, Integer tcphId, List<Integer> typeList_2, List<Integer> typeList_3) {
		return thongKe(fromYearBc, fromPsc == null ? null : fromPsc.doubleValue(), toPsc == null ? null : toPsc.doubleValue(), fromAmountDebit,
				toAmountDebit, laCty, tcphId, typeList_1, typeList_2, typeList_3, null, null);
	}

	/** Các công ty thuộc phạm vi khai thác công ty nào đó (danh sách chọn khi tìm phạm vi khai thác). */
	@Override
	public List<CTDCThongTinCoSo> getListCtdcForPhamViKhaiThacSearch() {
		return list(" and e.id in (select c.ctdcThongTinCoSoId from HtPhamViKhaiThacCongTy c)", new HashMap<String, Object>());
	}

	/** Tham số hệ thống theo mã; mã rỗng hoặc không có: null. */
	@Override
	public HtThamSo thamSo(String maThamSo) {
		if (maThamSo == null || maThamSo.trim().isEmpty()) {
			return null;
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select o from HtThamSo o where o.maThamSo = :maThamSo order by o.id");
			query.setParameter("maThamSo", maThamSo.trim());
			query.setMaxResults(1);
			List<?> list = query.getResultList();
			return list.isEmpty() ? null : (HtThamSo) list.get(0);
		} finally {
			Utils.close(em);
		}
	}

	/** Công ty theo id, không kèm tên công ty mẹ; không có: null. */
	@Override
	public CTDCThongTinCoSo getByIdNotJoin(int id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return em.find(CTDCThongTinCoSoImpl.class, id);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Id và tên đầy đủ của các công ty đã đăng ký sử dụng (trangThaiDangKy = 1) có trạng thái quy mô
	 * lớn bằng big_company hoặc small_company (cả hai null: mọi quy mô).
	 */
	@Override
	public Map<Integer, String> getTTCSDKySDung(Integer big_company, Integer small_company) {
		List<Integer> quyMo = new ArrayList<>();
		if (big_company != null) {
			quyMo.add(big_company);
		}
		if (small_company != null) {
			quyMo.add(small_company);
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e.id, e.tenDayDu from CTDCThongTinCoSo e where e.trangThaiDangKy = :daDangKy"
					+ (quyMo.isEmpty() ? "" : " and e.trangThaiQuyMoLon in :quyMo"));
			query.setParameter("daDangKy", TRANG_THAI_DA_DANG_KY);
			if (!quyMo.isEmpty()) {
				query.setParameter("quyMo", quyMo);
			}
			HashMap<Integer, String> result = new HashMap<>();
			for (Object row : query.getResultList()) {
				Object[] cols = (Object[]) row;
				result.put((Integer) cols[0], (String) cols[1]);
			}
			return result;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Thống kê chỉ tiêu: các công ty trong ctdcIdList (null/rỗng: mọi công ty) có giá trị của chỉ tiêu
	 * mã qx (null: chỉ tiêu bất kỳ) không nhỏ hơn minVal (null: giá trị bất kỳ; giá trị không phải số
	 * không tính) trong một báo cáo có ngày số liệu thuộc quý quy (1-4; khác: cả năm) của năm nam
	 * (null: mọi kỳ); vaiTro/nguoiKy: chức danh/họ tên người công bố thông tin của công ty.
	 */
	@Override
	public PagingContainer getListTkeChiTieu(List<Integer> ctdcIdList, String qx, String vaiTro, String nguoiKy, Integer quy, Integer nam,
			Integer minVal) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder("select b.ctdcThongTinCoSoId, v.giaTri from BcBaoCaoGt v, BcBaoCao b where v.bcBaoCaoId = b.id"
				+ " and b.ctdcThongTinCoSoId is not null");
		if (qx != null && !qx.trim().isEmpty()) {
			filter(sb, params, "v.dmChiTieuId in (select c.id from DmChiTieu c where lower(c.maChiTieu) = :maChiTieu)", "maChiTieu",
					qx.trim().toLowerCase());
		}
		if (nam != null) {
			boolean coQuy = quy != null && quy >= 1 && quy <= 4;
			filter(sb, params, "b.ngaySoLieu >= :tuNgay", "tuNgay", dauThang(nam, coQuy ? (quy - 1) * 3 : 0));
			filter(sb, params, "b.ngaySoLieu < :denNgay", "denNgay", dauThang(nam, coQuy ? quy * 3 : 12));
		}
		appendIdBatches(sb, params, "b.ctdcThongTinCoSoId", ctdcIdList);
		Set<Integer> ids = new LinkedHashSet<>();
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery(sb.toString());
			bind(query, params);
			for (Object row : query.getResultList()) {
				Object[] cols = (Object[]) row;
				try {
					if (minVal == null || (cols[1] != null && Double.parseDouble(((String) cols[1]).trim()) >= minVal)) {
						ids.add((Integer) cols[0]);
					}
				} catch (NumberFormatException e) {
					// a value that is not a number does not count
				}
			}
		} finally {
			Utils.close(em);
		}
		PagingContainerImpl pagingContainer = new PagingContainerImpl();
		List<CTDCThongTinCoSo> items = new ArrayList<>();
		if (!ids.isEmpty()) {
			Map<String, Object> paramsCty = new HashMap<>();
			StringBuilder sbCty = new StringBuilder();
			filter(sbCty, paramsCty, "lower(e.cbttHoTen) like :nguoiKy", "nguoiKy", like(nguoiKy));
			filter(sbCty, paramsCty, "lower(e.cbttDmChucDanh.tenChucDanh) like :vaiTro", "vaiTro", like(vaiTro));
			appendIdBatches(sbCty, paramsCty, "e.id", new ArrayList<>(ids));
			items.addAll(list(sbCty.toString(), paramsCty));
		}
		pagingContainer.setNumberOfRows(items.size());
		pagingContainer.setItems(items);
		return pagingContainer;
	}

	/**
	 * Điều kiện chung của hai call thống kê (bỏ qua tham số null/rỗng): fromYearBc (năm, dạng số) có
	 * báo cáo với ngày số liệu từ đầu năm đó; psc: tỷ lệ sở hữu; von: vốn điều lệ thực góp; laCty
	 * true: là công ty mẹ (có ngày trở thành công ty mẹ), false: không; tcphId: id công ty; các danh
	 * sách: sàn niêm yết, trạng thái quy mô lớn, trạng thái công ty, nhóm báo cáo, mô hình công ty.
	 */
	private List<CTDCThongTinCoSo> thongKe(String fromYearBc, Double fromPsc, Double toPsc, Long fromVon, Long toVon, Boolean laCty, Integer tcphId,
			List<Integer> sanList, List<Integer> quyMoList, List<Integer> trangThaiList, List<Integer> nhomList, List<Integer> moHinhList) {
		Map<String, Object> params = new HashMap<>();
		StringBuilder sb = new StringBuilder();
		if (fromYearBc != null && fromYearBc.trim().matches("\\d{4}")) {
			filter(sb, params, "e.id in (select b.ctdcThongTinCoSoId from BcBaoCao b where b.ngaySoLieu >= :tuNgay)", "tuNgay",
					dauThang(Integer.parseInt(fromYearBc.trim()), 0));
		}
		filter(sb, params, "e.tyLeSoHuu >= :fromPsc", "fromPsc", fromPsc);
		filter(sb, params, "e.tyLeSoHuu <= :toPsc", "toPsc", toPsc);
		filter(sb, params, "e.vonDieuLeThucGop >= :fromVon", "fromVon", fromVon);
		filter(sb, params, "e.vonDieuLeThucGop <= :toVon", "toVon", toVon);
		if (laCty != null) {
			sb.append(laCty ? " and e.ngayTroThanhCtyMe is not null" : " and e.ngayTroThanhCtyMe is null");
		}
		filter(sb, params, "e.id = :tcphId", "tcphId", tcphId);
		filter(sb, params, "e.sanNiemYet in :sanList", "sanList", sanList == null || sanList.isEmpty() ? null : sanList);
		filter(sb, params, "e.trangThaiQuyMoLon in :quyMoList", "quyMoList", quyMoList == null || quyMoList.isEmpty() ? null : quyMoList);
		filter(sb, params, "e.trangThaiCongTy in :trangThaiList", "trangThaiList", trangThaiList == null || trangThaiList.isEmpty() ? null : trangThaiList);
		filter(sb, params, "e.nhomBaoCaoCongTy in :nhomList", "nhomList", nhomList == null || nhomList.isEmpty() ? null : nhomList);
		filter(sb, params, "e.moHinhCongTy in :moHinhList", "moHinhList", moHinhList == null || moHinhList.isEmpty() ? null : moHinhList);
		return list(sb.toString(), params);
	}

	/** Bộ lọc chung của search và searchForCBTT. */
	private static void appendSearchFilters(StringBuilder sb, Map<String, Object> params, Integer trangThaiDangKy, Integer trangThaiCongTy,
			String ten, Integer dmNganhNgheKtId, Integer maNganh, Integer nhomBaoCaoCongTy, String maCongTy, String soGpkd) {
		filter(sb, params, "e.trangThaiDangKy = :trangThaiDangKy", "trangThaiDangKy", trangThaiDangKy);
		filter(sb, params, "e.trangThaiCongTy = :trangThaiCongTy", "trangThaiCongTy", trangThaiCongTy);
		filter(sb, params, "(lower(e.tenDayDu) like :ten or lower(e.tenVietTat) like :ten)", "ten", like(ten));
		filter(sb, params, "e.dmNganhNgheKtId = :dmNganhNgheKtId", "dmNganhNgheKtId", dmNganhNgheKtId);
		filter(sb, params, "exists (select h.id from CTDCHoatDongKinhDoanh h where h.cTDCThongTinCoSoId = e.id and h.maNganh = :maNganh)", "maNganh",
				maNganh);
		filter(sb, params, "e.nhomBaoCaoCongTy = :nhomBaoCaoCongTy", "nhomBaoCaoCongTy", nhomBaoCaoCongTy);
		filter(sb, params, "lower(e.maCongTy) like :maCongTy", "maCongTy", like(maCongTy));
		filter(sb, params, "lower(e.soGpkd) like :soGpkd", "soGpkd", like(soGpkd));
	}

	/** Thêm " and condition" và tham số name khi value khác null. */
	private static void filter(StringBuilder sb, Map<String, Object> params, String condition, String name, Object value) {
		if (value != null) {
			sb.append(" and ").append(condition);
			params.put(name, value);
		}
	}

	/** "%value%" đã bỏ khoảng trắng hai đầu và viết thường; null khi rỗng. */
	private static String like(String value) {
		return value == null || value.trim().isEmpty() ? null : "%" + value.trim().toLowerCase() + "%";
	}

	/** " and (field in :lstId0 or field in :lstId100 ...)": id theo lô 100; null/rỗng: không thêm gì. */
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

	/**
	 * Đếm và lấy một trang công ty theo where; sắp xếp theo orderName khi đó là thuộc tính thường của
	 * công ty và orderType là asc/desc/rỗng, ngược lại mới cập nhật trước.
	 */
	private PagingContainer page(String where, Map<String, Object> params, String orderName, String orderType, Integer firstRowIndex,
			Integer rowsInPage) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			String order = " order by e.ngayCapNhat DESC";
			if (orderName != null && orderName.matches("[A-Za-z_][A-Za-z0-9_]*") && (orderType == null || orderType.matches("(?i)\\s*(asc|desc)?\\s*"))) {
				try {
					if (em.getMetamodel().entity(CTDCThongTinCoSoImpl.class).getAttribute(orderName)
							.getPersistentAttributeType() == PersistentAttributeType.BASIC) {
						order = " order by e." + orderName + " " + (orderType == null ? "" : orderType.trim());
					}
				} catch (IllegalArgumentException e) {
					// not an attribute of the company: default order
				}
			}
			Query queryCount = em.createQuery("select count(e) from CTDCThongTinCoSo e where 1=1" + where);
			Query queryData = em.createQuery("select e from CTDCThongTinCoSo e where 1=1" + where + order);
			bind(queryCount, params);
			bind(queryData, params);
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			pagingContainer.setNumberOfRows((Long) queryCount.getSingleResult());
			if (firstRowIndex != null) {
				queryData.setFirstResult(firstRowIndex);
			}
			if (rowsInPage != null) {
				queryData.setMaxResults(rowsInPage);
			}
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}

	/** Các công ty theo where, xếp theo tên đầy đủ. */
	@SuppressWarnings("unchecked")
	private List<CTDCThongTinCoSo> list(String where, Map<String, Object> params) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select e from CTDCThongTinCoSo e where 1=1" + where + " order by e.tenDayDu, e.id");
			bind(query, params);
			return query.getResultList();
		} finally {
			Utils.close(em);
		}
	}

	private static void bind(Query query, Map<String, Object> params) {
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			query.setParameter(entry.getKey(), entry.getValue());
		}
	}

	/** Lưu công ty đã có trong sổ (không có: lỗi để giao dịch rollback); lyDo khác null thành lý do cập nhật. */
	private static void mergeCongTy(EntityManager em, CTDCThongTinCoSo ctdc, String lyDo) {
		if (ctdc.getId() == 0 || em.find(CTDCThongTinCoSoImpl.class, ctdc.getId()) == null) {
			throw new IllegalArgumentException("CTDCThongTinCoSo " + ctdc.getId() + " không có trong sổ");
		}
		if (lyDo != null) {
			ctdc.setLyDoCapNhat(lyDo);
		}
		em.merge(ctdc);
	}

	private static void mergeAll(EntityManager em, List<HtPhamViKhaiThacBaoCao> list) {
		if (list != null) {
			for (HtPhamViKhaiThacBaoCao pvktbc : list) {
				em.merge(pvktbc);
			}
		}
	}

	/** Đầu tháng thang (0-11, 12 là tháng 1 năm sau) của năm nam. */
	private static Date dauThang(int nam, int thang) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(nam, Calendar.JANUARY, 1);
		cal.add(Calendar.MONTH, thang);
		return cal.getTime();
	}
}
