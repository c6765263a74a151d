/*
 * Declares a serializable bean contract for a row with an int id, a code, a name and an update
 * date; CTDCThongTinCoSoLs returns this type from two separate getters.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface DmChucDanh extends Serializable{
	
	public int getId();

	public void setId(int id);
	
	public String getMaChucDanh();

	public void setMaChucDanh(String maChucDanh);
	
	public String getTenChucDanh();
	
	public void setTenChucDanh(String tenChucDanh);

	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);
}
