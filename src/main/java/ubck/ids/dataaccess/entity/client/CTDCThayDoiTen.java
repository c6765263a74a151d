/*
 * Declares a Serializable accessor contract for a record with a tenCongTy string, a lyDo string,
 * the Dates ngayThayDoi and ngayCapNhat, and an Integer cTDCThongTinCoSoId.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCThayDoiTen extends Serializable {
	int getId();
	void setId(int id);
	
	String getTenCongTy();

	void setTenCongTy(String tenCongTy);

	String getLyDo();

	void setLyDo(String lyDo);

	Date getNgayThayDoi();

	void setNgayThayDoi(Date ngayThayDoi);

	Date getNgayCapNhat();

	void setNgayCapNhat(Date ngayCapNhat);

	Integer getcTDCThongTinCoSoId();

	void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);
}
