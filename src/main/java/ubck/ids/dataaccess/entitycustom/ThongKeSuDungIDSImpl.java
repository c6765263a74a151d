package ubck.ids.dataaccess.entitycustom;

import java.io.Serializable;

import ubck.ids.dataaccess.entitycustom.client.ThongKeSuDungIDS;

/**
 * Equality and hashing use only dinhKy, loaiBaoCaoTaiChinh, maBaoCao, ngaySoLieu, soGiayDKKD and
 * tenVietTat; two objects that differ only in other fields, such as ngayGui, count as equal and
 * collapse into one in a HashSet.
 */
public class ThongKeSuDungIDSImpl implements ThongKeSuDungIDS, Serializable {

	private static final long serialVersionUID = 1L;

	private String tenVietTat;

	private String tenTiengViet;

	private String soGiayDKKD;

	private String maBaoCao;
	/**
	 * Both are Integer, so null is possible; dinhKy takes part in equals and hashCode, thoiDiemGui
	 * does not.
	 */
	private Integer thoiDiemGui;
	private Integer dinhKy;

	/**
	 * Dates are held as strings, so matching in equals is by exact text, not by date.
	 */
	private String ngaySoLieu;
	private String ngayGui;

	private String noiCapGiayDKKD;
	private String ngayCapDKKD;
	private String website;

	private String loaiBaoCaoTaiChinh;

	private String tenBaoCao;

	private String diaChi;
	private String dienThoai;
	private String fax;

	private String sanNiemYet;
	private String maChungKhoan;

	private String tenNguoiCBTT;
	private String sdtNguoiCBTT;

	private String ngayChapThuanDaiChung;
	private String ngayHuyDaiChungLan1;
	private String ngayHuyDaiChungLan2;
	private String ngayHuyDaiChungLanKhac;
	private String ngaySDIDS;

	private String emailDangNhap;

	private String tenChuyenVienQLy;

	/**
	 * @return the loaiBaoCaoTaiChinh
	 */
	@Override
	public String getLoaiBaoCaoTaiChinh() {
		return loaiBaoCaoTaiChinh;
	}

	/**
	 * @param loaiBaoCaoTaiChinh
	 *            the loaiBaoCaoTaiChinh to set
	 */
	@Override
	public void setLoaiBaoCaoTaiChinh(String loaiBaoCaoTaiChinh) {
		this.loaiBaoCaoTaiChinh = loaiBaoCaoTaiChinh;
	}

	/**
	 * @return the tenBaoCao
	 */
	@Override
	public String getTenBaoCao() {
		return tenBaoCao;
	}

	/**
	 * @param tenBaoCao
	 *            the tenBaoCao to set
	 */
	@Override
	public void setTenBaoCao(String tenBaoCao) {
		this.tenBaoCao = tenBaoCao;
	}

	/**
	 * @return the noiCapGiayDKKD
	 */
	@Override
	public String getNoiCapGiayDKKD() {
		return noiCapGiayDKKD;
	}

	/**
	 * @param noiCapGiayDKKD
	 *            the noiCapGiayDKKD to set
	 */
	@Override
	public void setNoiCapGiayDKKD(String noiCapGiayDKKD) {
		this.noiCapGiayDKKD = noiCapGiayDKKD;
	}

	/**
	 * @return the ngayCapDKKD
	 */
	@Override
	public String getNgayCapDKKD() {
		return ngayCapDKKD;
	}

	/**
	 * @param ngayCapDKKD
	 *            the ngayCapDKKD to set
	 */
	@Override
	public void setNgayCapDKKD(String ngayCapDKKD) {
		this.ngayCapDKKD = ngayCapDKKD;
	}

	/**
	 * @return the website
	 */
	@Override
	public String getWebsite() {
		return website;
	}

	/**
	 * @param website
	 *            the website to set
	 */
	@Override
	public void setWebsite(String website) {
		this.website = website;
	}

	/**
	 * @return the tenVietTat
	 */
	@Override
	public String getTenVietTat() {
		return tenVietTat;
	}

	/**
	 * @param tenVietTat
	 *            the tenVietTat to set
	 */
	@Override
	public void setTenVietTat(String tenVietTat) {
		this.tenVietTat = tenVietTat;
	}

	/**
	 * @return the tenTiengViet
	 */
	@Override
	public String getTenTiengViet() {
		return tenTiengViet;
	}

	/**
	 * @param tenTiengViet
	 *            the tenTiengViet to set
	 */
	@Override
	public void setTenTiengViet(String tenTiengViet) {
		this.tenTiengViet = tenTiengViet;
	}

	/**
	 * @return the soGiayDKKD
	 */
	@Override
	public String getSoGiayDKKD() {
		return soGiayDKKD;
	}

	/**
	 * @param soGiayDKKD
	 *            the soGiayDKKD to set
	 */
	@Override
	public void setSoGiayDKKD(String soGiayDKKD) {
		this.soGiayDKKD = soGiayDKKD;
	}

	/**
	 * @return the maBaoCao
	 */
	@Override
	public String getMaBaoCao() {
		return maBaoCao;
	}

