/*
 * Declares the remote operations on DmChucDanh records: a paged, sortable search by code and name,
 * id lookup, insert, update, removal and a duplicate check. getDmChucDanhByMa is a batch call that
 * takes a list of codes and returns Integer ids.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.DmChucDanh;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface DmChucDanhManager {
    PagingContainer search(String ma, String ten, String orderName, String orderType, int firstRowIndex, int pageSize);

    DmChucDanh getById(int id);

    boolean insert(DmChucDanh dmChucDanh);

    boolean update(DmChucDanh dmChucDanh);

    int removeChucDanh(int dmChucDanhId);

    boolean exist(String ma, String ten, int id);

    /**
     * 
     * @param maList
     * @return Danh sách ID Chức danh hợp lệ
     */
    List<Integer> getDmChucDanhByMa(List<String> maList);
}
