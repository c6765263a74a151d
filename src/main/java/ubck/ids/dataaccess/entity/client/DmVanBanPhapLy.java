/*
 * Declares a serializable bean contract for a row with a code, a name, a description, a primitive
 * int type that cannot be null, a String value from getDuongDan and an update date.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface DmVanBanPhapLy extends Serializable
{
	public int getId();

	public void setId(int id);
	
	public String getMaVanBan();

	public void setMaVanBan(String maVanBan);
	
	public String getTenVanBan();
	
	public void setTenVanBan(String tenVanBan);
	
	public String getMoTa();
	
	public void setMoTa(String moTa);
	
	public int getLoaiVanBan();
	
	public void setLoaiVanBan(int p_loaiVanBan);
	
	public String getDuongDan();
	
	public void setDuongDan(String duongDan);
	
	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);
}
