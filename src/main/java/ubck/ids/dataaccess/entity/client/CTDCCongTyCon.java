/*
 * Declares a Serializable getter/setter contract for a record with tenCongTy, address and contact
 * strings, and the amounts vonDieuLeDK, vonDieuLeThucGop and sLCoPhieu as primitive long. It also
 * has a boxed Double tlCoPhieu, an Integer cTDCThongTinCoSoId and the Dates ngayCapNhat and
 * ngayTroThanhCongTyCon.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCCongTyCon extends Serializable {
	int getId();
	void setId(int id);
	String getTenCongTy();
	void setTenCongTy(String tenCongTy);
	String getDiaChi();
	void setDiaChi(String diaChi);
	String getDienThoai();
	void setDienThoai(String dienThoai);
	String getFax();
	void setFax(String fax);
	String getWebsite();
	void setWebsite(String webste);
	long getVonDieuLeDK();
	void setVonDieuLeDK(long vonDieuLeDK);
	long getVonDieuLeThucGop();
	void setVonDieuLeThucGop(long vonDieuLeThucGop);
	/**
	 * The long amounts cannot be null, while tlCoPhieu as a Double can, so only the ratio can mark
	 * absence with null.
	 */
	long getsLCoPhieu();
	void setsLCoPhieu(long sLCoPhieu);
	Double getTlCoPhieu();
	void setTlCoPhieu(Double tlCoPhieu);
	Integer getcTDCThongTinCoSoId();
	void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);
	Date getNgayCapNhat();
	void setNgayCapNhat(Date ngayCapNhat);
	Date getNgayTroThanhCongTyCon();
	void setNgayTroThanhCongTyCon(Date ngayTroThanhCongTyCon);
}
