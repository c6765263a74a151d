/*
 * Declares the remote EJB contract for BcViPham records. It has a paged search with list filters
 * and a date range, a lookup keyed by whole CTDCThongTinCoSo and BcBaoCao objects, a fetch by id,
 * insert, update and remove.
 */
package ubck.ids.dataaccess.manager.client;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcViPham;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface BcViPhamManager {

    PagingContainer search(List<Integer> loaiList, Date ngayBD,
                           Date ngayKT, List<Integer> ctdcIdList, String orderName, String orderType, int firstRowIndex, int pageSize) throws ParseException;

    List<BcViPham> getBcViPhamList(CTDCThongTinCoSo ctdcThongTinCoSo, Date ngayViPham, BcBaoCao bcBaoCao);

    BcViPham getById(int id);

    /**
     * insert returns an int while update returns a boolean.
     */
    int  insert(BcViPham bcViPham);

    boolean update(BcViPham bcViPham);

    int removeBCViPham(int bcViPhamId);
}
