/*
 * Maps one row of table CTDC_THAY_DOI_VON to a JPA entity, read and written through the getters
 * and setters of the CTDCThayDoiVon interface. The id comes from sequence CTDC_THAY_DOI_VON_SEQ on
 * persist. The amount is a primitive long, while the codes, counter and owner id are nullable
 * Integer wrappers. Getter and setter order in the class has no effect on the mapping.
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

import ubck.ids.dataaccess.entity.client.CTDCThayDoiVon;

/**
 * Bảng lưu các lần thay đổi vốn điều lệ của công ty đại chúng.
 */
@Entity(name = "CTDCThayDoiVon")
@Table(name = "CTDC_THAY_DOI_VON")
@Cacheable(false)
public class CTDCThayDoiVonImpl implements CTDCThayDoiVon {

	private static final long serialVersionUID = 1L;
	/**
	 * allocationSize 1 means one sequence call per insert and requires the database sequence to
	 * step by 1. The primitive id stays 0 until the entity is persisted.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_THAY_DOI_VON_ID_GENERATOR", sequenceName = "CTDC_THAY_DOI_VON_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_THAY_DOI_VON_ID_GENERATOR")
	private int id;
	/**
	 * Primitive long, so a new instance writes 0 unless set, and a stored null cannot be
	 * represented in this field.
	 */
	@Column(name = "GIA_TRI_VON_THAY_DOI", length = 18)
	private long giaTriVonThayDoi;
	@Column(name = "PHUONG_THUC_THAY_DOI", length = 9)
	private Integer phuongThucThayDoi;
	@Column(name = "NGAY_THAY_DOI")
	private Date ngayThayDoi;
	@Column(name = "LAN_THAY_DOI", length = 9)
	private Integer lanThayDoi;
	/**
	 * Only the numeric id is stored. There is no JPA association, so the referenced row is neither
	 * loaded nor checked here.
	 */
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", length = 9)
	private Integer cTDCThongTinCoSoId;
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;

	public CTDCThayDoiVonImpl() {
		super();
	}

	@Override
	public int getId() {
		return this.id;
	}

	@Override
	public long getGiaTriVonThayDoi() {
		return this.giaTriVonThayDoi;
	}

	@Override
	public void setId(int input) {
		this.id = input;
	}

	@Override
	public void setGiaTriVonThayDoi(long input) {
		this.giaTriVonThayDoi = input;
	}

	@Override
	public Integer getPhuongThucThayDoi() {
		return this.phuongThucThayDoi;
	}

	@Override
	public void setPhuongThucThayDoi(Integer input) {
		this.phuongThucThayDoi = input;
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
	public Integer getLanThayDoi() {
		return this.lanThayDoi;
	}

	@Override
	public void setLanThayDoi(Integer input) {
		this.lanThayDoi = input;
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
