/*
 * Declares the remote EJB contract for BcBaoCaoLichSu records: a fetch by id, a list of entries
 * matching the same report, and a paged search; it has no write methods.
 */
package ubck.ids.dataaccess.manager.client;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BcBaoCaoLichSu;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface BcBaoCaoLichSuManager {

    BcBaoCaoLichSu getById(int id);

    List<BcBaoCaoLichSu> getBcBaoCaoLichSuSameBaoCao(Integer baoCaoId, Integer bmBaoCaoId, Integer ctdcId, Date dateCanLap, Integer kyBaoCao, String maDonVi, String maNam) throws Exception;

    /**
     * pageIndex and pageSize are int, so paging values must always be given, and every caller must
     * handle the checked ParseException.
     */
    PagingContainer search(Integer loai, Integer baoCaoId, Integer ctdcId, Integer kyBaoCao, Date ngayLap, Integer namBaoCao, String maDonVi, String maNam, int pageIndex, int pageSize) throws ParseException;
}
