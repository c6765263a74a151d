/*
 * Declares the remote EJB contract for CTDCTrangThaiCongTy records: the usual search, read, write,
 * remove and exist calls, a single-status read by ctdcId, and report reads by year and quarter, by
 * date range and by id lists.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTDCTrangThaiCongTy;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTDCTrangThaiCongTyManager {
    // Search
    PagingContainer search(Integer ctdcId, String field,String order, int firstRowIndex, int rowsInPage);

    // getById
    CTDCTrangThaiCongTy getById(int id);
    
    /**
     * Returns one CTDCTrangThaiCongTy, not a List, for the given ctdcId.
     */
    CTDCTrangThaiCongTy getTrangThaiByCTDCId(Integer ctdcId);

    // insert
    boolean insert(CTDCTrangThaiCongTy obj);

    // update
    boolean update(CTDCTrangThaiCongTy obj);

    // remove
    int removeTrangThaiCongTy(int id);

    // exist
    boolean exist(Integer ctdcId, Date ngayQuyetDinh, Integer status, int id);

    /**
     * nam and qui are nullable Integers.
     */
    List<CTDCTrangThaiCongTy> getHuyDaiChungLan2(Integer nam, Integer qui);

    List<CTDCThongTinCoSo> getThongTinCSByNgayBDAndNgayKT(Date fromDate, Date toDate);

    /**
     * Takes id lists, two Dates and a caller-supplied ctdcList, and returns a separate List.
     */
    List<CTDCThongTinCoSo> getThongTinCSTkeCtyDaiChung(List<Integer> ids, Date dateBc, Date dMangDi, List<CTDCThongTinCoSo> ctdcList);
    
    /**
     * Declared with the concrete HashMap type, so an implementation must return a HashMap rather
     * than any Map.
     */
    HashMap<String, String> getMapNgayHuyDaiChungLan1(List<Integer> ids, List<Integer> listTrangThai);

    List<CTDCTrangThaiCongTy> getTrangThaiCty(List<Integer> ids);
}
