/*
 * Maps one row of table CTDC_THONG_TIN_CO_SO to a JPA entity holding many scalar columns, several
 * Integer ids and six lazy many-to-one links to reference entities. Every link has insertable and
 * updatable set to false. Four join columns are written only through matching Integer fields, and
 * the other two are never written by this entity. As a result, the link objects show the database
 * state from the last load, not later id changes. One field is transient and never stored.
 * Equality and hash code rest on the generated id alone, which ties collection membership to
 * whether the row has been persisted.
 */
package ubck.ids.dataaccess.entity;

import java.util.Date;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.DmChucDanh;
import ubck.ids.dataaccess.entity.client.DmLoaiHinhDonVi;
import ubck.ids.dataaccess.entity.client.DmNganhNgheKinhTe;
import ubck.ids.dataaccess.entity.client.DmQuocGia;
import ubck.ids.dataaccess.entity.client.DmTinhThanh;

/**
 * Bảng lưu thông tin cơ sở của công ty đại chúng
 */
@Entity(name = "CTDCThongTinCoSo")
@Table(name = "CTDC_THONG_TIN_CO_SO")
@Cacheable(false)
public class CTDCThongTinCoSoImpl implements CTDCThongTinCoSo {

	/**
	 * Java serialization compares this constant with the one in a stream, so it must stay in step
	 * with incompatible field changes for old copies to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * allocationSize 1 makes the provider fetch one sequence value per insert, so the database
	 * sequence must increment by 1. The id stays 0 until persist, and hashCode and equals below
	 * depend on it.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_THONG_TIN_CO_SO_ID_GENERATOR", sequenceName = "CTDC_THONG_TIN_CO_SO_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_THONG_TIN_CO_SO_ID_GENERATOR")
	private int id;
	@Column(name = "MA_CONG_TY", length = 250)
	private String maCongTy;
	@Column(name = "TEN_VIET_TAT", length = 250)
	private String tenVietTat;
	@Column(name = "TEN_DAY_DU", length = 2048)
	private String tenDayDu;
	@Column(name = "TEN_GIAO_DICH", length = 2048)
	private String tenGiaoDich;
	@Column(name = "TEN_TIENG_ANH", length = 2048)
	private String tenTiengAnh;
	@Column(name = "DIA_CHI", length = 2048)
	private String diaChi;
	/**
	 * This is the writable mapping of DM_TINH_THANH_ID. The dmTinhThanh link reads the same
	 * column, so a new value here appears in dmTinhThanh only after the row is loaded again.
	 */
	@Column(name = "DM_TINH_THANH_ID", length = 9)
	private Integer dmTinhThanhId;
	@Column(name = "DIEN_THOAI", length = 250)
	private String dienThoai;
	@Column(name = "FAX", length = 250)
	private String fax;
	@Column(name = "SO_GPKD", length = 250)
	private String soGpkd;
	@Column(name = "NGAY_CAP")
	private Date ngayCap;
	@Column(name = "NOI_CAP", length = 250)
	private String noiCap;
	/**
	 * vonDieuLeDk and vonDieuLeThucGop are primitive long, so a new instance writes 0 for each. A
	 * null in these columns cannot be held by the field.
	 */
	@Column(name = "VON_DIEU_LE_DK", length = 18)
	private long vonDieuLeDk;
	@Column(name = "VON_DIEU_LE_THUC_GOP", length = 18)
	private long vonDieuLeThucGop;
	@Column(name = "WEBSITE", length = 250)
	private String website;
	/**
	 * The only writable mapping of DM_NGANH_NGHE_KT_ID. To change the linked dmNganhNgheKinhTe in
	 * the database, set this id, not the association.
	 */
	@Column(name = "DM_NGANH_NGHE_KT_ID", length = 9)
	private Integer dmNganhNgheKtId;
	@Column(name = "SAN_PHAM_DICH_VU", length = 2048)
	private String sanPhamDichVu;
	@Column(name = "MA_CK_TRONG_NUOC", length = 250)
	private String maCkTrongNuoc;
	@Column(name = "MA_CK_QUOC_TE", length = 250)
	private String maCkQuocTe;
	@Column(name = "SAN_NIEM_YET", length = 9)
	private Integer sanNiemYet;
	@Column(name = "NGAY_CHAP_THUAN")
	private Date ngayChapThuan;
	@Column(name = "SO_QUYET_DINH_NIEM_YET", length = 250)
	private String soQuyetDinhNiemYet;
	/**
	 * Like the other primitive long counts in this class, this field defaults to 0 on a new
	 * instance and has no way to carry null.
	 */
	@Column(name = "SL_CO_PHIEU_NY", length = 18)
	private long slCoPhieuNy;
	@Column(name = "SL_CO_PHIEU_NHA_NUOC", length = 18)
	private long slCoPhieuNhaNuoc;
	@Column(name = "NGAY_CHAP_THUAN_GIAO_DICH")
	private Date ngayChapThuanGiaoDich;
	@Column(name = "TEN_CO_DONG_NN", length = 2048)
	private String tenCoDongNn;
	/**
	 * The CBTT_ columns are independent scalars. Of them, only CBTT_DM_CHUC_DANH_ID and
	 * CBTT_DM_QUOC_TICH_ID are also read by association fields below.
	 */
	@Column(name = "CBTT_HO_TEN", length = 250)
	private String cbttHoTen;
	@Column(name = "CBTT_NGAY_SINH")
	private Date cbttNgaySinh;
	@Column(name = "CBTT_DIEN_THOAI", length = 250)
	private String cbttDienThoai;
	@Column(name = "CBTT_GIOI_TINH", length = 9)
	private Integer cbttGioiTinh;
	@Column(name = "CBTT_CMND", length = 250)
	private String cbttCmnd;
	@Column(name = "CBTT_NGAY_CAP")
	private Date cbttNgayCap;
	@Column(name = "CBTT_NOI_CAP", length = 2048)
	private String cbttNoiCap;
	@Column(name = "CBTT_EMAIL", length = 250)
	private String cbttEmail;
	/**
	 * Writable side of CBTT_DM_CHUC_DANH_ID. The cbttDmChucDanh link reads the same column but is
	 * never written, so assign this id to move the link.
	 */
	@Column(name = "CBTT_DM_CHUC_DANH_ID", length = 9)
	private Integer cbttDmChucDanhId;
	/**
	 * Writable side of CBTT_DM_QUOC_TICH_ID, which the cbttDmQuocTich link reads without writing.
	 */
	@Column(name = "CBTT_DM_QUOC_TICH_ID", length = 9)
	private Integer cbttDmQuocTichId;
	/**
	 * The widest text column in this entity, up to 4000 characters under schema generation.
	 */
	@Column(name = "FILE_DIEU_LE", length = 4000)
	private String fileDieuLe;
	@Column(name = "NGAY_CONG_BO_DIEU_LE")
	private Date ngayCongBoDieuLe;
	@Column(name = "NGAY_BAT_DAU")
	private Date ngayBatDau;
	@Column(name = "NGAY_KET_THUC")
	private Date ngayKetThuc;
	@Column(name = "NAM_TAI_CHINH_KET_THUC", length = 250)
	private String namTaiChinhKetThuc;
	@Column(name = "TRANG_THAI_DANG_KY", length = 9)
	private Integer trangThaiDangKy;
	@Column(name = "TRANG_THAI_CONG_TY", length = 9)
	private Integer trangThaiCongTy;
	@Column(name = "LY_DO_CAP_NHAT", length = 2048)
	private String lyDoCapNhat;
	/**
	 * A wrapper Double, so an absent value stays null instead of becoming 0.0.
	 */
	@Column(name = "TY_LE_SO_HUU")
	private Double tyLeSoHuu;
	/**
	 * Plain Integer with no mapped relation, so this entity never loads or checks the row it
	 * names.
	 */
	@Column(name = "SYS_USER_ID", length = 9)
	private Integer sysUserId;
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;
	/**
	 * slCoPhieuDangNiemYet and slCoPhieuQuy are primitive long, so both default to 0 and neither
	 * can hold null.
	 */
	@Column(name = "SL_CO_PHIEU_DANG_NIEM_YET", length = 18)
	private long slCoPhieuDangNiemYet;
	@Column(name = "SL_CO_PHIEU_QUY", length = 18)
	private long slCoPhieuQuy;
	@Column(name = "TRANG_THAI_QUY_MO_LON", length = 9)
	private Integer trangThaiQuyMoLon;
	@Column(name = "SYS_USER_QL_ID", length = 9)
	private Integer sysUserQlId;
	@Column(name = "SO_MAY_LE", length = 250)
	private String soMayLe;
	/**
	 * A plain Integer with no mapped relation. This class never derives the transient
	 * cTDCThongTinCoSoMeName from it, so that name has to be filled by whoever reads this id.
	 */
	@Column(name = "CTDC_THONG_TIN_CO_SO_ME_ID", length = 9)
	private Integer cTDCThongTinCoSoMeId;
	@Column(name = "NHOM_BAO_CAO_CONG_TY", length = 9)
	private Integer nhomBaoCaoCongTy;
	@Column(name = "MO_HINH_CONG_TY", length = 9)
	private Integer moHinhCongTy;
	@Column(name = "NGAY_TAO")
	private Date ngayTao;
	/** Tên công ty mẹ, không lưu trong bảng này. */
	@Transient
	private String cTDCThongTinCoSoMeName;
	/**
	 * Reads DM_NOI_CAP_ID as a DmTinhThanhImpl. No scalar field maps that column, so this entity
	 * never inserts or updates it, and the link reflects whatever value the row already holds.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "DM_NOI_CAP_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private DmTinhThanhImpl dmNoiCap;
	/**
	 * Shares DM_NGANH_NGHE_KT_ID with dmNganhNgheKtId. Keeping this side read-only leaves the
	 * Integer field as the single writable mapping of the column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "DM_NGANH_NGHE_KT_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private DmNganhNgheKinhTeImpl dmNganhNgheKinhTe;
	/**
	 * Same read-only pattern over CBTT_DM_CHUC_DANH_ID, which is written through cbttDmChucDanhId.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CBTT_DM_CHUC_DANH_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private DmChucDanhImpl cbttDmChucDanh;
	/**
	 * Same read-only pattern over CBTT_DM_QUOC_TICH_ID, which is written through cbttDmQuocTichId.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CBTT_DM_QUOC_TICH_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private DmQuocGiaImpl cbttDmQuocTich;
	/**
	 * Reads DM_LOAI_HINH_DON_VI_ID. Like dmNoiCap, it has no companion scalar field, so the column
	 * is never written by this entity.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "DM_LOAI_HINH_DON_VI_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private DmLoaiHinhDonViImpl dmLoaiHinhDonVi;
	@Column(name = "TRANG_THAI", length = 9)
	private Integer trangThai;
	@Column(name = "SO_QUYET_DINH_GD", length = 250)
	private String soQuyetDinhGD;
	/**
	 * slCoPhieuDKGD, dkgdSlCoPhieuNhaNuoc and ttcSlCPNhaNuocNamGiu are primitive long as well, so
	 * each defaults to 0 and cannot carry null.
	 */
	@Column(name = "SL_CO_PHIEU_DKGD", length = 18)
	private long slCoPhieuDKGD;
	@Column(name = "NGAY_QUYET_DINH_DKGD")
	private Date ngayQuyetDinhDKGD;
	@Column(name = "DKGD_SL_CO_PHIEU_NHA_NUOC", length = 18)
	private long dkgdSlCoPhieuNhaNuoc;
	@Column(name = "DKGD_NGAY_GD_DAU_TIEN")
	private Date dkgdNgayGdDauTien;
	@Column(name = "DKGD_TEN_CO_DONG_NN", length = 2048)
	private String dkgdTenCoDongNn;
	@Column(name = "LY_DO_TU_CHOI", length = 2048)
	private String lyDoTuChoi;
	/**
	 * Same entity type as dmNoiCap but joined on DM_TINH_THANH_ID, the column that dmTinhThanhId
	 * writes. The two can disagree in memory until the row is reloaded.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "DM_TINH_THANH_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private DmTinhThanhImpl dmTinhThanh;
	@Column(name = "NGAY_TRO_THANH_CTY_ME")
	private Date ngayTroThanhCtyMe;
	@Column(name = "NGAY_CAP_GPKD_SAU_CO_PHAN_HOA")
	private Date ngayCapGPKDSauCoPhanHoa;
	@Column(name = "TIEN_THAN_LA_DNNN", length = 9)
	private Integer tienThanLaDNNN;
	@Column(name = "LOAI_BAO_CAO_TAI_CHINH", length = 250)
	private String loaiBaoCaoTaiChinh;
	/**
	 * The column name differs from the field name. JPQL queries use thongTinNiemYetBanDau_SanNY,
	 * while native SQL uses THONG_TIN_NY_BAN_DAU_SAN_NY.
	 */
	@Column(name = "THONG_TIN_NY_BAN_DAU_SAN_NY", length = 9)
	private Integer thongTinNiemYetBanDau_SanNY;
	@Column(name = "NGAY_QUYET_DINH_HUY_DKGD")
	private Date ngayQuyetDinhHuyDKGD;
	@Column(name = "HUY_DKGD_SAN_NIEM_YET", length = 9)
	private Integer huyDKGDSanNiemYet;
	@Column(name = "NGAY_QUYET_DINH_HUY_NY")
	private Date ngayQuyetDinhHuyNY;
	@Column(name = "HUY_NY_SAN_NIEM_YET", length = 9)
	private Integer huyNYSanNiemYet;
	@Column(name = "TTC_SL_CP_NHA_NUOC_NAM_GIU", length = 18)
	private long ttcSlCPNhaNuocNamGiu;

