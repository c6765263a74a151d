/*
 * Declares the remote EJB contract for CTDCCoDong records, with the paged search, id read, write
 * and exist pattern shared by its sibling managers, plus calls that read an HtThamSo by code and
 * filter CTDCThongTinCoSo lists. Unlike most siblings, insert returns an Integer rather than a
 * boolean, so callers get a value back from the write.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCCoDong;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTDCCoDongManager {
    // Search
    PagingContainer search(Integer ctdcId, List<String> type, String hoTen, List<Integer> dmChucDanhListId, Integer tinhTrang, String orderName, String orderType, int firstRowIndex, int rowsInPage);

    // getById
    CTDCCoDong getById(int id);

    // insert
    Integer insert(CTDCCoDong obj);

    // update
    boolean update(CTDCCoDong obj);

    // remove
    int removeCoDong(int id);

    // exist
    boolean exist(String hoTen, Integer ctdcId, int id);

    /**
     * Reads one HtThamSo by its String code; CTDCDieuLeManager and CTDCThongTinCoSoManager declare
     * the same method.
     */
    HtThamSo thamSo(String code);

    /**
     * Takes a caller-supplied ctdcList with the person filters, and returns a separate List
     * because the argument is passed by value.
     */
    List<CTDCThongTinCoSo> getCTDCThongTinCSTkeCtyDaiChung(String tenCoDong, Date ngaySinh, String socmt, List<CTDCThongTinCoSo> ctdcList);

    /**
     * Takes a list of CTDCThongTinCoSo entities and returns a List of Integer values.
     */
    List<Integer> getByListTTCS(List<CTDCThongTinCoSo> ctdcThongTinCoSoList);
}
