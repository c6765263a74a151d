package ubck.ids.dataaccess.manager.client;

import java.util.Date;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCCDGiayTo;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTDCCDGiayToManager {

    PagingContainer search(Integer ctdcId, String maDonVi, String maNam, int pageIndex, int pageSize);

    CTDCCDGiayTo getById(int id);

    boolean insert(CTDCCDGiayTo ctdcCdGiayTo);

    boolean update(CTDCCDGiayTo ctdcCdGiayTo);

    int removeCoDongGiayTo(int id);

    /**
     * soGiayTo is an Integer, so leading zeros cannot be expressed in this argument. maCoDong is
     * the only primitive key.
     */
    boolean exist(Integer ctdcId, Date ngay, Integer loai, Integer soGiayTo, int maCoDong);
}
