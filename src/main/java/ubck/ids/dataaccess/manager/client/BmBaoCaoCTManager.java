package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Remote EJB business interface; argument and result types must be serializable.
 */
@Remote
public interface BmBaoCaoCTManager {

    BmBaoCaoCT getById(int id);

    List<BmBaoCaoCT> getAll(int bmBaoCao);

    BmBaoCaoCT insert(BmBaoCaoCT bmBaoCaoCT);

    boolean update(BmBaoCaoCT bmBaoCaoCT);

    int remove(int id);

    /**
     * maChiTieu is an int while the other two keys are boxed, so maChiTieu is the only key that
     * must always be given.
     */
    boolean exist(Integer bmBaoCaoId, Integer sheetId, int maChiTieu);

    /**
     * Returns ids, not entities. getListBaoCaoCTByListId also takes a List<Integer> but returns
     * entities.
     */
    List<Integer> getByListId(List<Integer> listId);

    BmBaoCaoCT getByIdHangCotBieuMauSheet(Integer cotId, Integer hangId, Integer bmBaoCaoId);

    List<BmBaoCaoCT> getBmBaoCaoCTByIdBmBaoCao(Integer id);

    List<BmBaoCaoCT> getBmBaoCaoCTLap();

    List<BmBaoCaoCT> getListBaoCaoCTByListId(List<Integer> listId);

    /**
     * Boxed paging arguments; pageIndex and pageSize can be null here.
     */
    PagingContainer getBmBaoCaoCTByListBmBaoCaoId(List<Integer> listBmBaoCaoId, List<Integer> listLoaiId, List<Integer> listNhomId, List<Integer> listQuyMoId
            , Integer pageIndex, Integer pageSize);

    List<BmBaoCaoCT> searchChiTieuBaoCaoByListBaoCao(List<Integer> listId);
}
