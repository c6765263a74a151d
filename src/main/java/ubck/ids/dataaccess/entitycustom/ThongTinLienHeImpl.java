/*
 * Maps a database row of a contact's name, email, phone and company id onto the ThongTinLienHe
 * interface through JPA. The company id is stored as text, while the interface reads and writes it
 * as an Integer. Each interface call converts between the two, and an extra String setter stores
 * raw text unchanged.
 */
package ubck.ids.dataaccess.entitycustom;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import ubck.ids.dataaccess.entitycustom.client.ThongTinLienHe;

/**
 * FULLNAME and CTDC_THONG_TIN_CO_SO_ID together are the identity, so one officer listed for several
 * companies stays one row per company.
 */
@Entity
public class ThongTinLienHeImpl implements ThongTinLienHe, Serializable {
	
	@Id
	@Column(name = "FULLNAME")
	private String tenChuyenVien;
	
	@Column(name = "EMAIL")
	private String emailChuyenVien;
	
	/**
	 * The phone number lives in the DIEN_THOAI column, although the field carries a different
	 * name.
	 */
	@Column(name = "DIEN_THOAI")
	private String sdtVu;
	
	@Id
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID")
	private String ctdcThongTinCsId;
	
	/**
	 * JPA needs this no-argument constructor to create instances before it fills the fields.
	 */
	public ThongTinLienHeImpl() {}
	public ThongTinLienHeImpl(String tenChuyenVien, String emailChuyenVien, String sdtVu, String ctdcThongTinCsId) {
		this.tenChuyenVien = tenChuyenVien;
		this.emailChuyenVien = emailChuyenVien;
		this.sdtVu = sdtVu;
		this.ctdcThongTinCsId = ctdcThongTinCsId;
	}
	@Override
	public String getTenChuyenVien() {
		return tenChuyenVien;
	}

	@Override
	public void setTenChuyenVien(String tenChuyenVien) {
		this.tenChuyenVien = tenChuyenVien;
	}

	@Override
	public String getEmailChuyenVien() {
		return emailChuyenVien;
	}

	@Override
	public void setEmailChuyenVien(String emailChuyenVien) {
		this.emailChuyenVien = emailChuyenVien;
	}

	@Override
	public String getSdtVu() {
		return sdtVu;
	}

	@Override
	public void setSdtVu(String sdtVu) {
		this.sdtVu = sdtVu;
	}

	@Override
	public Integer getCtdcThongTinCsId() {
		// Parsed on every call: a stored "42" returns 42, while null or non-numeric text throws
		// NumberFormatException here, not when the value was set.
		return Integer.parseInt(ctdcThongTinCsId);
	}

	@Override
	public void setCtdcThongTinCsId(Integer ctdcThongTinCsId) {
		// A null argument throws NullPointerException at toString; 42 is stored as "42".
		this.ctdcThongTinCsId = ctdcThongTinCsId.toString();
	}
	
	/**
	 * This overload is not part of the interface and stores its text without checks, so a bad
	 * value fails only in a later getCtdcThongTinCsId call.
	 */
	public void setCtdcThongTinCsId(String ctdcThongTinCsId) {
		this.ctdcThongTinCsId = ctdcThongTinCsId;
	}
	
}
