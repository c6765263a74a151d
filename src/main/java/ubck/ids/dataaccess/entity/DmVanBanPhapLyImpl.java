/*
 * JPA entity for table DM_VAN_BAN_PHAP_LY, exposed through the DmVanBanPhapLy interface. It holds
 * a sequence-generated id, a code, a name, a long description, an int type value, a long DUONG_DAN
 * string and an update timestamp. Every data column is marked NOT NULL. The accessors do no
 * checking, so callers must fill every field before the row is written.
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

import ubck.ids.dataaccess.entity.client.DmVanBanPhapLy;

@Entity(name = "DmVanBanPhapLy")
@Table(name = "DM_VAN_BAN_PHAP_LY")
@Cacheable(false)
public class DmVanBanPhapLyImpl implements DmVanBanPhapLy {
	private static final long serialVersionUID = 1L;

	/**
	 * With allocationSize 1, one sequence value is taken per new row. Until persist, id is 0.
	 */
	@Id
	@SequenceGenerator(name = "DM_VAN_BAN_PHAP_LY_ID_GENERATOR", sequenceName = "DM_VAN_BAN_PHAP_LY_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DM_VAN_BAN_PHAP_LY_ID_GENERATOR")
	private int id;

	@Column(name = "MA_VAN_BAN", length = 50, nullable = false)
	private String maVanBan;

	/**
	 * The name here allows 250 characters, not the 500 the other catalog entities use for their
	 * names.
	 */
	@Column(name = "TEN_VAN_BAN", length = 250, nullable = false)
	private String tenVanBan;

	/**
	 * Unlike the optional MO_TA on other catalog entities, the description here is NOT NULL and
	 * must be given.
	 */
	@Column(name = "MO_TA", length = 4000, nullable = false)
	private String moTa;

	/**
	 * Because loaiVanBan is a primitive int, the Java side can never supply null. An instance
	 * whose type is never set is stored with 0.
	 */
	@Column(name = "LOAI_VAN_BAN", length = 9, nullable = false)
	private int loaiVanBan;

	/**
	 * The setter stores the string unchanged and does not check it for format, so any text up to
	 * the column width reaches the table.
	 */
	@Column(name = "DUONG_DAN", length = 4000, nullable = false)
	private String duongDan;

	@Column(name = "NGAY_CAP_NHAT", nullable = false)
	private Date ngayCapNhat;

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String getMaVanBan() {
		return maVanBan;
	}

	@Override
	public void setMaVanBan(String maVanBan) {
		this.maVanBan = maVanBan;
	}

	@Override
	public String getTenVanBan() {
		return tenVanBan;
	}

	@Override
	public void setTenVanBan(String tenVanBan) {
		this.tenVanBan = tenVanBan;
	}

	@Override
	public String getMoTa() {
		return moTa;
	}

	@Override
	public void setMoTa(String moTa) {
		this.moTa = moTa;
	}

	@Override
	public int getLoaiVanBan() {
		return loaiVanBan;
	}

	@Override
	public void setLoaiVanBan(int loaiVanBan) {
		this.loaiVanBan = loaiVanBan;
	}

	@Override
	public String getDuongDan() {
		return duongDan;
	}

	@Override
	public void setDuongDan(String duongDan) {
		this.duongDan = duongDan;
	}

	@Override
	public Date getNgayCapNhat() {
		return ngayCapNhat;
	}

	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}
}
