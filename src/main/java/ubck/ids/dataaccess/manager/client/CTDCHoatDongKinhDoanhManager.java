/*
 * Declares the remote EJB contract for CTDCHoatDongKinhDoanh records, with the usual search, read,
 * write, remove and exist calls plus list reads for one ctdcId or for a list of ids.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCHoatDongKinhDoanh;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface CTDCHoatDongKinhDoanhManager {
    // Search
    PagingContainer search(Integer ctdcId, String field, String order,int firstRowIndex, int rowsInPage);

    // getById
    CTDCHoatDongKinhDoanh getById(int id);

    // insert
    boolean insert(CTDCHoatDongKinhDoanh obj);

    // update
    boolean update(CTDCHoatDongKinhDoanh obj);

    // remove
    int removeHoatDongKinhDoanh(int id);

    // exist
    boolean exist(String code, String name, Integer ctdcId, int excludeId);

	/**
	 * Takes a single Integer ctdcId, which may be null.
	 */
	List<CTDCHoatDongKinhDoanh> getByIdCTDCThongTinCoSo(Integer ctdcId);

	/**
	 * Batch form of the read above: it takes a List of Integer ids in one remote call instead of
	 * one call per id.
	 */
	List<CTDCHoatDongKinhDoanh> getByListCtdcThongTinCd(List<Integer> ctdcIdList);
}
