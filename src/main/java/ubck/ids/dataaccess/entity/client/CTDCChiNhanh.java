/*
 * Declares a Serializable contract of paired getters and setters for one record: a primitive int
 * id, several String fields, a boxed Integer cTDCThongTinCoSoId that may be null, and a Date
 * ngayCapNhat.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCChiNhanh extends Serializable{
	int getId(); 
	void setId(int id); 
	String getTenChiNhanh(); 
	void setTenChiNhanh(String tenChiNhanh); 
	String getDiaChi(); 
	void setDiaChi(String diaChi); 
	String getDienThoai();
	void setDienThoai(String dienThoai);
	String getFax();
	void setFax(String fax);
	String getEmail();
	void setEmail(String email);
	Integer getcTDCThongTinCoSoId();
	void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);
	Date getNgayCapNhat();
	void setNgayCapNhat(Date ngayCapNhat);
}