	/**
	 * @param maBaoCao
	 *            the maBaoCao to set
	 */
	@Override
	public void setMaBaoCao(String maBaoCao) {
		this.maBaoCao = maBaoCao;
	}

	/**
	 * @return the thoiDiemGui
	 */
	@Override
	public Integer getThoiDiemGui() {
		return thoiDiemGui;
	}

	/**
	 * @param thoiDiemGui
	 *            the thoiDiemGui to set
	 */
	@Override
	public void setThoiDiemGui(Integer thoiDiemGui) {
		this.thoiDiemGui = thoiDiemGui;
	}

	/**
	 * @return the dinhKy
	 */
	@Override
	public Integer getDinhKy() {
		return dinhKy;
	}

	/**
	 * @param dinhKy
	 *            the dinhKy to set
	 */
	@Override
	public void setDinhKy(Integer dinhKy) {
		this.dinhKy = dinhKy;
	}

	/**
	 * @return the ngaySoLieu
	 */
	@Override
	public String getNgaySoLieu() {
		return ngaySoLieu;
	}

	/**
	 * @param ngaySoLieu
	 *            the ngaySoLieu to set
	 */
	@Override
	public void setNgaySoLieu(String ngaySoLieu) {
		this.ngaySoLieu = ngaySoLieu;
	}

	/**
	 * @return the ngayGui
	 */
	@Override
	public String getNgayGui() {
		return ngayGui;
	}

	/**
	 * @param ngayGui
	 *            the ngayGui to set
	 */
	@Override
	public void setNgayGui(String ngayGui) {
		this.ngayGui = ngayGui;
	}

	/**
	 * Must stay in step with equals: a field added to or dropped from one has to change in the
	 * other, or equal objects may hash differently.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies by 31 and adds one field's hash, with null counted as 0. With every
		// field null the result is 1 * 31^6 = 887503681; int overflow wraps silently.
		final int prime = 31;
		int result = 1;
		// Field order changes the hash value but not its agreement with equals.
		result = prime * result + ((dinhKy == null) ? 0 : dinhKy.hashCode());
		result = prime * result + ((loaiBaoCaoTaiChinh == null) ? 0 : loaiBaoCaoTaiChinh.hashCode());
		result = prime * result + ((maBaoCao == null) ? 0 : maBaoCao.hashCode());
		result = prime * result + ((ngaySoLieu == null) ? 0 : ngaySoLieu.hashCode());
		result = prime * result + ((soGiayDKKD == null) ? 0 : soGiayDKKD.hashCode());
		result = prime * result + ((tenVietTat == null) ? 0 : tenVietTat.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of a subclass never equals this
		// class, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		ThongKeSuDungIDSImpl other = (ThongKeSuDungIDSImpl) obj;
		// Each field check is null-safe: two nulls match, and null against a value does not.
		if (dinhKy == null) {
			if (other.dinhKy != null)
				return false;
		} else if (!dinhKy.equals(other.dinhKy))
			return false;
		if (loaiBaoCaoTaiChinh == null) {
			if (other.loaiBaoCaoTaiChinh != null)
				return false;
		} else if (!loaiBaoCaoTaiChinh.equals(other.loaiBaoCaoTaiChinh))
			return false;
		if (maBaoCao == null) {
			if (other.maBaoCao != null)
				return false;
		} else if (!maBaoCao.equals(other.maBaoCao))
			return false;
		// The same day written in two formats does not match here.
		if (ngaySoLieu == null) {
			if (other.ngaySoLieu != null)
				return false;
		} else if (!ngaySoLieu.equals(other.ngaySoLieu))
			return false;
		if (soGiayDKKD == null) {
			if (other.soGiayDKKD != null)
				return false;
		} else if (!soGiayDKKD.equals(other.soGiayDKKD))
			return false;
		if (tenVietTat == null) {
			if (other.tenVietTat != null)
				return false;
		} else if (!tenVietTat.equals(other.tenVietTat))
			return false;
		return true;
	}

	/**
	 * @return the diaChi
	 */
	@Override
	public String getDiaChi() {
		return diaChi;
	}

	/**
	 * @param diaChi
	 *            the diaChi to set
	 */
	@Override
	public void setDiaChi(String diaChi) {
		this.diaChi = diaChi;
	}

	/**
	 * @return the dienThoai
	 */
	@Override
	public String getDienThoai() {
		return dienThoai;
	}

	/**
	 * @param dienThoai
	 *            the dienThoai to set
	 */
	@Override
	public void setDienThoai(String dienThoai) {
		this.dienThoai = dienThoai;
	}

	/**
	 * @return the fax
	 */
	@Override
	public String getFax() {
		return fax;
	}

	/**
	 * @param fax
	 *            the fax to set
	 */
	@Override
	public void setFax(String fax) {
		this.fax = fax;
	}

	/**
	 * @return the sanNiemYet
	 */
	@Override
	public String getSanNiemYet() {
		return sanNiemYet;
	}

	/**
	 * @param sanNiemYet
	 *            the sanNiemYet to set
	 */
	@Override
	public void setSanNiemYet(String sanNiemYet) {
		this.sanNiemYet = sanNiemYet;
	}

