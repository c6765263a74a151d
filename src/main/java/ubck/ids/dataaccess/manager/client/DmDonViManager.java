package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.DmDonVi;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Remote EJB business interface; entities crossing it must be serializable.
 */
@Remote
public interface DmDonViManager {
    List<DmDonVi> getByMaPhanCap(String maPhanCap);

    List<DmDonVi> getByMaPhanCap_NotNhanh(String maPhanCap);

    DmDonVi getById(int id);

    /**
     * Returns an int, unlike insert in the other catalog managers, which returns boolean.
     */
    int insert(DmDonVi dmDonVi);

    boolean update(DmDonVi dmDonVi);

    int removeDonVi(int idDmDonVi);

    boolean exist(String ma, String ten, int id);

    /**
     * Returns one unit for the code, while getByMaPhanCap returns a list.
     */
    DmDonVi getByMaPC(String maPhanCap);

    /**
     * lấy đơn vị cấp con có mã phân cấp lớn nhất của mã phân cấp cha đầu vào
     * 
     * @param maPhanCapCha
     */
    DmDonVi getByMaPhanCapCha(String maPhanCapCha);

    PagingContainer search(String ma, String ten, String orderName, String orderType, int firstRowIndex, int pageSize);
}
