/*
 * Declares a serializable bean contract for a row holding an int id, a name, a String value from
 * getDuongDan and an update date.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface DmHuongDanSuDung extends Serializable {

	public int getId();
	
	public void setId(int id);
	
	public String getTen();
	
	public void setTen(String ten);
	
	public String getDuongDan();
	
	public void setDuongDan(String duongDan);
	
	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);
}
