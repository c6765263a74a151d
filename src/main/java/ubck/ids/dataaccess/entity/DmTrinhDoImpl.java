/*
 * JPA entity for table DM_TRINH_DO, exposed through the DmTrinhDo interface. It maps a
 * sequence-generated id, a code, a name and an update timestamp. The accessors copy values
 * straight to and from the fields, and the provider writes them to the NOT NULL columns on flush.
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

import ubck.ids.dataaccess.entity.client.DmTrinhDo;

@Entity(name = "DmTrinhDo")
@Table(name = "DM_TRINH_DO")
@Cacheable(false)
public class DmTrinhDoImpl implements DmTrinhDo {
	private static final long serialVersionUID = 1L;

	/**
	 * Because allocationSize is 1, each insert takes exactly one value from DM_TRINH_DO_SEQ. A
	 * new, unsaved instance reports id 0.
	 */
	@Id
	@SequenceGenerator(name = "DM_TRINH_DO_ID_GENERATOR", sequenceName = "DM_TRINH_DO_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DM_TRINH_DO_ID_GENERATOR")
	private int id;

	/**
	 * This code allows 250 characters, wider than the 50 used by most other catalog codes. Both
	 * fields are NOT NULL.
	 */
	@Column(name = "MA_TRINH_DO", length = 250, nullable = false)
	private String maTrinhDo;

	@Column(name = "TEN_TRINH_DO", length = 500, nullable = false)
	private String tenTrinhDo;

	/**
	 * The timestamp is NOT NULL as well, so all three data fields must be set before persisting.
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
	public String getMaTrinhDo() {
		return maTrinhDo;
	}

	@Override
	public void setMaTrinhDo(String maTrinhDo) {
		this.maTrinhDo = maTrinhDo;
	}

	@Override
	public String getTenTrinhDo() {
		return tenTrinhDo;
	}

	@Override
	public void setTenTrinhDo(String tenTrinhDo) {
		this.tenTrinhDo = tenTrinhDo;
	}

	@Override
	public Date getNgayCapNhat() {
		return ngayCapNhat;
	}

	/**
	 * The same Date object is stored, so later changes to it show up in this entity.
	 */
	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}
}
