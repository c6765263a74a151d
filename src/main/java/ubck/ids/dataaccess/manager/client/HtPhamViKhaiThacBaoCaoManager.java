/*
 * Declares the remote operations on HtPhamViKhaiThacBaoCao records: insert, update, lookup by id
 * and bulk removal, plus queries that link these records to BmBaoCao, users, companies and cycles.
 * Results cross the remote boundary by value.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacBaoCao;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface HtPhamViKhaiThacBaoCaoManager {

    boolean insert(HtPhamViKhaiThacBaoCao htPhamViKhaiThacBaoCao);

    /**
     * Removal takes a whole list of ids in one call and returns an int, not the boolean that
     * insert and update return.
     */
    int removePhamViKhaiThacBaoCao(List<Integer> htPhamViKhaiThacIds);

    Map<Integer, List<Integer>> getMapUserPhanQuyen();

    List<BmBaoCao> getListBmBaoCaoBySysUser(Integer userId);

    /**
     * Paged overload: most filters are strings, and ngayNop is text, not a Date.
     */
    PagingContainer getByHtPhamViKhaiThacId(String tuKhoa, String tenCongTy, Integer htPhamViKhaiThacId, Integer userId, String tenChuyenVien,
            String fileNameBaoCao, String tenBaoCao, String ngayNop, Integer firstRowIndex, Integer pageSize);

    HtPhamViKhaiThacBaoCao getById(Integer id);

    boolean update(HtPhamViKhaiThacBaoCao htPhamViKhaiThacBaoCao);

    /**
     * The two getByHtPhamViKhaiThacId overloads differ in arity, ten arguments against three, so a
     * call is never ambiguous. This one takes an int userId and returns an unpaged List.
     */
    List<HtPhamViKhaiThacBaoCao> getByHtPhamViKhaiThacId(int userId, List<Integer> dmChuKys, List<Integer> sysUserIds);

    //lấy biểu mẫu báo cáo theo phạm vi khai thác
    List<Integer> getBieuMauIdByPvkt(Integer phamViKhaiThacId);

    /**
     * dmChuKys and sysUserIds appear here in the reverse order from the overload above, and both
     * are List<Integer>, so swapped arguments still compile.
     */
    List<HtPhamViKhaiThacBaoCao> getPVKTBCByCtdcThongTinCoSoId(List<Integer> ctdcThongTinCoSoIds, List<Integer> sysUserIds, List<Integer> dmChuKys);

    /**
     * ngayNop and lanNop are Strings, so the parameter types do not check their format.
     */
    List<HtPhamViKhaiThacBaoCao> getListBmBaoCaoByCtyDoChuyenVienQLy(Integer sysUserId, String tenCongTy, String ngayNop, String lanNop);

}
