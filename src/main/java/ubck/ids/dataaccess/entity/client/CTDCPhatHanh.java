/*
 * Declares a Serializable accessor contract holding the Integer codes dotPhatHanh, phuongThuc and
 * loaiChungKhoan, and the primitive long amounts soLuongChungKhoan and tongTien. It also has
 * ngayKetThuc, a phuongAnSuDungVon string, an Integer cTDCThongTinCoSoId and ngayCapNhat.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCPhatHanh extends Serializable {
	int getId();

	void setId(int id);

	Integer getDotPhatHanh();

	void setDotPhatHanh(Integer dotPhatHanh);

	Integer getPhuongThuc();

	void setPhuongThuc(Integer phuongThuc);

	/**
	 * Both amounts are long and never null, so a missing value still has to be stored as a number.
	 */
	long getSoLuongChungKhoan();

	void setSoLuongChungKhoan(long soLuongChungKhoan);

	long getTongTien();

	void setTongTien(long tongTien);

	Date getNgayKetThuc();

	void setNgayKetThuc(Date ngayKetThuc);

	Integer getcTDCThongTinCoSoId();

	void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);

	Date getNgayCapNhat();

	void setNgayCapNhat(Date ngayCapNhat);

	String getPhuongAnSuDungVon();

	void setPhuongAnSuDungVon(String phuongAnSuDungVon);

	Integer getLoaiChungKhoan();

	void setLoaiChungKhoan(Integer loaiChungKhoan);
}
