/*
 * JPA entity mapped to table BM_BAO_CAO_COT that implements BmBaoCaoCot through plain field
 * access. Each row carries two integer foreign keys, BM_BAO_CAO_ID and BM_SHEET_ID, along with
 * text, date and ordering columns. The sheet key is mapped a second time as a read-only, eagerly
 * fetched BmSheetImpl association on the same column. The provider writes the link only from
 * bmSheetId and never from bmSheet, so callers keep the two in step.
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

import ubck.ids.dataaccess.entity.client.BmBaoCaoCot;
import ubck.ids.dataaccess.entity.client.BmSheet;

/**
 * Class đối tượng liên kết giữa cột và báo cáo
 */
@Entity(name = "BmBaoCaoCot")
@Table(name = "BM_BAO_CAO_COT")
@Cacheable(false)
public class BmBaoCaoCotImpl implements BmBaoCaoCot {
	/** Serial version id. */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key drawn from sequence BM_BAO_CAO_COT_SEQ. With allocationSize=1, each insert makes
	 * one sequence call and no block is pre-allocated locally, so ids match the sequence values
	 * one for one. Because the field is a primitive int, it reads 0 until the entity is persisted.
	 */
	@Id
	@SequenceGenerator(name = "BM_BAO_CAO_COT_ID_GENERATOR", sequenceName = "BM_BAO_CAO_COT_SEQ", allocationSize=1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BM_BAO_CAO_COT_ID_GENERATOR")
	private int id;
	
	@Column(name = "BM_BAO_CAO_ID", nullable = false)
	private int bmBaoCaoId;
	
	/**
	 * Owning mapping of BM_SHEET_ID: this field, not bmSheet, decides the value that is inserted
	 * or updated.
	 */
	@Column(name = "BM_SHEET_ID", nullable = false)
	private int bmSheetId;

	@ManyToOne
	@JoinColumn(insertable=false, updatable=false, name = "BM_SHEET_ID", referencedColumnName = "ID")
	private BmSheetImpl bmSheet;

	@Column(name = "MA_COT", length = 50, nullable = false)
	private String maCot;
	
	@Column(name = "TEN_COT", length = 500, nullable = false)
	private String tenCot;
	
	@Column(name = "MO_TA", length = 4000, nullable = true)
	private String moTa;
	
	@Column(name = "NGAY_CAP_NHAT", nullable = false)
	private Date ngayCapNhat;
	
	/**
	 * NOT NULL and primitive, so an entity that never sets it is saved with 0.
	 */
	@Column(name = "SAP_XEP", nullable = false)
	private int sapXep;
	
	/**
	 * The only numeric column in this entity held as a wrapper type, so an unset value is stored
	 * as SQL NULL rather than 0.
	 */
	@Column(name = "KEY_DOC_EXCEL")
	private Integer keyDocExcel;
	
	/*
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#getKeyDocExcel()
	 */
	@Override
	public Integer getKeyDocExcel() {
		return keyDocExcel;
	}

	/*
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#setKeyDocExcel(java.lang.Integer)
	 */
	@Override
	public void setKeyDocExcel(Integer keyDocExcel) {
		this.keyDocExcel = keyDocExcel;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#getId()
	 */
	@Override
	public int getId() {
		return id;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#setId(int)
	 */
	@Override
	public void setId(int id) {
		this.id = id;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#getBmBaoCaoId()
	 */
	@Override
	public int getBmBaoCaoId() {
		return bmBaoCaoId;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#setBmBaoCaoId(int)
	 */
	@Override
	public void setBmBaoCaoId(int bmBaoCaoId) {
		this.bmBaoCaoId = bmBaoCaoId;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#getBmSheetId()
	 */
	@Override
	public int getBmSheetId() {
		return bmSheetId;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#setBmSheetId(int)
	 */
	@Override
	public void setBmSheetId(int bmSheetId) {
		this.bmSheetId = bmSheetId;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#getMaCot()
	 */
	@Override
	public String getMaCot() {
		return maCot;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#setMaCot(java.lang.String)
	 */
	@Override
	public void setMaCot(String maCot) {
		this.maCot = maCot;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#getTenCot()
	 */
	@Override
	public String getTenCot() {
		return tenCot;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#setTenCot(java.lang.String)
	 */
	@Override
	public void setTenCot(String tenCot) {
		this.tenCot = tenCot;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#getMoTa()
	 */
	@Override
	public String getMoTa() {
		return moTa;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#setMoTa(java.lang.String)
	 */
	@Override
	public void setMoTa(String moTa) {
		this.moTa = moTa;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#getNgayCapNhat()
	 */
	@Override
	public Date getNgayCapNhat() {
		return ngayCapNhat;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#setNgayCapNhat(java.util.Date)
	 */
	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#getSapXep()
	 */
	@Override
	public int getSapXep() {
		return sapXep;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#setSapXep(int)
	 */
	@Override
	public void setSapXep(int sapXep) {
		this.sapXep = sapXep;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#getBmSheet()
	 */
	@Override
	public BmSheet getBmSheet() {
		return bmSheet;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoCot#setBmSheet(ubck.ids.dataaccess.entity.client.BmSheet)
	 */
	@Override
	public void setBmSheet(BmSheet bmSheet) {
		// Casts to BmSheetImpl. A null argument passes through, but any other BmSheet
		// implementation throws ClassCastException. The cast leaves bmSheetId untouched, so
		// bmSheetId must be set separately for the link to persist.
		this.bmSheet = (BmSheetImpl)bmSheet;
	}
}
