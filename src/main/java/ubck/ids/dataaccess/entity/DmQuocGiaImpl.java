/*
 * JPA entity for table DM_QUOC_GIA, exposed through the DmQuocGia interface. It maps a
 * sequence-generated id, a required code, a required name and a required update timestamp. The
 * getters and setters move values to and from the fields with no conversion or validation.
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

import ubck.ids.dataaccess.entity.client.DmQuocGia;

@Entity(name = "DmQuocGia")
@Table(name = "DM_QUOC_GIA")
@Cacheable(false)
public class DmQuocGiaImpl implements DmQuocGia {
	private static final long serialVersionUID = 1L;

	/**
	 * Each persisted row takes one value from DM_QUOC_GIA_SEQ because allocationSize is 1. Before
	 * that, id is the int default 0.
	 */
	@Id
	@SequenceGenerator(name = "DM_QUOC_GIA_ID_GENERATOR", sequenceName = "DM_QUOC_GIA_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DM_QUOC_GIA_ID_GENERATOR")
	private int id;

	@Column(name = "MA_QUOC_GIA", length = 50, nullable = false)
	private String maQuocGia;

	@Column(name = "TEN_QUOC_GIA", length = 500, nullable = false)
	private String tenQuocGia;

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
	public String getMaQuocGia() {
		return maQuocGia;
	}

	@Override
	public void setMaQuocGia(String maQuocGia) {
		this.maQuocGia = maQuocGia;
	}

	@Override
	public String getTenQuocGia() {
		return tenQuocGia;
	}

	@Override
	public void setTenQuocGia(String tenQuocGia) {
		this.tenQuocGia = tenQuocGia;
	}

	@Override
	public Date getNgayCapNhat() {
		return ngayCapNhat;
	}

	/**
	 * The Date object is stored as-is, so changing it later also changes this entity's timestamp.
	 */
	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}
}
