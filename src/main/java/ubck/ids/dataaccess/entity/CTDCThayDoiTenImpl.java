/*
 * Maps one row of table CTDC_THAY_DOI_TEN to a JPA entity, reached only through the getters and
 * setters of the CTDCThayDoiTen interface. The provider assigns id from sequence
 * CTDC_THAY_DOI_TEN_SEQ on persist. The other fields are stored as plain column values, including
 * the CTDC_THONG_TIN_CO_SO_ID number.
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

import ubck.ids.dataaccess.entity.client.CTDCThayDoiTen;

/**
 * Bảng lưu các lần thay đổi tên của công ty đại chúng.
 */
@Entity(name = "CTDCThayDoiTen")
@Table(name = "CTDC_THAY_DOI_TEN")
@Cacheable(false)
public class CTDCThayDoiTenImpl implements CTDCThayDoiTen {

	private static final long serialVersionUID = 1L;
	/**
	 * With allocationSize 1 every insert takes exactly one sequence value, so the database
	 * sequence must increment by 1. A new instance reports id 0 until persisted.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_THAY_DOI_TEN_ID_GENERATOR", sequenceName = "CTDC_THAY_DOI_TEN_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_THAY_DOI_TEN_ID_GENERATOR")
	private int id;
	@Column(name = "TEN_CONG_TY", length = 250)
	private String tenCongTy;
	@Column(name = "LY_DO", length = 2048)
	private String lyDo;
	@Column(name = "NGAY_THAY_DOI")
	private Date ngayThayDoi;
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;
	/**
	 * Kept as a bare Integer with no mapped relation, so this entity neither loads nor validates
	 * the row it points to.
	 */
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", length = 9)
	private Integer cTDCThongTinCoSoId;

	public CTDCThayDoiTenImpl() {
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
	public String getTenCongTy() {
		return this.tenCongTy;
	}

	@Override
	public void setTenCongTy(String input) {
		this.tenCongTy = input;
	}

	@Override
	public String getLyDo() {
		return this.lyDo;
	}

	@Override
	public void setLyDo(String input) {
		this.lyDo = input;
	}

	@Override
	public Date getNgayThayDoi() {
		return this.ngayThayDoi;
	}

	@Override
	public void setNgayThayDoi(Date input) {
		this.ngayThayDoi = input;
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
	public Integer getcTDCThongTinCoSoId() {
		return this.cTDCThongTinCoSoId;
	}

	@Override
	public void setcTDCThongTinCoSoId(Integer input) {
		this.cTDCThongTinCoSoId = input;
	}
}
