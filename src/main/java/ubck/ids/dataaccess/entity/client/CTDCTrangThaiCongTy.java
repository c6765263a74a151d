/*
 * Declares a serializable bean contract that ties a nullable Integer state, two dates and a note
 * to one CTDCThongTinCoSo, held both as an Integer key and as an object.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCTrangThaiCongTy extends Serializable {
	public int getId();

	public void setId(int id);

	public Integer getcTDCThongTinCoSoId();

	public void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);

	public Integer getTrangThai();

	public void setTrangThai(Integer trangThai);

	public Date getNgayQuyetDinh();

	public void setNgayQuyetDinh(Date ngayQuyetDinh);

	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);

	/**
	 * The capital C gives the property name CTDCThongTinCoSo, while getcTDCThongTinCoSoId gives
	 * cTDCThongTinCoSoId, so the two names differ in letter case as well as in suffix.
	 */
	public CTDCThongTinCoSo getCTDCThongTinCoSo();

	public void setCTDCThongTinCoSo(CTDCThongTinCoSo cTDCThongTinCoSo);
	
	public String getGhiChu();

	public void setGhiChu(String ghiChu);
}
