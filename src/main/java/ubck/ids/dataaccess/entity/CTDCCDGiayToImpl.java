/*
 * Stores identity papers of a shareholder in CTDC_CD_GIAY_TO. Each row is tied to its CTDCCoDong
 * record only by the nullable Integer cTDCCoDongId. No association is mapped, so loading a paper
 * never joins or fetches the shareholder. All members are plain field accessors, with no
 * validation or derived values.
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

import ubck.ids.dataaccess.entity.client.CTDCCDGiayTo;

/**
 * Bảng lưu giấy tờ tùy thân của cổ đông trong công ty đại chúng.
 */
@Entity(name = "CTDCCDGiayTo")
@Table(name = "CTDC_CD_GIAY_TO")
@Cacheable(false)
public class CTDCCDGiayToImpl implements CTDCCDGiayTo {

	private static final long serialVersionUID = 1L;
	/**
	 * The id is taken from CTDC_CD_GIAY_TO_SEQ, one value per insert. It is 0 until persist.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_CD_GIAY_TO_ID_GENERATOR", sequenceName = "CTDC_CD_GIAY_TO_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_CD_GIAY_TO_ID_GENERATOR")
	private int id;
	@Column(name = "CTDC_CO_DONG_ID", length = 9)
	private Integer cTDCCoDongId;
	/**
	 * loaiGiayTo and kieu are nullable Integer codes. No set of allowed values is enforced in this
	 * class.
	 */
	@Column(name = "LOAI_GIAY_TO", length = 9)
	private Integer loaiGiayTo;
	/**
	 * For String columns, length sets the generated column size, here 100 characters instead of
	 * the JPA default of 255.
	 */
	@Column(name = "SO_GIAY_TO", length = 100)
	private String soGiayTo;
	@Column(name = "NGAY_CAP")
	private Date ngayCap;
	/**
	 * noiCap gets 2048 characters, the same size used for other free-text place and address fields
	 * in these entities.
	 */
	@Column(name = "NOI_CAP", length = 2048)
	private String noiCap;
	@Column(name = "KIEU", length = 9)
	private Integer kieu;
	/**
	 * This class never fills in the date automatically; it stays null unless a caller sets it.
	 */
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;

	public CTDCCDGiayToImpl() {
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
	public Integer getcTDCCoDongId() {
		return this.cTDCCoDongId;
	}

	@Override
	public void setcTDCCoDongId(Integer input) {
		this.cTDCCoDongId = input;
	}

	@Override
	public Integer getLoaiGiayTo() {
		return this.loaiGiayTo;
	}

	@Override
	public void setLoaiGiayTo(Integer input) {
		this.loaiGiayTo = input;
	}

	@Override
	public String getSoGiayTo() {
		return this.soGiayTo;
	}

	@Override
	public void setSoGiayTo(String input) {
		this.soGiayTo = input;
	}

	@Override
	public Date getNgayCap() {
		return this.ngayCap;
	}

	@Override
	public void setNgayCap(Date input) {
		this.ngayCap = input;
	}

	@Override
	public String getNoiCap() {
		return this.noiCap;
	}

	@Override
	public void setNoiCap(String input) {
		this.noiCap = input;
	}

	@Override
	public Integer getKieu() {
		return this.kieu;
	}

	@Override
	public void setKieu(Integer input) {
		this.kieu = input;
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
