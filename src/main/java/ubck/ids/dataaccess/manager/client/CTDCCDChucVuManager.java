package ubck.ids.dataaccess.manager.client;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCCDChucVu;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTDCCDChucVuManager {

    PagingContainer search(Integer cTDCCoDongId, String orderName, String orderType, int firstRowIndex, int pageSize);

    CTDCCDChucVu getById(int id);

    boolean insert(CTDCCDChucVu ctdcCdChucVu);

    boolean update(CTDCCDChucVu ctdcCdChucVu);

    int removeCoDongChucVu(int id);

    /**
     * cTDCCDChucVuId is an int while the other keys are boxed, so it is the one argument that can
     * never be null.
     */
    boolean exist(Integer dmChucDanhId, Date ngayBoNhiem, Integer cTDCCoDongId, int cTDCCDChucVuId);

    /**
     * Both filters are lists of ids; neither is a single value.
     */
    List<CTDCCDChucVu> getCTDCCDChucVuByDmChucDanh_TTCS(List<Integer> idDmChucDanhList, List<Integer> idCoDongList);
}
