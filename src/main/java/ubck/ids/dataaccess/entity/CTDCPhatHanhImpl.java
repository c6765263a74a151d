/*
 * Maps one row of table CTDC_PHAT_HANH to a JPA entity, exposed only through the getters and
 * setters of the CTDCPhatHanh interface. The id comes from sequence CTDC_PHAT_HANH_SEQ when the
 * entity is persisted. Most numeric codes are Integer wrappers that may stay null, while the two
 * amount columns are primitive long. The owning CTDC_THONG_TIN_CO_SO_ID is kept as a plain number,
 * not as a mapped association.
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

import ubck.ids.dataaccess.entity.client.CTDCPhatHanh;

/**
 * Bảng lưu các đợt phát hành chứng khoán của công ty đại chúng.
 */
@Entity(name = "CTDCPhatHanh")
@Table(name = "CTDC_PHAT_HANH")
@Cacheable(false)
public class CTDCPhatHanhImpl implements CTDCPhatHanh {

	private static final long serialVersionUID = 1L;
	/**
	 * allocationSize 1 makes the provider fetch a fresh sequence value for every insert, which
	 * only matches a database sequence that increments by 1. Before persist, id holds 0.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_PHAT_HANH_ID_GENERATOR", sequenceName = "CTDC_PHAT_HANH_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_PHAT_HANH_ID_GENERATOR")
	private int id;
	@Column(name = "DOT_PHAT_HANH", length = 9)
	private Integer dotPhatHanh;
	@Column(name = "PHUONG_THUC", length = 9)
	private Integer phuongThuc;
	/**
	 * soLuongChungKhoan and tongTien are primitive long, so an unset instance writes 0 rather than
	 * null. The Integer fields around them can stay null.
	 */
	@Column(name = "SO_LUONG_CHUNG_KHOAN", length = 18)
	private long soLuongChungKhoan;
	@Column(name = "TONG_TIEN", length = 18)
	private long tongTien;
	@Column(name = "NGAY_KET_THUC")
	private Date ngayKetThuc;
	/**
	 * Plain Integer with no JPA relation, so the referenced row is never loaded or checked by this
	 * entity.
	 */
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", length = 9)
	private Integer cTDCThongTinCoSoId;
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;
	/**
	 * Under schema generation this becomes a text column of at most 2048 characters.
	 */
	@Column(name = "PHUONG_AN_SU_DUNG_VON", length = 2048)
	private String phuongAnSuDungVon;
	@Column(name = "LOAI_CHUNG_KHOAN", length = 9)
	private Integer loaiChungKhoan;

	public CTDCPhatHanhImpl() {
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
	public Integer getDotPhatHanh() {
		return this.dotPhatHanh;
	}

	@Override
	public void setDotPhatHanh(Integer input) {
		this.dotPhatHanh = input;
	}

	@Override
	public Integer getPhuongThuc() {
		return this.phuongThuc;
	}

	@Override
	public void setPhuongThuc(Integer input) {
		this.phuongThuc = input;
	}

	@Override
	public long getSoLuongChungKhoan() {
		return this.soLuongChungKhoan;
	}

	@Override
	public void setSoLuongChungKhoan(long input) {
		this.soLuongChungKhoan = input;
	}

	@Override
	public long getTongTien() {
		return this.tongTien;
	}

	@Override
	public void setTongTien(long input) {
		this.tongTien = input;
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
	public Integer getcTDCThongTinCoSoId() {
		return this.cTDCThongTinCoSoId;
	}

	@Override
	public void setcTDCThongTinCoSoId(Integer input) {
		this.cTDCThongTinCoSoId = input;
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
	public String getPhuongAnSuDungVon() {
		return this.phuongAnSuDungVon;
	}

	@Override
	public void setPhuongAnSuDungVon(String input) {
		this.phuongAnSuDungVon = input;
	}

	@Override
	public Integer getLoaiChungKhoan() {
		return this.loaiChungKhoan;
	}

	@Override
	public void setLoaiChungKhoan(Integer input) {
		this.loaiChungKhoan = input;
	}
}
