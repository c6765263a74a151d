/*
 * JPA entity for table BM_BAO_CAO. It holds a sequence id, code and name text, integer flags and
 * group settings, dates, and a lazily loaded, read-only one-to-many list of BmBaoCaoCTImpl rows
 * joined on their BM_BAO_CAO_ID column. Four text setters (maBaoCao, tenBaoCao, canCuPhapLy, moTa)
 * reinterpret their input: the string is encoded to ISO-8859-1 bytes, and those bytes are decoded
 * as UTF-8. equals and hashCode use only the id, and getBcDinhKyThongKeBoolean turns one integer
 * flag into a Boolean.
 */
package ubck.ids.dataaccess.entity;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;

/**
 * Class thể hiện dữ liệu bảng báo cáo
 */
@Entity(name = "BmBaoCao")
@Table(name = "BM_BAO_CAO")
@Cacheable(false)
public class BmBaoCaoImpl implements BmBaoCao {
	/** Serial version id. */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Drawn from BM_BAO_CAO_SEQ one value per insert. equals and hashCode rely on it, so it must
	 * stay fixed while the entity is in a hash-based collection.
	 */
	@Id
	@SequenceGenerator(name = "BM_BAO_CAO_ID_GENERATOR", sequenceName = "BM_BAO_CAO_SEQ", allocationSize=1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BM_BAO_CAO_ID_GENERATOR")
	private int id;
	
	/**
	 * Holds the text after re-decoding in setMaBaoCao. The 50-character limit applies to the
	 * decoded text, which can be shorter than the argument because several ISO-8859-1 characters
	 * may collapse into one.
	 */
	@Column(name = "MA_BAO_CAO", length = 50, nullable = false)
	private String maBaoCao;
	
	@Column(name = "TEN_BAO_CAO", length = 500, nullable = false)
	private String tenBaoCao;
	
	/**
	 * NOT NULL primitives, so unset values are stored as 0 rather than NULL.
	 */
	@Column(name = "LOAI_BAO_CAO", nullable = false)
	private int loaiBaoCao;
	
	@Column(name = "SU_DUNG", nullable = false)
	private int suDung;
	
	@Column(name = "CAN_CU_PHAP_LY", length = 250, nullable = true)
	private String canCuPhapLy;
	
	@Column(name = "TEP_DINH_KEM", length = 250, nullable = true)
	private String tepDinhKem;
	
	@Column(name = "IS_TRICH_YEU", nullable = true)
	private Integer isTrichYeu;
	
	@Column(name = "PHIEN_BAN", length = 50, nullable = true)
	private String phienBan;

	@Column(name = "NGAY_PHIEN_BAN", length = 50, nullable = true)
	private Date ngayPhienBan;

	@Column(name = "NGUOI_TAO", nullable = true)
	private Integer nguoiTao;
	
	@Column(name = "NGAY_TAO", nullable = true)
	private Date ngayTao;
	
	@Column(name = "MO_TA", length = 4000, nullable = true)
	private String moTa;
	
	@Column(name = "NGAY_CAP_NHAT", nullable = true)
	private Date ngayCapNhat;
	
	@Column(name = "NHOM_BAO_CAO", nullable = true)
	private Integer nhomBaoCao;
	
	@Column(name = "NHOM_BAO_CAO_CONG_TY", nullable = true)
	private Integer nhomBaoCaoCongTy;
	
	@Column(name = "PHUONG_THUC_NHAP", nullable = true)
	private Integer phuongThucNhap;
	
	/**
	 * The Java name differs from the column QHE_BCTC, and JPQL queries must use the field name
	 * isQHeBaoCaoTaiChinh.
	 */
	@Column(name = "QHE_BCTC", nullable = true)
	private Integer isQHeBaoCaoTaiChinh;
	
	/**
	 * The join column sits on the child table. insertable=false and updatable=false mean that
	 * adding or removing elements here writes nothing to BM_BAO_CAO_ID on the children. The list
	 * is loaded lazily on first access while the entity is managed.
	 */
	@OneToMany(fetch=FetchType.LAZY)
	@JoinColumn(insertable=false, updatable=false, name="BM_BAO_CAO_ID", referencedColumnName="ID")
	private List<BmBaoCaoCTImpl> lstBmBaoCaoCt;
	
	/**
	 * Read as a flag by getBcDinhKyThongKeBoolean, where only the value 1 counts as true.
	 */
	@Column(name = "BC_DINHKY_THONGKE", nullable = true)
	private Integer bcDinhKyThongKe;
	
	// Tự động duyệt
	@Column(name = "TU_DONG_DUYET", nullable = true)
	private Integer tuDongDuyet;
	
	/*
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getTuDongDuyet()
	 */
	@Override
	public Integer getTuDongDuyet() {
		return tuDongDuyet;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setTuDongDuyet(java.lang.Integer)
	 */
	@Override
	public void setTuDongDuyet(Integer tuDongDuyet) {
		this.tuDongDuyet = tuDongDuyet;
	}

	/*
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getIsQHeBaoCaoTaiChinh()
	 */
	@Override
	public Integer getIsQHeBaoCaoTaiChinh() {
		return isQHeBaoCaoTaiChinh;
	}

	/* (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setIsQHeBaoCaoTaiChinh(java.lang.Integer)
	 */
	@Override
	public void setIsQHeBaoCaoTaiChinh(Integer isQHeBaoCaoTaiChinh) {
		this.isQHeBaoCaoTaiChinh = isQHeBaoCaoTaiChinh;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getId()
	 */
	@Override
	public int getId() {
		return id;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setId(int)
	 */
	@Override
	public void setId(int id) {
		this.id = id;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getMaBaoCao()
	 */
	@Override
	public String getMaBaoCao() {
		return maBaoCao;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setMaBaoCao(java.lang.String)
	 */
	@Override
	public void setMaBaoCao(String maBaoCao) throws UnsupportedEncodingException {
		// Encodes the argument as ISO-8859-1 bytes and decodes those bytes as UTF-8. The two
		// characters U+00C3 U+00A9 give bytes C3 A9 and become the single character é, while plain
		// ASCII text is unchanged. Characters above U+00FF become '?' on encoding, and byte runs
		// that are not valid UTF-8 become U+FFFD. The argument must be non-null because getBytes
		// is called on it directly. UnsupportedEncodingException is declared because of the
		// charset-name overloads.
		this.maBaoCao = new String(maBaoCao.getBytes("ISO8859-1"), "UTF-8");
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getTenBaoCao()
	 */
	@Override
	public String getTenBaoCao() {
		return tenBaoCao;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setTenBaoCao(java.lang.String)
	 */
	@Override
	public void setTenBaoCao(String tenBaoCao) throws UnsupportedEncodingException {
		// Same ISO-8859-1 to UTF-8 re-decoding as setMaBaoCao, and likewise with no null check, so
		// tenBaoCao must be non-null.
		this.tenBaoCao = new String(tenBaoCao.getBytes("ISO8859-1"), "UTF-8");
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getLoaiBaoCao()
	 */
	@Override
	public int getLoaiBaoCao() {
		return loaiBaoCao;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setLoaiBaoCao(int)
	 */
	@Override
	public void setLoaiBaoCao(int loaiBaoCao) {
		this.loaiBaoCao = loaiBaoCao;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getSuDung()
	 */
	@Override
	public int getSuDung() {
		return suDung;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setSuDung(int)
	 */
	@Override
	public void setSuDung(int suDung) {
		this.suDung = suDung;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getCanCuPhapLy()
	 */
	@Override
	public String getCanCuPhapLy() {
		return canCuPhapLy;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setCanCuPhapLy(java.lang.String)
	 */
	@Override
	public void setCanCuPhapLy(String canCuPhapLy) throws UnsupportedEncodingException {
		// Null is kept as null instead of being re-decoded, which fits the nullable column;
		// non-null input goes through the same conversion as setMaBaoCao.
		if(canCuPhapLy != null) {
			this.canCuPhapLy = new String(canCuPhapLy.getBytes("ISO8859-1"), "UTF-8");
		} else {
			this.canCuPhapLy = null;
		}
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getTepDinhKem()
	 */
	@Override
	public String getTepDinhKem() {
		return tepDinhKem;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setTepDinhKem(java.lang.String)
	 */
	@Override
	public void setTepDinhKem(String tepDinhKem) {
		// Stored exactly as given, with none of the re-decoding the code, name, legal-basis and
		// description setters apply.
		this.tepDinhKem = tepDinhKem;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getIsTrichYeu()
	 */
	@Override
	public Integer getIsTrichYeu() {
		return isTrichYeu;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setIsTrichYeu(java.lang.Integer)
	 */
	@Override
	public void setIsTrichYeu(Integer isTrichYeu) {
		this.isTrichYeu = isTrichYeu;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getPhienBan()
	 */
	@Override
	public String getPhienBan() {
		return phienBan;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setPhienBan(java.lang.String)
	 */
	@Override
	public void setPhienBan(String phienBan) {
		this.phienBan = phienBan;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getNgayPhienBan()
	 */
	@Override
	public Date getNgayPhienBan() {
		return ngayPhienBan;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setNgayPhienBan(java.util.Date)
	 */
	@Override
	public void setNgayPhienBan(Date ngayPhienBan) {
		this.ngayPhienBan = ngayPhienBan;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getNguoiTao()
	 */
	@Override
	public Integer getNguoiTao() {
		return nguoiTao;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setNguoiTao(java.lang.Integer)
	 */
	@Override
	public void setNguoiTao(Integer nguoiTao) {
		this.nguoiTao = nguoiTao;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getNgayTao()
	 */
	@Override
	public Date getNgayTao() {
		return ngayTao;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setNgayTao(java.util.Date)
	 */
	@Override
	public void setNgayTao(Date ngayTao) {
		this.ngayTao = ngayTao;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getMoTa()
	 */
	@Override
	public String getMoTa() {
		return moTa;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setMoTa(java.lang.String)
	 */
	@Override
	public void setMoTa(String moTa) throws UnsupportedEncodingException {
		// Same null-preserving conversion as setCanCuPhapLy: null stays null, and other text is
		// re-decoded from ISO-8859-1 bytes as UTF-8.
		if(moTa != null) {
			this.moTa = new String(moTa.getBytes("ISO8859-1"), "UTF-8");
		} else {
			this.moTa = null;
		}
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getNgayCapNhat()
	 */
	@Override
	public Date getNgayCapNhat() {
		return ngayCapNhat;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setNgayCapNhat(java.util.Date)
	 */
	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getNhomBaoCao()
	 */
	@Override
	public Integer getNhomBaoCao() {
		return nhomBaoCao;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setNhomBaoCao(java.lang.Integer)
	 */
	@Override
	public void setNhomBaoCao(Integer nhomBaoCao) {
		this.nhomBaoCao = nhomBaoCao;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getNhomBaoCaoCongTy()
	 */
	@Override
	public Integer getNhomBaoCaoCongTy() {
		return nhomBaoCaoCongTy;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setNhomBaoCaoCongTy(java.lang.Integer)
	 */
	@Override
	public void setNhomBaoCaoCongTy(Integer nhomBaoCaoCongTy) {
		this.nhomBaoCaoCongTy = nhomBaoCaoCongTy;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getPhuongThucNhap()
	 */
	@Override
	public Integer getPhuongThucNhap() {
		return phuongThucNhap;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setPhuongThucNhap(java.lang.Integer)
	 */
	@Override
	public void setPhuongThucNhap(Integer phuongThucNhap) {
		this.phuongThucNhap = phuongThucNhap;
	}

	/*
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getLstBmBaoCaoCt()
	 */
	@Override
	public List<BmBaoCaoCT> getLstBmBaoCaoCt() {
		// Unchecked cast through a wildcard that returns the same list instance typed as
		// List<BmBaoCaoCT>, not a copy. Only BmBaoCaoCTImpl elements should be added through this
		// view, because the field is typed to that class and any other element fails with
		// ClassCastException when read through it.
		return (List<BmBaoCaoCT>)(List<? extends BmBaoCaoCT>) lstBmBaoCaoCt;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setLstBmBaoCaoCt(java.util.List)
	 */
	@Override
	public void setLstBmBaoCaoCt(List<BmBaoCaoCT> lstBmBaoCaoCt) {
		// Stores the caller's list itself. Every element must be a BmBaoCaoCTImpl, because the
		// cast is unchecked and a wrong element fails only when it is later read as that type.
		this.lstBmBaoCaoCt = (List<BmBaoCaoCTImpl>)(List<? extends BmBaoCaoCT>) lstBmBaoCaoCt;
	}

	/* (non-Javadoc)
	 * java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Depends only on id, so id 12 gives 31 + 12 = 43, consistent with equals.
		result = prime * result + id;
		return result;
	}

	/* (non-Javadoc)
	 * java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so a subclass instance never equals this one, even with
		// the same id.
		if (getClass() != obj.getClass())
			return false;
		BmBaoCaoImpl other = (BmBaoCaoImpl) obj;
		// Only the id decides, so two unsaved instances, both with id 0, compare equal.
		if (id != other.id)
			return false;
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getBcDinhKyThongKe()
	 */
	@Override
	public Integer getBcDinhKyThongKe() {
		return bcDinhKyThongKe;
	}

	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#setBcDinhKyThongKe(java.lang.Integer)
	 */
	@Override
	public void setBcDinhKyThongKe(Integer bcDinhKyThongKe) {
		this.bcDinhKyThongKe = bcDinhKyThongKe;
	}
	
	/* 
	 * (non-Javadoc)
	 * @see ubck.ids.dataaccess.entity.client.BmBaoCao#getBcDinhKyThongKeBoolean()
	 */
	@Override
	public Boolean getBcDinhKyThongKeBoolean() {
		// A null flag maps to false, and so does any value other than 1, such as 0 or 2, so the
		// result is never null.
		if(bcDinhKyThongKe == null) {
			return false;
		} else {
			if(bcDinhKyThongKe.intValue() == 1) {
				return true;
			} else {
				return false;
			}
		}
	}
}
