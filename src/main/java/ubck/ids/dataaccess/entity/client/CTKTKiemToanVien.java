/*
 * Declares a serializable bean contract for a row that refers to a CTKTThongTinCoSo only through
 * the nullable getcTKTThongTinCoSoId. CTKTThongTinCoSo exposes lists of these rows through
 * getLstCTKTKiemToanVien.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTKTKiemToanVien extends Serializable {

	public int getId();

	public void setId(int id);

	public String getHoTen();

	public void setHoTen(String hoTen);

	public String getSoChungChi();

	public void setSoChungChi(String soChungChi);

	public Date getNgayCap();

	public void setNgayCap(Date ngayCap);

	public Date getNgayCapChapThuan();

	public void setNgayCapChapThuan(Date ngayCapChapThuan);

	public Date getNgayHuyChapThuan();

	public void setNgayHuyChapThuan(Date ngayHuyChapThuan);

	public Integer getcTKTThongTinCoSoId();

	public void setcTKTThongTinCoSoId(Integer cTKTThongTinCoSoId);

	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);

	/**
	 * This is a nullable Integer, and the interface gives its values no meaning, so callers must
	 * handle null as well as any number.
	 */
	public Integer getDeleted();

	public void setDeleted(Integer deleted);

	public Integer getTrangThai();

	public void setTrangThai(Integer trangThai);

}
