/*
 * Declares the remote EJB contract for BcBaoCaoXuLy records: a fetch by id, two paged searches,
 * and a filtered list of entries for the same report.
 */
package ubck.ids.dataaccess.manager.client;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BcBaoCaoXuLy;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface BcBaoCaoXuLyManager {

    PagingContainer search(int loai, String maDonVi, String maNam, int pageIndex, int pageSize) throws ParseException;

    BcBaoCaoXuLy getById(int id);

    PagingContainer getBcBaoCaoXuLyForThongKeDV(Integer loai, int userHT, String maDonVi, String maNam, String tuKhoa, String sortField, int pageIndex, int pageSize) throws Exception;

    /**
     * Takes thirteen object arguments and no primitives. pageSize and userHT are Integer here,
     * while the paged searches take them as int.
     */
    List<BcBaoCaoXuLy> getBcBaoCaoXuLySameBaoCao(Integer userHT, Integer baoCaoId, Integer kyBaoCao, Date ngayLap, Integer tinhTrang, Integer ctdcId, String maDonVi, String maNam, Integer loai, Integer namBaoCao, Integer nguoiGuiId, Integer pageSize, String ghiChu) throws Exception;

}
