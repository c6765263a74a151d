/*
 * Declares a Serializable getter/setter contract for a record. It holds String fields such as
 * serialNumber, subject, issuer, keys, base64 and rootCer, and a validity window as two
 * java.sql.Timestamp values. It also has Integer codes loaiChungThuSo and trangThai. Its owner
 * appears twice, as an Integer id and as a CTDCThongTinCoSo object.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public interface CTDCChungThuSo extends Serializable {
	int getId();

	void setId(int Id);

	String getSerialNumber();

	void setSerialNumber(String serialNumber);

	String getSubject();

	void setSubject(String subject);

	String getKeys();

	void setKeys(String keys);

	/**
	 * java.sql.Timestamp extends java.util.Date and adds nanosecond precision, so these two values
	 * carry finer time than the Date ngayCapNhat.
	 */
	Timestamp getValidForm();

	void setValidForm(Timestamp validForm);

	Timestamp getValidTo();

	void setValidTo(Timestamp validTo);

	String getBase64();

	void setBase64(String base64);

	Integer getcTDCThongTinCoSoId();

	void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);

	Date getNgayCapNhat();

	void setNgayCapNhat(Date ngayCapNhat);

	Integer getLoaiChungThuSo();

	void setLoaiChungThuSo(Integer loaiChungThuSo);

	String getIssuer();

	void setIssuer(String issuer);

	String getRootCer();

	void setRootCer(String rootCer);

	Integer getTrangThai();

	void setTrangThai(Integer trangThai);
	
	/**
	 * This object accessor and getcTDCThongTinCoSoId are independent in the contract, so callers
	 * that change one keep the other in step themselves.
	 */
	CTDCThongTinCoSo getCTDCThongTinCoSo();

	void setCTDCThongTinCoSo(CTDCThongTinCoSo cTDCThongTinCoSo);

}
