/*
 * Declares a Serializable accessor contract with the name, contact and capital properties of
 * CTDCCongTyCon, without an extra date. Here tlCoPhieu and cTDCThongTinCoSoId are typed as
 * primitive long.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCCongTyMe extends Serializable {
	int     getId();
	void    setId(int id);
	String  getTenCongTy();
	void    setTenCongTy(String tenCongTy);
	String  getDiaChi();
	void    setDiaChi(String diaChi);
	String  getDienThoai();
	void    setDienThoai(String dienThoai);
	String  getFax();
	void    setFax(String fax);
	String  getWebsite();
	void    setWebsite(String webste);
	long    getVonDieuLeDK();
	void    setVonDieuLeDK(long vonDieuLeDK);
	long    getVonDieuLeThucGop();
	void    setVonDieuLeThucGop(long vonDieuLeThucGop);
	long    getsLCoPhieu();
	void    setsLCoPhieu(long sLCoPhieu);
	/**
	 * A long holds whole numbers only, so a value like 12.5, which the Double tlCoPhieu of
	 * CTDCCongTyCon can carry, cannot be held here.
	 */
	long    getTlCoPhieu();
	void    setTlCoPhieu(long tlCoPhieu);
	/**
	 * This id cannot be null, unlike the Integer form used by the sibling interfaces.
	 */
	long    getcTDCThongTinCoSoId();
	void    setcTDCThongTinCoSoId(long cTDCThongTinCoSoId);
	Date    getNgayCapNhat();
	void    setNgayCapNhat(Date ngayCapNhat);
}
