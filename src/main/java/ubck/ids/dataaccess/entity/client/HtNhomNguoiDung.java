package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

/**
 * The Interface HtNhomNguoiDung.
 *
 * */
public interface HtNhomNguoiDung extends Serializable {

	/**
	 * @return the id
	 */
	public int getId();

	/**
	 * @param id the id to set
	 */
	public void setId(int id);

	/**
	 * @return the tenNhom
	 */
	public String getTenNhom();

	/**
	 * @param tenNhom the tenNhom to set
	 */
	public void setTenNhom(String tenNhom);

	/**
	 * @return the moTa
	 */
	public String getMoTa();

	/**
	 * @param moTa the moTa to set
	 */
	public void setMoTa(String moTa);

	/**
	 * @return the ngayCapNhat
	 */
	public Date getNgayCapNhat();

	/**
	 * @param ngayCapNhat the ngayCapNhat to set
	 */
	public void setNgayCapNhat(Date ngayCapNhat);
}
