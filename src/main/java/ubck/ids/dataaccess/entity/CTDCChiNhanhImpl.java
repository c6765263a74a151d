/*
 * Stores one branch of a public company in CTDC_CHI_NHANH: name, address, phone, fax and email. It
 * is linked to its company record only through the nullable Integer cTDCThongTinCoSoId. There is
 * no mapped association, so no join happens on load. All members are direct field accessors.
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

import ubck.ids.dataaccess.entity.client.CTDCChiNhanh;

/**
 * Bảng lưu chi nhánh của công ty đại chúng.
 */
@Entity(name = "CTDCChiNhanh")
@Table(name = "CTDC_CHI_NHANH")
@Cacheable(false)
public class CTDCChiNhanhImpl implements CTDCChiNhanh {

	private static final long serialVersionUID = 1L;
	/**
	 * CTDC_CHI_NHANH_SEQ supplies one id per insert (allocationSize = 1). The field is 0 before
	 * persist.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_CHI_NHANH_ID_GENERATOR", sequenceName = "CTDC_CHI_NHANH_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_CHI_NHANH_ID_GENERATOR")
	private int id;
	/**
	 * The string lengths set generated column sizes: 250 for the name, 2048 for the address, 20
	 * for phone and fax, and 100 for email.
	 */
	@Column(name = "TEN_CHI_NHANH", length = 250)
	private String tenChiNhanh;
	@Column(name = "DIA_CHI", length = 2048)
	private String diaChi;
	@Column(name = "DIEN_THOAI", length = 20)
	private String dienThoai;
	@Column(name = "FAX", length = 20)
	private String fax;
	@Column(name = "EMAIL", length = 100)
	private String email;
	/**
	 * The owning company is held only as an id. Because it is Integer, a branch with no company
	 * reads back as null, not 0.
	 */
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", length = 9)
	private Integer cTDCThongTinCoSoId;
	/**
	 * No callback sets this date, so callers must set it on each change if it is to be kept
	 * current.
	 */
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;

	public CTDCChiNhanhImpl() {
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
	public String getTenChiNhanh() {
		return this.tenChiNhanh;
	}

	@Override
	public void setTenChiNhanh(String input) {
		this.tenChiNhanh = input;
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
	public String getEmail() {
		return this.email;
	}

	@Override
	public void setEmail(String input) {
		this.email = input;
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
}
