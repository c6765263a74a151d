/*
 * Declares get/set pairs for one report-submission record: report ids, name and code, company id
 * and name, sender contact details, a send time in two forms and an int status.
 */
package ubck.ids.dataaccess.entitycustom.client;

import java.util.Date;

public interface BcBaoCaoCus {	
	/**
	 * The id is a primitive int and can never be null, unlike the Integer report and company ids
	 * below.
	 */
	int getId();

	void setId(int id);	

	Integer getBmBaoCaoId();
	
	void setBmBaoCaoId(Integer bmBaoCaoId);
	
	String getTenBaoCao();

	void setTenBaoCao(String tenBaoCao);
	
	String getMaBaoCao();

	void setMaBaoCao(String maBaoCao);	
	
	Integer getCtdcThongTinCoSoId();
	
	void setCtdcThongTinCoSoId(Integer ctdcThongTinCoSoId);
	
	String getTenCongTy();

	void setTenCongTy(String tenCongTy);
	
	/**
	 * The send time appears both as this String and as the Date below; nothing here links the two,
	 * so each one must be set on its own.
	 */
	String getThoiDiemGui();
	
	void setThoiDiemGui(String thoiDiemGui);
	
	String getTenNguoiGui();

	void setTenNguoiGui(String tenNguoiGui);
	
	String getDienThoai();

	void setDienThoai(String dienThoai);
	
	String getEmail();

	void setEmail(String email);
	
	Date getThoiGianGui();

	void setThoiGianGui(Date thoiGianGui);
	
	int getTrangThai();

	void setTrangThai(int trangThai);
	
	String getFileToanVan();

	void setFileToanVan(String fileToanVan);	
	
}
