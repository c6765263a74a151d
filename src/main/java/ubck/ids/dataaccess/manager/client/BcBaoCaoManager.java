/*
 * Declares the widest remote EJB contract in this package, for BcBaoCao records. It includes
 * several paged searches returning PagingContainer, single and batch lookups, and insert and
 * update calls that take BcBaoCaoLichSu records and id lists in the same call. It also has batch
 * updates, remove and delete methods, a list operation switched by a boolean, and a lookup by
 * String returning HtThamSo. The interface holds no state, so a check such as exist followed by
 * insert is two separate remote calls.
 */
package ubck.ids.dataaccess.manager.client;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcBaoCaoGt;
import ubck.ids.dataaccess.entity.client.BcBaoCaoLichSu;
import ubck.ids.dataaccess.entity.client.BcBaoCaoXuLy;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface BcBaoCaoManager {

    /**
     * Of the nineteen parameters, loai, pageIndex, pageSize and coTTChungKhoan are primitives and
     * cannot be null; the rest are objects. listCtdcId is a List<String> here, unlike the Integer
     * id lists elsewhere.
     */
    PagingContainer search(int loai, Integer trangThai, List<Integer> listBmBaoCaoId, List<String> listCtdcId, List<Integer> listKyBaoCao, String dateFrom, String dateTo, Integer ctdcId, Integer baoCaoId, String tuKhoa, String sortField, List<Integer> listTinhTrang, List<Integer> listLoai, Integer kyBaoCao, String maDonVi, String maNam, int pageIndex, int pageSize, boolean coTTChungKhoan) throws ParseException;

    BcBaoCao getById(int id);

    /**
     * insert and update both take a current and a previous BcBaoCaoLichSu plus an id list in one
     * call; insert returns an Integer while update returns a boolean.
     */
    Integer insert(BcBaoCao bcBaoCao, BcBaoCaoLichSu bcBaoCaoLichSu, BcBaoCaoLichSu bcBaoCaoLichSuCu, List<Integer> listGT);

    /**
     * Takes whole value and history lists instead of id lists, and returns an Integer.
     */
    Integer updateBcTaiChinh(BcBaoCao bcBaoCao, List<BcBaoCaoGt> listGiaTri, List<BcBaoCaoLichSu> listLichSu);

    boolean update(BcBaoCao bcBaoCao, BcBaoCaoLichSu bcBaoCaoLichSu, BcBaoCaoLichSu bcBaoCaoLichSuCu, List<Integer> listGtId);

    HtThamSo thamSo(String ten);

    List<BcBaoCao> getByListId(List<Integer> listBaoCaoId);

    boolean insertListBcBaoCaoXuLy(List<BcBaoCao> listBcBaoCao, List<BcBaoCaoXuLy> listBcBaoCaoXuLy);

    int removeBcBaoCao(List<BcBaoCao> listBcBaoCao);

    /**
     * exist and getListBCBaoCaoOld take the same nine filters in a different order: loai and
     * namBaoCao swap places, and namBaoCao is int here but Integer there. Both are Integer in
     * getListBCBaoCaoOld, so passing them in exist's order still compiles. Check the order when
     * moving a call between the two.
     */
    boolean exist(Integer ctdcId, Integer baoCaoId, Integer kyBaoCao, Date ngayLapBaoCao, List<Integer> listTinhTrang,
                  int namBaoCao, String maDonVi, Integer loai, Integer trangThai);

    List<BcBaoCao> getListBCBaoCaoOld(Integer ctdcId, Integer baoCaoId, Integer kyBaoCao, Date ngayLapBaoCao, List<Integer> listTinhTrang,
                                      Integer loai, Integer namBaoCao, String maDonVi, Integer trangThai);

    List<BcBaoCao> getListBCBaoCaoOldByListBmBaoCao(List<Integer> listBmBaoCaoId, Integer ctdcId, Integer kyBaoCao, Date ngayLapBaoCao, List<Integer> listTinhTrang,
                                                    Integer loai, Integer namBaoCao);

    List<BcBaoCao> getListByKhoangThoiGian(Date tuNgay, Date denNgay, Boolean getAll, List<CTDCThongTinCoSo> ctdcThongTinCoSoList, List<Integer> listBmBaoCaoId, List<Integer> loaiList, String maDonVi, String maNam);

    List<BcBaoCao> getByLoaiBCaoAndNSL(Integer loai, Date tuNgay, Date denNgay);

    /**
     * Takes isNhomQuyMo before isBaoCaoLapDenNgay, while getListBcBaoCaoInHistory takes them the
     * other way round; their types differ, so the compiler rejects a swap.
     */
    List<BcBaoCao> getAllBcBaoCaoDinhChinhSameBaoCao(Integer ctdcId, Integer baoCaoId, Integer kyBaoCao, Integer loai, Date ngayLap, Integer namBaoCao, boolean isNhomQuyMo, int isBaoCaoLapDenNgay);

    List<BcBaoCao> getListBcBaoCaoInHistory(Integer ctdcId, Integer baoCaoId, Integer kyBaoCao, Integer trangThai, Date ngayLap, Integer namBaoCao, int isBaoCaoLapDenNgay, boolean isNhomQuyMo, Integer loai, String listNghiepVuId);

    List<BcBaoCao> getListBcBaoCaoForGiaHan(Integer userHT,Integer kyBaoCao, Date ngayLapBc);

    boolean updateListBcBcBaoCao(List<BcBaoCao> listBaoCao);

    List<BcBaoCao> getListBcBaoCaoDaGui(Integer ctdcId, String ngayBcCuoi, int namBaoCao, String maDonVi);

    List<Integer> getListIdCTDCTTCSInBcBaoCao(Date tuNgay, Date denNgay, List<Integer> loaiList);

    List<Integer> getThongKeChiTieu(Integer loai, Integer kyBaoCao, List<Integer> listCtdcId, List<Integer> listBmBaoCaoId, List<Integer> listChiTieuId, Date tuNgay, Date denNgay);

    List<CTDCThongTinCoSo> getThongTinCS(List<Integer> listBmBaoCaoId);

    PagingContainer searchBcBaoCaoXoa(List<String> listCtdcId, List<Integer> listBmBaoCaoId, String dateFrom, String dateTo,
                                            String maDonVi, String maNam, int pageIndex, int pageSize) throws ParseException;

    /**
     * Returns a boxed Boolean, as do updateBanGhiBiGhiDe and updateBcBaoCao. Unboxing a null
     * result in a condition would throw NullPointerException.
     */
    Boolean deleteBcBaoCao(BcBaoCao baoCao);

    PagingContainer searchForCBTT(Integer loai, List<String> listCtdcId, List<Integer> listTrangThai, String dateFrom, String dateTo,
            Integer kyBaoCao, String tuKhoa, String sortField, String maDonVi, String maNam, int pageIndex, int pageSize) throws ParseException;

    /**
     * Has the same parameter list as getDsBaoCaoForTKTC_DV but declares Exception rather than
     * ParseException. Both take an int page in addition to pageIndex.
     */
    PagingContainer getListBaoCaoForThongKeDonVi(Integer loai, int page, String maDonVi, String maNam, String tuKhoa, String sortField, int pageIndex, int pageSize) throws Exception;

    List<BcBaoCao> searchlstBcBaoCao(List<Integer> listId, List<Integer> listBmBaoCaoId, String maDonVi, String maNam, List<Integer> listKyBaoCaoId);

    Boolean updateBanGhiBiGhiDe(List<BcBaoCao> listBaoCaoBiGhiDe);

    /**
     * Takes the same nineteen parameters as search, in the same order, plus a trailing boolean
     * isTKBCDungKy.
     */
    PagingContainer searchNew(int loai, Integer trangThai, List<Integer> listBmBaoCaoId, List<String> listCtdcId, List<Integer> listKyBaoCao, String dateFrom, String dateTo, Integer ctdcId, Integer baoCaoId, String tuKhoa, String sortField, List<Integer> listTinhTrang, List<Integer> listLoai, Integer kyBaoCao, String maDonVi, String maNam, int pageIndex, int pageSize, boolean coTTChungKhoan, boolean isTKBCDungKy) throws ParseException;

    Boolean updateBcBaoCao(BcBaoCao baoCao, BcBaoCaoLichSu bcBaoCaoLichSu, BcBaoCaoXuLy baoCaoXuLy);

    PagingContainer getDsBaoCaoForTKTC_DV(Integer loai, int page, String maDonVi, String maNam, String tuKhoa, String sortField, int pageIndex, int pageSize) throws ParseException;

    int xoa_KhoiPhucBaoCaoLogic(List<BcBaoCao> lstBaoCaoLogic, boolean isKhoiPhuc) throws Exception;

}
