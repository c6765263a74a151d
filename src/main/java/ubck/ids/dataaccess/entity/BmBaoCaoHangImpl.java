/*
 * JPA entity for table BM_BAO_CAO_HANG. It holds integer keys BM_BAO_CAO_ID and BM_SHEET_ID, text
 * columns, an optional level and font style, an update date and an ordering value. Each key column
 * is mapped twice: the int field is what the provider inserts and updates, and a lazily loaded,
 * read-only association (BmBaoCaoImpl or BmSheetImpl) exposes the linked row. The association
 * setters cast to the concrete classes and leave the int keys alone, so callers set both. equals
 * and hashCode are not overridden, so instances compare by object identity.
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

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoHang;
import ubck.ids.dataaccess.entity.client.BmSheet;

/**
 * Class thể hiện đối tượng bảng liên kết giữa hàng và báo cáo
 */
@Entity(name = "BmBaoCaoHang")
@Table(name = "BM_BAO_CAO_HANG")
@Cacheable(false)
public class BmBaoCaoHangImpl implements BmBaoCaoHang {
	/** Serial version id. */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Sequence-generated primary key, one BM_BAO_CAO_HANG_SEQ value per insert. It is 0 before
	 * persist.
	 */
	@Id
	@SequenceGenerator(name = "BM_BAO_CAO_HANG_ID_GENERATOR", sequenceName = "BM_BAO_CAO_HANG_SEQ", allocationSize=1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BM_BAO_CAO_HANG_ID_GENERATOR")
	private int id;
	
	@Column(name = "BM_BAO_CAO_ID", nullable = false)
	private int bmBaoCaoId;
	
	/**
	 * Lazy, so the linked row is loaded on first access while the entity is managed; once the
	 * entity is detached, an unloaded reference may not be readable. insertable=false and
	 * updatable=false leave BM_BAO_CAO_ID to bmBaoCaoId.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(insertable=false, updatable=false, name = "BM_BAO_CAO_ID", referencedColumnName = "ID")
	private BmBaoCaoImpl bmBaoCao;

	@Column(name = "BM_SHEET_ID", nullable = false)
	private int bmSheetId;

	/**
	 * Same read-only, lazy arrangement as bmBaoCao, here over BM_SHEET_ID, which is written only
	 * through bmSheetId.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(insertable=false, updatable=false, name = "BM_SHEET_ID", referencedColumnName = "ID")
	private BmSheetImpl bmSheet;

	@Column(name = "MA_HANG", length = 50, nullable = false)
	private String maHang;
	
	@Column(name = "TEN_HANG", length = 500, nullable = false)
	private String tenHang;
	
	@Column(name = "MO_TA", length = 4000, nullable = true)
	private String moTa;
	
	/**
	 * The setter does no length check, so the three-character limit is enforced only by the
	 * database column.
	 */
	@Column(name = "FONT_STYLE", length = 3, nullable = true)
	private String fontStyle;
	
	/**
	 * Nullable Integer, unlike sapXep, so an unset level is stored as NULL rather than 0.
	 */
	@Column(name = "CAP", nullable = true)
	private Integer cap;
	
	@Column(name = "NGAY_CAP_NHAT", nullable = false)
	private Date ngayCapNhat;
	
	/**
	 * NOT NULL primitive, so it is saved as 0 when never set.
	 */
	@Column(name = "SAP_XEP", nullable = false)
	private int sapXep;
	
	/*
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#getBmSheet()
	 */
	@Override
	public BmSheet getBmSheet() {
		// With lazy fetching this may return a provider proxy that loads the sheet on its first
		// method call, not an already-filled object.
		return bmSheet;
	}

	/*
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#setBmSheet(ubck.ids.dataaccess.entity.client.BmSheet)
	 */
	@Override
	public void setBmSheet(BmSheet bmSheet) {
		// Null is accepted, but a non-BmSheetImpl argument throws ClassCastException. bmSheetId is
		// unchanged, so the stored key does not follow this value.
		this.bmSheet = (BmSheetImpl)bmSheet;
	}

	/*
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#getBmBaoCao()
	 */
	@Override
	public BmBaoCao getBmBaoCao() {
		return bmBaoCao;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#setBmBaoCao(ubck.ids.dataaccess.entity.client.BmBaoCao)
	 */
	@Override
	public void setBmBaoCao(BmBaoCao bmBaoCao) {
		// Same cast rule as setBmSheet: only BmBaoCaoImpl or null is accepted, and bmBaoCaoId must
		// be set separately.
		this.bmBaoCao = (BmBaoCaoImpl)bmBaoCao;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#getId()
	 */
	@Override
	public int getId() {
		return id;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#setId(int)
	 */
	@Override
	public void setId(int id) {
		this.id = id;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#getBmBaoCaoId()
	 */
	@Override
	public int getBmBaoCaoId() {
		return bmBaoCaoId;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#setBmBaoCaoId(int)
	 */
	@Override
	public void setBmBaoCaoId(int bmBaoCaoId) {
		this.bmBaoCaoId = bmBaoCaoId;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#getBmSheetId()
	 */
	@Override
	public int getBmSheetId() {
		return bmSheetId;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#setBmSheetId(int)
	 */
	@Override
	public void setBmSheetId(int bmSheetId) {
		this.bmSheetId = bmSheetId;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#getMaHang()
	 */
	@Override
	public String getMaHang() {
		return maHang;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#setMaHang(java.lang.String)
	 */
	@Override
	public void setMaHang(String maHang) {
		this.maHang = maHang;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#getTenHang()
	 */
	@Override
	public String getTenHang() {
		return tenHang;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#setTenHang(java.lang.String)
	 */
	@Override
	public void setTenHang(String tenHang) {
		this.tenHang = tenHang;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#getMoTa()
	 */
	@Override
	public String getMoTa() {
		return moTa;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#setMoTa(java.lang.String)
	 */
	@Override
	public void setMoTa(String moTa) {
		this.moTa = moTa;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#getNgayCapNhat()
	 */
	@Override
	public Date getNgayCapNhat() {
		return ngayCapNhat;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#setNgayCapNhat(java.util.Date)
	 */
	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#getSapXep()
	 */
	@Override
	public int getSapXep() {
		return sapXep;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#setSapXep(int)
	 */
	@Override
	public void setSapXep(int sapXep) {
		this.sapXep = sapXep;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#getFontStyle()
	 */
	@Override
	public String getFontStyle() {
		return fontStyle;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#setFontStyle(java.lang.String)
	 */
	@Override
	public void setFontStyle(String fontStyle) {
		this.fontStyle = fontStyle;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#getCap()
	 */
	@Override
	public Integer getCap() {
		return cap;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCaoHang#setCap(java.lang.Integer)
	 */
	@Override
	public void setCap(Integer cap) {
		this.cap = cap;
	}
}
