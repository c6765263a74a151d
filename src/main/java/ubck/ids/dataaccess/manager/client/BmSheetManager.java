package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BmSheet;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Remote EJB business interface; argument and result types must be serializable.
 */
@Remote
public interface BmSheetManager {

    PagingContainer search(String maSheet, String tenSheet, String orderName, String orderType, int firstRowIndex, int pageSize);

    BmSheet getById(int id);

    List<BmSheet> getAll(int bmBaoCaoId);

    boolean insert(BmSheet bmSheet);

    boolean update(BmSheet bmSheet);

    int remove(int id);

    /**
     * bmBaoCaoId and mauSheetId are primitives and must be given; a null ma or tenSheet throws.
     */
    boolean exist(String ma, String tenSheet, int bmBaoCaoId, int mauSheetId);

    /**
     * Takes a list of report ids, unlike getAll, which takes a single int.
     */
    List<BmSheet> getAllByListBm(List<Integer> listBmBaoCaoId);
}
