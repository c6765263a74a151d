package ubck.ids.dataaccess.entitycustom.client;

public interface ThongTinLienHe {

	String getTenChuyenVien();

	void setTenChuyenVien(String tenChuyenVien);

	String getEmailChuyenVien();

	void setEmailChuyenVien(String emailChuyenVien);

	String getSdtVu();

	void setSdtVu(String sdtVu);
	
	/**
	 * Typed Integer here; ThongTinLienHeImpl stores the value as text and converts it on each
	 * call.
	 */
	Integer getCtdcThongTinCsId();
	
	void setCtdcThongTinCsId(Integer ctdcThongTinCsId);

}