	/**
	 * JPA instantiates the entity through this public no-argument constructor when loading rows.
	 */
	public CTDCThongTinCoSoImpl() {
		super();
	}

	@Override
	public int getId() {
		return this.id;
	}

	@Override
	public void setId(int input) {
		this.id = input;
	}

	@Override
	public String getMaCongTy() {
		return this.maCongTy;
	}

	@Override
	public void setMaCongTy(String input) {
		this.maCongTy = input;
	}

	@Override
	public String getTenVietTat() {
		return this.tenVietTat;
	}

	@Override
	public void setTenVietTat(String input) {
		this.tenVietTat = input;
	}

	@Override
	public String getTenDayDu() {
		return this.tenDayDu;
	}

	@Override
	public void setTenDayDu(String input) {
		this.tenDayDu = input;
	}

	@Override
	public String getTenGiaoDich() {
		return this.tenGiaoDich;
	}

	@Override
	public void setTenGiaoDich(String input) {
		this.tenGiaoDich = input;
	}

	@Override
	public String getTenTiengAnh() {
		return this.tenTiengAnh;
	}

	@Override
	public void setTenTiengAnh(String input) {
		this.tenTiengAnh = input;
	}

	@Override
	public String getDiaChi() {
		return this.diaChi;
	}

	@Override
	public void setDiaChi(String input) {
		this.diaChi = input;
	}

