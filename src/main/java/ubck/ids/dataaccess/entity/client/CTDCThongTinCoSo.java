/*
 * Declares the largest accessor contract here: a Serializable record keyed by an int id, with many
 * String, Date, boxed Integer and Double, and primitive long properties. Several properties come
 * twice, once as an Integer id and once as a lookup object such as DmTinhThanh, DmNganhNgheKinhTe,
 * DmChucDanh, DmQuocGia or DmLoaiHinhDonVi. The contract keeps no pair in step. CTDCChungThuSo,
 * CTDCCoDong and CTDCDaiDienPhapLuat each hold a CTDCThongTinCoSo object directly, beside their
 * own Integer cTDCThongTinCoSoId.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCThongTinCoSo extends Serializable {
	int getId();

	void setId(int id);

	String getMaCongTy();

	void setMaCongTy(String maCongTy);

	String getTenVietTat();

	void setTenVietTat(String tenVietTat);
	
	String getTenDayDu();

	void setTenDayDu(String tenDayDu);

	String getTenGiaoDich();

	void setTenGiaoDich(String tenGiaoDich);

	String getTenTiengAnh();

	void setTenTiengAnh(String tenTiengAnh);

	String getDiaChi();

	void setDiaChi(String diaChi);

	/**
	 * dmTinhThanhId is a plain Integer, while getDmTinhThanh near the end returns a DmTinhThanh
	 * object; setting one leaves the other as it was in this contract.
	 */
	Integer getDmTinhThanhId();

	void setDmTinhThanhId(Integer dmTinhThanhId);

	String getDienThoai();

	void setDienThoai(String dienThoai);

	String getFax();

	void setFax(String fax);

	String getSoGpkd();

	void setSoGpkd(String soGpkd);

	Date getNgayCap();

	void setNgayCap(Date ngayCap);

	/**
	 * noiCap is a free String, separate from getDmNoiCap further down, which returns a DmTinhThanh
	 * object.
	 */
	String getNoiCap();

	void setNoiCap(String noiCap);

	/**
	 * The capital and share-count properties are primitive long: they cannot be null, and they
	 * reach 9,223,372,036,854,775,807 where an int stops at 2,147,483,647.
	 */
	long getVonDieuLeDk();

	void setVonDieuLeDk(long vonDieuLeDk);

	long getVonDieuLeThucGop();

	void setVonDieuLeThucGop(long vonDieuLeThucGop);

	String getWebsite();

	void setWebsite(String website);

	/**
	 * dmNganhNgheKtId pairs with the DmNganhNgheKinhTe object accessor below in the same loose
	 * way.
	 */
	Integer getDmNganhNgheKtId();

	void setDmNganhNgheKtId(Integer dmNganhNgheKtId);

	String getSanPhamDichVu();

	void setSanPhamDichVu(String sanPhamDichVu);

	String getMaCkTrongNuoc();

	void setMaCkTrongNuoc(String maCkTrongNuoc);

	String getMaCkQuocTe();

	void setMaCkQuocTe(String maCkQuocTe);

	Integer getSanNiemYet();

	void setSanNiemYet(Integer sanNiemYet);

	Date getNgayChapThuan();

	void setNgayChapThuan(Date ngayChapThuan);

	String getSoQuyetDinhNiemYet();

	void setSoQuyetDinhNiemYet(String soQuyetDinhNiemYet);

	long getSlCoPhieuNy();

	void setSlCoPhieuNy(long slCoPhieuNy);

	long getSlCoPhieuNhaNuoc();

	void setSlCoPhieuNhaNuoc(long slCoPhieuNhaNuoc);

	Date getNgayChapThuanGiaoDich();

	void setNgayChapThuanGiaoDich(Date ngayChapThuanGiaoDich);

	String getTenCoDongNn();

	void setTenCoDongNn(String tenCoDongNn);

	/**
	 * The cbtt-prefixed properties form one group. cbttDmChucDanhId and cbttDmQuocTichId have
	 * object twins, getCbttDmChucDanh returning DmChucDanh and getCbttDmQuocTich returning
	 * DmQuocGia.
	 */
	String getCbttHoTen();

	void setCbttHoTen(String cbttHoTen);

	Date getCbttNgaySinh();

	void setCbttNgaySinh(Date cbttNgaySinh);

	String getCbttDienThoai();

	void setCbttDienThoai(String cbttDienThoai);

	Integer getCbttGioiTinh();

	void setCbttGioiTinh(Integer cbttGioiTinh);

	String getCbttCmnd();

	void setCbttCmnd(String cbttCmnd);

	Date getCbttNgayCap();

	void setCbttNgayCap(Date cbttNgayCap);

	String getCbttNoiCap();

	void setCbttNoiCap(String cbttNoiCap);

	String getCbttEmail();

	void setCbttEmail(String cbttEmail);

	Integer getCbttDmChucDanhId();

	void setCbttDmChucDanhId(Integer cbttDmChucDanhId);

	Integer getCbttDmQuocTichId();

	void setCbttDmQuocTichId(Integer cbttDmQuocTichId);

	/**
	 * fileDieuLe and the dates after it are single values here, while CTDCDieuLe keeps its own
	 * fileDieuLe with tuNgay and denNgay per record.
	 */
	String getFileDieuLe();

	void setFileDieuLe(String fileDieuLe);

	Date getNgayCongBoDieuLe();

	void setNgayCongBoDieuLe(Date ngayCongBoDieuLe);

	Date getNgayBatDau();

	void setNgayBatDau(Date ngayBatDau);

	Date getNgayKetThuc();

	void setNgayKetThuc(Date ngayKetThuc);

	/**
	 * namTaiChinhKetThuc is a String, not a Date or number, so its format rests with whoever sets
	 * it.
	 */
	String getNamTaiChinhKetThuc();

	void setNamTaiChinhKetThuc(String namTaiChinhKetThuc);

	Integer getTrangThaiDangKy();

	void setTrangThaiDangKy(Integer trangThaiDangKy);

	Integer getTrangThaiCongTy();

	void setTrangThaiCongTy(Integer trangThaiCongTy);

	String getLyDoCapNhat();

	void setLyDoCapNhat(String lyDoCapNhat);

	/**
	 * tyLeSoHuu is a boxed Double and may be null, unlike the long counts.
	 */
	Double getTyLeSoHuu();

	void setTyLeSoHuu(Double tyLeSoHuu);

	Integer getSysUserId();

	void setSysUserId(Integer sysUserId);

	Date getNgayCapNhat();

	void setNgayCapNhat(Date ngayCapNhat);

	long getSlCoPhieuDangNiemYet();

	void setSlCoPhieuDangNiemYet(long slCoPhieuDangNiemYet);

	long getSlCoPhieuQuy();

	void setSlCoPhieuQuy(long slCoPhieuQuy);

	Integer getTrangThaiQuyMoLon();

	void setTrangThaiQuyMoLon(Integer trangThaiQuyMoLon);

	Integer getSysUserQlId();

	void setSysUserQlId(Integer sysUserQlId);

	String getSoMayLe();

	void setSoMayLe(String soMayLe);

	/**
	 * cTDCThongTinCoSoMeId is an Integer paired with the String cTDCThongTinCoSoMeName below; this
	 * contract does not derive the name from the id.
	 */
	Integer getcTDCThongTinCoSoMeId();

	void setcTDCThongTinCoSoMeId(Integer cTDCThongTinCoSoMeId);

	Integer getNhomBaoCaoCongTy();

	void setNhomBaoCaoCongTy(Integer nhomBaoCaoCongTy);

	/**
	 * Redeclaring equals and hashCode adds no obligation, because every implementing class
	 * inherits both from Object. An implementation that overrides one must override the other, so
	 * that equal objects give equal hash codes.
	 */
	public boolean equals(Object object);

	public int hashCode();

	public Integer getMoHinhCongTy();

	public void setMoHinhCongTy(Integer moHinhCongTy);

	public Date getNgayTao();

	public void setNgayTao(Date ngayTao);

	public String getcTDCThongTinCoSoMeName();

	public void setcTDCThongTinCoSoMeName(String cTDCThongTinCoSoMeName);

	/**
	 * getDmNoiCap and getDmTinhThanh both return DmTinhThanh but are separate properties that can
	 * hold different objects.
	 */
	public DmTinhThanh getDmNoiCap();

	public void setDmNoiCap(DmTinhThanh dmNoiCap);

	public DmNganhNgheKinhTe getDmNganhNgheKinhTe();

	public void setDmNganhNgheKinhTe(DmNganhNgheKinhTe dmNganhNgheKinhTe);

	public DmChucDanh getCbttDmChucDanh();

	public void setCbttDmChucDanh(DmChucDanh cbttDmChucDanh);

	public DmQuocGia getCbttDmQuocTich();

	public void setCbttDmQuocTich(DmQuocGia cbttDmQuocTich);

	public DmLoaiHinhDonVi getDmLoaiHinhDonVi();

	public void setDmLoaiHinhDonVi(DmLoaiHinhDonVi dmLoaiHinhDonVi);

	public Integer getTrangThai();

	public void setTrangThai(Integer trangThai);

	/**
	 * The setter is declared ahead of getNgayQuyetDinhDKGD; declaration order in an interface has
	 * no effect.
	 */
	void setNgayQuyetDinhDKGD(Date ngayQuyetDinhDKGD);

	String getSoQuyetDinhGD();

	void setSoQuyetDinhGD(String soQuyetDinhGD);

	/**
	 * slCoPhieuDKGD and dkgdSlCoPhieuNhaNuoc are primitive long counts kept apart from slCoPhieuNy
	 * and slCoPhieuNhaNuoc.
	 */
	long getSlCoPhieuDKGD();

	void setSlCoPhieuDKGD(long slCoPhieuDKGD);

	Date getNgayQuyetDinhDKGD();

	long getDkgdSlCoPhieuNhaNuoc();

	void setDkgdSlCoPhieuNhaNuoc(long dkgdSlCoPhieuNhaNuoc);

	Date getDkgdNgayGdDauTien();

	void setDkgdNgayGdDauTien(Date dkgdNgayGdDauTien);

	String getDkgdTenCoDongNn();

	void setDkgdTenCoDongNn(String dkgdTenCoDongNn);

	String getLyDoTuChoi();

	void setLyDoTuChoi(String lyDoTuChoi);

	DmTinhThanh getDmTinhThanh();

	void setDmTinhThanh(DmTinhThanh dmTinhThanh);

	Date getNgayTroThanhCtyMe();

	void setNgayTroThanhCtyMe(Date ngayTroThanhCtyMe);

	Date getNgayCapGPKDSauCoPhanHoa();

	void setNgayCapGPKDSauCoPhanHoa(Date ngayCapGPKDSauCoPhanHoa);

	Integer getTienThanLaDNNN();

	void setTienThanLaDNNN(Integer tienThanLaDNNN);

	String getLoaiBaoCaoTaiChinh();

	void setLoaiBaoCaoTaiChinh(String loaiBaoCaoTaiChinh);

	/**
	 * From this getter, JavaBeans introspection lower-cases only the first letter, giving the
	 * property name thongTinNiemYetBanDau_SanNY with its underscore kept.
	 */
	Integer getThongTinNiemYetBanDau_SanNY();

	void setThongTinNiemYetBanDau_SanNY(Integer thongTinNiemYetBanDau_SanNY);

	/**
	 * Each of these pairs joins a Date to an Integer code: ngayQuyetDinhHuyDKGD with
	 * huyDKGDSanNiemYet, and ngayQuyetDinhHuyNY with huyNYSanNiemYet.
	 */
	Date getNgayQuyetDinhHuyDKGD();

	void setNgayQuyetDinhHuyDKGD(Date ngayQuyetDinhHuyDKGD);

	Integer getHuyDKGDSanNiemYet();

	void setHuyDKGDSanNiemYet(Integer huyDKGDSanNiemYet);

	Date getNgayQuyetDinhHuyNY();

	void setNgayQuyetDinhHuyNY(Date ngayQuyetDinhHuyNY);

	Integer getHuyNYSanNiemYet();

	void setHuyNYSanNiemYet(Integer huyNYSanNiemYet);
	
	/**
	 * ttcSlCPNhaNuocNamGiu is a further primitive long count; the contract derives none of
	 * slCoPhieuNhaNuoc, dkgdSlCoPhieuNhaNuoc or this one from another.
	 */
	public long getTtcSlCPNhaNuocNamGiu();

	public void setTtcSlCPNhaNuocNamGiu(long ttcSlCPNhaNuocNamGiu);
}
