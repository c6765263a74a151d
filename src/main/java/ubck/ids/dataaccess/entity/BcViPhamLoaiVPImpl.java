/*
 * Maps one row of BC_VI_PHAM_LOAIVP, tying a BcViPhamImpl to a DM_LOAI_VI_PHAM_ID value. It is the
 * owning side of the parent's bcViPhamLoaiVPList, so the parent link is written from here.
 */
package ubck.ids.dataaccess.entity;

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

import ubck.ids.dataaccess.entity.client.BcViPham;
import ubck.ids.dataaccess.entity.client.BcViPhamLoaiVP;

@Entity(name="BcViPhamLoaiVP")
@Table(name="BC_VI_PHAM_LOAIVP")
@Cacheable(value=false)
public class BcViPhamLoaiVPImpl implements BcViPhamLoaiVP {
	private static final long serialVersionUID = 1L;

	@Id
	@SequenceGenerator(name="BC_VI_PHAM_LOAIVP_ID_GENERATOR", sequenceName="BC_VI_PHAM_LOAIVP_SEQ", allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="BC_VI_PHAM_LOAIVP_ID_GENERATOR")
	private int id;

	/**
	 * Held as a bare id with no mapped association, so this class does not resolve it to another
	 * entity.
	 */
	@Column(name="DM_LOAI_VI_PHAM_ID",nullable = true)
	private Integer dmLoaiViPham;

	/**
	 * Unlike the parent's links, this join column is insertable and updatable, so setBcViPham sets
	 * BC_VI_PHAM_ID. The field name must stay bcViPhamObj to match mappedBy in BcViPhamImpl.
	 */
	@JoinColumn(name = "BC_VI_PHAM_ID", referencedColumnName = "ID")
	@ManyToOne
	private BcViPhamImpl bcViPhamObj;

	@Override
	public BcViPham getBcViPham() {
		return bcViPhamObj;
	}

	@Override
	public void setBcViPham(BcViPham bcViPham) {
		// An argument that is not a BcViPhamImpl throws ClassCastException.
		this.bcViPhamObj = (BcViPhamImpl) bcViPham;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public void setDmLoaiViPham(Integer dmLoaiViPham) {
		this.dmLoaiViPham = dmLoaiViPham;
	}

	@Override
	public Integer getDmLoaiViPham() {
		return dmLoaiViPham;
	}
}
