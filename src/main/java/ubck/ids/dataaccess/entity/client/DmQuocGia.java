/*
 * Declares a serializable bean contract for a row with a code and a name; CTDCThongTinCoSoLs
 * returns it from both getDmQuocGia and getCbttDmQuocTich.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface DmQuocGia extends Serializable
{
	int getId();

	void setId(int id);
	
	String getMaQuocGia();

	void setMaQuocGia(String maQuocGia);
	
	String getTenQuocGia();

	void setTenQuocGia(String tenQuocGia);
	
	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);
}
