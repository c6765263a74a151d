/*
 * Declares a Serializable getter/setter contract for a record with hoTen, soCMND with ngayCap and
 * noiCap, ngayBoNhiem, contact strings and an Integer gioiTinh. Integer ids dMChucVuId and
 * cTDCThongTinCoSoId sit beside object accessors returning DmChucDanh and CTDCThongTinCoSo. The
 * contract does not tie any id to an object.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCDaiDienPhapLuat extends Serializable {
	int getId();

	void setId(int id);

	String getHoTen();

	void setHoTen(String hoTen);

	String getSoCMND();

	void setSoCMND(String soCMND);

	Date getNgayCap();

	void setNgayCap(Date ngayCap);

	String getNoiCap();

	void setNoiCap(String noiCap);

	Integer getdMChucVuId();

	void setdMChucVuId(Integer dMChucVuId);

	Date getNgayBoNhiem();

	void setNgayBoNhiem(Date ngayBoNhiem);

	String getDienThoai();

	void setDienThoai(String dienThoai);

	String getFax();

	void setFax(String fax);

	String getEmail();

	void setEmail(String email);

	Integer getGioiTinh();

	void setGioiTinh(Integer gioiTinh);

	Integer getcTDCThongTinCoSoId();

	void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);

	Date getNgayCapNhat();

	void setNgayCapNhat(Date ngayCapNhat);
	
	DmChucDanh getDmChucDanh();

	void setDmChucDanh(DmChucDanh dmChucDanh);

	/**
	 * The explicit public on the setter below changes nothing, since interface methods are public
	 * either way.
	 */
	CTDCThongTinCoSo getCtdcThongTinCS();
	public void setCtdcThongTinCS(CTDCThongTinCoSo ctdcThongTinCS);

}
