/*
 * Maps CTKT_NAM_CHAP_THUAN rows to a JPA entity behind the CTKTNamChapThuan interface, one row per
 * year value tied to a CTKT_THONG_TIN_CO_SO_ID. Both CTKTThongTinCoSoImpl and
 * CTKTThongTinCoSoLsImpl read these rows as lstCTKTNamChapThuan.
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

import ubck.ids.dataaccess.entity.client.CTKTNamChapThuan;

/**
 * Bảng lưu các năm công ty kiểm toán được chấp thuận.
 */
@Entity(name = "CTKTNamChapThuan")
@Table(name = "CTKT_NAM_CHAP_THUAN")
@Cacheable(false)
public class CTKTNamChapThuanImpl implements CTKTNamChapThuan {

	private static final long serialVersionUID = 1L;
	@Id
	@SequenceGenerator(name = "CTKT_NAM_CHAP_THUAN_ID_GENERATOR", sequenceName = "CTKT_NAM_CHAP_THUAN_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTKT_NAM_CHAP_THUAN_ID_GENERATOR")
	private int id;
	/**
	 * Nullable Integer, and the only place the link to a parent is written, since both parent
	 * lists join on this column read-only. A row left null appears in neither list.
	 */
	@Column(name = "CTKT_THONG_TIN_CO_SO_ID", length = 9)
	private Integer cTKTThongTinCoSoId;
	/**
	 * Primitive int, so a row saved without a year holds 0. Nothing here stops two rows holding
	 * the same year for one parent.
	 */
	@Column(name = "NAM_CHAP_THUAN", length = 9)
	private int namChapThuan;
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;

	public CTKTNamChapThuanImpl() {
		super();
	}

	@Override
	public int getId() {
		return this.id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public Integer getcTKTThongTinCoSoId() {
		return this.cTKTThongTinCoSoId;
	}

	@Override
	public void setcTKTThongTinCoSoId(Integer cTKTThongTinCoSoId) {
		this.cTKTThongTinCoSoId = cTKTThongTinCoSoId;
	}

	@Override
	public int getNamChapThuan() {
		return this.namChapThuan;
	}

	@Override
	public void setNamChapThuan(int namChapThuan) {
		this.namChapThuan = namChapThuan;
	}

	@Override
	public Date getNgayCapNhat() {
		return this.ngayCapNhat;
	}

	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}
}
