/*
 * Declares the remote EJB contract for BmBaoCaoHang records, shaped like BmBaoCaoCotManager: paged
 * search, fetches, insert, update, remove, position update and existence check. It adds lookups by
 * bmBaoCaoId and maSheet.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BmBaoCaoHang;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface BmBaoCaoHangManager {

    PagingContainer search(String maHang, String tenHang, String orderName, String orderType, int firstRowIndex, int pageSize);

    BmBaoCaoHang getById(int id);

    List<BmBaoCaoHang> getAll(int bmSheetId);

    boolean insert(BmBaoCaoHang bmBaoCaoHang);

    boolean update(BmBaoCaoHang bmBaoCaoHang);

    int remove(int id);

    int updateViTriHang(int iViTriUpdate, int sheetId);

    boolean exist(String ma, String tenHang, int bmSheetId, int id);

    List<BmBaoCaoHang> getBmBaoCaoHangByBmBaoCaoAndSheet(Integer bmBaoCaoId, String maSheet,Integer sapXep);

    /**
     * Returns a boxed Integer, so unboxing it into an int would throw NullPointerException on a
     * null result.
     */
    Integer maxIndexHangByBmBaoCaoAndSheet(Integer bmBaoCaoId, String maSheet);

    /**
     * Overloads getAll(int); a literal null argument binds only here, since int cannot hold null.
     */
    List<BmBaoCaoHang> getAll(List<Integer> listBmSheetId);
}
