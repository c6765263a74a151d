/*
 * Maps one row of CTDC_TRANG_THAI_CONG_TY to a JPA entity behind the CTDCTrangThaiCongTy
 * interface: a sequence-generated id, an integer TRANG_THAI value with two dates, a note, and a
 * link to a CTDCThongTinCoSoImpl row. The link is stored through the Integer cTDCThongTinCoSoId
 * column, while the lazy CTDCThongTinCoSo association reads that same column and is never written.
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

import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTDCTrangThaiCongTy;

/**
 * Bảng lưu trạng thái của công ty đại chúng
 */
@Entity(name = "CTDCTrangThaiCongTy")
@Table(name = "CTDC_TRANG_THAI_CONG_TY")
@Cacheable(false)
public class CTDCTrangThaiCongTyImpl implements CTDCTrangThaiCongTy {

	private static final long serialVersionUID = 1L;

	/**
	 * Key drawn one value at a time from CTDC_TRANG_THAI_CONG_TY_SEQ on persist; it reads 0 until
	 * then.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_TRANG_THAI_CONG_TY_ID_GENERATOR", sequenceName = "CTDC_TRANG_THAI_CONG_TY_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_TRANG_THAI_CONG_TY_ID_GENERATOR")
	private int id;
	/**
	 * Writable foreign key; the CTDCThongTinCoSo field below reads this same column and never
	 * writes it.
	 */
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", length = 9)
	private Integer cTDCThongTinCoSoId;
	@Column(name = "TRANG_THAI", length = 9)
	private Integer trangThai;
	@Column(name = "NGAY_QUYET_DINH")
	private Date ngayQuyetDinh;
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;
	/**
	 * Lazy and read-only; its capitalised name gives the accessors getCTDCThongTinCoSo and
	 * setCTDCThongTinCoSo, while the key uses getcTDCThongTinCoSoId.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CTDC_THONG_TIN_CO_SO_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private CTDCThongTinCoSoImpl CTDCThongTinCoSo;
	@Column(name = "GHI_CHU", length = 2048)
	private String ghiChu;

	public CTDCTrangThaiCongTyImpl() {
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
	public Integer getcTDCThongTinCoSoId() {
		return this.cTDCThongTinCoSoId;
	}

	@Override
	public void setcTDCThongTinCoSoId(Integer input) {
		this.cTDCThongTinCoSoId = input;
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
	public Date getNgayQuyetDinh() {
		return this.ngayQuyetDinh;
	}

	@Override
	public void setNgayQuyetDinh(Date input) {
		this.ngayQuyetDinh = input;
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
	public CTDCThongTinCoSo getCTDCThongTinCoSo() {
		return this.CTDCThongTinCoSo;
	}

	/**
	 * Casts to CTDCThongTinCoSoImpl, so null is accepted and other implementations throw
	 * ClassCastException; the stored link changes only through setcTDCThongTinCoSoId.
	 */
	@Override
	public void setCTDCThongTinCoSo(CTDCThongTinCoSo input) {
		this.CTDCThongTinCoSo = (CTDCThongTinCoSoImpl) input;
	}

	@Override
	public String getGhiChu() {
		return this.ghiChu;
	}

	@Override
	public void setGhiChu(String input) {
		this.ghiChu = input;
	}
}
