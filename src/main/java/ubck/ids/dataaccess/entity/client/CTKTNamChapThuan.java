/*
 * Declares a serializable bean contract for a primitive int year that cannot be null, kept with a
 * nullable key to a CTKTThongTinCoSo and an update date.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTKTNamChapThuan extends Serializable {

	public int getId();

	public void setId(int id);

	public Integer getcTKTThongTinCoSoId();

	public void setcTKTThongTinCoSoId(Integer cTKTThongTinCoSoId);

	public int getNamChapThuan();

	public void setNamChapThuan(int namChapThuan);
	
	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);

}