	@Override
	public Integer getDmTinhThanhId() {
		return this.dmTinhThanhId;
	}

	@Override
	public void setDmTinhThanhId(Integer input) {
		this.dmTinhThanhId = input;
	}

	@Override
	public String getDienThoai() {
		return this.dienThoai;
	}

	@Override
	public void setDienThoai(String input) {
		this.dienThoai = input;
	}

	@Override
	public String getFax() {
		return this.fax;
	}

	@Override
	public void setFax(String input) {
		this.fax = input;
	}

	@Override
	public String getSoGpkd() {
		return this.soGpkd;
	}

	@Override
	public void setSoGpkd(String input) {
		this.soGpkd = input;
	}

	@Override
	public Date getNgayCap() {
		return this.ngayCap;
	}

	@Override
	public void setNgayCap(Date input) {
		this.ngayCap = input;
	}

	@Override
	public String getNoiCap() {
		return this.noiCap;
	}

	@Override
	public void setNoiCap(String input) {
		this.noiCap = input;
	}

	@Override
	public long getVonDieuLeDk() {
		return this.vonDieuLeDk;
	}

	@Override
	public void setVonDieuLeDk(long input) {
		this.vonDieuLeDk = input;
	}

	@Override
	public long getVonDieuLeThucGop() {
		return this.vonDieuLeThucGop;
	}

