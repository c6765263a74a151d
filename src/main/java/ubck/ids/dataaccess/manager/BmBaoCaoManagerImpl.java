package ubck.ids.dataaccess.manager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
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
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.BmBaoCaoImpl;
import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.manager.client.BmBaoCaoManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Biểu mẫu báo cáo. Each call opens its own EntityManager, so returned entities are detached.
 * Company groups: a template without nhomBaoCaoCongTy applies to every company, one with a
 * nhomBaoCaoCongTy only to the companies (CTDCThongTinCoSo) of that group; the isNhomCongTy /
 * typeNhomCongTy flag (1 or true) keeps only the templates bound to a company group.
 */
@Stateless(mappedName = "BmBaoCaoManager")
public class BmBaoCaoManagerImpl implements BmBaoCaoManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * maDonVi and maNam filter the code and the name (contains, ignoring case), trangThai is suDung,
	 * nhom is nhomBaoCao, tuKhoa matches code or name, maThamSo names an HtThamSo whose value lists
	 * template codes separated by commas, isImport keeps templates mapped to Excel
	 * (BmBaoCaoMapExcel), listId is a comma-separated id list. currentPage is the zero-based first
	 * row and pageSize the page length; either may be null (no paging).
	 */
	@Override
	public PagingContainer search(String maDonVi, String maNam, Integer trangThai, Integer nhom, String tuKhoa, String sortField,
			String maThamSo, Integer currentPage, Integer pageSize, boolean isNhomCongTy, boolean isImport, String listId) {
		StringBuilder sb = new StringBuilder();
		Map<String, Object> params = new HashMap<String, Object>();
		filter(sb, params, maDonVi, maNam, trangThai, nhom, tuKhoa);
		nhomCongTy(sb, params, null, isNhomCongTy);
		if (isImport) {
			sb.append(" and e.id in (select ct.bmBaoCaoId from BmBaoCaoCT ct, BmBaoCaoMapExcel mx where mx.bmBaoCaoCtId = ct.id)");
		}
		if (listId != null && !listId.trim().isEmpty()) {
			List<Integer> ids = new ArrayList<Integer>();
			for (String s : split(listId)) {
				// non-numeric items are skipped
				if (s.matches("\\d{1,9}")) {
					ids.add(Integer.valueOf(s));
				}
			}
			sb.append(ids.isEmpty() ? " and 1=0" : " and e.id in :listId");
			if (!ids.isEmpty()) {
				params.put("listId", ids);
			}
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			if (maThamSo != null && !maThamSo.trim().isEmpty()) {
				List<String> dsMa = new ArrayList<String>();
				List<?> giaTri = em.createQuery("select t.giaTri from HtThamSo t where t.maThamSo = :maThamSo")
						.setParameter("maThamSo", maThamSo.trim()).getResultList();
				for (Object v : giaTri) {
					dsMa.addAll(split((String) v));
				}
				// an unknown parameter or one without a value lists no template
				sb.append(dsMa.isEmpty() ? " and 1=0" : " and e.maBaoCao in :dsMaBaoCao");
				if (!dsMa.isEmpty()) {
					params.put("dsMaBaoCao", dsMa);
				}
			}
			return page(em, sb, params, sortField, currentPage, pageSize);
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public BmBaoCao getById(int id) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return em.find(BmBaoCaoImpl.class, id);
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<BmBaoCao> getAll() {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return em.createQuery("select e from BmBaoCao e order by e.maBaoCao").getResultList();
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Returns the saved template with its generated id, or null on failure.
	 */
	@Override
	public BmBaoCao insert(BmBaoCao bmBaoCao) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			final EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(bmBaoCao);
				em.flush();
				et.commit();
				return bmBaoCao;
			} catch (Exception e) {
				Utils.rollback(et);
				return null;
			}
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public boolean update(BmBaoCao bmBaoCao) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			final EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.merge(bmBaoCao);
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

	/**
	 * Returns the number of rows deleted, 0 when none or on failure (e.g. the template still has
	 * rows that refer to it).
	 */
	@Override
	public int remove(int id) {
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				int rowAffected = em.createQuery("delete from BmBaoCao e where e.id = :id").setParameter("id", id).executeUpdate();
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
	 * True when a template of type loai has this code or this name, ignoring case and surrounding
	 * spaces; a null code or name is not compared.
	 */
	@Override
	public boolean exist(String ma, String ten, int loai) {
		boolean coMa = ma != null && !ma.trim().isEmpty();
		boolean coTen = ten != null && !ten.trim().isEmpty();
		if (!coMa && !coTen) {
			return false;
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("select count(e) from BmBaoCao e where e.loaiBaoCao = :loai and ("
					+ (coMa ? "lower(e.maBaoCao) = :ma" : "") + (coMa && coTen ? " or " : "")
					+ (coTen ? "lower(e.tenBaoCao) = :ten" : "") + ")");
			query.setParameter("loai", loai);
			if (coMa) {
				query.setParameter("ma", ma.trim().toLowerCase());
			}
			if (coTen) {
				query.setParameter("ten", ten.trim().toLowerCase());
			}
			return (Long) query.getSingleResult() > 0;
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Templates in the user's access scope (HtPhamViKhaiThacBaoCao of the user's HtPhamViKhaiThac),
	 * or all templates when isFullAccess is 1, that have one of the given periods (kyBaoCao).
	 */
	@Override
	public List<BmBaoCao> getBmBaoCaoBySysUserId_LoaiBaoCao(int sysUserId, List<Integer> listChuKyId, Integer isFullAccess) {
		StringBuilder sb = new StringBuilder("select e from BmBaoCao e where 1=1");
		Map<String, Object> params = new HashMap<String, Object>();
		if (isFullAccess == null || isFullAccess.intValue() != 1) {
			sb.append(" and e.id in (select pb.bmBaoCaoId from HtPhamViKhaiThacBaoCao pb, HtPhamViKhaiThac p"
					+ " where pb.htPhamViKhaiThacId = p.id and p.sysUserId = :sysUserId)");
			params.put("sysUserId", sysUserId);
		}
		if (listChuKyId != null && !listChuKyId.isEmpty()) {
			sb.append(" and e.id in (select dk.bmBaoCaoId from BmBaoCaoDinhKy dk where dk.kyBaoCao in :listChuKyId)");
			params.put("listChuKyId", listChuKyId);
		}
		sb.append(" order by e.maBaoCao");
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return (List<BmBaoCao>) list(em, sb.toString(), params, null, null);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Templates that apply to company id (see the class comment), of type loai, with period
	 * kyBaoCao and report group nhom; null arguments add no condition.
	 */
	@Override
	public List<BmBaoCao> getBmBaoCaoByCtdcThongTinCoSoId(Integer id, Integer loai, Integer kyBaoCao, Integer nhom, Integer isNhomCongTy) {
		StringBuilder sb = new StringBuilder();
		Map<String, Object> params = new HashMap<String, Object>();
		if (loai != null) {
			sb.append(" and e.loaiBaoCao = :loai");
			params.put("loai", loai);
		}
		if (kyBaoCao != null) {
			sb.append(" and e.id in (select dk.bmBaoCaoId from BmBaoCaoDinhKy dk where dk.kyBaoCao = :kyBaoCao)");
			params.put("kyBaoCao", kyBaoCao);
		}
		if (nhom != null) {
			sb.append(" and e.nhomBaoCao = :nhom");
			params.put("nhom", nhom);
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			nhomCongTy(sb, params, id == null ? null : nhomCuaCongTy(em, Collections.singletonList(id)),
					isNhomCongTy != null && isNhomCongTy.intValue() == 1);
			return (List<BmBaoCao>) list(em, "select e from BmBaoCao e where 1=1" + sb + " order by e.maBaoCao", params, null, null);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Templates of type id having a report (BcBaoCao) of one of the companies with its data date
	 * (ngaySoLieu) in dateFrom..dateTo (whole days) and its period kyBaoCao; null or empty
	 * arguments add no condition.
	 */
	@Override
	public List<BmBaoCao> getBmBaoCaoByLoaiBaoCao(Integer id, Date dateFrom, Date dateTo, List<Integer> listCtdcId, Integer kyBaoCao) {
		StringBuilder sb = new StringBuilder("select e from BmBaoCao e where 1=1");
		Map<String, Object> params = new HashMap<String, Object>();
		if (id != null) {
			sb.append(" and e.loaiBaoCao = :loai");
			params.put("loai", id);
		}
		sb.append(" and e.id in (select bc.bmBaoCaoId from BcBaoCao bc where 1=1");
		if (dateFrom != null) {
			sb.append(" and bc.ngaySoLieu >= :dateFrom");
			params.put("dateFrom", startOfDay(dateFrom, 0));
		}
		if (dateTo != null) {
			sb.append(" and bc.ngaySoLieu < :dateTo");
			params.put("dateTo", startOfDay(dateTo, 1));
		}
		if (kyBaoCao != null) {
			sb.append(" and bc.bmBaoCaoDinhKyId in (select dk.id from BmBaoCaoDinhKy dk where dk.kyBaoCao = :kyBaoCao)");
			params.put("kyBaoCao", kyBaoCao);
		}
		boolean coCongTy = listCtdcId != null && !listCtdcId.isEmpty();
		sb.append(coCongTy ? " and bc.ctdcThongTinCoSoId in :listCtdcId)" : ")");
		sb.append(" order by e.maBaoCao");
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return (List<BmBaoCao>) list(em, sb.toString(), params, "listCtdcId", listCtdcId);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Paged like search: maDonVi, maNam, trangThai, nhom, sortField, currentPage and pageSize as
	 * there, keyword matches code or name, tuKhoa matches the description or the legal basis,
	 * ctdcId keeps templates that apply to that company, isNhomNV keeps templates with a report
	 * group, isNhomCongTy those bound to a company group.
	 */
	@Override
	public PagingContainer getBmBaoCaoByNhom_QuyMoCongTy(String maDonVi, String maNam, Integer trangThai, Integer nhom, Integer ctdcId,
			boolean isNhomNV, boolean isNhomCongTy, String keyword, String sortField, String tuKhoa, Integer currentPage, Integer pageSize) {
		StringBuilder sb = new StringBuilder();
		Map<String, Object> params = new HashMap<String, Object>();
		filter(sb, params, maDonVi, maNam, trangThai, nhom, keyword);
		if (tuKhoa != null && !tuKhoa.trim().isEmpty()) {
			sb.append(" and (lower(e.moTa) like :moTa or lower(e.canCuPhapLy) like :moTa)");
			params.put("moTa", "%" + tuKhoa.trim().toLowerCase() + "%");
		}
		if (isNhomNV) {
			sb.append(" and e.nhomBaoCao is not null");
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			nhomCongTy(sb, params, ctdcId == null ? null : nhomCuaCongTy(em, Collections.singletonList(ctdcId)), isNhomCongTy);
			return page(em, sb, params, sortField, currentPage, pageSize);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Same as getBmBaoCaoByCtdcThongTinCoSoId without the type; nhom is required.
	 */
	@Override
	public List<BmBaoCao> getBmBaoCaoByNhomBaoCao(int nhom, Integer ctdcId, Integer kyBaoCao, Integer isNhomCongTy) {
		return getBmBaoCaoByCtdcThongTinCoSoId(ctdcId, null, kyBaoCao, nhom, isNhomCongTy);
	}

	/**
	 * Templates that apply to any of the companies, with a report group and a type in the lists;
	 * a null or empty list adds no condition.
	 */
	@Override
	public List<BmBaoCao> getBmBaoCaoByCtdcThongTinCoSoId(List<Integer> listCtdcId, List<Integer> nhomBaoCaoList, List<Integer> loaiBaoCaoList) {
		StringBuilder sb = new StringBuilder();
		Map<String, Object> params = new HashMap<String, Object>();
		if (nhomBaoCaoList != null && !nhomBaoCaoList.isEmpty()) {
			sb.append(" and e.nhomBaoCao in :nhomBaoCaoList");
			params.put("nhomBaoCaoList", nhomBaoCaoList);
		}
		if (loaiBaoCaoList != null && !loaiBaoCaoList.isEmpty()) {
			sb.append(" and e.loaiBaoCao in :loaiBaoCaoList");
			params.put("loaiBaoCaoList", loaiBaoCaoList);
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			nhomCongTy(sb, params, listCtdcId == null || listCtdcId.isEmpty() ? null : nhomCuaCongTy(em, listCtdcId), false);
			return (List<BmBaoCao>) list(em, "select e from BmBaoCao e where 1=1" + sb + " order by e.maBaoCao", params, null, null);
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<BmBaoCao> getBmBaoCaoByCtdcThongTinCoSoIdNhomBaoCao(List<Integer> listCtdcId, Integer nhom) {
		return getBmBaoCaoByCtdcThongTinCoSoId(listCtdcId, nhom == null ? null : Collections.singletonList(nhom), null);
	}

	@Override
	public List<BmBaoCao> getBmBaoCaoByListNhomBaoCao(List<Integer> listLoaiBaoCao, List<Integer> listNhom) {
		return getBmBaoCaoByCtdcThongTinCoSoId(null, listNhom, listLoaiBaoCao);
	}

	/**
	 * Ids of the templates of this type (all ids when null).
	 */
	@Override
	public List<Integer> getBmBaoCaoByLoaiBaoCao(Integer loaiBaoCao) {
		Map<String, Object> params = new HashMap<String, Object>();
		if (loaiBaoCao != null) {
			params.put("loai", loaiBaoCao);
		}
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return (List<Integer>) list(em, "select e.id from BmBaoCao e where 1=1" + (loaiBaoCao != null ? " and e.loaiBaoCao = :loai" : "")
					+ " order by e.id", params, null, null);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Templates of report group nhom and type loaiBaoCao; typeNhomCongTy keeps those bound to a
	 * company group.
	 */
	@Override
	public List<BmBaoCao> getListBmBaoCaoByLoaiBaoCao(Integer nhom, boolean typeNhomCongTy, Integer loaiBaoCao) {
		StringBuilder sb = new StringBuilder();
		Map<String, Object> params = new HashMap<String, Object>();
		if (nhom != null) {
			sb.append(" and e.nhomBaoCao = :nhom");
			params.put("nhom", nhom);
		}
		if (loaiBaoCao != null) {
			sb.append(" and e.loaiBaoCao = :loai");
			params.put("loai", loaiBaoCao);
		}
		nhomCongTy(sb, params, null, typeNhomCongTy);
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return (List<BmBaoCao>) list(em, "select e from BmBaoCao e where 1=1" + sb + " order by e.maBaoCao", params, null, null);
		} finally {
			Utils.close(em);
		}
	}

	@Override
	public List<BmBaoCao> getBmBaoCaoByNhomBaoCao(Integer nhom, Integer typeNhomCongTy) {
		return getListBmBaoCaoByLoaiBaoCao(nhom, typeNhomCongTy != null && typeNhomCongTy.intValue() == 1, null);
	}

	/**
	 * Ids of the templates that apply to companies of the listed company groups (with
	 * typeNhomCongTy 1 only those bound to one of the groups).
	 */
	@Override
	public List<Integer> getBmBaoCaoByNhomBaoCaoCongTy(List<Integer> listNhomBaoCaoCongTy, Integer typeNhomCongTy) {
		StringBuilder sb = new StringBuilder();
		Map<String, Object> params = new HashMap<String, Object>();
		nhomCongTy(sb, params, listNhomBaoCaoCongTy == null || listNhomBaoCaoCongTy.isEmpty() ? null : listNhomBaoCaoCongTy,
				typeNhomCongTy != null && typeNhomCongTy.intValue() == 1);
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return (List<Integer>) list(em, "select e.id from BmBaoCao e where 1=1" + sb + " order by e.id", params, null, null);
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Templates with these ids (queried 100 ids at a time) and of type loaiBaoCao.
	 */
	@Override
	public List<BmBaoCao> getBmBaoCaoByID(List<Integer> listBmBaoCaoId, Integer loaiBaoCao) {
		Map<String, Object> params = new HashMap<String, Object>();
		if (loaiBaoCao != null) {
			params.put("loai", loaiBaoCao);
		}
		boolean coId = listBmBaoCaoId != null && !listBmBaoCaoId.isEmpty();
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			return (List<BmBaoCao>) list(em, "select e from BmBaoCao e where 1=1" + (coId ? " and e.id in :listId" : "")
					+ (loaiBaoCao != null ? " and e.loaiBaoCao = :loai" : "") + " order by e.maBaoCao", params, "listId", listBmBaoCaoId);
		} finally {
			Utils.close(em);
		}
	}

	/** Filters shared by the two paged calls. */
	private static void filter(StringBuilder sb, Map<String, Object> params, String ma, String ten, Integer trangThai, Integer nhom, String tuKhoa) {
		if (ma != null && !ma.trim().isEmpty()) {
			sb.append(" and lower(e.maBaoCao) like :ma");
			params.put("ma", "%" + ma.trim().toLowerCase() + "%");
		}
		if (ten != null && !ten.trim().isEmpty()) {
			sb.append(" and lower(e.tenBaoCao) like :ten");
			params.put("ten", "%" + ten.trim().toLowerCase() + "%");
		}
		if (trangThai != null) {
			sb.append(" and e.suDung = :trangThai");
			params.put("trangThai", trangThai);
		}
		if (nhom != null) {
			sb.append(" and e.nhomBaoCao = :nhom");
			params.put("nhom", nhom);
		}
		if (tuKhoa != null && !tuKhoa.trim().isEmpty()) {
			sb.append(" and (lower(e.maBaoCao) like :tuKhoa or lower(e.tenBaoCao) like :tuKhoa)");
			params.put("tuKhoa", "%" + tuKhoa.trim().toLowerCase() + "%");
		}
	}

	/**
	 * Company-group condition. nhomCongTy null: no company given, so strict only keeps templates
	 * bound to some company group; otherwise templates without a company group or of one of these
	 * groups (strict: only the latter).
	 */
	private static void nhomCongTy(StringBuilder sb, Map<String, Object> params, List<Integer> nhomCongTy, boolean strict) {
		if (nhomCongTy == null) {
			if (strict) {
				sb.append(" and e.nhomBaoCaoCongTy is not null");
			}
		} else if (nhomCongTy.isEmpty()) {
			sb.append(strict ? " and 1=0" : " and e.nhomBaoCaoCongTy is null");
		} else {
			sb.append(strict ? " and e.nhomBaoCaoCongTy in :nhomCongTy" : " and (e.nhomBaoCaoCongTy is null or e.nhomBaoCaoCongTy in :nhomCongTy)");
			params.put("nhomCongTy", nhomCongTy);
		}
	}

	/** Company groups (nhomBaoCaoCongTy) of the given companies. */
	private static List<Integer> nhomCuaCongTy(EntityManager em, List<Integer> listCtdcId) {
		return (List<Integer>) list(em, "select distinct c.nhomBaoCaoCongTy from CTDCThongTinCoSo c"
				+ " where c.nhomBaoCaoCongTy is not null and c.id in :listCtdcId", new HashMap<String, Object>(), "listCtdcId", listCtdcId);
	}

	/**
	 * Runs the query with params; when listName is given and the list is not empty, the list is
	 * bound 100 ids at a time and the results are merged without repeats.
	 */
	private static List<?> list(EntityManager em, String jpql, Map<String, Object> params, String listName, List<Integer> ids) {
		Set<Object> result = new LinkedHashSet<Object>();
		int size = listName == null || ids == null || ids.isEmpty() ? 0 : ids.size();
		int index = 0;
		do {
			Query query = em.createQuery(jpql);
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				query.setParameter(entry.getKey(), entry.getValue());
			}
			if (size > 0) {
				query.setParameter(listName, new ArrayList<Integer>(ids.subList(index, Math.min(index + 100, size))));
			}
			result.addAll(query.getResultList());
			index += 100;
		} while (index < size);
		return new ArrayList<Object>(result);
	}

	/**
	 * Count and one page of "select e from BmBaoCao e where 1=1" + where. sortField is a property
	 * name, optionally followed by asc or desc; anything else sorts newest ngayCapNhat first.
	 */
	private static PagingContainer page(EntityManager em, StringBuilder where, Map<String, Object> params, String sortField,
			Integer currentPage, Integer pageSize) {
		String order = " order by e.ngayCapNhat DESC";
		if (sortField != null && sortField.matches("(?i)\\s*[A-Za-z_]\\w*(\\s+(asc|desc))?\\s*")) {
			order = " order by e." + sortField.trim();
		}
		Query queryCount = em.createQuery("select count(e) from BmBaoCao e where 1=1" + where);
		Query queryData = em.createQuery("select e from BmBaoCao e where 1=1" + where + order);
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			queryCount.setParameter(entry.getKey(), entry.getValue());
			queryData.setParameter(entry.getKey(), entry.getValue());
		}
		PagingContainerImpl pagingContainer = new PagingContainerImpl();
		pagingContainer.setNumberOfRows((Long) queryCount.getSingleResult());
		if (currentPage != null) {
			queryData.setFirstResult(currentPage);
		}
		if (pageSize != null) {
			queryData.setMaxResults(pageSize);
		}
		pagingContainer.setItems(new ArrayList<Object>(queryData.getResultList()));
		return pagingContainer;
	}

	/** The trimmed, non-blank items of a comma-separated text (none for null). */
	private static List<String> split(String text) {
		List<String> items = new ArrayList<String>();
		if (text != null) {
			for (String s : text.split(",")) {
				if (!s.trim().isEmpty()) {
					items.add(s.trim());
				}
			}
		}
		return items;
	}

	/** Start of the day of d, plus days. */
	private static Date startOfDay(Date d, int days) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DATE, days);
		return c.getTime();
	}
}
