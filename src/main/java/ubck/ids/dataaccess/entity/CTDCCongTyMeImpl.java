/*
 * Stores the parent company of a public company in CTDC_CONG_TY_ME, with the same contact and
 * capital fields as CTDCCongTyLDLKImpl. Here the share ratio and the company id are both primitive
 * long. So neither can be null: an unset ratio or link reads back as 0, and the ratio holds only
 * whole numbers. No association is mapped, and all members are direct field accessors.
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

import ubck.ids.dataaccess.entity.client.CTDCCongTyMe;

/**
 * Bảng lưu công ty mẹ của công ty đại chúng.
 */
@Entity(name = "CTDCCongTyMe")
@Table(name = "CTDC_CONG_TY_ME")
@Cacheable(false)
public class CTDCCongTyMeImpl implements CTDCCongTyMe {

	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from CTDC_CONG_TY_ME_SEQ, one value per insert. It is 0 before persist.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_CONG_TY_ME_ID_GENERATOR", sequenceName = "CTDC_CONG_TY_ME_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_CONG_TY_ME_ID_GENERATOR")
	private int id;
	@Column(name = "TEN_CONG_TY", length = 250)
	private String tenCongTy;
	@Column(name = "DIA_CHI", length = 2048)
	private String diaChi;
	@Column(name = "DIEN_THOAI", length = 20)
	private String dienThoai;
	@Column(name = "FAX", length = 20)
	private String fax;
	@Column(name = "WEBSITE", length = 100)
	private String website;
	/**
	 * The capital amounts and share count are primitive long, so an amount that was never set is
	 * written as 0.
	 */
	@Column(name = "VON_DIEU_LE_DK", length = 18)
	private long vonDieuLeDK;
	@Column(name = "VON_DIEU_LE_THUC_GOP", length = 18)
	private long vonDieuLeThucGop;
	@Column(name = "SL_CO_PHIEU", length = 18)
	private long sLCoPhieu;
	/**
	 * tlCoPhieu is a long, so it stores whole numbers only. A ratio of 12.5 cannot be kept here,
	 * unlike the Double used for the same column in CTDCCongTyLDLKImpl.
	 */
	@Column(name = "TL_CO_PHIEU", length = 18)
	private long tlCoPhieu;
	/**
	 * The company link is a primitive long, so a row without a link carries 0 rather than null.
	 * Callers comparing against Integer ids elsewhere must convert.
	 */
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", length = 18)
	private long cTDCThongTinCoSoId;
	/**
	 * This class never sets this date itself.
	 */
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;

	public CTDCCongTyMeImpl() {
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
	public long getTlCoPhieu() {
		return this.tlCoPhieu;
	}

	@Override
	public void setTlCoPhieu(long input) {
		this.tlCoPhieu = input;
	}

	@Override
	public long getcTDCThongTinCoSoId() {
		return this.cTDCThongTinCoSoId;
	}

	@Override
	public void setcTDCThongTinCoSoId(long input) {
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
