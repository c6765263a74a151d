package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;

/**
 * The Interface SysUserFunction.
 *
 */
public interface SysUserFunction extends Serializable {

	/**
	 * @return the userId
	 */
	public Integer getUserId();

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(Integer userId);

	/**
	 * @return the functionId
	 */
	public int getFunctionId();

	/**
	 * @param functionId
	 *            the functionId to set
	 */
	public void setFunctionId(int functionId);

	/**
	 * @return the userRole
	 */
	public int getUserRole();

	/**
	 * @param userRole
	 *            the userRole to set
	 */
	public void setUserRole(int userRole);

	/**
	 * Boxed, unlike the int functionId and userRole, so a row may carry a null HtNhomNguoiDung id
	 * beside its user id.
	 */
	public Integer getHtNhomNguoiDungId();

	public void setHtNhomNguoiDungId(Integer htNhomNguoiDungId);
}
