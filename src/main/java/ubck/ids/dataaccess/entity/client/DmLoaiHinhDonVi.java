/*
 * Declares a serializable bean contract for a row with an id, a code, a name and an update date.
 * CTDCThongTinCoSoLs holds it through getDmLoaiHinhDonVi, with no matching key accessor.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface DmLoaiHinhDonVi extends Serializable
{
	public int getId();

	public void setId(int id);
	
	public String getMaLoaiHinh();

	public void setMaLoaiHinh(String maLoaiHinh);
	
	public String getTenLoaiHinh();
	
	public void setTenLoaiHinh(String tenLoaiHinh);
	
	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);
}
