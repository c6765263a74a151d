/*
 * Declares the remote business interface for DmCanhBao records: a paged, sortable search by code,
 * name and chiTieu name, lookup by id, insert, update, removal by id and a duplicate check on the
 * code. Two list lookups take an Integer id, and one also takes a Date. Because it is @Remote,
 * entities cross the call by value.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.DmCanhBao;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface DmCanhBaoManager {
    PagingContainer search(String maCanhBao, String tenCanhBao, String tenChiTieu, String orderName, String orderType, int firstRowIndex, int pageSize);

    DmCanhBao getById(int id);

    boolean insert(DmCanhBao dmCanhBao);

    boolean update(DmCanhBao dmCanhBao);

    /**
     * Removal returns an int, unlike the boolean that insert and update return.
     */
    int removeCanhBao(int dmCanhBaoId);

    boolean exist(String maCanhBao, int id);

    /**
     * lấy ra danh sách cảnh báo theo chỉ tiêu đầu vào
     * 
     * @param idBmBaoCaoCTieu
     * @param thoiDiem
     */
    List<DmCanhBao> getDmCanhBaoByBmChiTieu(Integer idBmBaoCaoCTieu, Date thoiDiem);

    List<DmCanhBao> getDmCanhBaoByBmChiTieuRequice(Integer idBmBaoCao);
}
