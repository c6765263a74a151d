/*
 * Declares the remote EJB contract for BmBaoCao records. It has two paged searches, fetch, insert,
 * update and remove, an existence check on ma, ten and loai, and many lookups filtered by user,
 * CTDC ids, loai, nhom and date range. Some lookups return BmBaoCao entities and others only
 * Integer ids.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface BmBaoCaoManager {

    /**
     * currentPage and pageSize are Integer here rather than int, and listId is passed as one
     * String.
     */
    PagingContainer search(String maDonVi, String maNam, Integer trangThai, Integer nhom, String tuKhoa, String sortField
        ,String maThamSo,Integer currentPage, Integer pageSize, boolean isNhomCongTy, boolean isImport, String listId);

    BmBaoCao getById(int id);

    List<BmBaoCao> getAll();

    BmBaoCao insert(BmBaoCao bmBaoCao);

    boolean update(BmBaoCao bmBaoCao);

    int remove(int id);

    boolean exist(String ma, String ten, int loai);

    List<BmBaoCao> getBmBaoCaoBySysUserId_LoaiBaoCao(int sysUserId, List<Integer> listChuKyId, Integer isFullAccess);

    List<BmBaoCao> getBmBaoCaoByCtdcThongTinCoSoId(Integer id, Integer loai, Integer kyBaoCao, Integer nhom, Integer isNhomCongTy);

    List<BmBaoCao> getBmBaoCaoByLoaiBaoCao(Integer id, Date dateFrom, Date dateTo, List<Integer> listCtdcId, Integer kyBaoCao);

    /**
     * Takes both a keyword and a tuKhoa String, with sortField between them, so check the position
     * of each text argument.
     */
    PagingContainer getBmBaoCaoByNhom_QuyMoCongTy(String maDonVi, String maNam, Integer trangThai, Integer nhom, Integer ctdcId, boolean isNhomNV
            , boolean isNhomCongTy, String keyword, String sortField, String tuKhoa, Integer currentPage, Integer pageSize);

    List<BmBaoCao> getBmBaoCaoByNhomBaoCao(int nhom, Integer ctdcId, Integer kyBaoCao, Integer isNhomCongTy);

    List<BmBaoCao> getBmBaoCaoByCtdcThongTinCoSoId(List<Integer> listCtdcId, List<Integer> nhomBaoCaoList, List<Integer> loaiBaoCaoList);

    List<BmBaoCao> getBmBaoCaoByCtdcThongTinCoSoIdNhomBaoCao(List<Integer> listCtdcId, Integer nhom);

    List<BmBaoCao> getBmBaoCaoByListNhomBaoCao(List<Integer> listLoaiBaoCao, List<Integer> listNhom);

    /**
     * Returns Integer ids, whereas getListBmBaoCaoByLoaiBaoCao returns BmBaoCao entities.
     */
    List<Integer> getBmBaoCaoByLoaiBaoCao(Integer loaiBaoCao);

    List<BmBaoCao> getListBmBaoCaoByLoaiBaoCao(Integer nhom, boolean typeNhomCongTy, Integer loaiBaoCao);

    /**
     * Overloads the four-argument getBmBaoCaoByNhomBaoCao; the argument count picks the method.
     */
    List<BmBaoCao> getBmBaoCaoByNhomBaoCao(Integer nhom,Integer typeNhomCongTy);

    List<Integer> getBmBaoCaoByNhomBaoCaoCongTy(List<Integer> listNhomBaoCaoCongTy, Integer typeNhomCongTy);

    List<BmBaoCao> getBmBaoCaoByID(List<Integer> listBmBaoCaoId, Integer loaiBaoCao);
}
