/*
 * Remote EJB contract to list, batch-insert and update ThongBao records, returning boxed Booleans.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.ThongBao;

@Remote
public interface ThongBaoManager {

    List<ThongBao> getAllThongBao();

    Boolean insert(List<ThongBao> doThongBaos);

    Boolean update(ThongBao doThongBao);
}
