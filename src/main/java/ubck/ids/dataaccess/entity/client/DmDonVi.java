/*
 * Declares a serializable bean contract for a row of String code and contact values and a
 * primitive int type. It also holds two String codes, MaPhanCap and MaPhanCapCha, but has no
 * object link to another row.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface DmDonVi extends Serializable
{
	int getId();

	void setId(int id);
	
	String getMaDonVi();

	void setMaDonVi(String p_maDonVi);
	
	String getTenDonVi();

	void setTenDonVi(String p_tenDonVi);
	
	String getMaPhanCap();

	void setMaPhanCap(String p_maPhanCap);
	
	String getMaPhanCapCha();

	void setMaPhanCapCha(String p_maPhanCapCha);
	
	String getMaSoThue();

	void setMaSoThue(String p_maSoThue);
	
	String getDiaChi();

	void setDiaChi(String p_diaChi);
	
	String getDienThoai();

	void setDienThoai(String p_dienThoai);
	
	String getEmail();

	void setEmail(String p_email);
	
	String getFax();

	void setFax(String p_fax);
	
	String getWebsite();

	void setWebsite(String p_website);
		
	/**
	 * The type is a primitive int, so unlike the Integer codes in other entities it can never be
	 * null.
	 */
	int getLoaiDonVi();

	void setLoaiDonVi(int p_loaiDonVi);
	
	String getMoTa();

	void setMoTa(String p_moTa);
	
	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);
}
