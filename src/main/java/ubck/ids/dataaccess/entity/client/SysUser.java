package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

/**
 * The Interface SysUser.
 *
 */
public interface SysUser extends Serializable {

	/**
	 * @return the id
	 */
	public int getId();

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id);

	/**
	 * @return the username
	 */
	public String getUsername();

	/**
	 * @param username
	 *            the username to set
	 */
	public void setUsername(String username);

	/**
	 * @return the password
	 */
	public String getPassword();

	/**
	 * @param password
	 *            the password to set
	 */
	public void setPassword(String password);

	/**
	 * @return the fullname
	 */
	public String getFullname();

	/**
	 * @param fullname
	 *            the fullname to set
	 */
	public void setFullname(String fullname);

	/**
	 * @return the dateModified
	 */

	public Date getDateModified();

	/**
	 * @param dateModified
	 *            the dateModified to set
	 */
	public void setDateModified(Date dateModified);

	/**
	 * @return the phone
	 */
	public String getPhone();

	/**
	 * @param phone
	 *            the phone to set
	 */
	public void setPhone(String phone);

	/**
	 * @return the email
	 */
	public String getEmail();

	/**
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email);

	/**
	 * @return the sex
	 */
	public String getSex();

	/**
	 * @param sex
	 *            the sex to set
	 */
	public void setSex(String sex);

	/**
	 * @return the dmDonVi
	 */
	public DmDonVi getDmDonVi();

	/**
	 * @param dmDonVi
	 *            the dmDonVi to set
	 */
	public void setDmDonVi(DmDonVi dmDonVi);

	/**
	 * @return the dmDonViId
	 */
	public Integer getDmDonViId();

	/**
	 * @param dmDonViId
	 *            the dmDonViId to set
	 */
	public void setDmDonViId(Integer dmDonViId);

	/**
	 * The lower-case c after get and set differs from the other accessors, so the bean property
	 * name is cTDCThongTinCoSoId and callers must use these exact names.
	 */
	public Integer getcTDCThongTinCoSoId();

	public void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);

	/**
	 * As with dmDonViId and dmDonVi, the id and the related object are separate members, and
	 * nothing in this interface keeps them in step.
	 */
	public CTDCThongTinCoSo getcTDCThongTinCoSo();

	public void setcTDCThongTinCoSo(CTDCThongTinCoSo cTDCThongTinCoSo);

	/**
	 * Only the HtNhomNguoiDung id is exposed, with no accessor for the HtNhomNguoiDung object
	 * itself.
	 */
	public Integer getHtNhomNguoiDungId();

	public void setHtNhomNguoiDungId(Integer htNhomNguoiDungId);
}
