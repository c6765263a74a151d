/*
 * Declares the remote EJB contract for reading BcBaoCaoGt values: by lists of report ids, by a
 * combined filter with boxed paging, by one report id, by report id plus row, and as a paged
 * statistics query. No write methods are declared.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BcBaoCaoGt;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface BcBaoCaoGtManager {

    List<BcBaoCaoGt> GetListByListBaoCaoId(List<Integer> listId);

    List<BcBaoCaoGt> getListByListBcBaoCaoIdAndListBmChiTieu(List<Integer> listBcBaoCaoId, List<Integer> listBmChiTieuId
            , List<Integer> listCtdcId, List<Integer> listNam, List<Integer> listUser, Integer pageIndex, Integer pageSize);

    List<BcBaoCaoGt> getListBcBaoCaoGtByIdBaoCao(Integer id);

    BcBaoCaoGt getBcBaoCaoGiaTri(Integer baoCaoId, Integer hang);

    /**
     * Unlike the list-based methods here, the two id sets arrive as single Strings. The caller
     * also supplies three lookup maps keyed by id or code.
     */
    PagingContainer getTkeChiTieuTaiChinh(String listBaoCaoId, String listBmChiTieuId, Date dateFrom, Date dateTo
            , Integer ctdcId, Integer userHT, Map<Integer, BmBaoCaoCT> mapBmBaoCaoCT, Map<Integer, CTDCThongTinCoSo> mapCtdcThongTinCoSo, Map<String, String> mapDmHeThong);
}
