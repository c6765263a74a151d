/*
 * Declares a serializable bean contract with the same person and date members as CTKTKiemToanVien.
 * It adds int keys named after CTKTThongTinCoSo, CTKTThongTinCoSoLs and CTKTKiemToanVien, and it
 * has no deleted flag. CTKTThongTinCoSoLs lists these rows through getLstCTKTKiemToanVienLs.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTKTKiemToanVienLs extends Serializable {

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

	/**
	 * Unlike the Integer key in CTKTKiemToanVien, these three keys are primitive int. A missing
	 * link therefore cannot be null, and copying a null Integer key into them throws
	 * NullPointerException on unboxing.
	 */
	public int getcTKTThongTinCoSoId();

	public void setcTKTThongTinCoSoId(int cTKTThongTinCoSoId);

	public int getcTKTThongTinCoSoLsId();

	public void setcTKTThongTinCoSoLsId(int cTKTThongTinCoSoLsId);
	
	public int getcTKTKiemToanVienId();

	public void setcTKTKiemToanVienId(int cTKTKiemToanVienId);

	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);

	public Integer getTrangThai();

	public void setTrangThai(Integer trangThai);

}
