/*
 * Maps one row of BC_KHAI_THAC as a JPA entity, with plain getters and setters over its columns.
 * The link to the BM_BAO_CAO row is held twice. bmBaoCaoId is the writable foreign key, and
 * bmBaoCao is a lazily loaded, read-only view of that same column. Caching is turned off, so
 * lookups go to the persistence context or the database and not to a shared second-level cache.
 */
package ubck.ids.dataaccess.entity;

import java.util.Date;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.client.BcKhaiThac;
import ubck.ids.dataaccess.entity.client.BmBaoCao;

@Entity(name="BcKhaiThac")
@Table(name="BC_KHAI_THAC")
@Cacheable(value=false)
public class BcKhaiThacImpl implements BcKhaiThac {
	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from BC_KHAI_THAC_SEQ, one value per insert, because allocationSize is 1 and no
	 * block of ids is reserved in memory.
	 */
	@Id
	@SequenceGenerator(name="BC_KHAI_THAC_ID_GENERATOR", sequenceName="BC_KHAI_THAC_SEQ", allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="BC_KHAI_THAC_ID_GENERATOR")
	private int id;

	/**
	 * Only this field writes BM_BAO_CAO_ID. As a primitive int, an unset value is stored as 0
	 * rather than null.
	 */
	@Column(name="BM_BAO_CAO_ID", nullable = false)
	private int bmBaoCaoId;

	/**
	 * Lazy loading fetches the related row only on first access, and that access needs an open
	 * persistence context. Insertable and updatable are false, so changes made through this field
	 * are never written.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(insertable = false, updatable = false, name="BM_BAO_CAO_ID", referencedColumnName="ID")
	private BmBaoCaoImpl bmBaoCao;

	/**
	 * The three Date columns are declared not null and must be set before the entity is persisted.
	 */
	@Column(name="TU_NGAY", nullable = false)
	private Date tuNgay;

	@Column(name="DEN_NGAY", nullable = false)
	private Date denNgay;

	@Column(name="NGAY_TONG_HOP", nullable = false)
	private Date ngayTongHop;

	@Column(name="NGUOI_TONG_HOP", nullable = false)
	private int nguoiTongHop;

	@Column(name="KY_TONG_HOP", nullable = false)
	private int kyTongHop;

	@Column(name="THOI_GIAN", length=4000, nullable = false)
	private String thoiGian;

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public int getBmBaoCaoId() {
		return bmBaoCaoId;
	}

	@Override
	public void setBmBaoCaoId(int bmBaoCaoId) {
		this.bmBaoCaoId = bmBaoCaoId;
	}

	@Override
	public BmBaoCaoImpl getBmBaoCao() {
		return bmBaoCao;
	}

	@Override
	public void setBmBaoCao(BmBaoCao bmBaoCao) {
		// Only BmBaoCaoImpl instances are accepted, and any other BmBaoCao implementation throws
		// ClassCastException. Setting this does not change bmBaoCaoId, so the stored link stays as
		// it was.
		this.bmBaoCao = (BmBaoCaoImpl)bmBaoCao;
	}

	@Override
	public Date getTuNgay() {
		return tuNgay;
	}

	@Override
	public void setTuNgay(Date tuNgay) {
		this.tuNgay = tuNgay;
	}

	@Override
	public Date getDenNgay() {
		return denNgay;
	}

	@Override
	public void setDenNgay(Date denNgay) {
		this.denNgay = denNgay;
	}

	@Override
	public Date getNgayTongHop() {
		return ngayTongHop;
	}

	@Override
	public void setNgayTongHop(Date ngayTongHop) {
		this.ngayTongHop = ngayTongHop;
	}

	@Override
	public int getNguoiTongHop() {
		return nguoiTongHop;
	}

	@Override
	public void setNguoiTongHop(int nguoiTongHop) {
		this.nguoiTongHop = nguoiTongHop;
	}

	@Override
	public int getKyTongHop() {
		return kyTongHop;
	}

	@Override
	public void setKyTongHop(int kyTongHop) {
		this.kyTongHop = kyTongHop;
	}

	@Override
	public String getThoiGian() {
		return thoiGian;
	}

	@Override
	public void setThoiGian(String thoiGian) {
		this.thoiGian = thoiGian;
	}
}
