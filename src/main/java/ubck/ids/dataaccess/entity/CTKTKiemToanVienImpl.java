/*
 * Maps one row of CTKT_KIEM_TOAN_VIEN to a JPA entity behind the CTKTKiemToanVien interface, using
 * only scalar columns and field-backed accessors. Unlike the other two entities here it has no
 * association objects: cTKTThongTinCoSoId is a bare Integer, so loading a row never pulls in a
 * related record, and any lookup of it is left to the caller.
 */
package ubck.ids.dataaccess.entity;

import java.util.Date;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.client.CTKTKiemToanVien;

/**
 * Bảng lưu danh sách kiểm toán viên được chấp thuận của công ty kiểm toán.
 */
@Entity(name = "CTKTKiemToanVien")
@Table(name = "CTKT_KIEM_TOAN_VIEN")
@Cacheable(false)
public class CTKTKiemToanVienImpl implements CTKTKiemToanVien {

	/**
	 * Version number Java serialization checks when an instance is serialized and read back.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Key taken one value at a time from CTKT_KIEM_TOAN_VIEN_SEQ when the entity is persisted; as
	 * a primitive int it reads 0 before that.
	 */
	@Id
	@SequenceGenerator(name = "CTKT_KIEM_TOAN_VIEN_ID_GENERATOR", sequenceName = "CTKT_KIEM_TOAN_VIEN_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTKT_KIEM_TOAN_VIEN_ID_GENERATOR")
	private int id;
	@Column(name = "HO_TEN", length = 250)
	private String hoTen;
	@Column(name = "SO_CHUNG_CHI", length = 250)
	private String soChungChi;
	@Column(name = "NGAY_CAP")
	private Date ngayCap;
	@Column(name = "NGAY_CAP_CHAP_THUAN")
	private Date ngayCapChapThuan;
	@Column(name = "NGAY_HUY_CHAP_THUAN")
	private Date ngayHuyChapThuan;
	/**
	 * Plain Integer reference with no mapped association; it is null on a new instance and saved
	 * as NULL until set.
	 */
	@Column(name = "CTKT_THONG_TIN_CO_SO_ID", length = 9)
	private Integer cTKTThongTinCoSoId;
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;
	/**
	 * Nullable Integer stored exactly as given; nothing in this class reads or acts on it.
	 */
	@Column(name = "DELETED", length = 9)
	private Integer deleted;
	@Column(name = "TRANG_THAI", length = 9)
	private Integer trangThai;

	/**
	 * Public no-argument constructor the JPA provider needs to instantiate the entity when loading
	 * a row.
	 */
	public CTKTKiemToanVienImpl() {
		super();
	}

	@Override
	public int getId() {
		return this.id;
	}

	/**
	 * Each setter names its parameter after the field, so the this. prefix is what assigns the
	 * field rather than the parameter.
	 */
	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String getHoTen() {
		return this.hoTen;
	}

	@Override
	public void setHoTen(String hoTen) {
		this.hoTen = hoTen;
	}

	@Override
	public String getSoChungChi() {
		return this.soChungChi;
	}

	@Override
	public void setSoChungChi(String soChungChi) {
		this.soChungChi = soChungChi;
	}

	@Override
	public Date getNgayCap() {
		return this.ngayCap;
	}

	@Override
	public void setNgayCap(Date ngayCap) {
		this.ngayCap = ngayCap;
	}

	@Override
	public Date getNgayCapChapThuan() {
		return this.ngayCapChapThuan;
	}

	@Override
	public void setNgayCapChapThuan(Date ngayCapChapThuan) {
		this.ngayCapChapThuan = ngayCapChapThuan;
	}

	/**
	 * Returns the stored Date object itself, so changing it changes this entity; the same holds
	 * for the other Date getters.
	 */
	@Override
	public Date getNgayHuyChapThuan() {
		return this.ngayHuyChapThuan;
	}

	@Override
	public void setNgayHuyChapThuan(Date ngayHuyChapThuan) {
		this.ngayHuyChapThuan = ngayHuyChapThuan;
	}

	@Override
	public Integer getcTKTThongTinCoSoId() {
		return this.cTKTThongTinCoSoId;
	}

	@Override
	public void setcTKTThongTinCoSoId(Integer cTKTThongTinCoSoId) {
		this.cTKTThongTinCoSoId = cTKTThongTinCoSoId;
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
	public Integer getDeleted() {
		return this.deleted;
	}

	@Override
	public void setDeleted(Integer deleted) {
		this.deleted = deleted;
	}

	@Override
	public Integer getTrangThai() {
		return this.trangThai;
	}

	@Override
	public void setTrangThai(Integer trangThai) {
		this.trangThai = trangThai;
	}
}
