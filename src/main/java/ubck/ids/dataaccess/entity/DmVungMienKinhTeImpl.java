/*
 * JPA entity for table DM_VUNG_MIEN_KT, exposed through the DmVungMienKinhTe interface. It maps a
 * sequence-generated id, a required code of up to 50 characters, a required name of up to 500 and
 * a required update timestamp. The getters and setters only copy field values.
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

import ubck.ids.dataaccess.entity.client.DmVungMienKinhTe;

@Entity(name = "DmVungMienKinhTe")
@Table(name = "DM_VUNG_MIEN_KT")
@Cacheable(false)
public class DmVungMienKinhTeImpl implements DmVungMienKinhTe {
	private static final long serialVersionUID = 1L;

	/**
	 * Each new row takes one DM_VUNG_MIEN_KT_SEQ value because allocationSize is 1. Before that,
	 * id stays 0.
	 */
	@Id
	@SequenceGenerator(name = "DM_VUNG_MIEN_KT_ID_GENERATOR", sequenceName = "DM_VUNG_MIEN_KT_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DM_VUNG_MIEN_KT_ID_GENERATOR")
	private int id;

	@Column(name = "MA_VUNG", length = 50, nullable = false)
	private String maVung;

	@Column(name = "TEN_VUNG", length = 500, nullable = false)
	private String tenVung;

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
	public String getMaVung() {
		return maVung;
	}

	@Override
	public void setMaVung(String maVung) {
		this.maVung = maVung;
	}

	@Override
	public String getTenVung() {
		return tenVung;
	}

	@Override
	public void setTenVung(String tenVung) {
		this.tenVung = tenVung;
	}

	@Override
	public Date getNgayCapNhat() {
		return ngayCapNhat;
	}

	/**
	 * This stores the caller's Date object itself, so later mutation of that object changes the
	 * entity.
	 */
	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}
}
