/*
 * JPA entity for table BM_BAO_CAO_DINH_KY, holding the integer key BM_BAO_CAO_ID to a BmBaoCaoImpl
 * row, several nullable integer settings and an update date. The key column is mapped twice: as
 * bmBaoCaoId, which the provider writes, and as an eagerly loaded, read-only bmBaoCao association.
 * Equality and hashing rest solely on the generated id, so instances compare by database identity
 * rather than by content.
 */
package ubck.ids.dataaccess.entity;

import java.util.Date;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy;

@Entity(name = "BmBaoCaoDinhKy")
@Table(name = "BM_BAO_CAO_DINH_KY")
@Cacheable(false)
public class BmBaoCaoDinhKyImpl implements BmBaoCaoDinhKy {
	/** Serial version id. */
	private static final long serialVersionUID = 1L;

	/**
	 * Generated from BM_BAO_CAO_DINH_KY_SEQ, one value per insert. equals and hashCode depend on
	 * this value, so it should not change while the entity sits in a hash-based collection.
	 */
	@Id
    @SequenceGenerator(name = "BM_BAO_CAO_DINH_KY_ID_GENERATOR", sequenceName = "BM_BAO_CAO_DINH_KY_SEQ", allocationSize=1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BM_BAO_CAO_DINH_KY_ID_GENERATOR")
	private int id;
	
	@Column(name = "BM_BAO_CAO_ID", nullable = false)
	private int bmBaoCaoId;
	
	@ManyToOne
	@JoinColumn(insertable=false, updatable=false, name="BM_BAO_CAO_ID", referencedColumnName="ID")
	private BmBaoCaoImpl bmBaoCao;
	
	/**
	 * Nullable wrapper columns: unlike the primitive fields, these keep null instead of defaulting
	 * to 0.
	 */
	@Column(name = "KY_BAO_CAO", nullable = true)
	private Integer kyBaoCao;
	
	// Thời gian gửi báo cáo chậm so với ngày bắt buộc
	@Column(name = "T", nullable = true)
	private Integer t;
	
	@Column(name = "THOI_GIAN", nullable = true)
	private Integer thoiGian;
	
	@Column(name = "NGAY_CAP_NHAT", nullable = true)
	private Date ngayCapNhat;
	
	// Thời gian gửi chậm theo tiêu chí kiểm toán
	@Column(name = "T_KIEM_TOAN", nullable = true)
	private Integer tKiemToan;
	
	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#gettKiemToan()
	 */
	@Override
	public Integer gettKiemToan() {
		return tKiemToan;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#settKiemToan(java.lang.Integer)
	 */
	@Override
	public void settKiemToan(Integer tKiemToan) {
		this.tKiemToan = tKiemToan;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#getId()
	 */
	@Override
	public int getId() {
		return id;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#setId(int)
	 */
	@Override
	public void setId(int id) {
		this.id = id;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#getBmBaoCaoId()
	 */
	@Override
	public int getBmBaoCaoId() {
		return bmBaoCaoId;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#setBmBaoCaoId(int)
	 */
	@Override
	public void setBmBaoCaoId(int bmBaoCaoId) {
		this.bmBaoCaoId = bmBaoCaoId;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#getKyBaoCao()
	 */
	@Override
	public Integer getKyBaoCao() {
		return kyBaoCao;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#setKyBaoCao(Integer)
	 */
	@Override
	public void setKyBaoCao(Integer kyBaoCao) {
		this.kyBaoCao = kyBaoCao;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#getT()
	 */
	@Override
	public Integer getT() {
		return t;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#setT(java.lang.Integer)
	 */
	@Override
	public void setT(Integer t) {
		this.t = t;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#getThoiGian()
	 */
	@Override
	public Integer getThoiGian() {
		return thoiGian;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#setThoiGian(java.lang.Integer)
	 */
	@Override
	public void setThoiGian(Integer thoiGian) {
		this.thoiGian = thoiGian;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#getNgayCapNhat()
	 */
	@Override
	public Date getNgayCapNhat() {
		return ngayCapNhat;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#setNgayCapNhat(java.util.Date)
	 */
	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#getBmBaoCao()
	 */
	@Override
	public BmBaoCaoImpl getBmBaoCao() {
		// Returns the concrete BmBaoCaoImpl, so callers that hold this class get the entity type
		// without casting.
		return bmBaoCao;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy#setBmBaoCao(ubck.ids.dataaccess.entity.client.BmBaoCao)
	 */
	@Override
	public void setBmBaoCao(BmBaoCao bmBaoCao) {
		// Cast to BmBaoCaoImpl: null is accepted, but another BmBaoCao implementation throws
		// ClassCastException. bmBaoCaoId is not updated here.
		this.bmBaoCao = (BmBaoCaoImpl)bmBaoCao;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The result is 31 * 1 + id, so id 7 hashes to 38. It depends only on id, which keeps it
		// consistent with equals.
		final int prime = 31;
		int result = 1;
		result = prime * result + id;
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so an instance of a subclass is never equal, even with
		// the same id.
		if (getClass() != obj.getClass())
			return false;
		BmBaoCaoDinhKyImpl other = (BmBaoCaoDinhKyImpl) obj;
		// Only the id is compared, so two instances that are not yet persisted both have id 0 and
		// compare equal.
		if (id != other.id)
			return false;
		return true;
	}
}
