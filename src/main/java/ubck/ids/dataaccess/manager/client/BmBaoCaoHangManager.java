package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BmBaoCaoHang;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface BmBaoCaoHangManager {

    PagingContainer search(String maDonVi, String maNam, String maBaoCao, String tenHang, int pageIndex, int pageSize);

    BmBaoCaoHang getById(int id);

    List<BmBaoCaoHang> getAll(int bmSheetId);

    boolean insert(BmBaoCaoHang bmBaoCaoHang);

    boolean update(BmBaoCaoHang bmBaoCaoHang);

    int remove(int id);

    int updateViTriHang(int id, int viTriHang);

    boolean exist(String ma, String maNam, int bmBaoCaoId, int sheetId);

    /**
     * Selects the sheet by the String maSheet, whereas BmBaoCaoCotManager's matching lookup takes
     * an Integer bmSheetId.
     */
    List<BmBaoCaoHang> getBmBaoCaoHangByBmBaoCaoAndSheet(Integer id, String maSheet,Integer loai);

    Integer maxIndexHangByBmBaoCaoAndSheet(Integer id, String maSheet);

    /**
     * Overloads getAll(int). getAll(null) resolves here because an int cannot be null.
     */
    List<BmBaoCaoHang> getAll(List<Integer> listId);
}
