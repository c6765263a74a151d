/*
 * Declares the remote EJB contract for BmBaoCaoCot records. It has a paged search, fetches by id,
 * sheet or sheet list, insert, update, remove, a position update within a sheet, and an existence
 * check.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BmBaoCaoCot;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface BmBaoCaoCotManager {

    PagingContainer search(String maCot, String tenCot, String orderName, String orderType, int firstRowIndex, int pageSize);

    BmBaoCaoCot getById(int id);

    List<BmBaoCaoCot> getAll(int sheetId);

    boolean insert(BmBaoCaoCot bmBaoCaoCot);

    boolean update(BmBaoCaoCot bmBaoCaoCot);

    int remove(int id);

    int updateViTriCot(int iViTriUpdate, int sheetId);

    /**
     * bmSheetId and id are primitives and must be given; a null ma or tenCot throws.
     */
    boolean exist(String ma, String tenCot, int bmSheetId, int id);

    List<BmBaoCaoCot> getBmBaoCaoCotByBmBaoCaoAndSheet(Integer bmBaoCaoId, Integer bmSheetId);

    /**
     * Overloads getAll(int); a literal null argument can only bind to this List version, because
     * int cannot hold null.
     */
    List<BmBaoCaoCot> getAll(List<Integer> listBmSheetId);
}
