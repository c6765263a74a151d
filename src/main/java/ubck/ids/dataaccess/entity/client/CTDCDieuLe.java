/*
 * Declares a Serializable accessor contract for a record keyed by an int id. It has an Integer
 * cTDCThongTinCoSoId, a fileDieuLe string, and the Dates ngayThongQua, tuNgay, denNgay and
 * ngayCapNhat.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCDieuLe extends Serializable {
	int getId();

	void setId(int id);

	Integer getcTDCThongTinCoSoId();

	void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);

	String getFileDieuLe();

	void setFileDieuLe(String fileDieuLe);

	Date getNgayThongQua();

	void setNgayThongQua(Date ngayThongQua);

	Date getTuNgay();

	void setTuNgay(Date tuNgay);

	Date getDenNgay();

	void setDenNgay(Date denNgay);

	Date getNgayCapNhat();

	void setNgayCapNhat(Date ngayCapNhat);
}
