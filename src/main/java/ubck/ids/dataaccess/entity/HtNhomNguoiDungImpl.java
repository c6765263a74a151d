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

import ubck.ids.dataaccess.entity.client.HtNhomNguoiDung;

/**
 * JPQL name HtNhomNguoiDung. It is kept out of the shared cache when caching is selective.
 */
@Entity(name = "HtNhomNguoiDung")
@Table(name = "HT_NHOM_NGUOI_DUNG")
@Cacheable(false)
public class HtNhomNguoiDungImpl implements HtNhomNguoiDung {
	private static final long serialVersionUID = 1L;

	/**
	 * allocationSize 1 draws a sequence value per insert and must match the sequence increment.
	 * The primitive id is 0 before persist.
	 */
	@Id
	@SequenceGenerator(name = "HT_NHOM_NGUOI_DUNG_ID_GENERATOR", sequenceName = "HT_NHOM_NGUOI_DUNG_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HT_NHOM_NGUOI_DUNG_ID_GENERATOR")
	private int id;

	@Column(name = "TEN_NHOM", length = 250, nullable = false)
	private String tenNhom;

	/**
	 * The description is the only optional column. The group name and update date must be set, or
	 * the flush fails.
	 */
	@Column(name = "MO_TA", length = 4000, nullable = true)
	private String moTa;

	@Column(name = "NGAY_CAP_NHAT", nullable = false)
	private Date ngayCapNhat;

	/**
	 * @return the id
	 */
	@Override
	public int getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	@Override
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the tenNhom
	 */
	@Override
	public String getTenNhom() {
		return tenNhom;
	}

	/**
	 * @param tenNhom the tenNhom to set
	 */
	@Override
	public void setTenNhom(String tenNhom) {
		this.tenNhom = tenNhom;
	}

	/**
	 * @return the moTa
	 */
	@Override
	public String getMoTa() {
		return moTa;
	}

	/**
	 * @param moTa the moTa to set
	 */
	@Override
	public void setMoTa(String moTa) {
		this.moTa = moTa;
	}

	/**
	 * @return the ngayCapNhat
	 */
	@Override
	public Date getNgayCapNhat() {
		return ngayCapNhat;
	}

	/**
	 * @param ngayCapNhat the ngayCapNhat to set
	 */
	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}
}
