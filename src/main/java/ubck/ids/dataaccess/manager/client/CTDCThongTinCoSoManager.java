/*
 * Declares the remote EJB contract for CTDCThongTinCoSo, the record that the other CTDC managers
 * refer to through ctdcId. Its writes carry related data in the same call: insert takes
 * HtPhamViKhaiThacCongTy rows and a CTDCTrangThaiCongTy, and update takes CTDCHoatDongKinhDoanh
 * rows, a String lyDo, two HtPhamViKhaiThacBaoCao lists and a CTDCThongTinCoSoLs. Reads return
 * either a PagingContainer for paged screens or a plain List, with many filter sets for reports.
 * All arguments and results are passed by value under EJB remote semantics.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCHoatDongKinhDoanh;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSoLs;
import ubck.ids.dataaccess.entity.client.CTDCTrangThaiCongTy;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacBaoCao;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacCongTy;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Integer filters may be null, while firstRowIndex and rowsInPage are primitive ints that always
 * need a value.
 */
@Remote
public interface CTDCThongTinCoSoManager {
    // Search
    PagingContainer search( Integer trangThaiDangKy, Integer trangThaiCongTy, String field, String order, String name, Integer priSector, Integer subSector, Integer nhomBaoCaoCongTy, Integer status, Integer typeId, String ubckCode,  String gpdkkd, String publicCode, int firstRowIndex, int rowsInPage);

    // insert
    boolean insert(CTDCThongTinCoSo ctdcThongTinCoSo, List<HtPhamViKhaiThacCongTy> listPvktct, CTDCTrangThaiCongTy ctdcTrangThaiCongTy);

    // update
    boolean update(CTDCThongTinCoSo ctdcThongTinCoSo, List<CTDCHoatDongKinhDoanh> listHdkd, String lyDo, List<HtPhamViKhaiThacBaoCao> listBc, List<HtPhamViKhaiThacBaoCao> listBcType, CTDCThongTinCoSoLs ctdcThongTinCoSoLs);
    
    /**
     * Batch form of update: it takes lists of CTDCThongTinCoSo and CTDCThongTinCoSoLs plus the two
     * HtPhamViKhaiThacBaoCao lists, and reports one boolean for the whole call.
     */
    boolean updateList(List<CTDCThongTinCoSo> ctdcThongTinCoSoList, List<CTDCThongTinCoSoLs> ctdcThongTinCoSoLsList, List<HtPhamViKhaiThacBaoCao> listBc, List<HtPhamViKhaiThacBaoCao> listBcType);

    // remove
    int removeCTDC(int id);
    
    // getByData
    CTDCThongTinCoSo getByData(String id);

    // exist
    boolean exist(String code, String name, int id);

    /**
     * Returns an unpaged List for a nullable Integer ctdcId.
     */
    List<CTDCThongTinCoSo> searchListCongTyMe(Integer ctdcId);

    /**
     * Takes a primitive int userId, so a value must always be given.
     */
    List<CTDCThongTinCoSo> getCTDCThongTinCoSoBySysUserId(int userId);

	/**
	 * Same result type as getCTDCThongTinCoSoBySysUserId, but userId is an Integer here and may be
	 * null.
	 */
	List<CTDCThongTinCoSo> getCTDCThongTinCoSoBySysUserId_DanhChoChuyenVien(Integer userId);

    /**
     * Combines a required int userId with a nullable Integer year.
     */
    List<CTDCThongTinCoSo> getCTDCThongTinCoSoChuaCoTKBySysUserId(int userId, Integer year);
    
    List<CTDCThongTinCoSo> getListCTDCByTrangThai(Integer trangThaiId);
    
    /**
     * Takes its filter as a single String named tkhtId_Query rather than as typed ids.
     */
    List<CTDCThongTinCoSo> getListCTDCByNagativeQuery(String tkhtId_Query);
    
    /**
     * year is a primitive int here and must always be given.
     */
    List<CTDCThongTinCoSo> getCTDCThongTinCoSoTongHopDlTho(int year);
    
    /**
     * firstRowIndex and size are nullable Integers here, a different type from firstRowIndex and
     * rowsInPage in search.
     */
    PagingContainer getListCongTyForPhamViKhaiThac(String ubckCode, String taxCode, int trangThaiDangKy, boolean trangThaiCTeamBC,String name,String gpdkkd, Integer firstRowIndex, Integer size, boolean isPhanPhoi);

	/**
	 * daiChung is a Boolean object, so it may be null as well as true or false.
	 */
	List<CTDCThongTinCoSo> getListCTDCThongTinCoSoByTrangThaiDKyAndId(Integer trangThaiDangKy, Boolean daiChung,List<Integer> ids);

	/**
	 * fromYearBc is a String, the fromPsc and toPsc bounds are nullable Doubles, and five separate
	 * Integer lists sit in fixed positions, so their order matters.
	 */
	List<CTDCThongTinCoSo> getThongTinCSThongKeCtyDaiChung(String fromYearBc, List<Integer> typeList, List<Integer> typeList_1, List<Integer> typeList_2,
			Double fromPsc, Double toPsc, Boolean laCty, Integer tcphId, List<Integer> typeList_3, List<Integer> typeList_4);

	/**
	 * Reads many records in one remote call from a List of Integer ids.
	 */
	List<CTDCThongTinCoSo> getByListID(List<Integer> ctdcIdThongTinCoSoList);

	/**
	 * Takes a Date range, a nullable tkhtId, a nullable Boolean isNotSuDung and a List of Integer
	 * ids.
	 */
	List<CTDCThongTinCoSo> getTinhHinhSDBcBaoCao(Date fromDate, Date toDate, Integer tkhtId, Boolean isNotSuDung, List<Integer> ctdcIdList);

	/**
	 * The argument order differs from search: ubckCode comes before nhomBaoCaoCongTy, and the dkhd
	 * date bounds are Strings; many parameters share a type, so swapped arguments still compile.
	 */
	PagingContainer searchForCBTT(Integer trangThaiDangKy, Integer trangThaiCongTy, String field, String order, String name, Integer priSector, Integer subSector, String ubckCode, Integer nhomBaoCaoCongTy, String gpdkkd, String dateDkhdFrom,String dateDkhdTo,int firstRowIndex, int rowsInPage);

	/**
	 * Unlike the report above, the psc bounds here are Integer and the debit bounds are Long.
	 */
	List<CTDCThongTinCoSo> getThongTinCSByQuyMoAndSan(String fromYearBc, Integer fromPsc,
			Integer toPsc, List<Integer> typeList_1, Long fromAmountDebit, Long toAmountDebit, Boolean laCty, Integer tcphId, List<Integer> typeList_2, List<Integer> typeList_3);

	/**
	 * Takes no filters and returns a plain List.
	 */
	List<CTDCThongTinCoSo> getListCtdcForPhamViKhaiThacSearch();

	HtThamSo thamSo(String code);

	/**
	 * Reads by a primitive int id; this interface declares no getById, and the read by a String id
	 * is getByData.
	 */
	CTDCThongTinCoSo getByIdNotJoin(int id);

	/**
	 * Returns a Map from Integer to String for two nullable Integer arguments.
	 */
	Map<Integer, String> getTTCSDKySDung(Integer big_company, Integer small_company);
	
	/**
	 * Returns a PagingContainer but takes no firstRowIndex or rowsInPage, unlike search; quy, nam
	 * and minVal are nullable Integers.
	 */
	PagingContainer getListTkeChiTieu(List<Integer> ctdcIdList, String qx, String vaiTro, String nguoiKy, Integer quy, Integer nam, Integer minVal);
}
