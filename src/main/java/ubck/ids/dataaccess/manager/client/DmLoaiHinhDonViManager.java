/*
 * Declares the remote operations on DmLoaiHinhDonVi records: a paged, sortable search by code and
 * name, id lookup, insert, update, removal by id and a duplicate check on code and name.
 */
package ubck.ids.dataaccess.manager.client;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.DmLoaiHinhDonVi;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface DmLoaiHinhDonViManager {
    PagingContainer search(String ma, String ten, String orderName, String orderType, int firstRowIndex, int pageSize);

    DmLoaiHinhDonVi getById(int id);

    boolean insert(DmLoaiHinhDonVi dmLoaiHinhDonVi);

    boolean update(DmLoaiHinhDonVi dmLoaiHinhDonVi);

    int removeLoaiHinh(int dmLoaiHinhDonViId);

    boolean exist(String ma, String ten, int id);
}