	@Override
	public void setVonDieuLeThucGop(long input) {
		this.vonDieuLeThucGop = input;
	}

	@Override
	public String getWebsite() {
		return this.website;
	}

	@Override
	public void setWebsite(String input) {
		this.website = input;
	}

	@Override
	public Integer getDmNganhNgheKtId() {
		return this.dmNganhNgheKtId;
	}

	@Override
	public void setDmNganhNgheKtId(Integer input) {
		this.dmNganhNgheKtId = input;
	}

	@Override
	public String getSanPhamDichVu() {
		return this.sanPhamDichVu;
	}

	@Override
	public void setSanPhamDichVu(String input) {
		this.sanPhamDichVu = input;
	}

	@Override
	public String getMaCkTrongNuoc() {
		return this.maCkTrongNuoc;
	}

	@Override
	public void setMaCkTrongNuoc(String input) {
		this.maCkTrongNuoc = input;
	}

	@Override
	public String getMaCkQuocTe() {
		return this.maCkQuocTe;
	}

	@Override
	public void setMaCkQuocTe(String input) {
		this.maCkQuocTe = input;
	}

	@Override
	public Integer getSanNiemYet() {
		return this.sanNiemYet;
	}

	@Override
	public void setSanNiemYet(Integer input) {
		this.sanNiemYet = input;
	}

