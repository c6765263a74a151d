/*
 * Stores a charter document record for a public company in CTDC_DIEU_LE: a file reference string,
 * the approval date, a validity range and an update date. The company is linked only by the
 * nullable Integer cTDCThongTinCoSoId, with no association. All members are direct field
 * accessors.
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

import ubck.ids.dataaccess.entity.client.CTDCDieuLe;

/**
 * Bảng lưu điều lệ của công ty đại chúng.
 */
@Entity(name = "CTDCDieuLe")
@Table(name = "CTDC_DIEU_LE")
@Cacheable(false)
public class CTDCDieuLeImpl implements CTDCDieuLe {

	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from CTDC_DIEU_LE_SEQ, one value per insert, and is 0 before persist.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_DIEU_LE_ID_GENERATOR", sequenceName = "CTDC_DIEU_LE_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_DIEU_LE_ID_GENERATOR")
	private int id;
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", length = 9)
	private Integer cTDCThongTinCoSoId;
	/**
	 * Only a text value of up to 2048 characters is stored here. The file content itself is not
	 * held by this entity.
	 */
	@Column(name = "FILE_DIEU_LE", length = 2048)
	private String fileDieuLe;
	@Column(name = "NGAY_THONG_QUA")
	private Date ngayThongQua;
	/**
	 * Nothing in this class checks that tuNgay comes before denNgay, or that either one is set.
	 */
	@Column(name = "TU_NGAY")
	private Date tuNgay;
	@Column(name = "DEN_NGAY")
	private Date denNgay;
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;

	public CTDCDieuLeImpl() {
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
	public String getFileDieuLe() {
		return this.fileDieuLe;
	}

	@Override
	public void setFileDieuLe(String input) {
		this.fileDieuLe = input;
	}

	@Override
	public Date getNgayThongQua() {
		return this.ngayThongQua;
	}

	@Override
	public void setNgayThongQua(Date input) {
		this.ngayThongQua = input;
	}

	@Override
	public Date getTuNgay() {
		return this.tuNgay;
	}

	@Override
	public void setTuNgay(Date input) {
		this.tuNgay = input;
	}

	@Override
	public Date getDenNgay() {
		return this.denNgay;
	}

	@Override
	public void setDenNgay(Date input) {
		this.denNgay = input;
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
