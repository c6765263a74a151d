/*
 * JPA entity that maps one row of the BC_BAO_CAO table, registered under the entity name BcBaoCao,
 * so JPQL queries refer to it by that name rather than by the class name, and with second-level
 * caching turned off for it. Each link to another table is mapped twice: a writable Integer column
 * field holds the foreign key, and a read-only @ManyToOne on the same column exposes the loaded
 * entity. The remaining fields are plain columns that the interface getters and setters read and
 * write unchanged.
 */
package ubck.ids.dataaccess.entity;

import java.util.Date;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSo;

/**
 * The persistent class for the BC_BAO_CAO database table.
 * 
 */
@Entity(name = "BcBaoCao")
@Table(name = "BC_BAO_CAO")
@Cacheable(false)
public class BcBaoCaoImpl implements BcBaoCao {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The provider assigns the key from BC_BAO_CAO_SEQ when the entity is persisted. With
	 * allocationSize 1, each insert takes exactly one sequence value, so no block of ids is
	 * reserved in memory. Until then the int field keeps its default of 0.
	 */
	@Id
	@SequenceGenerator(name = "BC_BAO_CAO_ID_GENERATOR", sequenceName = "BC_BAO_CAO_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BC_BAO_CAO_ID_GENERATOR")
	private int id;
	
	/**
	 * This field is the only writable mapping of BM_BAO_CAO_ID. To change which template row is
	 * linked, set this id, because the association below is excluded from inserts and updates.
	 */
	@Column(name = "BM_BAO_CAO_ID", precision = 9, scale = 0, nullable = true)
	private Integer bmBaoCaoId;
	
	/**
	 * Shares BM_BAO_CAO_ID with bmBaoCaoId but is marked insertable = false and updatable = false,
	 * so the provider only reads it. A value assigned here is never written back and can disagree
	 * with bmBaoCaoId until the entity is reloaded.
	 */
	@ManyToOne
	@JoinColumn(insertable = false, updatable = false, name="BM_BAO_CAO_ID", referencedColumnName = "ID")
	private BmBaoCaoImpl bmBaoCao;

	/**
	 * Writable foreign key behind the read-only ctdcThongTinCoSo association. This is the same
	 * id-plus-association pattern as BM_BAO_CAO_ID.
	 */
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", precision = 9, scale = 0, nullable = true)
	private Integer ctdcThongTinCoSoId;

	@ManyToOne
	@JoinColumn(insertable = false, updatable = false, name="CTDC_THONG_TIN_CO_SO_ID", referencedColumnName = "ID")
	private CTDCThongTinCoSoImpl ctdcThongTinCoSo;
	
	/**
	 * Free text capped at 500 characters by the mapping.
	 */
	@Column(name = "SO_CONG_VAN", length = 500, nullable = true)
	private String soCongVan;

	@Column(name = "NGAY_CONG_VAN", nullable = true)
	private Date ngayCongVan;
	
	/**
	 * Declared as primitive int, so an entity persisted without calling setTrangThai writes 0
	 * rather than NULL.
	 */
	@Column(name = "TRANG_THAI", precision = 9, scale = 0, nullable = true)
	private int trangThai;
	
	/**
	 * Writable foreign key for the periodic template link. The bmBaoCaoDinhKy association below
	 * reads the same column without writing it.
	 */
	@Column(name = "BM_BAO_CAO_DINH_KY_ID", precision = 9, scale = 0, nullable = true)
	private Integer bmBaoCaoDinhKyId;

	@ManyToOne
	@JoinColumn(insertable = false, updatable = false, name="BM_BAO_CAO_DINH_KY_ID", referencedColumnName = "ID")
	private BmBaoCaoDinhKyImpl bmBaoCaoDinhKy;	

	/**
	 * Stored as a string of up to 50 characters, not as a Date like the other time fields. Any
	 * parsing or formatting happens outside this class.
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

	/**
	 * Writable foreign key for the ctktThongTinCoSo association. That association reads the same
	 * column and never writes it.
	 */
	@Column(name = "CTKT_THONG_TIN_CO_SO_ID", precision = 9, scale = 0, nullable = true)
	private Integer ctktThongTinCoSoId;
	
	@ManyToOne
	@JoinColumn(insertable = false, updatable = false, name="CTKT_THONG_TIN_CO_SO_ID", referencedColumnName = "ID")
	private CTKTThongTinCoSoImpl ctktThongTinCoSo;
	
