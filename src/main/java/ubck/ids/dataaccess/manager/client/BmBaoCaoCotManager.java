package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BmBaoCaoCot;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface BmBaoCaoCotManager {

    PagingContainer search(String maDonVi, String maNam, String maBaoCao, String ten, int pageIndex, int pageSize);

    BmBaoCaoCot getById(int id);

    /**
     * getAll is overloaded. getAll(null) resolves to the List overload because an int cannot be
     * null.
     */
    List<BmBaoCaoCot> getAll(int sheetId);

    boolean insert(BmBaoCaoCot bmBaoCaoCot);

    boolean update(BmBaoCaoCot bmBaoCaoCot);

    int remove(int id);

    int updateViTriCot(int id, int viTriCot);

    /**
     * bmBaoCaoId and sheetId are primitives and must be given; only ma and maNam can be null.
     */
    boolean exist(String ma, String maNam, int bmBaoCaoId, int sheetId);

    List<BmBaoCaoCot> getBmBaoCaoCotByBmBaoCaoAndSheet(Integer id, Integer bmSheetId);

    List<BmBaoCaoCot> getAll(List<Integer> listId);
}
