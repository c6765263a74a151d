/*
 * JPA entity for table DM_TINH_THANH, exposed through the DmTinhThanh interface. It maps a
 * sequence-generated id, a code of up to 50 characters, a name of up to 500 and an update
 * timestamp, and all three are NOT NULL. Values pass through the accessors unchanged, so callers
 * must supply all of them before flushing.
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

import ubck.ids.dataaccess.entity.client.DmTinhThanh;

@Entity(name = "DmTinhThanh")
@Table(name = "DM_TINH_THANH")
@Cacheable(false)
public class DmTinhThanhImpl implements DmTinhThanh {
	private static final long serialVersionUID = 1L;

	/**
	 * With allocationSize 1, each new row consumes a single DM_TINH_THANH_SEQ value. Until then,
	 * id holds 0.
	 */
	@Id
	@SequenceGenerator(name = "DM_TINH_THANH_ID_GENERATOR", sequenceName = "DM_TINH_THANH_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DM_TINH_THANH_ID_GENERATOR")
	private int id;

	@Column(name = "MA_TINH_THANH", length = 50, nullable = false)
	private String maTinhThanh;

	@Column(name = "TEN_TINH_THANH", length = 500, nullable = false)
	private String tenTinhThanh;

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
	public String getMaTinhThanh() {
		return maTinhThanh;
	}

	@Override
	public void setMaTinhThanh(String maTinhThanh) {
		this.maTinhThanh = maTinhThanh;
	}

	@Override
	public String getTenTinhThanh() {
		return tenTinhThanh;
	}

	@Override
	public void setTenTinhThanh(String tenTinhThanh) {
		this.tenTinhThanh = tenTinhThanh;
	}

	@Override
	public Date getNgayCapNhat() {
		return ngayCapNhat;
	}

	/**
	 * This keeps the caller's Date reference rather than a copy, and getNgayCapNhat returns that
	 * same object.
	 */
	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}
}
