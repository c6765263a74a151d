package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BmBaoCaoMapExcel;

@Remote
public interface BmBaoCaoMapExcelManager {

    BmBaoCaoMapExcel getById(int id);

    List<BmBaoCaoMapExcel> getAllBySheet(int sheetId);

    /**
     * Returns a single BmBaoCaoMapExcel, so at most one mapping per bmBaoCaoCtId comes back.
     */
    BmBaoCaoMapExcel getByChiTieuId(int bmBaoCaoCtId);

    boolean insert(BmBaoCaoMapExcel bmBaoCaoMapExcel);

    boolean update(BmBaoCaoMapExcel bmBaoCaoMapExcel);

    int remove(int id);
}
