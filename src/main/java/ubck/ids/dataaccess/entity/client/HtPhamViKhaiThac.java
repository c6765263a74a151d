package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The Interface HtPhamViKhaiThac.
 *
 * */
public interface HtPhamViKhaiThac extends Serializable {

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
	 * @return the ngayBatDau
	 */
	public Timestamp getNgayBatDau();

	/**
	 * @param ngayBatDau
	 *            the ngayBatDau to set
	 */
	public void setNgayBatDau(Timestamp ngayBatDau);

	/**
	 * @return the ngayKetThuc
	 */
	public Timestamp getNgayKetThuc();

	/**
	 * @param ngayKetThuc
	 *            the ngayKetThuc to set
	 */
	public void setNgayKetThuc(Timestamp ngayKetThuc);

	/**
	 * @return the ngayCapNhat
	 */
	public Timestamp getNgayCapNhat();

	/**
	 * @param ngayCapNhat
	 *            the ngayCapNhat to set
	 */
	public void setNgayCapNhat(Timestamp ngayCapNhat);

	/**
	 * Gets the sys user.
	 *
	 * @return the sysUser
	 */
	public SysUser getSysUser();

	/**
	 * Sets the sys user.
	 *
	 * @param sysUser
	 *            the sysUser to set
	 */
	public void setSysUser(SysUser sysUser);

	/**
	 * @return the sysUserId
	 */
	public Integer getSysUserId();

	/**
	 * @param sysUserId
	 *            the sysUserId to set
	 */
	public void setSysUserId(Integer sysUserId);
}
