/*
 * Stores the legal representative of a public company in CTDC_DAI_DIEN_PHAP_LUAT: name, ID card
 * number and issue details, position, appointment date, contacts and gender. Two foreign keys are
 * mapped twice. The Integer fields dMChucVuId and cTDCThongTinCoSoId are written by JPA. The lazy
 * dmChucDanh and ctdcThongTinCS associations only read the same columns. Changing a link therefore
 * means setting the id field. Setting the association alone is not saved and is replaced on the
 * next load.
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

import ubck.ids.dataaccess.entity.client.CTDCDaiDienPhapLuat;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.DmChucDanh;

/**
 * Bảng lưu người đại diện theo pháp luật của công ty đại chúng.
 */
@Entity(name = "CTDCDaiDienPhapLuat")
@Table(name = "CTDC_DAI_DIEN_PHAP_LUAT")
@Cacheable(false)
public class CTDCDaiDienPhapLuatImpl implements CTDCDaiDienPhapLuat {

	private static final long serialVersionUID = 1L;
	/**
	 * CTDC_DAI_DIEN_PHAP_LUAT_SEQ supplies one id per insert. The id is 0 until persist.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_DAI_DIEN_PHAP_LUAT_ID_GENERATOR", sequenceName = "CTDC_DAI_DIEN_PHAP_LUAT_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_DAI_DIEN_PHAP_LUAT_ID_GENERATOR")
	private int id;
	@Column(name = "HO_TEN", length = 250)
	private String hoTen;
	/**
	 * The ID number is kept as a String of up to 100 characters, so leading zeros and letters
	 * survive.
	 */
	@Column(name = "SO_CMND", length = 100)
	private String soCMND;
	@Column(name = "NGAY_CAP")
	private Date ngayCap;
	@Column(name = "NOI_CAP", length = 2048)
	private String noiCap;
	/**
	 * This is the writable side of DM_CHUC_VU_ID. The dmChucDanh association reads the same
	 * column.
	 */
	@Column(name = "DM_CHUC_VU_ID", length = 9)
	private Integer dMChucVuId;
	@Column(name = "NGAY_BO_NHIEM")
	private Date ngayBoNhiem;
	@Column(name = "DIEN_THOAI", length = 20)
	private String dienThoai;
	@Column(name = "FAX", length = 20)
	private String fax;
	@Column(name = "EMAIL", length = 100)
	private String email;
	/**
	 * gioiTinh is a nullable Integer. No allowed values are enforced in this class.
	 */
	@Column(name = "GIOI_TINH", length = 9)
	private Integer gioiTinh;
	/**
	 * This is the writable side of CTDC_THONG_TIN_CO_SO_ID, read by ctdcThongTinCS.
	 */
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", length = 9)
	private Integer cTDCThongTinCoSoId;
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;
	/**
	 * This is a read-only view of DM_CHUC_VU_ID that resolves to a DmChucDanhImpl. It loads only
	 * when getDmChucDanh is first called.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "DM_CHUC_VU_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private DmChucDanhImpl dmChucDanh;
	/**
	 * This is a read-only view of CTDC_THONG_TIN_CO_SO_ID that resolves to CTDCThongTinCoSoImpl.
	 * It is lazy, like the position association.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CTDC_THONG_TIN_CO_SO_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private CTDCThongTinCoSoImpl ctdcThongTinCS;

	public CTDCDaiDienPhapLuatImpl() {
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
	public String getHoTen() {
		return this.hoTen;
	}

	@Override
	public void setHoTen(String input) {
		this.hoTen = input;
	}

	@Override
	public String getSoCMND() {
		return this.soCMND;
	}

	@Override
	public void setSoCMND(String input) {
		this.soCMND = input;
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
	public Integer getdMChucVuId() {
		return this.dMChucVuId;
	}

	@Override
	public void setdMChucVuId(Integer input) {
		this.dMChucVuId = input;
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
	public Integer getGioiTinh() {
		return this.gioiTinh;
	}

	@Override
	public void setGioiTinh(Integer input) {
		this.gioiTinh = input;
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
	public DmChucDanh getDmChucDanh() {
		return this.dmChucDanh;
	}

	@Override
	public void setDmChucDanh(DmChucDanh input) {
		// The cast accepts null or a DmChucDanhImpl. Any other DmChucDanh implementation throws
		// ClassCastException. The stored key is still dMChucVuId.
		this.dmChucDanh = (DmChucDanhImpl) input;
	}

	@Override
	public CTDCThongTinCoSo getCtdcThongTinCS() {
		return this.ctdcThongTinCS;
	}

	@Override
	public void setCtdcThongTinCS(CTDCThongTinCoSo input) {
		// The cast accepts only null or a CTDCThongTinCoSoImpl. The column is written from
		// cTDCThongTinCoSoId, not from this field.
		this.ctdcThongTinCS = (CTDCThongTinCoSoImpl) input;
	}
}