	@Override
	public Date getNgayChapThuan() {
		return this.ngayChapThuan;
	}

	@Override
	public void setNgayChapThuan(Date input) {
		this.ngayChapThuan = input;
	}

	@Override
	public String getSoQuyetDinhNiemYet() {
		return this.soQuyetDinhNiemYet;
	}

	@Override
	public void setSoQuyetDinhNiemYet(String input) {
		this.soQuyetDinhNiemYet = input;
	}

	@Override
	public long getSlCoPhieuNy() {
		return this.slCoPhieuNy;
	}

	@Override
	public void setSlCoPhieuNy(long input) {
		this.slCoPhieuNy = input;
	}

	@Override
	public long getSlCoPhieuNhaNuoc() {
		return this.slCoPhieuNhaNuoc;
	}

	@Override
	public void setSlCoPhieuNhaNuoc(long input) {
		this.slCoPhieuNhaNuoc = input;
	}

	@Override
	public Date getNgayChapThuanGiaoDich() {
		return this.ngayChapThuanGiaoDich;
	}

	@Override
	public void setNgayChapThuanGiaoDich(Date input) {
		this.ngayChapThuanGiaoDich = input;
	}

	@Override
	public String getTenCoDongNn() {
		return this.tenCoDongNn;
	}

	@Override
	public void setTenCoDongNn(String input) {
		this.tenCoDongNn = input;
	}

	@Override
	public String getCbttHoTen() {
		return this.cbttHoTen;
	}

	@Override
	public void setCbttHoTen(String input) {
		this.cbttHoTen = input;
	}

	@Override
	public Date getCbttNgaySinh() {
		return this.cbttNgaySinh;
	}

	@Override
	public void setCbttNgaySinh(Date input) {
		this.cbttNgaySinh = input;
	}

	@Override
	public String getCbttDienThoai() {
		return this.cbttDienThoai;
	}

	@Override
	public void setCbttDienThoai(String input) {
		this.cbttDienThoai = input;
	}

	@Override
	public Integer getCbttGioiTinh() {
		return this.cbttGioiTinh;
	}

	@Override
	public void setCbttGioiTinh(Integer input) {
		this.cbttGioiTinh = input;
	}

	@Override
	public String getCbttCmnd() {
		return this.cbttCmnd;
	}

	@Override
	public void setCbttCmnd(String input) {
		this.cbttCmnd = input;
	}

	@Override
	public Date getCbttNgayCap() {
		return this.cbttNgayCap;
	}

	@Override
	public void setCbttNgayCap(Date input) {
		this.cbttNgayCap = input;
	}

	@Override
	public String getCbttNoiCap() {
		return this.cbttNoiCap;
	}

	@Override
	public void setCbttNoiCap(String input) {
		this.cbttNoiCap = input;
	}

	@Override
	public String getCbttEmail() {
		return this.cbttEmail;
	}

	@Override
	public void setCbttEmail(String input) {
		this.cbttEmail = input;
	}

	@Override
	public Integer getCbttDmChucDanhId() {
		return this.cbttDmChucDanhId;
	}

	@Override
	public void setCbttDmChucDanhId(Integer input) {
		this.cbttDmChucDanhId = input;
	}

	@Override
	public Integer getCbttDmQuocTichId() {
		return this.cbttDmQuocTichId;
	}

	@Override
	public void setCbttDmQuocTichId(Integer input) {
		this.cbttDmQuocTichId = input;
	}

	@Override
	public String getFileDieuLe() {
		return this.fileDieuLe;
	}

	@Override
	public void setFileDieuLe(String input) {
		this.fileDieuLe = input;
	}

	@Override
	public Date getNgayCongBoDieuLe() {
		return this.ngayCongBoDieuLe;
	}

	@Override
	public void setNgayCongBoDieuLe(Date input) {
		this.ngayCongBoDieuLe = input;
	}

