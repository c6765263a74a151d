/*
 * Declares the remote operations on DmHuongDanSuDung records, filtered by name, path and update
 * date. search pages the results but takes no sort arguments, and getDmHuongDanSuDungList returns
 * the same filters unpaged.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.DmHuongDanSuDung;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface DmHuongDanSuDungManager {

    public PagingContainer search(String ten, String duongDan, Date ngayCapNhat, int firstRowIndex, int pageSize);

    public List<DmHuongDanSuDung> getDmHuongDanSuDungList(String ten, String duongDan, Date ngayCapNhat);

    public DmHuongDanSuDung getDmHuongDanSuDung(int id);

    /**
     * insert and exist return a boxed Boolean, so the type allows null.
     */
    public Boolean insert(DmHuongDanSuDung dmHuongDanSuDung);

    /**
     * The updated entity comes back as the return value; the caller's argument is a remote copy,
     * so the caller should use the object that is returned.
     */
    public DmHuongDanSuDung update(DmHuongDanSuDung dmHuongDanSuDung);

    public void delete(DmHuongDanSuDung dmHuongDanSuDung);

    public Boolean exist(String ten, String duongDan, Date ngayCapNhat);
}
