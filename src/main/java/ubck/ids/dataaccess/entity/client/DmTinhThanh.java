/*
 * Declares a serializable bean contract for a row with a code and a name; CTDCThongTinCoSoLs
 * returns it from both getDmTinhThanh and getDmNoiCap, beside a separate Integer key.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface DmTinhThanh extends Serializable
{
	int getId();

	void setId(int id);
	
	String getMaTinhThanh();

	void setMaTinhThanh(String p_maTinhThanh);
	
	String getTenTinhThanh();

	void setTenTinhThanh(String p_tenTinhThanh);
	
	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);
}
