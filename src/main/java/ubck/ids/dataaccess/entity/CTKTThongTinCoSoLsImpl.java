/*
 * Maps CTKT_THONG_TIN_CO_SO_LS rows to a JPA entity behind CTKTThongTinCoSoLs. Each row holds the
 * same scalar columns as CTKT_THONG_TIN_CO_SO, plus cTKTThongTinCoSoId pointing at that record.
 * Its two lazy lists join differently. The years are matched by company id, so all history rows of
 * one company share them. The auditor history rows are matched by this row's own ID. Both lists
 * are read-only from this side and have no cascade, so children are linked and saved through their
 * own id fields.
 */
package ubck.ids.dataaccess.entity;

import java.util.Date;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.client.CTKTKiemToanVienLs;
import ubck.ids.dataaccess.entity.client.CTKTNamChapThuan;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSoLs;

/**
 * Bảng lưu lịch sử thay đổi thông tin cơ sở của công ty kiểm toán.
 */
@Entity(name = "CTKTThongTinCoSoLs")
@Table(name = "CTKT_THONG_TIN_CO_SO_LS")
@Cacheable(false)
public class CTKTThongTinCoSoLsImpl implements CTKTThongTinCoSoLs {

	private static final long serialVersionUID = 1L;
	/**
	 * allocationSize 1 keeps ids in step with CTKT_THONG_TIN_CO_SO_LS_SEQ, one call per insert; a
	 * new instance reads 0 until persisted.
	 */
	@Id
	@SequenceGenerator(name = "CTKT_THONG_TIN_CO_SO_LS_ID_GENERATOR", sequenceName = "CTKT_THONG_TIN_CO_SO_LS_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTKT_THONG_TIN_CO_SO_LS_ID_GENERATOR")
	private int id;
	/**
	 * This value is the key the lstCTKTNamChapThuan join reads, so changing it on a saved row
	 * changes which years that list returns after reload. As a primitive int, a history row saved
	 * without it holds 0 and then matches any years whose CTKT_THONG_TIN_CO_SO_ID is 0.
	 */
	@Column(name = "CTKT_THONG_TIN_CO_SO_ID", length = 9)
	private int cTKTThongTinCoSoId;
	@Column(name = "TEN_VIET_TAT", length = 250)
	private String tenVietTat;
	@Column(name = "TEN_TIENG_VIET", length = 1024)
	private String tenTiengViet;
	@Column(name = "TEN_TIENG_ANH", length = 1024)
	private String tenTiengAnh;
	@Column(name = "DIA_CHI", length = 2048)
	private String diaChi;
	@Column(name = "DIEN_THOAI", length = 20)
	private String dienThoai;
	@Column(name = "FAX", length = 20)
	private String fax;
	@Column(name = "EMAIL", length = 250)
	private String email;
	@Column(name = "WEBSITE", length = 250)
	private String website;
	@Column(name = "VON_DIEU_LE", length = 18)
	private long vonDieuLe;
	@Column(name = "GIAY_DKKD", length = 250)
	private String giayDKKD;
	@Column(name = "QUYET_DINH_CHAP_THUAN", length = 250)
	private String quyetDinhChapThuan;
	/**
	 * Stored count, not derived from lstCTKTKiemToanVienLs; nothing here keeps the two equal.
	 */
	@Column(name = "SO_LUONG_KTV", length = 18)
	private long soLuongKtv;
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;
	@Column(name = "TRANG_THAI", length = 9)
	private Integer trangThai;
	/**
	 * The years belong to the company, not to this history row, so the join goes through
	 * CTKT_THONG_TIN_CO_SO_ID on both tables. Read-only, like the list below.
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "CTKT_THONG_TIN_CO_SO_ID", referencedColumnName = "CTKT_THONG_TIN_CO_SO_ID", insertable = false, updatable = false)
	private List<CTKTNamChapThuanImpl> lstCTKTNamChapThuan;
	/**
	 * Joined on the child's CTKT_THONG_TIN_CO_SO_LS_ID against this row's ID. Example: history
	 * rows 11 and 12 of company 7 share one year list through company id 7, but row 11 sees only
	 * children whose CTKT_THONG_TIN_CO_SO_LS_ID is 11.
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "CTKT_THONG_TIN_CO_SO_LS_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private List<CTKTKiemToanVienLsImpl> lstCTKTKiemToanVienLs;

	public CTKTThongTinCoSoLsImpl() {
		super();
	}

	@Override
	public int getId() {
		return this.id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public int getcTKTThongTinCoSoId() {
		return this.cTKTThongTinCoSoId;
	}

	@Override
	public void setcTKTThongTinCoSoId(int cTKTThongTinCoSoId) {
		this.cTKTThongTinCoSoId = cTKTThongTinCoSoId;
	}

	@Override
	public String getTenVietTat() {
		return this.tenVietTat;
	}

	@Override
	public void setTenVietTat(String tenVietTat) {
		this.tenVietTat = tenVietTat;
	}

	@Override
	public String getTenTiengViet() {
		return this.tenTiengViet;
	}

	@Override
	public void setTenTiengViet(String tenTiengViet) {
		this.tenTiengViet = tenTiengViet;
	}

	@Override
	public String getTenTiengAnh() {
		return this.tenTiengAnh;
	}

	@Override
	public void setTenTiengAnh(String tenTiengAnh) {
		this.tenTiengAnh = tenTiengAnh;
	}

	@Override
	public String getDiaChi() {
		return this.diaChi;
	}

	@Override
	public void setDiaChi(String diaChi) {
		this.diaChi = diaChi;
	}

	@Override
	public String getDienThoai() {
		return this.dienThoai;
	}

	@Override
	public void setDienThoai(String dienThoai) {
		this.dienThoai = dienThoai;
	}

	@Override
	public String getFax() {
		return this.fax;
	}

	@Override
	public void setFax(String fax) {
		this.fax = fax;
	}

	@Override
	public String getEmail() {
		return this.email;
	}

	@Override
	public void setEmail(String email) {
		this.email = email;
	}

	@Override
	public String getWebsite() {
		return this.website;
	}

	@Override
	public void setWebsite(String website) {
		this.website = website;
	}

	@Override
	public long getVonDieuLe() {
		return this.vonDieuLe;
	}

	@Override
	public void setVonDieuLe(long vonDieuLe) {
		this.vonDieuLe = vonDieuLe;
	}

	@Override
	public String getGiayDKKD() {
		return this.giayDKKD;
	}

	@Override
	public void setGiayDKKD(String giayDKKD) {
		this.giayDKKD = giayDKKD;
	}

	@Override
	public String getQuyetDinhChapThuan() {
		return this.quyetDinhChapThuan;
	}

	@Override
	public void setQuyetDinhChapThuan(String quyetDinhChapThuan) {
		this.quyetDinhChapThuan = quyetDinhChapThuan;
	}

	@Override
	public long getSoLuongKtv() {
		return this.soLuongKtv;
	}

	@Override
	public void setSoLuongKtv(long soLuongKtv) {
		this.soLuongKtv = soLuongKtv;
	}

	@Override
	public Date getNgayCapNhat() {
		return this.ngayCapNhat;
	}

	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}

	@Override
	public Integer getTrangThai() {
		return this.trangThai;
	}

	@Override
	public void setTrangThai(Integer trangThai) {
		this.trangThai = trangThai;
	}

	/**
	 * Returns the same object as the loaded list, seen through an unchecked cast; first access on
	 * a managed instance loads it.
	 */
	@Override
	public List<CTKTNamChapThuan> getLstCTKTNamChapThuan() {
		return (List<CTKTNamChapThuan>) (List<?>) this.lstCTKTNamChapThuan;
	}

	/**
	 * The cast does not check element types. Callers must pass CTKTNamChapThuanImpl elements, or a
	 * later use as the Impl type throws ClassCastException.
	 */
	@Override
	public void setLstCTKTNamChapThuan(List<CTKTNamChapThuan> lstCTKTNamChapThuan) {
		this.lstCTKTNamChapThuan = (List<CTKTNamChapThuanImpl>) (List<?>) lstCTKTNamChapThuan;
	}

	@Override
	public List<CTKTKiemToanVienLs> getLstCTKTKiemToanVienLs() {
		return (List<CTKTKiemToanVienLs>) (List<?>) this.lstCTKTKiemToanVienLs;
	}

	/**
	 * Same unchecked cast as above, so elements must be CTKTKiemToanVienLsImpl. Replacing the list
	 * changes nothing in the database because the join column is read-only here.
	 */
	@Override
	public void setLstCTKTKiemToanVienLs(List<CTKTKiemToanVienLs> lstCTKTKiemToanVienLs) {
		this.lstCTKTKiemToanVienLs = (List<CTKTKiemToanVienLsImpl>) (List<?>) lstCTKTKiemToanVienLs;
	}
}
