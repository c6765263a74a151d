/*
 * Declares the remote EJB contract for BcBaoCaoGiaHan records. It covers a fetch by id, a batch
 * insert, update and remove of one record, a filter by quyMo, san and a date, a paged search
 * scoped to a SysUser, and a match lookup.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BcBaoCaoGiaHan;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface BcBaoCaoGiaHanManager {

    BcBaoCaoGiaHan getById(int id);

    boolean insert(List<BcBaoCaoGiaHan> listGiaHan);

    boolean update(BcBaoCaoGiaHan bcBaoCaoGiaHan);

    int removeBaoCaoGiaHan(int id);

    List<BcBaoCaoGiaHan> getThongTinCSByQuyMoAndSan(Integer quyMo, Integer san, Date ngay);

    /**
     * Declares the broad checked Exception, so every caller must catch or rethrow it.
     */
    PagingContainer search(SysUser u, List<Integer> listId, List<String> listString, String maNam, Integer kyBaoCao, String tuNgay, String denNgay,
            String sortField, String keyword, Integer pageIndex, Integer pageSize) throws Exception;

    /**
     * Returns a BcBaoCaoGiaHan rather than the boolean that the exist methods of the other
     * managers return.
     */
    BcBaoCaoGiaHan exsistGiaHanBc(Integer ctdcId, Integer baoCaoId, Date date);
}
