/*
 * Declares a serializable bean contract for one record of plain values: Strings, Dates, long
 * counts, nullable Integer codes and one Double. It also links the record to other entities in
 * this package. Several links appear twice, once as an Integer key and once as an object such as
 * DmTinhThanh, DmNganhNgheKinhTe, DmChucDanh or DmQuocGia, and nothing in the interface keeps each
 * pair in step. The record also carries an Integer key and an object for a CTDCThongTinCoSo. Every
 * member is a getter or setter, so no call order is required.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCThongTinCoSoLs extends Serializable{

	/**
	 * The id is a primitive int, so it can never be null; an unassigned state has to be
	 * represented by some number.
	 */
	public int getId();

	public void setId(int id);

	public String getMaCongTy();

	public void setMaCongTy(String maCongTy);

	public String getTenVietTat();

	public void setTenVietTat(String tenVietTat);

	public String getTenDayDu();

	public void setTenDayDu(String tenDayDu);

	public String getTenGiaoDich();

	public void setTenGiaoDich(String tenGiaoDich);

	public String getTenTiengAnh();

	public void setTenTiengAnh(String tenTiengAnh);

	public String getDiaChi();

	public void setDiaChi(String diaChi);

	/**
	 * This holds only the nullable key, while getDmTinhThanh returns the entity; by this
	 * interface, setting either one does not change the other, so a mapping that writes one side
	 * must write the other too or the two can disagree.
	 */
	public Integer getDmTinhThanhId();

	public void setDmTinhThanhId(Integer dmTinhThanhId);

	public String getDienThoai();

	public void setDienThoai(String dienThoai);

	public String getFax();

	public void setFax(String fax);

	public String getSoGpkd();

	public void setSoGpkd(String soGpkd);

	public Date getNgayCap();

	public void setNgayCap(Date ngayCap);

	public String getNoiCap();

	public void setNoiCap(String noiCap);

	/**
	 * This and every other long member cannot be null, unlike the Integer members, so an unknown
	 * amount cannot be told apart from a stored number such as 0.
	 */
	public long getVonDieuLeDk();

	public void setVonDieuLeDk(long vonDieuLeDk);

	public long getVonDieuLeThucGop();

	public void setVonDieuLeThucGop(long vonDieuLeThucGop);

	public String getWebsite();

	public void setWebsite(String website);

	public Integer getDmNganhNgheKtId();

	public void setDmNganhNgheKtId(Integer dmNganhNgheKtId);

	public String getSanPhamDichVu();

	public void setSanPhamDichVu(String sanPhamDichVu);

	public String getMaCkTrongNuoc();

	public void setMaCkTrongNuoc(String maCkTrongNuoc);

	public String getMaCkQuocTe();

	public void setMaCkQuocTe(String maCkQuocTe);

	public Integer getSanNiemYet();

	public void setSanNiemYet(Integer sanNiemYet);

	public Date getNgayChapThuan();

	public void setNgayChapThuan(Date ngayChapThuan);

	public String getSoQuyetDinhNiemYet();

	public void setSoQuyetDinhNiemYet(String soQuyetDinhNiemYet);

	public long getSlCoPhieuNy();

	public void setSlCoPhieuNy(long slCoPhieuNy);

	public long getSlCoPhieuNhaNuoc();

	public void setSlCoPhieuNhaNuoc(long slCoPhieuNhaNuoc);

	public Date getNgayChapThuanGiaoDich();

	public void setNgayChapThuanGiaoDich(Date ngayChapThuanGiaoDich);

	public String getTenCoDongNn();

	public void setTenCoDongNn(String tenCoDongNn);

	public String getCbttHoTen();

	public void setCbttHoTen(String cbttHoTen);

	public Date getCbttNgaySinh();

	public void setCbttNgaySinh(Date cbttNgaySinh);

	public String getCbttDienThoai();

	public void setCbttDienThoai(String cbttDienThoai);

	public Integer getCbttGioiTinh();

	public void setCbttGioiTinh(Integer cbttGioiTinh);

	public String getCbttCmnd();

	public void setCbttCmnd(String cbttCmnd);

	public Date getCbttNgayCap();

	public void setCbttNgayCap(Date cbttNgayCap);

	public String getCbttNoiCap();

	public void setCbttNoiCap(String cbttNoiCap);

	public String getCbttEmail();

	public void setCbttEmail(String cbttEmail);

	/**
	 * Two accessors return DmChucDanh, getDmChucDanh and getCbttDmChucDanh, and only the names
	 * suggest which of them goes with this key, so check the implementation's mapping before
	 * relying on either.
	 */
	public Integer getCbttDmChucDanhId();

	public void setCbttDmChucDanhId(Integer cbttDmChucDanhId);

	/**
	 * Two accessors also return DmQuocGia, getDmQuocGia and getCbttDmQuocTich, and the interface
	 * does not say which of them this key belongs to.
	 */
	public Integer getCbttDmQuocTichId();

	public void setCbttDmQuocTichId(Integer cbttDmQuocTichId);

	public String getFileDieuLe();

	public void setFileDieuLe(String fileDieuLe);

	public Date getNgayCongBoDieuLe();

	public void setNgayCongBoDieuLe(Date ngayCongBoDieuLe);

	public Date getNgayBatDau();

	public void setNgayBatDau(Date ngayBatDau);

	public Date getNgayKetThuc();

	public void setNgayKetThuc(Date ngayKetThuc);

	public String getNamTaiChinhKetThuc();

	public void setNamTaiChinhKetThuc(String namTaiChinhKetThuc);

	public Integer getTrangThaiDangKy();

	public void setTrangThaiDangKy(Integer trangThaiDangKy);

	public Integer getTrangThaiCongTy();

	public void setTrangThaiCongTy(Integer trangThaiCongTy);

	public String getLyDoCapNhat();

	public void setLyDoCapNhat(String lyDoCapNhat);

	/**
	 * This is a nullable Double, so ratios are binary floating point: a value such as 0.1 is
	 * stored inexactly, and sums of several ratios may differ in the last digits from decimal
	 * arithmetic.
	 */
	public Double getTyLeSoHuu();

	public void setTyLeSoHuu(Double tyLeSoHuu);

	public Integer getSysUserId();

	public void setSysUserId(Integer sysUserId);

	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);

	public long getSlCoPhieuDangNiemYet();

	public void setSlCoPhieuDangNiemYet(long slCoPhieuDangNiemYet);

	public long getSlCoPhieuQuy();

	public void setSlCoPhieuQuy(long slCoPhieuQuy);

	public Integer getTrangThaiQuyMoLon();

	public void setTrangThaiQuyMoLon(Integer trangThaiQuyMoLon);

	public Integer getSysUserQlId();

	public void setSysUserQlId(Integer sysUserQlId);

	public String getSoMayLe();

	public void setSoMayLe(String soMayLe);

	/**
	 * JavaBeans introspection derives the property name cTDCThongTinCoSoMeId from this getter.
	 * Renaming it to getCTDCThongTinCoSoMeId would change the property to CTDCThongTinCoSoMeId,
	 * because Introspector leaves a name unchanged when its first two letters are capitals, and
	 * mappings or expressions keyed on the old name would stop matching.
	 */
	public Integer getcTDCThongTinCoSoMeId();

	public void setcTDCThongTinCoSoMeId(Integer cTDCThongTinCoSoMeId);

	/**
	 * The same naming rule applies here. This nullable key sits beside getcTDCThongTinCoSo, which
	 * returns the linked object, and the two are not synchronised by the interface.
	 */
	public Integer getcTDCThongTinCoSoId();

	public void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);

	public Integer getNhomBaoCaoCongTy();

	public void setNhomBaoCaoCongTy(Integer nhomBaoCaoCongTy);

	public Integer getMoHinhCongTy();

	public void setMoHinhCongTy(Integer moHinhCongTy);

	public DmTinhThanh getDmTinhThanh();

	public void setDmTinhThanh(DmTinhThanh dmTinhThanh);

	public DmNganhNgheKinhTe getDmNganhNgheKt();

	public void setDmNganhNgheKt(DmNganhNgheKinhTe dmNganhNgheKt);

	public DmChucDanh getDmChucDanh();

	public void setDmChucDanh(DmChucDanh dmChucDanh);

	public DmQuocGia getDmQuocGia();

	public void setDmQuocGia(DmQuocGia dmQuocGia);
	
	public Date getNgayTao() ;

	public void setNgayTao(Date ngayTao);
	
	/**
	 * The name is kept as a separate String next to the key from getcTDCThongTinCoSoMeId. No
	 * object accessor exists for that link, so this value is not derived from it by anything here.
	 */
	public String getcTDCThongTinCoSoMeName();

	public void setcTDCThongTinCoSoMeName(String cTDCThongTinCoSoMeName);

	public DmLoaiHinhDonVi getDmLoaiHinhDonVi();

	public void setDmLoaiHinhDonVi(DmLoaiHinhDonVi dmLoaiHinhDonVi);
	
	public Integer getTrangThai();

	public void setTrangThai(Integer trangThai);
	
	/**
	 * This returns a DmTinhThanh, the same type as getDmTinhThanh, while getNoiCap keeps a free
	 * String; no member derives one from the other.
	 */
	public DmTinhThanh getDmNoiCap();

	public void setDmNoiCap(DmTinhThanh dmNoiCap);
	
	public Date getNgayQuyetDinhDKGD();

	public void setNgayQuyetDinhDKGD(Date ngayQuyetDinhDKGD);

	public String getSoQuyetDinhGD();

	public void setSoQuyetDinhGD(String soQuyetDinhGD);

	/**
	 * Like the other counts, this is a non-null long that holds values up to 2^63 − 1.
	 */
	public long getSlCoPhieuDKGD();

	public void setSlCoPhieuDKGD(long slCoPhieuDKGD);

	public long getDkgdSlCoPhieuNhaNuoc();

	public void setDkgdSlCoPhieuNhaNuoc(long dkgdSlCoPhieuNhaNuoc);

	public Date getDkgdNgayGdDauTien();

	public void setDkgdNgayGdDauTien(Date dkgdNgayGdDauTien);

	public String getDkgdTenCoDongNn();

	public void setDkgdTenCoDongNn(String dkgdTenCoDongNn);
	
	public String getLyDoTuChoi();

	public void setLyDoTuChoi(String lyDoTuChoi);
	
	public Date getNgayTroThanhCtyMe();

	public void setNgayTroThanhCtyMe(Date ngayTroThanhCtyMe);

	public Date getNgayCapGPKDSauCoPhanHoa();

	public void setNgayCapGPKDSauCoPhanHoa(Date ngayCapGPKDSauCoPhanHoa);

	public Integer getTienThanLaDNNN();

	public void setTienThanLaDNNN(Integer tienThanLaDNNN);
	
	public DmChucDanh getCbttDmChucDanh();

	public void setCbttDmChucDanh(DmChucDanh cbttDmChucDanh);
	
	public DmQuocGia getCbttDmQuocTich();

	public void setCbttDmQuocTich(DmQuocGia cbttDmQuocTich);
	
	public String getLoaiBaoCaoTaiChinh();

	public void setLoaiBaoCaoTaiChinh(String loaiBaoCaoTaiChinh);

	/**
	 * The underscore is part of the derived property name thongTinNiemYetBanDau_SanNY, so any
	 * mapping or expression that names this property must keep it.
	 */
	public Integer getThongTinNiemYetBanDau_SanNY();

	public void setThongTinNiemYetBanDau_SanNY(Integer thongTinNiemYetBanDau_SanNY);

	public Date getNgayQuyetDinhHuyDKGD();

	public void setNgayQuyetDinhHuyDKGD(Date ngayQuyetDinhHuyDKGD);

	public Integer getHuyDKGDSanNiemYet();

	public void setHuyDKGDSanNiemYet(Integer huyDKGDSanNiemYet);

	public Date getNgayQuyetDinhHuyNY();

	public void setNgayQuyetDinhHuyNY(Date ngayQuyetDinhHuyNY);

	public Integer getHuyNYSanNiemYet();

	public void setHuyNYSanNiemYet(Integer huyNYSanNiemYet);
	
	public CTDCThongTinCoSo getcTDCThongTinCoSo();

	public void setcTDCThongTinCoSo(CTDCThongTinCoSo cTDCThongTinCoSo);
	
	public long getTtcSlCPNhaNuocNamGiu();

	public void setTtcSlCPNhaNuocNamGiu(long ttcSlCPNhaNuocNamGiu);
	
	public String getTruongThongTinThayDoi();

	public void setTruongThongTinThayDoi(String truongThongTinThayDoi);
}
