/*
 * Records a position held by a shareholder: it links a CTDCCoDong row to a DmChucDanh entry, with
 * appointment, dismissal and update dates, in CTDC_CD_CHUC_VU. Each of the two foreign keys is
 * mapped twice. The Integer id fields are what JPA inserts and updates. The lazy associations are
 * read-only views of the same columns. To change a link, set the id field; setting only the
 * association changes the in-memory object, not the stored row. Both id fields are Integer, so
 * either link may be null.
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

import ubck.ids.dataaccess.entity.client.CTDCCDChucVu;
import ubck.ids.dataaccess.entity.client.CTDCCoDong;
import ubck.ids.dataaccess.entity.client.DmChucDanh;

/**
 * Bảng lưu chức vụ của cổ đông trong công ty đại chúng.
 */
@Entity(name = "CTDCCDChucVu")
@Table(name = "CTDC_CD_CHUC_VU")
@Cacheable(false)
public class CTDCCDChucVuImpl implements CTDCCDChucVu {

	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from CTDC_CD_CHUC_VU_SEQ, one value per insert. It is 0 before persist.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_CD_CHUC_VU_ID_GENERATOR", sequenceName = "CTDC_CD_CHUC_VU_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_CD_CHUC_VU_ID_GENERATOR")
	private int id;
	/**
	 * In JPA, length affects only string columns, so the 9 here places no bound on this Integer
	 * value.
	 */
	@Column(name = "CTDC_CO_DONG_ID", length = 9)
	private Integer cTDCCoDongId;
	@Column(name = "DM_CHUC_DANH_ID", length = 9)
	private Integer dmChucDanhId;
	@Column(name = "NGAY_BO_NHIEM")
	private Date ngayBoNhiem;
	@Column(name = "NGAY_MIEN_NHIEM")
	private Date ngayMienNhiem;
	/**
	 * This is a nullable Integer. This class applies no range or consistency check against
	 * ngayMienNhiem.
	 */
	@Column(name = "CHUC_VU_HIEN_TAI", length = 9)
	private Integer chucVuHienTai;
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;
	/**
	 * This association reads DM_CHUC_DANH_ID, which is written through dmChucDanhId. It loads only
	 * on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "DM_CHUC_DANH_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private DmChucDanhImpl dmChucDanh;
	/**
	 * This association reads CTDC_CO_DONG_ID, which is written through cTDCCoDongId. It is lazy
	 * and read-only.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CTDC_CO_DONG_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private CTDCCoDongImpl ctdcCoDong;

	public CTDCCDChucVuImpl() {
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
	public Integer getDmChucDanhId() {
		return this.dmChucDanhId;
	}

	@Override
	public void setDmChucDanhId(Integer input) {
		this.dmChucDanhId = input;
	}

	@Override
	public Date getNgayBoNhiem() {
		return this.ngayBoNhiem;
	}

	@Override
	public void setNgayBoNhiem(Date input) {
		this.ngayBoNhiem = input;
	}

	@Override
	public Date getNgayMienNhiem() {
		return this.ngayMienNhiem;
	}

	@Override
	public void setNgayMienNhiem(Date input) {
		this.ngayMienNhiem = input;
	}

	@Override
	public Integer getChucVuHienTai() {
		return this.chucVuHienTai;
	}

	@Override
	public void setChucVuHienTai(Integer input) {
		this.chucVuHienTai = input;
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
	public DmChucDanh getDmChucDanh() {
		return this.dmChucDanh;
	}

	@Override
	public void setDmChucDanh(DmChucDanh input) {
		// The cast accepts null or a DmChucDanhImpl. Any other DmChucDanh implementation throws
		// ClassCastException.
		this.dmChucDanh = (DmChucDanhImpl) input;
	}

	@Override
	public CTDCCoDong getCtdcCoDong() {
		return this.ctdcCoDong;
	}

	@Override
	public void setCtdcCoDong(CTDCCoDong input) {
		// The cast accepts null or a CTDCCoDongImpl. Other implementations of CTDCCoDong throw
		// ClassCastException.
		this.ctdcCoDong = (CTDCCoDongImpl) input;
	}
}
