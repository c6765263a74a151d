/*
 * Declares a Serializable accessor contract with a primitive long soLuong, a nullable Double tyLe,
 * a ngayThayDoi date, a lyDo string, an Integer cTDCThongTinCoSoId and ngayCapNhat.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCNiemYet extends Serializable {
	int getId();

	void setId(int id);

	long getSoLuong();

	void setSoLuong(long soLuong);

	Double getTyLe();

	void setTyLe(Double tyLe);

	Date getNgayThayDoi();

	void setNgayThayDoi(Date ngayThayDoi);

	String getLyDo();

	void setLyDo(String lyDo);

	Integer getcTDCThongTinCoSoId();

	void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);

	Date getNgayCapNhat();

	void setNgayCapNhat(Date ngayCapNhat);
}