	@Override
	public Date getNgayBatDau() {
		return this.ngayBatDau;
	}

	@Override
	public void setNgayBatDau(Date input) {
		this.ngayBatDau = input;
	}

	@Override
	public Date getNgayKetThuc() {
		return this.ngayKetThuc;
	}

	@Override
	public void setNgayKetThuc(Date input) {
		this.ngayKetThuc = input;
	}

	@Override
	public String getNamTaiChinhKetThuc() {
		return this.namTaiChinhKetThuc;
	}

	@Override
	public void setNamTaiChinhKetThuc(String input) {
		this.namTaiChinhKetThuc = input;
	}

	@Override
	public Integer getTrangThaiDangKy() {
		return this.trangThaiDangKy;
	}

	@Override
	public void setTrangThaiDangKy(Integer input) {
		this.trangThaiDangKy = input;
	}

	@Override
	public Integer getTrangThaiCongTy() {
		return this.trangThaiCongTy;
	}

	@Override
	public void setTrangThaiCongTy(Integer input) {
		this.trangThaiCongTy = input;
	}

	@Override
	public String getLyDoCapNhat() {
		return this.lyDoCapNhat;
	}

	@Override
	public void setLyDoCapNhat(String input) {
		this.lyDoCapNhat = input;
	}

	@Override
	public Double getTyLeSoHuu() {
		return this.tyLeSoHuu;
	}

	@Override
	public void setTyLeSoHuu(Double input) {
		this.tyLeSoHuu = input;
	}

	/**
	 * Returns the stored number only. No user entity is resolved from it here.
	 */
	@Override
	public Integer getSysUserId() {
		return this.sysUserId;
	}

	@Override
	public void setSysUserId(Integer input) {
		this.sysUserId = input;
	}

	@Override
	public Date getNgayCapNhat() {
		return this.ngayCapNhat;
	}

	@Override
	public void setNgayCapNhat(Date input) {
		this.ngayCapNhat = input;
	}

	@Override
	public long getSlCoPhieuDangNiemYet() {
		return this.slCoPhieuDangNiemYet;
	}

	@Override
	public void setSlCoPhieuDangNiemYet(long input) {
		this.slCoPhieuDangNiemYet = input;
	}

	@Override
	public long getSlCoPhieuQuy() {
		return this.slCoPhieuQuy;
	}

	@Override
	public void setSlCoPhieuQuy(long input) {
		this.slCoPhieuQuy = input;
	}

	@Override
	public Integer getTrangThaiQuyMoLon() {
		return this.trangThaiQuyMoLon;
	}

	@Override
	public void setTrangThaiQuyMoLon(Integer input) {
		this.trangThaiQuyMoLon = input;
	}

	@Override
	public Integer getSysUserQlId() {
		return this.sysUserQlId;
	}

	@Override
	public void setSysUserQlId(Integer input) {
		this.sysUserQlId = input;
	}

	@Override
	public String getSoMayLe() {
		return this.soMayLe;
	}

	@Override
	public void setSoMayLe(String input) {
		this.soMayLe = input;
	}

	@Override
	public Integer getcTDCThongTinCoSoMeId() {
		return this.cTDCThongTinCoSoMeId;
	}

	@Override
	public void setcTDCThongTinCoSoMeId(Integer input) {
		this.cTDCThongTinCoSoMeId = input;
	}

	@Override
	public Integer getNhomBaoCaoCongTy() {
		return this.nhomBaoCaoCongTy;
	}

	@Override
	public void setNhomBaoCaoCongTy(Integer input) {
		this.nhomBaoCaoCongTy = input;
	}

	@Override
	public Integer getMoHinhCongTy() {
		return this.moHinhCongTy;
	}

	@Override
	public void setMoHinhCongTy(Integer input) {
		this.moHinhCongTy = input;
	}

	@Override
	public Date getNgayTao() {
		return this.ngayTao;
	}

	@Override
	public void setNgayTao(Date input) {
		this.ngayTao = input;
	}

	/**
	 * The provider never fills this field, so it is null after every load until set. Its value is
	 * neither saved by persist nor carried into the row by merge.
	 */
	@Override
	public String getcTDCThongTinCoSoMeName() {
		return this.cTDCThongTinCoSoMeName;
	}

	@Override
	public void setcTDCThongTinCoSoMeName(String input) {
		this.cTDCThongTinCoSoMeName = input;
	}

