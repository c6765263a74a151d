/*
 * Declares a serializable bean contract for a row holding an int id, a String code and name, and
 * an update date; its setters take parameters prefixed with p_.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface DmTrinhDo extends Serializable
{
	int getId();

	void setId(int id);
	
	String getMaTrinhDo();

	void setMaTrinhDo(String p_maTrinhDo);
	
	String getTenTrinhDo();

	void setTenTrinhDo(String p_tenTrinhDo);
	
	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);
}
