/*
 * Declares the remote EJB contract for searching, inserting, updating and removing
 * HtPhamViKhaiThac records. Insert stores one record together with its linked
 * HtPhamViKhaiThacCongTy entry and HtPhamViKhaiThacBaoCao entries.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThac;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacBaoCao;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacCongTy;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface HtPhamViKhaiThacManager {

	/**
	 * firstRowIndex and pageSize choose the page, which comes back in a PagingContainer with the
	 * total row count.
	 */
	PagingContainer search(String code, String name, String status, String type, List<Integer> listid, String keyword, String triggerOn, String triggerOff, int firstRowIndex, int pageSize);

	boolean update(HtPhamViKhaiThac entity);

	int removeHtPhamViKhaiThac(int id);

	/**
	 * Returns a list even for a single id, filtered also by idCtdsthongtincs.
	 */
	List<HtPhamViKhaiThac> getById(int id, int idCtdsthongtincs);
	
	List<HtPhamViKhaiThac> getPVKT(int id, int idCtdsthongtincs);
	
	/**
	 * Returns an int, unlike update, which returns a boolean.
	 */
	int insert(HtPhamViKhaiThac entity, HtPhamViKhaiThacCongTy phamViKhaiThacCongTy, List<HtPhamViKhaiThacBaoCao> phamViKhaiThacBaocaos);
	
	List<HtPhamViKhaiThac> getByHtPhamViKhaiThacId(Integer idctdscty, List<CTDCThongTinCoSo> listctdscongty);
}
