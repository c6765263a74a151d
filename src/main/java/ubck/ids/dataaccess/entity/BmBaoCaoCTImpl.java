/*
 * Maps one row of BM_BAO_CAO_CT, linking a BmBaoCaoImpl, a BmSheetImpl and a DmChiTieuImpl, and
 * optionally a BmBaoCaoCotImpl and a BmBaoCaoHangImpl, together with several text columns. Each
 * link has a scalar id field that writes the foreign key and a read-only association over the same
 * column. Setting the id changes the stored link, and setting the object does not. The column,
 * row, sheet and DmChiTieu associations are fetched eagerly, so loading one row also loads those
 * four. Equality and hashing depend only on the generated id.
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
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCot;
import ubck.ids.dataaccess.entity.client.BmBaoCaoHang;
import ubck.ids.dataaccess.entity.client.BmSheet;

@Entity(name="BmBaoCaoCT")
@Table(name="BM_BAO_CAO_CT")
@Cacheable(value=false)
public class BmBaoCaoCTImpl implements BmBaoCaoCT {
	private static final long serialVersionUID = 1L;

	@Id
	@SequenceGenerator(name="BM_BAO_CAO_CT_ID_GENERATOR", sequenceName="BM_BAO_CAO_CT_SEQ", allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="BM_BAO_CAO_CT_ID_GENERATOR")
	private int id;

	/**
	 * bmBaoCaoId, bmSheetId and dmChiTieuId are primitive and not null, so each is stored as 0 if
	 * never set. These fields are the only writers of their foreign keys.
	 */
	@Column(name="BM_BAO_CAO_ID", nullable=false)
	private int bmBaoCaoId;
	/**
	 * Without a fetch type this uses the many-to-one default, so the BM_BAO_CAO row also loads
	 * with this one.
	 */
	@ManyToOne
	@JoinColumn(insertable = false, updatable = false, name="BM_BAO_CAO_ID", referencedColumnName="ID")
	private BmBaoCaoImpl bmBaoCao;

	@Column(name="BM_SHEET_ID", nullable=false)
	private int bmSheetId;

	/**
	 * The column and row ids are nullable Integers. A null id leaves the matching association null
	 * as well.
	 */
	@Column(name="BM_BAO_CAO_COT_ID")
	private Integer bmBaoCaoCotId;

	@Column(name="BM_BAO_CAO_HANG_ID")
	private Integer bmBaoCaoHangId;
	
	/**
	 * Eager fetch pulls the column row in with every load of this entity, even when it goes
	 * unused.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(insertable = false, updatable = false, name="BM_BAO_CAO_COT_ID", referencedColumnName="ID")
	private BmBaoCaoCotImpl bmBaoCaoCot;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(insertable = false, updatable = false, name="BM_BAO_CAO_HANG_ID", referencedColumnName="ID")
	private BmBaoCaoHangImpl bmBaoCaoHang;
	
	@Column(name="DM_CHI_TIEU_ID", nullable=false)
	private int dmChiTieuId;
	
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(insertable = false, updatable = false, name="BM_SHEET_ID", referencedColumnName="ID")
	private BmSheetImpl bmSheet;
	
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(insertable = false, updatable = false, name="DM_CHI_TIEU_ID", referencedColumnName="ID")
	private DmChiTieuImpl dmChiTieu;

	/**
	 * Limited to 50 characters, well below the 4000 allowed for the other text columns.
	 */
	@Column(name="CONG_THUC_TONG", length=50)
	private String congThucTong;

	@Column(name="CONG_THUC", length=4000)
	private String congThuc;

	@Column(name="CONG_THUC_TEXT", length=4000)
	private String congThucText;

	@Column(name="GIA_TRI_MAC_DINH", length=4000)
	private String giaTriMacDinh;
	
	/**
	 * Only the id is kept, and no association maps DM_CANH_BAO_ID in this class.
	 */
	@Column(name="DM_CANH_BAO_ID")
	private Integer dmCanhBaoId;

	@Column(name="MO_TA", length=4000)
	private String moTa;
	
	/**
	 * Must be set before persisting, because the column is declared not null.
	 */
	@Column(name="NGAY_CAP_NHAT", nullable = false)
	private Date ngayCapNhat;
	
	/**
	 * No length is given, so the provider's default column length applies.
	 */
	@Column(name="TIEU_DE_CHI_TIEU")
	private String tieuDeChiTieu;

	@Override()
	public BmBaoCaoCot getBmBaoCaoCot() {
		return bmBaoCaoCot;
	}

	@Override
	public void setBmBaoCaoCot(BmBaoCaoCot bmBaoCaoCot) {
		this.bmBaoCaoCot = (BmBaoCaoCotImpl) bmBaoCaoCot;
	}

	@Override
	public BmBaoCaoHang getBmBaoCaoHang() {
		return bmBaoCaoHang;
	}

	@Override
	public void setBmBaoCaoHang(BmBaoCaoHang bmBaoCaoHang) {
		this.bmBaoCaoHang = (BmBaoCaoHangImpl) bmBaoCaoHang;
	}

	@Override
	public BmSheet getBmSheet() {
		return bmSheet;
	}

	@Override
	public void setBmSheet(BmSheet bmSheet) {
		this.bmSheet = (BmSheetImpl) bmSheet;
	}

	@Override
	public String getTieuDeChiTieu() {
		return tieuDeChiTieu;
	}

	@Override
	public void setTieuDeChiTieu(String tieuDeChiTieu) {
		this.tieuDeChiTieu = tieuDeChiTieu;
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
	public int getBmBaoCaoId() {
		return bmBaoCaoId;
	}

	@Override
	public void setBmBaoCaoId(int bmBaoCaoId) {
		this.bmBaoCaoId = bmBaoCaoId;
	}

	@Override
	public int getBmSheetId() {
		return bmSheetId;
	}

	@Override
	public void setBmSheetId(int bmSheetId) {
		this.bmSheetId = bmSheetId;
	}

	@Override
	public Integer getBmBaoCaoCotId() {
		return bmBaoCaoCotId;
	}

	@Override
	public void setBmBaoCaoCotId(Integer bmBaoCaoCotId) {
		this.bmBaoCaoCotId = bmBaoCaoCotId;
	}

	@Override
	public Integer getBmBaoCaoHangId() {
		return bmBaoCaoHangId;
	}

	@Override
	public void setBmBaoCaoHangId(Integer bmBaoCaoHangId) {
		this.bmBaoCaoHangId = bmBaoCaoHangId;
	}

	@Override
	public int getDmChiTieuId() {
		return dmChiTieuId;
	}

	@Override
	public void setDmChiTieuId(int dmChiTieuId) {
		this.dmChiTieuId = dmChiTieuId;
	}

	@Override()
	public DmChiTieuImpl getDmChiTieu() {
		return dmChiTieu;
	}

	@Override
	public void setDmChiTieu(Object dmChiTieu) {
		// Takes Object, so an argument that is not a DmChiTieuImpl fails with ClassCastException
		// at run time rather than at compile time.
		this.dmChiTieu = (DmChiTieuImpl)dmChiTieu;
	}

	@Override
	public String getCongThucTong() {
		return congThucTong;
	}

	@Override
	public void setCongThucTong(String congThucTong) {
		this.congThucTong = congThucTong;
	}

	@Override
	public String getCongThuc() {
		return congThuc;
	}

	@Override
	public void setCongThuc(String congThuc) {
		this.congThuc = congThuc;
	}

	@Override
	public String getCongThucText() {
		return congThucText;
	}

	@Override
	public void setCongThucText(String congThucText) {
		this.congThucText = congThucText;
	}

	@Override
	public String getGiaTriMacDinh() {
		return giaTriMacDinh;
	}

	@Override
	public void setGiaTriMacDinh(String giaTriMacDinh) {
		this.giaTriMacDinh = giaTriMacDinh;
	}

	@Override
	public Integer getDmCanhBaoId() {
		return dmCanhBaoId;
	}

	@Override
	public void setDmCanhBaoId(Integer dmCanhBaoId) {
		this.dmCanhBaoId = dmCanhBaoId;
	}

	@Override
	public String getMoTa() {
		return moTa;
	}

	@Override
	public void setMoTa(String moTa) {
		this.moTa = moTa;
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
	public int hashCode() {
		// The hash is 31 + id. For example, id 7 gives 31*1+7 = 38. Because id stays 0 until the
		// sequence assigns one, the hash of a new instance changes when it is persisted. An
		// instance placed in a HashSet before that point then sits in the wrong bucket.
		final int prime = 31;
		int result = 1;
		result = prime * result + id;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so an instance of any subclass never equals a plain
		// instance.
		if (getClass() != obj.getClass())
			return false;
		BmBaoCaoCTImpl other = (BmBaoCaoCTImpl) obj;
		// Unsaved instances all carry id 0, so they compare equal to each other.
		if (id != other.id)
			return false;
		return true;
	}
	@Override()
	public BmBaoCao getBmBaoCao() {
		return bmBaoCao;
	}
	
	@Override
	public void setBmBaoCao(BmBaoCao bmBaoCao) {
		// Does not touch bmBaoCaoId, which is the field actually written to BM_BAO_CAO_ID.
		this.bmBaoCao = (BmBaoCaoImpl) bmBaoCao;
	}

}
