/*
 * JPA entity for table DM_NGANH_NGHE_KT, exposed through the DmNganhNgheKinhTe interface. It holds
 * a sequence-generated id, a code, a name and an update timestamp. The accessors are plain field
 * copies, and all three data columns are declared NOT NULL, so each must be set before the row is
 * flushed.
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

import ubck.ids.dataaccess.entity.client.DmNganhNgheKinhTe;

@Entity(name = "DmNganhNgheKinhTe")
@Table(name = "DM_NGANH_NGHE_KT")
@Cacheable(false)
public class DmNganhNgheKinhTeImpl implements DmNganhNgheKinhTe {
	private static final long serialVersionUID = 1L;

	/**
	 * Because allocationSize is 1, every insert draws exactly one value from DM_NGANH_NGHE_KT_SEQ.
	 * The id stays 0 until the insert happens.
	 */
	@Id
	@SequenceGenerator(name = "DM_NGANH_NGHE_KT_ID_GENERATOR", sequenceName = "DM_NGANH_NGHE_KT_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DM_NGANH_NGHE_KT_ID_GENERATOR")
	private int id;

	/**
	 * The 50 and 500 lengths describe the columns only. The setters do not trim or validate, so a
	 * null or overlong value is not caught in this class.
	 */
	@Column(name = "MA_NGANH", length = 50, nullable = false)
	private String maNganh;

	@Column(name = "TEN_NGANH", length = 500, nullable = false)
	private String tenNganh;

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
	public String getMaNganh() {
		return maNganh;
	}

	@Override
	public void setMaNganh(String maNganh) {
		this.maNganh = maNganh;
	}

	@Override
	public String getTenNganh() {
		return tenNganh;
	}

	@Override
	public void setTenNganh(String tenNganh) {
		this.tenNganh = tenNganh;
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
