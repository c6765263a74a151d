/*
 * Maps one row of table CTDC_NIEM_YET to a JPA entity whose columns are read and written through
 * the paired getters and setters of the CTDCNiemYet interface. On persist, the provider fills id
 * from sequence CTDC_NIEM_YET_SEQ. The row's link to CTDC_THONG_TIN_CO_SO_ID is kept as a plain
 * Integer, with no mapped relation.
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

import ubck.ids.dataaccess.entity.client.CTDCNiemYet;

/**
 * Bảng lưu các lần thay đổi niêm yết của công ty đại chúng.
 */
@Entity(name = "CTDCNiemYet")
@Table(name = "CTDC_NIEM_YET")
@Cacheable(false)
public class CTDCNiemYetImpl implements CTDCNiemYet {

	/**
	 * Java serialization checks this constant against the stream it reads, so old serialized
	 * copies stay readable only while it and the field layout stay in step.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * With allocationSize 1 the provider draws one sequence value per insert, so the database
	 * sequence has to step by 1. Until persist, the primitive id reads 0.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_NIEM_YET_ID_GENERATOR", sequenceName = "CTDC_NIEM_YET_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_NIEM_YET_ID_GENERATOR")
	private int id;
	/**
	 * A primitive long cannot hold null, so a new instance writes 0 here unless the setter is
	 * called.
	 */
	@Column(name = "SO_LUONG", length = 18)
	private long soLuong;
	@Column(name = "TY_LE", length = 18)
	private Double tyLe;
	@Column(name = "NGAY_THAY_DOI")
	private Date ngayThayDoi;
	@Column(name = "LY_DO", length = 2048)
	private String lyDo;
	/**
	 * Stored as a bare number with no JPA join, so nothing in this entity checks it or loads the
	 * row it names.
	 */
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", length = 9)
	private Integer cTDCThongTinCoSoId;
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;

	public CTDCNiemYetImpl() {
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
	public long getSoLuong() {
		return this.soLuong;
	}

	@Override
	public void setSoLuong(long input) {
		this.soLuong = input;
	}

	@Override
	public Double getTyLe() {
		return this.tyLe;
	}

	@Override
	public void setTyLe(Double input) {
		this.tyLe = input;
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
	public String getLyDo() {
		return this.lyDo;
	}

	@Override
	public void setLyDo(String input) {
		this.lyDo = input;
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
