package ubck.ids.dataaccess.manager.client;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.HtNhatKy;
import ubck.ids.dataaccess.entity.client.SysFunction;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Remote EJB business interface; entities crossing it must be serializable.
 */
@Remote
public interface HtNhatKyManager {

    /**
     * Both dates bound the creation date; paging arguments are Integer, so null can be passed.
     */
    PagingContainer search(List<Integer> nguoiTaoList, List<Integer> sysFuncList, Date ngayTaoTuNgay,
            Date ngayTaoDenNgay, Integer firstRowIndex, Integer pageSize);

    /**
     * getHeNhatKy and getHTNhatKy differ only in a few letters but take different arguments; check
     * which one a call site needs.
     */
    List<HtNhatKy> getHeNhatKy(String ipClient, String moTa, SysUser sysUser, SysFunction sysFunction, Date ngayCapNhat);

    /**
     * Same filters as search, but the dates are not widened to whole days, and every match is
     * returned as a list, with no paging.
     */
    List<HtNhatKy> getHTNhatKy(List<Integer> nguoiTaoList, List<Integer> sysFuncList, Date ngayTaoTuNgay, Date ngayTaoDenNgay);

    boolean insert(HtNhatKy htNhatKy);

    /**
     * Boolean wrapper; unboxing a null result throws NullPointerException.
     */
    Boolean deleteHTNhatKy(Integer htNhatKyId);
}