	/**
	 * Unlike the other reference ids, this one is a String with no association mapped for it, and
	 * its column has no explicit length.
	 */
	@Column(name = "CTKT_KIEM_TOAN_VIEN_ID")
	private String ctktKiemToanVienId;

	@Column(name = "Y_KIEN_KIEM_TOAN", precision = 9, scale = 0, nullable = true)
	private Integer yKienKiemToan;
		
	@Column(name = "SYS_USER_ID", precision = 9, scale = 0, nullable=true)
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
	 * Primitive int, so it persists as 0 unless it is set explicitly.
	 */
	@Column(name = "SEND_MAIL", precision = 9, scale = 0, nullable = true)
	private int sendMail;

	@Column(name = "TRANG_THAI_GUI", precision = 9, scale = 0, nullable = true)
	private Integer trangThaiGui;

	@Column(name = "SO_NGAY_NOP_MUON", precision = 9, scale = 0, nullable = true)
	private Integer soNgayNopMuon;

	@Column(name = "LOAI_BAO_CAO_TAI_CHINH", precision = 9, scale = 0, nullable = true)
	private Integer loaiBaoCaoTaiChinh;

	@Column(name = "NGAY_CAP_NHAT", nullable = true)
	private Date ngayCapNhat;
	
	@Column(name = "FILE_DATA_CHAOBAN", length = 4000, nullable = true)
	private String fileChaoBanPhatHanh;

	@Column(name="VALID", nullable = true)
	private Integer valid;
	
	@Column(name="DINH_CHINH", nullable = true)
	private Integer dinhChinh;
	
	/**
	 * This is the only field mapped with nullable = false. A schema generated from these
	 * annotations makes WARNING NOT NULL, and flushing an entity whose warning is still null then
	 * fails.
	 */
	@Column(name="WARNING", length = 4000, nullable = false)
	private String warning;
	
	@Column(name="NGAY_KY_BC_KIEM_TOAN", nullable = true)
	private Date ngayKyBcKiemToan;
	
	@Column(name="IS_CBNV", nullable = true)
	private Integer isCbnv;
	
	@Column(name="IS_LATEST", nullable = true)
	private Integer isLatest;
	
	@Column(name="NGAY_THU_HOI", nullable = true)
	private Date ngayThuHoi;
	
	@Column(name="NGAY_CHUYEN_VIEN_GUI_BC", nullable = true)
	private Date ngayChuyenVienGuiBaoCao;
	
	@Column(name = "KIEM_TOAN_VIEN_NAME", nullable = true)
	private String kiemToanVienName;
	
	@Column(name = "NOI_DUNG_Y_KIEN_KIEM_TOAN", nullable = true)
	private String noiDungYKienKt;
	
	@Column(name = "VERSION", precision = 9, scale = 0, nullable = true)
	private Integer version;
	
	@Override
	public String getNoiDungYKienKt() {
		return noiDungYKienKt;
	}

	@Override
	public void setNoiDungYKienKt(String noiDungYKienKt) {
		this.noiDungYKienKt = noiDungYKienKt;
	}

	@Override
	public String getKiemToanVienName() {
		return kiemToanVienName;
	}

	@Override
	public void setKiemToanVienName(String kiemToanVienName) {
		this.kiemToanVienName = kiemToanVienName;
	}

	@Override
	public Date getNgayThuHoi() {
		return ngayThuHoi;
	}

	@Override
	public void setNgayThuHoi(Date ngayThuHoi) {
		this.ngayThuHoi = ngayThuHoi;
	}

	@Override
	public Integer getIsLatest() {
		return isLatest;
	}

	@Override
	public void setIsLatest(Integer isLatest) {
		this.isLatest = isLatest;
	}
	
	@Override
	public Date getNgayKyBcKiemToan() {
		return ngayKyBcKiemToan;
	}

	@Override
	public void setNgayKyBcKiemToan(Date ngayKyBcKiemToan) {
		this.ngayKyBcKiemToan = ngayKyBcKiemToan;
	}

	@Override
	public Integer getDinhChinh() {
		return dinhChinh;
	}

	@Override
	public void setDinhChinh(Integer dinhChinh) {
		this.dinhChinh = dinhChinh;
	}

	@Override
	public Integer getValid() {
		return valid;
	}

	@Override
	public void setValid(Integer valid) {
		this.valid = valid;
	}	
	
	@Override
	public CTKTThongTinCoSo getCtktThongTinCoSo() {
		return ctktThongTinCoSo;
	}