	/**
	 * @return the maChungKhoan
	 */
	@Override
	public String getMaChungKhoan() {
		return maChungKhoan;
	}

	/**
	 * @param maChungKhoan
	 *            the maChungKhoan to set
	 */
	@Override
	public void setMaChungKhoan(String maChungKhoan) {
		this.maChungKhoan = maChungKhoan;
	}

	/**
	 * @return the tenNguoiCBTT
	 */
	@Override
	public String getTenNguoiCBTT() {
		return tenNguoiCBTT;
	}

	/**
	 * @param tenNguoiCBTT
	 *            the tenNguoiCBTT to set
	 */
	@Override
	public void setTenNguoiCBTT(String tenNguoiCBTT) {
		this.tenNguoiCBTT = tenNguoiCBTT;
	}

	/**
	 * @return the sdtNguoiCBTT
	 */
	@Override
	public String getSdtNguoiCBTT() {
		return sdtNguoiCBTT;
	}

	/**
	 * @param sdtNguoiCBTT
	 *            the sdtNguoiCBTT to set
	 */
	@Override
	public void setSdtNguoiCBTT(String sdtNguoiCBTT) {
		this.sdtNguoiCBTT = sdtNguoiCBTT;
	}

	/**
	 * @return the ngayChapThuanDaiChung
	 */
	@Override
	public String getNgayChapThuanDaiChung() {
		return ngayChapThuanDaiChung;
	}

	/**
	 * @param ngayChapThuanDaiChung
	 *            the ngayChapThuanDaiChung to set
	 */
	@Override
	public void setNgayChapThuanDaiChung(String ngayChapThuanDaiChung) {
		this.ngayChapThuanDaiChung = ngayChapThuanDaiChung;
	}

	/**
	 * @return the ngayHuyDaiChungLan1
	 */
	@Override
	public String getNgayHuyDaiChungLan1() {
		return ngayHuyDaiChungLan1;
	}

	/**
	 * @param ngayHuyDaiChungLan1
	 *            the ngayHuyDaiChungLan1 to set
	 */
	@Override
	public void setNgayHuyDaiChungLan1(String ngayHuyDaiChungLan1) {
		this.ngayHuyDaiChungLan1 = ngayHuyDaiChungLan1;
	}

	/**
	 * @return the ngayHuyDaiChungLan2
	 */
	@Override
	public String getNgayHuyDaiChungLan2() {
		return ngayHuyDaiChungLan2;
	}

	/**
	 * @param ngayHuyDaiChungLan2
	 *            the ngayHuyDaiChungLan2 to set
	 */
	@Override
	public void setNgayHuyDaiChungLan2(String ngayHuyDaiChungLan2) {
		this.ngayHuyDaiChungLan2 = ngayHuyDaiChungLan2;
	}

	/**
	 * @return the ngayHuyDaiChungLanKhac
	 */
	@Override
	public String getNgayHuyDaiChungLanKhac() {
		return ngayHuyDaiChungLanKhac;
	}

	/**
	 * @param ngayHuyDaiChungLanKhac
	 *            the ngayHuyDaiChungLanKhac to set
	 */
	@Override
	public void setNgayHuyDaiChungLanKhac(String ngayHuyDaiChungLanKhac) {
		this.ngayHuyDaiChungLanKhac = ngayHuyDaiChungLanKhac;
	}

	/**
	 * @return the ngaySDIDS
	 */
	@Override
	public String getNgaySDIDS() {
		return ngaySDIDS;
	}

	/**
	 * @param ngaySDIDS
	 *            the ngaySDIDS to set
	 */
	@Override
	public void setNgaySDIDS(String ngaySDIDS) {
		this.ngaySDIDS = ngaySDIDS;
	}

	/**
	 * @return the emailDangNhap
	 */
	@Override
	public String getEmailDangNhap() {
		return emailDangNhap;
	}

	/**
	 * @param emailDangNhap
	 *            the emailDangNhap to set
	 */
	@Override
	public void setEmailDangNhap(String emailDangNhap) {
		this.emailDangNhap = emailDangNhap;
	}

	/**
	 * @return the tenChuyenVienQLy
	 */
	@Override
	public String getTenChuyenVienQLy() {
		return tenChuyenVienQLy;
	}

	/**
	 * @param tenChuyenVienQLy
	 *            the tenChuyenVienQLy to set
	 */
	@Override
	public void setTenChuyenVienQLy(String tenChuyenVienQLy) {
		this.tenChuyenVienQLy = tenChuyenVienQLy;
	}

	// Compares the other item's tenTiengViet against this one's, giving reverse name order
	public int compareTo(ThongKeSuDungIDSImpl other) {

		// Throws NullPointerException if other is null, or if its tenTiengViet is null.
		String otherTenTiengViet = other.getTenTiengViet();

		// String order is by UTF-16 code unit and case-sensitive, so accented Vietnamese letters
		// do not follow dictionary order. tenTiengViet is not part of equals, so 0 here does not
		// mean equal.
		return otherTenTiengViet.compareTo(this.tenTiengViet);
	}
}
