/*
 * Maps one row of BC_BAO_CAO_LICH_SU to a JPA entity kept out of the shared cache. Its fields
 * carry a report's linked records, dispatch details, audit fields, sender contact data and warning
 * text. Each foreign key is mapped twice over the same column: an Integer field that is the only
 * writable copy, and a read-only @ManyToOne association that the provider fills when the row is
 * loaded. To change a link, callers set the Integer id, and the association object follows only
 * after the entity is loaded again. Accessors read and write fields without checks, except that
 * the association setters cast to the concrete entity classes.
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

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcBaoCaoLichSu;
import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;

@Entity(name = "BcBaoCaoLichSu")
@Table(name = "BC_BAO_CAO_LICH_SU")
@Cacheable(false)
public class BcBaoCaoLichSuImpl implements BcBaoCaoLichSu {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is a primitive int, so an unsaved instance reports id 0. On persist the provider
	 * draws the key from BC_BAO_CAO_LICH_SU_SEQ. Because allocationSize is 1, each insert makes
	 * one sequence call: two inserts take two consecutive values rather than reserving a block.
	 */
	@Id
	@SequenceGenerator(name = "BC_BAO_CAO_LICH_SU_ID_GENERATOR", sequenceName = "BC_BAO_CAO_LICH_SU_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BC_BAO_CAO_LICH_SU_ID_GENERATOR")
	private int id;

	/**
	 * Writable copy of the BC_BAO_CAO_ID foreign key. Inserts and updates write this field, not
	 * bcBaoCaoObj, and null leaves the column empty.
	 */
	@Column(name = "BC_BAO_CAO_ID", precision = 9, scale = 0, nullable = true)
	private Integer bcBaoCaoId;

	/**
	 * Read-only view of the same column. It is marked insertable and updatable false so that the
	 * two mappings do not both write BC_BAO_CAO_ID. No fetch type is given, so it loads eagerly
	 * with the row.
	 */
	@ManyToOne
	@JoinColumn(name = "BC_BAO_CAO_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private BcBaoCaoImpl bcBaoCaoObj;

	@Column(name = "BM_BAO_CAO_ID", precision = 9, scale = 0, nullable = true)
	private Integer bmBaoCaoId;

	/**
	 * Lazy, so the related row is read when this field is first used rather than together with the
	 * history row. It never writes BM_BAO_CAO_ID.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "BM_BAO_CAO_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private BmBaoCaoImpl bmBaoCao;

	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", precision = 9, scale = 0, nullable = true)
	private Integer ctdcThongTinCoSoId;

	/**
	 * Lazy and read-only like bmBaoCao. CTDC_THONG_TIN_CO_SO_ID is written only through
	 * ctdcThongTinCoSoId.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CTDC_THONG_TIN_CO_SO_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private CTDCThongTinCoSoImpl ctdcThongTinCoSo;

	@Column(name = "SO_CONG_VAN", length = 500, nullable = true)
	private String soCongVan;

	@Column(name = "NGAY_CONG_VAN", nullable = true)
	private Date ngayCongVan;

	/**
	 * Held as int, so an unset value is written as 0, and a row with NULL in this column loads as 0.
	 */
	@Column(name = "TRANG_THAI", precision = 9, scale = 0, nullable = true)
	private int trangThai;

	@Column(name = "BM_BAO_CAO_DINH_KY_ID", precision = 9, scale = 0, nullable = true)
	private Integer bmBaoCaoDinhKyId;

	/**
	 * No fetch type is given, so this association is eager like bcBaoCaoObj: loading a history row
	 * also loads its BM_BAO_CAO_DINH_KY row. Writes to that column go through bmBaoCaoDinhKyId.
	 */
	@ManyToOne
	@JoinColumn(name = "BM_BAO_CAO_DINH_KY_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private BmBaoCaoDinhKyImpl bmBaoCaoDinhKy;

	/**
	 * Kept as free text of up to 50 characters rather than as a date, so the stored form is
	 * whatever the caller passes. thoiGianGui, by contrast, is a Date.
	 */
	@Column(name = "THOI_DIEM_GUI", length = 50, nullable = true)
	private String thoiDiemGui;

	@Column(name = "NGAY_SO_LIEU", nullable = true)
	private Date ngaySoLieu;

	@Column(name = "NGAY_KY_BAN_HANH", nullable = true)
	private Date ngayBanHanh;

	@Column(name = "TRICH_YEU", length = 4000, nullable = true)
	private String trichYeu;

	@Column(name = "FILE_TOAN_VAN", length = 4000, nullable = true)
	private String fileToanVan;

	@Column(name = "TRANG_THAI_KIEM_TOAN", precision = 9, scale = 0, nullable = true)
	private Integer trangThaiKiemToan;

	@Column(name = "CTKT_THONG_TIN_CO_SO_ID", precision = 9, scale = 0, nullable = true)
	private Integer ctktThongTinCoSoId;

	/**
	 * A String, unlike the other id columns. With no length given, JPA's default of 255 applies
	 * when the schema is generated.
	 */
	@Column(name = "CTKT_KIEM_TOAN_VIEN_ID")
	private String ctktKiemToanVienId;

	@Column(name = "Y_KIEN_KIEM_TOAN", precision = 9, scale = 0, nullable = true)
	private Integer yKienKiemToan;

	@Column(name = "SYS_USER_ID", precision = 9, scale = 0, nullable = true)
	private Integer sysUserId;

	@Column(name = "THOI_GIAN_GUI", nullable = true)
	private Date thoiGianGui;

	@Column(name = "TEN_NGUOI_GUI", length = 250, nullable = true)
	private String tenNguoiGui;

	@Column(name = "DIEN_THOAI", length = 20, nullable = true)
	private String dienThoai;

	@Column(name = "EMAIL", length = 100, nullable = true)
	private String email;

	@Column(name = "LY_DO_GUI_LAI", length = 4000, nullable = true)
	private String lyDoGuiLai;

	/**
	 * Held as int like trangThai: an unset value is written as 0, and a NULL loads as 0.
	 */
	@Column(name = "SEND_MAIL", precision = 9, scale = 0, nullable = true)
	private int sendMail;

	@Column(name = "LOAI_BAO_CAO_TAI_CHINH", precision = 9, scale = 0, nullable = true)
	private Integer loaiBaoCaoTaiChinh;
	
	/**
	 * A plain integer with no association, so nothing here loads or checks the report it names.
	 */
	@Column(name = "BC_BAO_CAO_OLD_ID", precision = 9, scale = 0, nullable = true)
	private Integer idBcBaoCaoOld;

	/**
	 * The only column declared nullable = false. Where the table is built from these mappings,
	 * persisting a row whose warning is still null fails at insert.
	 */
	@Column(name = "WARNING", length = 4000, nullable = false)
	private String warning;

	@Column(name = "VERSION", precision = 9, scale = 0, nullable = true)
	private Integer version;
	
	@Column(name = "NGAY_CHUYEN_VIEN_GUI_BC")
	private Date ngayChuyenVienGuiBaoCao;

	@Override
	public Integer getIdBcBaoCaoOld() {
		return idBcBaoCaoOld;
	}

	@Override
	public void setIdBcBaoCaoOld(Integer idBcBaoCaoOld) {
		this.idBcBaoCaoOld = idBcBaoCaoOld;
	}

	@Override
	public BcBaoCao getBcBaoCaoObj() {
		return bcBaoCaoObj;
	}

	/**
	 * A BcBaoCao that is not a BcBaoCaoImpl throws ClassCastException, while null is accepted and
	 * clears the field. Because the mapping is read-only, this changes the object in memory but
	 * never BC_BAO_CAO_ID.
	 */
	@Override
	public void setBcBaoCaoObj(BcBaoCao bcBaoCaoObj) {
		this.bcBaoCaoObj = (BcBaoCaoImpl) bcBaoCaoObj;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public Integer getBcBaoCaoId() {
		return bcBaoCaoId;
	}

	/**
	 * Changing this id is what moves the link in the database on the next flush. For example,
	 * after setBcBaoCaoId(5), bcBaoCaoObj still holds the earlier report until the entity is
	 * refreshed or loaded again.
	 */
	@Override
	public void setBcBaoCaoId(Integer bcBaoCaoId) {
		this.bcBaoCaoId = bcBaoCaoId;
	}

	@Override
	public Integer getBmBaoCaoId() {
		return bmBaoCaoId;
	}

	@Override
	public void setBmBaoCaoId(Integer bmBaoCaoId) {
		this.bmBaoCaoId = bmBaoCaoId;
	}

	/**
	 * Returns the concrete BmBaoCaoImpl rather than the interface type. On a loaded row the first
	 * use of the result may trigger the lazy read.
	 */
	@Override
	public BmBaoCaoImpl getBmBaoCao() {
		return bmBaoCao;
	}

	/**
	 * Same cast rule as setBcBaoCaoObj: another BmBaoCao implementation throws, and null clears
	 * the field.
	 */
	@Override
	public void setBmBaoCao(BmBaoCao bmBaoCao) {
		this.bmBaoCao = (BmBaoCaoImpl) bmBaoCao;
	}

	@Override
	public Integer getCtdcThongTinCoSoId() {
		return ctdcThongTinCoSoId;
	}

	@Override
	public void setCtdcThongTinCoSoId(Integer ctdcThongTinCoSoId) {
		this.ctdcThongTinCoSoId = ctdcThongTinCoSoId;
	}

	@Override
	public CTDCThongTinCoSo getCtdcThongTinCoSo() {
		return ctdcThongTinCoSo;
	}

	@Override
	public void setCtdcThongTinCoSo(CTDCThongTinCoSo ctdcThongTinCoSo) {
		this.ctdcThongTinCoSo = (CTDCThongTinCoSoImpl) ctdcThongTinCoSo;
	}

	@Override
	public String getSoCongVan() {
		return soCongVan;
	}

	@Override
	public void setSoCongVan(String soCongVan) {
		this.soCongVan = soCongVan;
	}

	@Override
	public Date getNgayCongVan() {
		return ngayCongVan;
	}

	@Override
	public void setNgayCongVan(Date ngayCongVan) {
		this.ngayCongVan = ngayCongVan;
	}

	@Override
	public int getTrangThai() {
		return trangThai;
	}

	@Override
	public void setTrangThai(int trangThai) {
		this.trangThai = trangThai;
	}

	@Override
	public Integer getBmBaoCaoDinhKyId() {
		return bmBaoCaoDinhKyId;
	}

	@Override
	public void setBmBaoCaoDinhKyId(Integer bmBaoCaoDinhKyId) {
		this.bmBaoCaoDinhKyId = bmBaoCaoDinhKyId;
	}

	/**
	 * Also returns the concrete class, already loaded because this association is eager.
	 */
	@Override
	public BmBaoCaoDinhKyImpl getBmBaoCaoDinhKy() {
		return bmBaoCaoDinhKy;
	}

	@Override
	public void setBmBaoCaoDinhKy(BmBaoCaoDinhKy bmBaoCaoDinhKy) {
		this.bmBaoCaoDinhKy = (BmBaoCaoDinhKyImpl) bmBaoCaoDinhKy;
	}

	@Override
	public String getThoiDiemGui() {
		return thoiDiemGui;
	}

	@Override
	public void setThoiDiemGui(String thoiDiemGui) {
		this.thoiDiemGui = thoiDiemGui;
	}

	@Override
	public Date getNgaySoLieu() {
		return ngaySoLieu;
	}

	@Override
	public void setNgaySoLieu(Date ngaySoLieu) {
		this.ngaySoLieu = ngaySoLieu;
	}

	@Override
	public Date getNgayBanHanh() {
		return ngayBanHanh;
	}

	@Override
	public void setNgayBanHanh(Date ngayBanHanh) {
		this.ngayBanHanh = ngayBanHanh;
	}

	@Override
	public String getTrichYeu() {
		return trichYeu;
	}

	@Override
	public void setTrichYeu(String trichYeu) {
		this.trichYeu = trichYeu;
	}

	@Override
	public String getFileToanVan() {
		return fileToanVan;
	}

	@Override
	public void setFileToanVan(String fileToanVan) {
		this.fileToanVan = fileToanVan;
	}

	@Override
	public Integer getTrangThaiKiemToan() {
		return trangThaiKiemToan;
	}

	@Override
	public void setTrangThaiKiemToan(Integer trangThaiKiemToan) {
		this.trangThaiKiemToan = trangThaiKiemToan;
	}

	@Override
	public Integer getCtktThongTinCoSoId() {
		return ctktThongTinCoSoId;
	}

	@Override
	public void setCtktThongTinCoSoId(Integer ctktThongTinCoSoId) {
		this.ctktThongTinCoSoId = ctktThongTinCoSoId;
	}

	@Override
	public String getCtktKiemToanVienId() {
		return ctktKiemToanVienId;
	}

	@Override
	public void setCtktKiemToanVienId(String ctktKiemToanVienId) {
		this.ctktKiemToanVienId = ctktKiemToanVienId;
	}

	@Override
	public Integer getyKienKiemToan() {
		return yKienKiemToan;
	}

	@Override
	public void setyKienKiemToan(Integer yKienKiemToan) {
		this.yKienKiemToan = yKienKiemToan;
	}

	@Override
	public Integer getSysUserId() {
		return sysUserId;
	}

	@Override
	public void setSysUserId(Integer sysUserId) {
		this.sysUserId = sysUserId;
	}

	@Override
	public Date getThoiGianGui() {
		return thoiGianGui;
	}

	@Override
	public void setThoiGianGui(Date thoiGianGui) {
		this.thoiGianGui = thoiGianGui;
	}

	@Override
	public String getTenNguoiGui() {
		return tenNguoiGui;
	}

	@Override
	public void setTenNguoiGui(String tenNguoiGui) {
		this.tenNguoiGui = tenNguoiGui;
	}

	@Override
	public String getDienThoai() {
		return dienThoai;
	}

	@Override
	public void setDienThoai(String dienThoai) {
		this.dienThoai = dienThoai;
	}

	@Override
	public String getEmail() {
		return email;
	}

	@Override
	public void setEmail(String email) {
		this.email = email;
	}

	@Override
	public String getLyDoGuiLai() {
		return lyDoGuiLai;
	}

	@Override
	public void setLyDoGuiLai(String lyDoGuiLai) {
		this.lyDoGuiLai = lyDoGuiLai;
	}

	@Override
	public int getSendMail() {
		return sendMail;
	}

	@Override
	public void setSendMail(int sendMail) {
		this.sendMail = sendMail;
	}

	@Override
	public Integer getLoaiBaoCaoTaiChinh() {
		return loaiBaoCaoTaiChinh;
	}

	@Override
	public void setLoaiBaoCaoTaiChinh(Integer loaiBaoCaoTaiChinh) {
		this.loaiBaoCaoTaiChinh = loaiBaoCaoTaiChinh;
	}

	@Override
	public Date getNgayChuyenVienGuiBaoCao() {
		return ngayChuyenVienGuiBaoCao;
	}

	@Override
	public void setNgayChuyenVienGuiBaoCao(Date ngayChuyenVienGuiBaoCao) {
		this.ngayChuyenVienGuiBaoCao = ngayChuyenVienGuiBaoCao;
	}

	@Override
	public String getWarning() {
		return warning;
	}

	@Override
	public void setWarning(String warning) {
		this.warning = warning;
	}

	@Override
	public Integer getVersion() {
		return version;
	}

	@Override
	public void setVersion(Integer version) {
		this.version = version;
	}

}