	/**
	 * The association is LAZY, so the provider may return an uninitialized reference. Reading its
	 * data after the persistence context closes can then fail.
	 */
	@Override
	public DmTinhThanh getDmNoiCap() {
		return this.dmNoiCap;
	}

	/**
	 * Casts to DmTinhThanhImpl, so any other DmTinhThanh implementation throws ClassCastException,
	 * while null passes the cast. Because the join column is read-only, this changes only the
	 * in-memory object and nothing is written to DM_NOI_CAP_ID.
	 */
	@Override
	public void setDmNoiCap(DmTinhThanh input) {
		this.dmNoiCap = (DmTinhThanhImpl) input;
	}

	@Override
	public DmNganhNgheKinhTe getDmNganhNgheKinhTe() {
		return this.dmNganhNgheKinhTe;
	}

	/**
	 * Same cast rule as setDmNoiCap. To change the stored link, set dmNganhNgheKtId, because this
	 * field is never written.
	 */
	@Override
	public void setDmNganhNgheKinhTe(DmNganhNgheKinhTe input) {
		this.dmNganhNgheKinhTe = (DmNganhNgheKinhTeImpl) input;
	}

	@Override
	public DmChucDanh getCbttDmChucDanh() {
		return this.cbttDmChucDanh;
	}

	/**
	 * Casts to DmChucDanhImpl and affects only memory. The stored link follows cbttDmChucDanhId.
	 */
	@Override
	public void setCbttDmChucDanh(DmChucDanh input) {
		this.cbttDmChucDanh = (DmChucDanhImpl) input;
	}

	@Override
	public DmQuocGia getCbttDmQuocTich() {
		return this.cbttDmQuocTich;
	}

	/**
	 * Casts to DmQuocGiaImpl and affects only memory. The stored link follows cbttDmQuocTichId.
	 */
	@Override
	public void setCbttDmQuocTich(DmQuocGia input) {
		this.cbttDmQuocTich = (DmQuocGiaImpl) input;
	}

	@Override
	public DmLoaiHinhDonVi getDmLoaiHinhDonVi() {
		return this.dmLoaiHinhDonVi;
	}

	/**
	 * Casts to DmLoaiHinhDonViImpl. No field here writes DM_LOAI_HINH_DON_VI_ID, so the assignment
	 * never reaches the database.
	 */
	@Override
	public void setDmLoaiHinhDonVi(DmLoaiHinhDonVi input) {
		this.dmLoaiHinhDonVi = (DmLoaiHinhDonViImpl) input;
	}

	@Override
	public Integer getTrangThai() {
		return this.trangThai;
	}

	@Override
	public void setTrangThai(Integer input) {
		this.trangThai = input;
	}

	@Override
	public String getSoQuyetDinhGD() {
		return this.soQuyetDinhGD;
	}

	@Override
	public void setSoQuyetDinhGD(String input) {
		this.soQuyetDinhGD = input;
	}

	/**
	 * Returns 0 for an instance whose count was never set, since the field is a primitive long.
	 */
	@Override
	public long getSlCoPhieuDKGD() {
		return this.slCoPhieuDKGD;
	}

	@Override
	public void setSlCoPhieuDKGD(long input) {
		this.slCoPhieuDKGD = input;
	}

	@Override
	public Date getNgayQuyetDinhDKGD() {
		return this.ngayQuyetDinhDKGD;
	}

	@Override
	public void setNgayQuyetDinhDKGD(Date input) {
		this.ngayQuyetDinhDKGD = input;
	}

	@Override
	public long getDkgdSlCoPhieuNhaNuoc() {
		return this.dkgdSlCoPhieuNhaNuoc;
	}

	@Override
	public void setDkgdSlCoPhieuNhaNuoc(long input) {
		this.dkgdSlCoPhieuNhaNuoc = input;
	}

	@Override
	public Date getDkgdNgayGdDauTien() {
		return this.dkgdNgayGdDauTien;
	}

	@Override
	public void setDkgdNgayGdDauTien(Date input) {
		this.dkgdNgayGdDauTien = input;
	}

	@Override
	public String getDkgdTenCoDongNn() {
		return this.dkgdTenCoDongNn;
	}

	@Override
	public void setDkgdTenCoDongNn(String input) {
		this.dkgdTenCoDongNn = input;
	}

