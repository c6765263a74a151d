/*
 * Declares a Serializable accessor contract pairing a boxed Integer maNganh with a tenNganh
 * string, plus an Integer cTDCThongTinCoSoId and a ngayCapNhat Date.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCHoatDongKinhDoanh extends Serializable {
	int getId();

	void setId(int id);

	Integer getMaNganh();

	void setMaNganh(Integer maNganh);

	String getTenNganh();

	void setTenNganh(String tenNganh);

	Integer getcTDCThongTinCoSoId();

	void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);

	Date getNgayCapNhat();

	void setNgayCapNhat(Date ngayCapNhat);
}
