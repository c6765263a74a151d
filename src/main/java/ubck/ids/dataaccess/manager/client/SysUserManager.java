/*
 * Remote EJB contract for looking up, paging, creating, updating and removing SysUser records, and
 * for mapping between users and CTDC ids.
 */
package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Remote
public interface SysUserManager {

	SysUser findByUsername(String username);

	List<SysUser> getUserList(List<Integer> ids);

	SysUser getById(int id);

	int removeUser(int id);

	/**
	 * The ordering column and direction are passed as strings together with the page bounds.
	 */
	PagingContainer search(String userName, String name, String orderName, String orderType, int firstRowIndex, int pageSize);

	/**
	 * Returns the SysUser, unlike update, which returns a boolean.
	 */
	SysUser insert(SysUser entity);

	boolean update(SysUser entity);

	boolean exist(String username, int id);

	/**
	 * id is boxed here, so null may be passed, unlike in exist.
	 */
	boolean checkEmail(String email, Integer id);
        List<SysUser> getListUserByListCTDC(List<Integer> id);

	List<Integer> getListUserByCTDCThongTinCS(Integer idCompany);
        
        /**
         * Takes the same arguments as search but returns its own page for HtPhamViKhaiThac use.
         */
        PagingContainer searchForPhamViKhaiThac(String userName, String name, String orderName, String orderType, int firstRowIndex, int pageSize);
}