	/**
	 * The cast requires the argument to be a CTKTThongTinCoSoImpl, or null. Any other
	 * implementation of the interface throws ClassCastException. Because the join column is
	 * read-only, this does not change CTKT_THONG_TIN_CO_SO_ID; use setCtktThongTinCoSoId for that.
	 */
	@Override
	public void setCtktThongTinCoSo(CTKTThongTinCoSo ctktThongTinCoSo) {
		this.ctktThongTinCoSo = (CTKTThongTinCoSoImpl) ctktThongTinCoSo;
	}

	@Override
	public String getFileChaoBanPhatHanh() {
		return fileChaoBanPhatHanh;
	}

	@Override
	public void setFileChaoBanPhatHanh(String fileChaoBanPhatHanh) {
		this.fileChaoBanPhatHanh = fileChaoBanPhatHanh;
	}
	
	@Override
	public Date getNgayCapNhat() {
		return ngayCapNhat;
	}

	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}

	@Override
	public Integer getLoaiBaoCaoTaiChinh() {
		return loaiBaoCaoTaiChinh;
	}

	@Override
	public void setLoaiBaoCaoTaiChinh(Integer loaiBaoCaoTaiChinh) {
		this.loaiBaoCaoTaiChinh = loaiBaoCaoTaiChinh;
	}

	/**
	 * Returns 0 for an entity that has not been persisted yet, since the sequence value is
	 * assigned only on persist.
	 */
	@Override
	public int getId() {
		return this.id;
	}

	/**
	 * Calling this on a new entity before persist does not stop the generator from assigning its
	 * own value, because the id is annotated as generated.
	 */
	@Override
	public void setId(int id) {
		this.id = id;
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
	 * Narrows the interface return type to BmBaoCaoImpl, which is the concrete type the
	 * association field holds.
	 */
	@Override
	public BmBaoCaoImpl getBmBaoCao() {
		return bmBaoCao;
	}

	/**
	 * Casts to BmBaoCaoImpl, so another implementation throws ClassCastException. The assignment
	 * only changes the in-memory object; BM_BAO_CAO_ID follows bmBaoCaoId, not this field.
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
	
	/**
	 * Returns whatever the provider loaded through CTDC_THONG_TIN_CO_SO_ID. After
	 * setCtdcThongTinCoSoId on a managed entity, this can still show the old row until it is
	 * refreshed.
	 */
	@Override
	public CTDCThongTinCoSoImpl getCtdcThongTinCoSo() {
		return ctdcThongTinCoSo;
	}

	/**
	 * Same cast and read-only rule as setBmBaoCao: only setCtdcThongTinCoSoId changes the stored
	 * foreign key.
	 */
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

	/**
	 * The column is nullable, but the value is stored as a primitive, so there is no way to
	 * express "no status" from here.
	 */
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

	@Override
	public BmBaoCaoDinhKyImpl getBmBaoCaoDinhKy() {
		return bmBaoCaoDinhKy;
	}

	/**
	 * Casts to BmBaoCaoDinhKyImpl. As with the other association setters, the column value comes
	 * from setBmBaoCaoDinhKyId instead.
	 */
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

	/**
	 * Changes the stored CTKT_THONG_TIN_CO_SO_ID. The ctktThongTinCoSo object reflects the change
	 * only after the entity is loaded again.
	 */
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

	/**
	 * Paired with the primitive getter, so 0 is returned both when the column holds 0 and for a
	 * new entity that was never set.
	 */
	@Override
	public void setSendMail(int sendMail) {
		this.sendMail = sendMail;
	}

	@Override
	public Integer getTrangThaiGui() {
		return trangThaiGui;
	}

	@Override
	public void setTrangThaiGui(Integer trangThaiGui) {
		this.trangThaiGui = trangThaiGui;
	}

	@Override
	public Integer getSoNgayNopMuon() {
		return soNgayNopMuon;
	}

	@Override
	public void setSoNgayNopMuon(Integer soNgayNopMuon) {
		this.soNgayNopMuon = soNgayNopMuon;
	}

	@Override
	public Integer getIsCbnv() {
		return isCbnv;
	}

	@Override
	public void setIsCbnv(Integer isCbnv) {
		this.isCbnv = isCbnv;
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
		return this.warning;
	}

	/**
	 * Because of the nullable = false mapping, the value passed here must not be null by the time
	 * the entity is flushed.
	 */
	@Override
	public void setWarning(String warning) {
		this.warning = warning;
	}

	@Override
	public Integer getVersion() {
		return version;
	}

	/**
	 * Sets the column value as given. Nothing in this class increments it on update.
	 */
	@Override
	public void setVersion(Integer version) {
		this.version = version;
	}

	
	
}
