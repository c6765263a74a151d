/*
 * Maps one row of CTKT_KIEM_TOAN_VIEN_LS to a JPA entity exposed through the CTKTKiemToanVienLs
 * interface, with plain getters and setters and no logic between them. The row points at three
 * other records only through int id columns. CTKTThongTinCoSoLsImpl reads these rows as its
 * lstCTKTKiemToanVienLs list by matching CTKT_THONG_TIN_CO_SO_LS_ID. @Cacheable(false) keeps
 * instances out of the shared second-level cache, so reads go to the persistence context or the
 * database.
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

import ubck.ids.dataaccess.entity.client.CTKTKiemToanVienLs;

/**
 * Bảng lưu lịch sử kiểm toán viên theo từng bản lịch sử thông tin công ty kiểm toán.
 */
@Entity(name = "CTKTKiemToanVienLs")
@Table(name = "CTKT_KIEM_TOAN_VIEN_LS")
@Cacheable(false)
public class CTKTKiemToanVienLsImpl implements CTKTKiemToanVienLs {

	private static final long serialVersionUID = 1L;
	/**
	 * Because allocationSize is 1, the sequence is read once per insert and ids come straight from
	 * CTKT_KIEM_TOAN_VIEN_LS_SEQ with no block held in memory. A new instance has id 0 until the
	 * provider assigns one on persist.
	 */
	@Id
	@SequenceGenerator(name = "CTKT_KIEM_TOAN_VIEN_LS_ID_GENERATOR", sequenceName = "CTKT_KIEM_TOAN_VIEN_LS_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTKT_KIEM_TOAN_VIEN_LS_ID_GENERATOR")
	private int id;
	/**
	 * The length values only shape generated schema; nothing in this class trims or rejects a
	 * longer string.
	 */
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
	@Column(name = "CTKT_THONG_TIN_CO_SO_ID", length = 9)
	private int cTKTThongTinCoSoId;
	/**
	 * This column decides which history row's lstCTKTKiemToanVienLs list includes this record.
	 * That list is mapped read-only, so the link is written only from this field. As a primitive
	 * int, an unset value is stored as 0, not NULL.
	 */
	@Column(name = "CTKT_THONG_TIN_CO_SO_LS_ID", length = 9)
	private int cTKTThongTinCoSoLsId;
	@Column(name = "CTKT_KIEM_TOAN_VIEN_ID", length = 9)
	private int cTKTKiemToanVienId;
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;
	@Column(name = "TRANG_THAI", length = 9)
	private Integer trangThai;

	public CTKTKiemToanVienLsImpl() {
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

	@Override
	public Date getNgayHuyChapThuan() {
		return this.ngayHuyChapThuan;
	}

	@Override
	public void setNgayHuyChapThuan(Date ngayHuyChapThuan) {
		this.ngayHuyChapThuan = ngayHuyChapThuan;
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
	public int getcTKTThongTinCoSoLsId() {
		return this.cTKTThongTinCoSoLsId;
	}

	@Override
	public void setcTKTThongTinCoSoLsId(int cTKTThongTinCoSoLsId) {
		this.cTKTThongTinCoSoLsId = cTKTThongTinCoSoLsId;
	}

	@Override
	public int getcTKTKiemToanVienId() {
		return this.cTKTKiemToanVienId;
	}

	@Override
	public void setcTKTKiemToanVienId(int cTKTKiemToanVienId) {
		this.cTKTKiemToanVienId = cTKTKiemToanVienId;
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
}
