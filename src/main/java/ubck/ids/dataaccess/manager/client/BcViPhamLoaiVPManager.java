/*
 * Declares a two-method remote EJB contract for BcViPhamLoaiVP records: a paged, ordered search
 * filtered by bcViPhamId, and a single insert.
 */
package ubck.ids.dataaccess.manager.client;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BcViPhamLoaiVP;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface BcViPhamLoaiVPManager {

    PagingContainer search(Integer bcViPhamId, String orderName, String orderType,int firstRowIndex, int pageSize);

    boolean insert(BcViPhamLoaiVP bcViPhamLoaiVP);
}
