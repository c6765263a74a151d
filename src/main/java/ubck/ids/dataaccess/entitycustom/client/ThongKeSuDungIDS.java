/*
 * Declares get/set pairs for a flat statistics row. The row combines a company's names,
 * registration, address and contact fields, its listing fields, report code, name and type, and
 * submission details. Every value is set on its own, and the interface declares no method that
 * derives one value from another.
 */
package ubck.ids.dataaccess.entitycustom.client;

public interface ThongKeSuDungIDS {

	public void setTenVietTat(String tenVietTat);

	public String getTenVietTat();

	public void setTenTiengViet(String tenTiengViet);

	public String getTenTiengViet();

	public void setSoGiayDKKD(String soGiayDKKD);

	public String getSoGiayDKKD();

	public void setMaBaoCao(String maBaoCao);

	public String getMaBaoCao();

	/**
	 * These two are Integers and may be null, while the date-like values below are plain Strings,
	 * so this contract does no date parsing or formatting.
	 */
	public void setThoiDiemGui(Integer thoiDiemGui);

	public Integer getThoiDiemGui();

	public void setDinhKy(Integer dinhKy);

	public Integer getDinhKy();

	public void setNgaySoLieu(String ngaySoLieu);

	public String getNgaySoLieu();

	public void setNgayGui(String ngayGui);

	public String getNgayGui();

	/**
	 * Redeclaring equals and hashCode does not force implementations to override them, because
	 * Object already supplies both methods. Any override used in hash-based collections must keep
	 * the two methods consistent.
	 */
	public boolean equals(Object obj);

	public int hashCode();
	
	public String getNoiCapGiayDKKD();

	public void setNoiCapGiayDKKD(String noiCapGiayDKKD);

	public String getNgayCapDKKD();

	public void setNgayCapDKKD(String ngayCapDKKD);

	public String getWebsite();

	public void setWebsite(String website);
	
	public String getTenBaoCao();

	public void setTenBaoCao(String tenBaoCao);
	
	public String getLoaiBaoCaoTaiChinh();

	public void setLoaiBaoCaoTaiChinh(String loaiBaoCaoTaiChinh);
	
	public String getDiaChi();

	public void setDiaChi(String diaChi);
	
	public String getDienThoai();

	public void setDienThoai(String dienThoai);
	
	public String getFax();

	public void setFax(String fax);
	
	public String getSanNiemYet();

	public void setSanNiemYet(String sanNiemYet);

	public void setMaChungKhoan(String maChungKhoan);

	public String getMaChungKhoan();
	
	public String getTenNguoiCBTT();

	public void setTenNguoiCBTT(String tenNguoiCBTT);
	
	public String getSdtNguoiCBTT();

	public void setSdtNguoiCBTT(String sdtNguoiCBTT);
	
	/**
	 * The approval date and the three cancellation dates are four separate String slots; nothing
	 * here orders them or checks them against each other.
	 */
	public String getNgayChapThuanDaiChung();

	public void setNgayChapThuanDaiChung(String ngayChapThuanDaiChung);

	public String getNgayHuyDaiChungLan1();

	public void setNgayHuyDaiChungLan1(String ngayHuyDaiChungLan1);
	
	public String getNgayHuyDaiChungLan2();

	public void setNgayHuyDaiChungLan2(String ngayHuyDaiChungLan2);
	
	public String getNgayHuyDaiChungLanKhac();

	public void setNgayHuyDaiChungLanKhac(String ngayHuyDaiChungLanKhac);
	
	public String getNgaySDIDS();

	public void setNgaySDIDS(String ngaySDIDS);
	
	public String getEmailDangNhap();

	public void setEmailDangNhap(String emailDangNhap);
	
	/**
	 * Every member declared here must also be implemented by each implementing class, so adding a
	 * member breaks every implementor that lacks it.
	 */
	public String getTenChuyenVienQLy();

	public void setTenChuyenVienQLy(String tenChuyenVienQLy);
}
