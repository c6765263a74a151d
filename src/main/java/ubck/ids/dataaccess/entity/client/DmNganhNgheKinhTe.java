/*
 * Declares a serializable bean contract for a row with a code and a name; CTDCThongTinCoSoLs
 * refers to it both through getDmNganhNgheKtId and through getDmNganhNgheKt.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface DmNganhNgheKinhTe extends Serializable
{
	int getId();

	void setId(int id);
	
	String getMaNganh();

	void setMaNganh(String p_maNganh);
	
	String getTenNganh();

	void setTenNganh(String p_tenNganh);
	
	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);
}
