/*
 * Maps one CTDC_CONG_TY_CON row to a JPA entity holding a company's name, contact details, charter
 * capital, share count, share ratio and two dates. It refers to its CTDCThongTinCoSo row only by
 * the Integer cTDCThongTinCoSoId, with no association object. Callers that need that row load it
 * themselves by id. The accessors read and write the fields directly, with no checks.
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

import ubck.ids.dataaccess.entity.client.CTDCCongTyCon;

@Entity(name = "CTDCCongTyCon")
@Table(name = "CTDC_CONG_TY_CON")
@Cacheable(false)
public class CTDCCongTyConImpl implements CTDCCongTyCon {

	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from CTDC_CONG_TY_CON_SEQ, one value per insert because allocationSize = 1.
	 * The primitive int is 0 until the entity is persisted.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_CONG_TY_CON_ID_GENERATOR", sequenceName = "CTDC_CONG_TY_CON_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_CONG_TY_CON_ID_GENERATOR")
	private int id;
	@Column(name = "TEN_CONG_TY", length = 250, nullable = false)
	private String tenCongTy;
	@Column(name = "DIA_CHI", length = 2048, nullable = false)
	private String diaChi;
	@Column(name = "DIEN_THOAI", length = 20, nullable = false)
	private String dienThoai;
	@Column(name = "FAX", length = 20, nullable = false)
	private String fax;
	@Column(name = "WEBSITE", length = 100, nullable = false)
	private String website;
	/**
	 * The capital and share-count fields are primitive long. New instances hold 0, and a NULL
	 * column loads as 0.
	 */
	@Column(name = "VON_DIEU_LE_DK", length = 18, nullable = false)
	private long vonDieuLeDK;
	@Column(name = "VON_DIEU_LE_THUC_GOP", length = 18, nullable = false)
	private long vonDieuLeThucGop;
	@Column(name = "SL_CO_PHIEU", length = 18, nullable = false)
	private long sLCoPhieu;
	/**
	 * This field is a Double wrapper, so unlike the long share count the ratio can be null in
	 * memory. Writing a null fails only if the table was created with the NOT NULL constraint that
	 * nullable = false describes.
	 */
	@Column(name = "TL_CO_PHIEU", length = 18, nullable = false)
	private Double tlCoPhieu;
	/**
	 * This is a plain foreign-key value with no mapped association. Nothing in this class checks
	 * that it names an existing CTDCThongTinCoSo row, and the value is stored as given.
	 */
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", length = 9, nullable = false)
	private Integer cTDCThongTinCoSoId;
	@Column(name = "NGAY_CAP_NHAT", nullable = false)
	private Date ngayCapNhat;
	@Column(name = "NGAY_TRO_THANH_CONG_TY_CON", nullable = false)
	private Date ngayTroThanhCongTyCon;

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
	public String getWebsite() {
		return this.website;
	}

	@Override
	public void setWebsite(String input) {
		this.website = input;
	}

	@Override
	public long getVonDieuLeDK() {
		return this.vonDieuLeDK;
	}

	@Override
	public void setVonDieuLeDK(long input) {
		this.vonDieuLeDK = input;
	}

	@Override
	public long getVonDieuLeThucGop() {
		return this.vonDieuLeThucGop;
	}

	@Override
	public void setVonDieuLeThucGop(long input) {
		this.vonDieuLeThucGop = input;
	}

	@Override
	public long getsLCoPhieu() {
		return this.sLCoPhieu;
	}

	@Override
	public void setsLCoPhieu(long input) {
		this.sLCoPhieu = input;
	}

	@Override
	public Double getTlCoPhieu() {
		return this.tlCoPhieu;
	}

	@Override
	public void setTlCoPhieu(Double input) {
		this.tlCoPhieu = input;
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
	public Date getNgayTroThanhCongTyCon() {
		return this.ngayTroThanhCongTyCon;
	}

	@Override
	public void setNgayTroThanhCongTyCon(Date input) {
		this.ngayTroThanhCongTyCon = input;
	}
}