	@Override
	public String getLyDoTuChoi() {
		return this.lyDoTuChoi;
	}

	@Override
	public void setLyDoTuChoi(String input) {
		this.lyDoTuChoi = input;
	}

	@Override
	public DmTinhThanh getDmTinhThanh() {
		return this.dmTinhThanh;
	}

	/**
	 * Only the in-memory link changes. For example, after setDmTinhThanhId(5), getDmTinhThanh()
	 * still returns the entity loaded for the old id until the row is read again, and calling this
	 * setter does not alter DM_TINH_THANH_ID.
	 */
	@Override
	public void setDmTinhThanh(DmTinhThanh input) {
		this.dmTinhThanh = (DmTinhThanhImpl) input;
	}

	@Override
	public Date getNgayTroThanhCtyMe() {
		return this.ngayTroThanhCtyMe;
	}

	@Override
	public void setNgayTroThanhCtyMe(Date input) {
		this.ngayTroThanhCtyMe = input;
	}

	@Override
	public Date getNgayCapGPKDSauCoPhanHoa() {
		return this.ngayCapGPKDSauCoPhanHoa;
	}

	@Override
	public void setNgayCapGPKDSauCoPhanHoa(Date input) {
		this.ngayCapGPKDSauCoPhanHoa = input;
	}

	@Override
	public Integer getTienThanLaDNNN() {
		return this.tienThanLaDNNN;
	}

	@Override
	public void setTienThanLaDNNN(Integer input) {
		this.tienThanLaDNNN = input;
	}

	@Override
	public String getLoaiBaoCaoTaiChinh() {
		return this.loaiBaoCaoTaiChinh;
	}

	@Override
	public void setLoaiBaoCaoTaiChinh(String input) {
		this.loaiBaoCaoTaiChinh = input;
	}

	@Override
	public Integer getThongTinNiemYetBanDau_SanNY() {
		return this.thongTinNiemYetBanDau_SanNY;
	}

	@Override
	public void setThongTinNiemYetBanDau_SanNY(Integer input) {
		this.thongTinNiemYetBanDau_SanNY = input;
	}

	@Override
	public Date getNgayQuyetDinhHuyDKGD() {
		return this.ngayQuyetDinhHuyDKGD;
	}

	@Override
	public void setNgayQuyetDinhHuyDKGD(Date input) {
		this.ngayQuyetDinhHuyDKGD = input;
	}

	@Override
	public Integer getHuyDKGDSanNiemYet() {
		return this.huyDKGDSanNiemYet;
	}

	@Override
	public void setHuyDKGDSanNiemYet(Integer input) {
		this.huyDKGDSanNiemYet = input;
	}

	@Override
	public Date getNgayQuyetDinhHuyNY() {
		return this.ngayQuyetDinhHuyNY;
	}

	@Override
	public void setNgayQuyetDinhHuyNY(Date input) {
		this.ngayQuyetDinhHuyNY = input;
	}

	@Override
	public Integer getHuyNYSanNiemYet() {
		return this.huyNYSanNiemYet;
	}

	@Override
	public void setHuyNYSanNiemYet(Integer input) {
		this.huyNYSanNiemYet = input;
	}

	@Override
	public long getTtcSlCPNhaNuocNamGiu() {
		return this.ttcSlCPNhaNuocNamGiu;
	}

	@Override
	public void setTtcSlCPNhaNuocNamGiu(long input) {
		this.ttcSlCPNhaNuocNamGiu = input;
	}

	/**
	 * Depends on id only and computes 31 * 1 + id. So id 0 gives 31 and id 42 gives 73. Since
	 * persist replaces 0 with a sequence value, an instance added to a hash-based collection
	 * before persist is no longer found there afterwards.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + id;
		return result;
	}

	/**
	 * Two instances are equal when they share the runtime class and the id. Any two instances
	 * still at id 0, such as new ones whose id was never set, therefore compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Checked before obj.getClass() so that a null argument returns false instead of throwing.
		if (obj == null)
			return false;
		// Exact class comparison instead of instanceof keeps equals symmetric, but any subclass
		// instance, including a provider-made one, never equals a plain instance with the same id.
		if (getClass() != obj.getClass())
			return false;
		// The cast cannot fail here because the class check above has already passed.
		CTDCThongTinCoSoImpl other = (CTDCThongTinCoSoImpl) obj;
		if (id != other.id)
			return false;
		return true;
	}
}
