/*
 * Declares the remote EJB contract for CTDCCDGiayTo records: a paged, ordered search under one
 * cTDCCoDongId, a fetch by id, insert, update, remove and an existence check.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.Date;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCCDGiayTo;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTDCCDGiayToManager {

    PagingContainer search(Integer cTDCCoDongId, String orderName, String orderType, int firstRowIndex, int pageSize);

    CTDCCDGiayTo getById(int id);

    boolean insert(CTDCCDGiayTo ctdcCdGiayTo);

    boolean update(CTDCCDGiayTo ctdcCdGiayTo);

    /**
     * Returns an int, whereas insert and update return a boolean.
     */
    int removeCoDongGiayTo(int id);

    /**
     * cTDCCDGiayToId is the only primitive argument.
     */
    boolean exist(Integer loaiGiayTo, Date ngayCap, Integer kieu, Integer cTDCCoDongId, int cTDCCDGiayToId);
}
