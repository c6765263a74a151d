package ubck.ids.dataaccess.manager.client;

import java.util.Date;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCThayDoiVon;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * exist takes giaTriVonThayDoi as a primitive long and phuongThucThayDoi as a nullable Integer; the
 * argument order differs from the NiemYet manager.
 */
@Remote
public interface CTDCThayDoiVonManager {
    // Search
    PagingContainer search(Integer ctdcId, String field, String order, int firstRowIndex, int rowsInPage);

    // getById
    CTDCThayDoiVon getById(int id);

    // insert
    boolean insert(CTDCThayDoiVon obj);

    // update
    boolean update(CTDCThayDoiVon obj);

    // remove
    int removeThayDoiVon(int id);

    // exist
    boolean exist(long giaTriVonThayDoi, Integer phuongThucThayDoi, Date ngayThayDoi, Integer cTDCThongTinCoSoId,int id);
}
