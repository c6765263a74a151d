package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.HtNhomNguoiDung;
import ubck.ids.dataaccess.entity.client.SysUserFunction;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Remote EJB business interface; entities crossing it must be serializable.
 */
@Remote
public interface HtNhomNguoiDungManager {

    PagingContainer search(String tenNhom, String orderName, String orderType, int firstRowIndex, int pageSize);

    HtNhomNguoiDung getById(int id);

    boolean insert(HtNhomNguoiDung HtNhomNguoiDung);

    boolean update(HtNhomNguoiDung HtNhomNguoiDung);

    int removeHtNhomNguoiDung(int HtNhomNguoiDungId);

    /**
     * Checks only tenNhom, while most catalog managers check both a code and a name.
     */
    boolean exist(String tenNhom, int id);

    /**
     * Keyed by the group id, not by a sysUserId.
     */
    boolean updateRole(List<SysUserFunction> sysUserFunctions, int htNhomNguoiDungId);

    /**
     * The id is passed as a String here, while getById takes an int.
     */
    List<SysUserFunction> getQuyenByNhomNguoiDung(String nhomNguoiDungId);
}
