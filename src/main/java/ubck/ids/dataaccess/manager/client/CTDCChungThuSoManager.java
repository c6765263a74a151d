package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCChungThuSo;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Remote business interface: arguments and results cross the call as serialized copies, so edits
 * to a returned entity reach the server only when passed back to insert, update or updateList.
 */
@Remote
public interface CTDCChungThuSoManager {
    // Search
    PagingContainer search(String field, String order,String dir, String serial, String ubckData, String taxCode, Integer typeId, String companyName, String tkhtId, int pageSize, int pageIndex);
    // getById
    CTDCChungThuSo getById(int id);
    // insert
    boolean insert(CTDCChungThuSo obj);
    // update
    boolean update(CTDCChungThuSo obj);
    // update List
    boolean updateList(List<CTDCChungThuSo> list);
    // remove
    int removeChungThuSo(int id);
    //check ton taị token 
    boolean checkExistToken(Integer tokenId);
    // exist
    boolean exist(String serial,Integer type, int id);
    // check Sign
    CTDCChungThuSo checkSign(Integer buId, String ubckData, String profileCode, Integer typeId);
}
