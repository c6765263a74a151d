/*
 * JPA entity for table DM_LOAI_VI_PHAM, exposed through the DmLoaiViPham interface. On persist the
 * provider sets id from a database sequence. It reads and writes the three text columns and the
 * NGAY_CAP_NHAT timestamp directly through the fields, and the accessors copy values in and out
 * without checks.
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

import ubck.ids.dataaccess.entity.client.DmLoaiViPham;

@Entity(name = "DmLoaiViPham")
@Table(name = "DM_LOAI_VI_PHAM")
@Cacheable(false)
public class DmLoaiViPhamImpl implements DmLoaiViPham {
	private static final long serialVersionUID = 1L;

	/**
	 * Because allocationSize is 1, each new row takes one sequence value instead of a reserved
	 * block. A new instance keeps id 0 until it is persisted.
	 */
	@Id
	@SequenceGenerator(name = "DM_LOAI_VI_PHAM_ID_GENERATOR", sequenceName = "DM_LOAI_VI_PHAM_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DM_LOAI_VI_PHAM_ID_GENERATOR")
	private int id;

	/**
	 * The code, name and MO_TA columns have no nullable = false, so unlike NGAY_CAP_NHAT they may
	 * stay null when the row is written.
	 */
	@Column(name = "MA_LOAI_VI_PHAM", length = 250)
	private String maLoaiViPham;

	@Column(name = "TEN_LOAI_VI_PHAM", length = 500)
	private String tenLoaiViPham;

	@Column(name = "MO_TA", length = 4000)
	private String moTa;

	/**
	 * The timestamp is required, so set it before persisting or merging.
	 */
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
	public String getMaLoaiViPham() {
		return maLoaiViPham;
	}

	@Override
	public void setMaLoaiViPham(String maLoaiViPham) {
		this.maLoaiViPham = maLoaiViPham;
	}

	@Override
	public String getTenLoaiViPham() {
		return tenLoaiViPham;
	}

	@Override
	public void setTenLoaiViPham(String tenLoaiViPham) {
		this.tenLoaiViPham = tenLoaiViPham;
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
	public Date getNgayCapNhat() {
		return ngayCapNhat;
	}

	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}
}
