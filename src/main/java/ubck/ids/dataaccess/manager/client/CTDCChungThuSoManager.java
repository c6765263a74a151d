/*
 * Declares the remote EJB contract for CTDCChungThuSo records: a paged, sorted search,
 * single-record reads, writes that report success as a boolean, a remove that returns an int, and
 * lookups keyed by cTDCThongTinCoSoId. Under EJB remote semantics every argument and result is
 * passed by value, so changes the bean makes to a passed entity do not reach the caller's object.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCChungThuSo;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * The date filters in search are Strings rather than Date, so their format is set by the
 * implementing bean; firstRowIndex and rowsInPage are primitives and always need a value.
 */
@Remote
public interface CTDCChungThuSoManager {
    // Search
    PagingContainer search(String serialNumber, String subject,String ngayCapTu, String ngayCapDen, String ngayHetHanTu, String ngayHetHanDen, Integer cTDCThongTinCoSoId, String orderName, String orderType, int firstRowIndex, int rowsInPage);
    // getById
    CTDCChungThuSo getById(int id);
    // insert
    boolean insert(CTDCChungThuSo obj);
    // update
    boolean update(CTDCChungThuSo obj);
    // update List
    boolean updateList(List<CTDCChungThuSo> list);
    // remove
    int removeChungThuSo(int id);
    //check ton taị token 
    boolean checkExistToken(Integer cTDCThongTinCoSoId);
    // exist
    boolean exist(String serial,Integer cTDCThongTinCoSoId, int id);
    // check Sign
    CTDCChungThuSo checkSign(Integer cTDCThongTinCoSoId, String serialNumber, String rootCer, Integer trangThai);
}
