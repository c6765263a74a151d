/*
 * Maps a row of BC_VI_PHAM as a JPA entity with no shared caching, and owns the list of its
 * BcViPhamLoaiVPImpl child rows. Each of the three many-to-one links, on BC_BAO_CAO_ID,
 * CTDC_THONG_TIN_CO_SO_ID and SYS_USER_ID, is paired with a nullable Integer field. The Integer
 * writes the foreign key column, and the association is a read-only view of it. Callers change a
 * link by setting the id, and the association object reflects that only after a reload. Child rows
 * are persisted and merged along with this entity, and a child is deleted once it is dropped from
 * the list.
 */
package ubck.ids.dataaccess.entity;

import java.util.Date;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcViPham;
import ubck.ids.dataaccess.entity.client.BcViPhamLoaiVP;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.SysUser;

@Entity(name="BcViPham")
@Table(name="BC_VI_PHAM")
@Cacheable(value=false)
public class BcViPhamImpl implements BcViPham {
	private static final long serialVersionUID = 1L;

	/**
	 * A single sequence value is drawn per insert because allocationSize is 1.
	 */
	@Id
	@SequenceGenerator(name="BC_VI_PHAM_ID_GENERATOR", sequenceName="BC_VI_PHAM_SEQ", allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="BC_VI_PHAM_ID_GENERATOR")
	private int id;

	@Column(name="LY_DO_VI_PHAM", length = 4000)
	private String lyDoViPham;

	@Column(name="NGAY_VI_PHAM", nullable = true)
	private Date ngayViPham;

	@Column(name="NGAY_CAP_NHAT", nullable = true)
	private Date ngayCapNhat;

	/**
	 * No fetch type is given, so the JPA default for many-to-one applies and the linked row is
	 * loaded together with this one.
	 */
	@ManyToOne
	@JoinColumn(insertable = false, updatable = false, name="BC_BAO_CAO_ID", referencedColumnName="ID")
	private BcBaoCaoImpl baoCaoViPham;

	@ManyToOne
	@JoinColumn(insertable = false, updatable = false, name="CTDC_THONG_TIN_CO_SO_ID", referencedColumnName="ID")
	private CTDCThongTinCoSoImpl cTDCThongTinCoSo;
	/**
	 * Integer rather than int, so the column can hold null when no record is linked.
	 */
	@Column(name="CTDC_THONG_TIN_CO_SO_ID", nullable = true)
	private Integer cTDCThongTinCoSoId;

	@ManyToOne
	@JoinColumn(insertable = false, updatable = false, name="SYS_USER_ID", referencedColumnName="ID")
	private SysUserImpl sysUser;
	/**
	 * Precision and scale only shape generated schema, and the value itself is a plain Integer.
	 */
	@Column(name="SYS_USER_ID", precision = 9, scale=0, nullable = true)
	private Integer sysUserId;


	@Column(name="BC_BAO_CAO_ID", nullable = true)
	private Integer bcBaoCaoId;

	/**
	 * The child field bcViPhamObj owns BC_VI_PHAM_ID. A child added here is linked in the database
	 * only when its setBcViPham also points back at this entity. orphanRemoval deletes a child row
	 * as soon as it leaves this list.
	 */
	@OneToMany(mappedBy = "bcViPhamObj", orphanRemoval = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	private List<BcViPhamLoaiVPImpl> bcViPhamLoaiVPList;

	@Override
	public Integer getcTDCThongTinCoSoId() {
		return cTDCThongTinCoSoId;
	}

	@Override
	public void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId) {
		this.cTDCThongTinCoSoId = cTDCThongTinCoSoId;
	}

	@Override
	public Integer getSysUserId() {
		return sysUserId;
	}

	@Override
	public void setSysUserId(Integer sysUserId) {
		this.sysUserId = sysUserId;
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
	public String getLyDoViPham() {
		return lyDoViPham;
	}

	@Override
	public void setLyDoViPham(String lyDoViPham) {
		this.lyDoViPham = lyDoViPham;
	}

	@Override
	public Date getNgayViPham() {
		return ngayViPham;
	}

	@Override
	public void setNgayViPham(Date ngayViPham) {
		this.ngayViPham = ngayViPham;
	}

	@Override
	public Date getNgayCapNhat() {
		return ngayCapNhat;
	}

	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}

	@Override
	public CTDCThongTinCoSo getcTDCThongTinCoSo() {
		return cTDCThongTinCoSo;
	}

	@Override
	public void setcTDCThongTinCoSo(CTDCThongTinCoSo cTDCThongTinCoSo) {
		this.cTDCThongTinCoSo = (CTDCThongTinCoSoImpl) cTDCThongTinCoSo;
	}

	@Override
	public void setSysUser(SysUser sysUser) {
		this.sysUser = (SysUserImpl) sysUser;
	}

	@Override
	public SysUser getSysUser() {
		return sysUser;
	}

	@Override
	public BcBaoCao getBaoCaoViPham() {
		return baoCaoViPham;
	}

	@Override
	public void setBaoCaoViPham(BcBaoCao baoCaoViPham) {
		this.baoCaoViPham = (BcBaoCaoImpl)baoCaoViPham;
	}

	@Override
	public Integer getBcBaoCaoId() {
		return bcBaoCaoId;
	}

	@Override
	public void setBcBaoCaoId(Integer bcBaoCaoId) {
		this.bcBaoCaoId = bcBaoCaoId;
	}

	@Override
	public List<BcViPhamLoaiVP> getBcViPhamLoaiVPList() {
		// Returns the mapped list itself through an unchecked raw-type cast. Additions go straight
		// into the persistent collection and must be BcViPhamLoaiVPImpl instances.
		return (List<BcViPhamLoaiVP>) (List) bcViPhamLoaiVPList;
	}

	@Override
	public void setBcViPhamLoaiVPList(List<BcViPhamLoaiVP> bcViPhamLoaiVPList) {
		// Keeps the caller's list as the persistent collection, so later changes the caller makes
		// to that list change this entity too.
		this.bcViPhamLoaiVPList = (List<BcViPhamLoaiVPImpl>) (List) bcViPhamLoaiVPList;
	}
}
