/*
 * Declares the remote EJB contract for CTDCDieuLe records: search, read, write, remove and exist
 * calls scoped by a ctdcId, an HtThamSo lookup by code, and an unpaged list read.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCDieuLe;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTDCDieuLeManager {
    // Search
    PagingContainer search(Integer ctdcId, String field, String order ,int firstRowIndex, int rowsInPage);

    // getById
    CTDCDieuLe getById(int id);

    // insert
    boolean insert(CTDCDieuLe obj);

    // update
    boolean update(CTDCDieuLe obj);

    // remove
    int removeDieuLe(int id);

    // exist
    boolean exist(String fileDieuLe, Integer ctdcId, int id);

    // thamSo
    HtThamSo thamSo(String code);
    
    /**
     * Returns every match as a List, without the paging that search applies.
     */
    List<CTDCDieuLe> getDieuLeByCTDCId(Integer ctdcId);
}
