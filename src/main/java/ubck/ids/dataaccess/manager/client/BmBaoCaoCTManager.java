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

    List<BmBaoCaoCT> getAll(int bmSheetId);

    BmBaoCaoCT insert(BmBaoCaoCT bmBaoCaoCT);

    boolean update(BmBaoCaoCT bmBaoCaoCT);

    int remove(int id);

    /**
     * id is an int while the other two keys are boxed, so id is the only argument that must
     * always be given.
     */
    boolean exist(Integer bmBaoCaoCotId, Integer bmBaoCaoHangId, int id);

    /**
     * Returns ids, not entities. getListBaoCaoCTByListId also takes a List<Integer> but returns
     * entities.
     */
    List<Integer> getByListId(List<Integer> listId);

    BmBaoCaoCT getByIdHangCotBieuMauSheet(Integer cotId, Integer hangId, Integer bmSheetId);

    List<BmBaoCaoCT> getBmBaoCaoCTByIdBmBaoCao(Integer idBmBaoCao);

    List<BmBaoCaoCT> getBmBaoCaoCTLap();

    List<BmBaoCaoCT> getListBaoCaoCTByListId(List<Integer> listId);

    /**
     * Boxed paging arguments; begin and pageSize can be null here.
     */
    PagingContainer getBmBaoCaoCTByListBmBaoCaoId(List<Integer> listBmBaoCaoId, List<Integer> idSheetList, List<Integer> idHangList, List<Integer> idCotList
            , Integer begin, Integer pageSize);

    List<BmBaoCaoCT> searchChiTieuBaoCaoByListBaoCao(List<Integer> bmBaoCaoListId);
}
