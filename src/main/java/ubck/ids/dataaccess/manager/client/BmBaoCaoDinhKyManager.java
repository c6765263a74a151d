/*
 * Declares the remote EJB contract for BmBaoCaoDinhKy records: fetch, insert, update and remove,
 * an existence check on three ints, and lookups filtered by kyBaoCao.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy;

@Remote
public interface BmBaoCaoDinhKyManager {

    BmBaoCaoDinhKy getById(int id);

    List<BmBaoCaoDinhKy> getAll(int bmBaoCaoId);

    boolean insert(BmBaoCaoDinhKy bmBaoCaoDinhKy);

    boolean update(BmBaoCaoDinhKy bmBaoCaoDinhKy);

    int remove(int id);

    boolean exist(int kyBaoCao, int bmBaoCaoId, int id);

    List<BmBaoCaoDinhKy> getAllBmDinhKy();

    /**
     * Takes the same argument types as getDkyByListIdAndKyBaoCao but returns Integer ids instead
     * of BmBaoCaoDinhKy entities.
     */
    List<Integer> getByListIdAndKyBaoCao(List<Integer> listBmBcId, Integer kyBaoCao);

    List<BmBaoCaoDinhKy> getBmBaoCaoDKyByListIdAndKyBaoCao(Integer baoCaoId, Integer kyBaoCao);

    List<BmBaoCaoDinhKy> getDkyByListIdAndKyBaoCao(List<Integer> listBaoCaoId, Integer kyBaoCao);

    List<Integer> getBmBaoCaoIdList(List<Integer> listKyBaoCao);
}
