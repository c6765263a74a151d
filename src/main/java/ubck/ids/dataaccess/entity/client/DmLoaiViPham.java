/*
 * Declares a serializable bean contract for a row with an int id, a code, a name, a free
 * description and an update date, and it has no links to other entities.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface DmLoaiViPham extends Serializable
{
	public int getId();

	public void setId(int id);
	
	public String getMaLoaiViPham();
	
	public void setMaLoaiViPham(String maLoaiViPham);
	
	public String getTenLoaiViPham();
	
	public void setTenLoaiViPham(String tenLoaiViPham);
	
	public String getMoTa();
	
	public void setMoTa(String moTa);
	
	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);
}
