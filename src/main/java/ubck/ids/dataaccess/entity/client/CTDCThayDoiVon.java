/*
 * Declares a Serializable accessor contract with a primitive long giaTriVonThayDoi, the Integer
 * codes phuongThucThayDoi and lanThayDoi, ngayThayDoi, an Integer cTDCThongTinCoSoId and
 * ngayCapNhat.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCThayDoiVon extends Serializable {
	int getId();
	/**
	 * As a primitive long this amount is never null, unlike the boxed Integer codes declared after
	 * it.
	 */
	long getGiaTriVonThayDoi();
	
	void setId(int id);
	void setGiaTriVonThayDoi(long giaTriVonThayDoi);

	Integer getPhuongThucThayDoi();

	void setPhuongThucThayDoi(Integer phuongThucThayDoi);

	Date getNgayThayDoi();

	void setNgayThayDoi(Date ngayThayDoi);

	Integer getLanThayDoi();

	void setLanThayDoi(Integer lanThayDoi);

	Integer getcTDCThongTinCoSoId();

	void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);

	Date getNgayCapNhat();

	void setNgayCapNhat(Date ngayCapNhat);

}
