/*
 * Declares the remote operations that link HtPhamViKhaiThacCongTy records to CTDC company ids:
 * batch insert and removal, lookups by scope and company ids, an existence check per company, and
 * contact and per-user company queries.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacCongTy;
import ubck.ids.dataaccess.entitycustom.client.ThongTinLienHe;

@Remote
public interface HtPhamViKhaiThacCongTyManager {

    /**
     * Takes the whole list in one remote call, where the other managers take a single entity.
     */
    boolean insert(List<HtPhamViKhaiThacCongTy> htPhamViKhaiThacCongTys);

    /**
     * Takes a list named htPhamViKhaiThacIds and returns an int, like the removal in
     * HtPhamViKhaiThacBaoCaoManager.
     */
    int removePhamViKhaiThacCongTy(List<Integer> htPhamViKhaiThacIds);

    List<HtPhamViKhaiThacCongTy> getByHtPhamViKhaiThacId(Integer htPhamViKhaiThacId, List<Integer> ctdcThongTinCoSoIds);

    boolean exist(Integer ctdcThongTinCoSoId);

    List<Integer> getCTDCThongTinCSPhamViKhaiThac();

    /**
     * Despite List in its name, this returns one Boolean for a single pair of ids, and the boxed
     * type allows null.
     */
    Boolean getCTDCThongTinCoSoIdList(Integer ctdcThongTinCoSoId, Integer htPhamViKhaiThacId);

    List<ThongTinLienHe> getThongTinChuyenVien(List<Integer> ctdcThongTinCoSoIds);

    //Lay ds so cty cua tung chuyen vien
    public List<HtPhamViKhaiThacCongTy> getCountOfCtdcByCvQuanLy(Integer sysUserId, String currentDate);
}
