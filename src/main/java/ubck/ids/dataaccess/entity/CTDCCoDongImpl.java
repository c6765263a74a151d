/*
 * Maps one CTDC_CO_DONG row to a JPA entity with personal, contact and holding data, linked to a
 * CTDCThongTinCoSo row and to two lazily loaded child lists. As in CTDCChungThuSoImpl, the parent
 * link column is written only through the Integer cTDCThongTinCoSoId, and the object association
 * reads it back. The child lists are found through a CTDC_CO_DONG_ID column in the child tables
 * and are never written from this side. Saving a shareholder therefore does not attach or detach
 * children; a child is linked by setting that column on the child row. The list accessors cast
 * between interface and implementation element types without copying.
 */
package ubck.ids.dataaccess.entity;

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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.client.CTDCCDChucVu;
import ubck.ids.dataaccess.entity.client.CTDCCDGiayTo;
import ubck.ids.dataaccess.entity.client.CTDCCoDong;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;

@Entity(name = "CTDCCoDong")
@Table(name = "CTDC_CO_DONG")
@Cacheable(false)
public class CTDCCoDongImpl implements CTDCCoDong {

	private static final long serialVersionUID = 1L;
	/**
	 * The key is drawn from CTDC_CO_DONG_SEQ, one value per insert because allocationSize = 1. The
	 * primitive int holds 0 until the entity is persisted.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_CO_DONG_ID_GENERATOR", sequenceName = "CTDC_CO_DONG_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_CO_DONG_ID_GENERATOR")
	private int id;
	/**
	 * This field is the only writer of CTDC_THONG_TIN_CO_SO_ID; the association below shares the
	 * column as read-only.
	 */
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", length = 9, nullable = false)
	private Integer cTDCThongTinCoSoId;
        /**
         * No fetch type is given, so JPA's eager default for many-to-one applies and the related
         * row is loaded with each shareholder.
         */
        @ManyToOne
	@JoinColumn(name = "CTDC_THONG_TIN_CO_SO_ID", referencedColumnName = "ID", insertable = false, updatable = false)
        private CTDCThongTinCoSoImpl ctdcThongTinCoSo;
	@Column(name = "HO_TEN", length = 250, nullable = false)
	private String hoTen;
	@Column(name = "SO_CMND", length = 100, nullable = false)
	private String soCMND;
	@Column(name = "NGAY_CAP", nullable = false)
	private Date ngayCap;
	@Column(name = "NOI_CAP", length = 2048, nullable = false)
	private String noiCap;
	@Column(name = "LOAI_CO_DONG", length = 250, nullable = false)
	private String loaiCoDong;
	@Column(name = "NGAY_SINH", nullable = false)
	private Date ngaySinh;
	@Column(name = "GIOI_TINH", length = 9, nullable = false)
	private Integer gioiTinh;
	@Column(name = "DM_QUOC_GIA_ID", length = 9, nullable = false)
	private Integer dMQuocGia;
	@Column(name = "DIEN_THOAI", length = 20, nullable = false)
	private String dienThoai;
	@Column(name = "FAX", length = 20, nullable = false)
	private String fax;
	@Column(name = "DIA_CHI", length = 2048, nullable = false)
	private String diaChi;
	@Column(name = "DM_TRINH_DO_ID", length = 9, nullable = false)
	private Integer dMTrinhDoId;
	@Column(name = "TINH_TRANG", length = 9, nullable = false)
	private Integer tinhTrang;
	@Column(name = "LOAI_HINH", length = 9, nullable = false)
	private Integer loaiHinh;
	/**
	 * A new instance holds 0 here because the field is a primitive long. A NULL in this column
	 * loads as 0.
	 */
	@Column(name = "SL_NAM_GIU", length = 18, nullable = false)
	private long sLNamGiu;
	/**
	 * This field is a wrapper Double, unlike the long counts around it, so the ratio can hold null
	 * in memory.
	 */
	@Column(name = "TL_NAM_GIU", length = 18, nullable = false)
	private Double tLNamGiu;
	/**
	 * This field is a primitive long like sLNamGiu, so a fresh instance holds 0 and a 0 cannot be
	 * told apart from a value never set. The same holds for the two ID_PCOM fields below.
	 */
	@Column(name = "SL_DUOC_GIAO_DICH", length = 18, nullable = false)
	private long sLDuocGiaoDich;
	@Column(name = "ANH_DAI_DIEN", length = 4000, nullable = false)
	private String anhDaiDien;
	@Column(name = "ID_PCOMMANAGER", length = 18, nullable = false)
	private long id_PComManager;
	@Column(name = "ID_PCOMSHAREHOLDER", length = 18, nullable = false)
	private long id_PComShareHolder;
	@Column(name = "NGAY_CAP_NHAT", nullable = false)
	private Date ngayCapNhat;
	@Column(name = "NHOM_CO_DONG", length = 20, nullable = false)
	private String nhomCoDong;
	/**
	 * This is a unidirectional one-to-many: the join column lives in the child table and points at
	 * this row's ID. With LAZY, the list is normally fetched on first access, which needs the
	 * entity to be managed in an open persistence context. Because insertable and updatable are
	 * false, adding or removing elements here changes no child row.
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "CTDC_CO_DONG_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private List<CTDCCDChucVuImpl> lstCTDCCDChucVu;
	/**
	 * The document list uses the same mapping as the list above, through the same CTDC_CO_DONG_ID
	 * column in its own child table.
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "CTDC_CO_DONG_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private List<CTDCCDGiayToImpl> lstCTDCCDGiayTo;

        @Override
        public CTDCThongTinCoSo getCtdcThongTinCoSo(){
            return ctdcThongTinCoSo;
        }

        /**
         * The cast requires a CTDCThongTinCoSoImpl, and other implementations throw
         * ClassCastException. The association is read-only, so this changes only the object graph;
         * the stored link follows setcTDCThongTinCoSoId.
         */
        @Override
        public void setCtdcThongTinCoSo(CTDCThongTinCoSo input){
            this.ctdcThongTinCoSo = (CTDCThongTinCoSoImpl) input;
        }

	@Override
	public int getId() {
		return this.id;
	}

	@Override
	public void setId(int input) {
		this.id = input;
	}

	@Override
	public Integer getcTDCThongTinCoSoId() {
		return this.cTDCThongTinCoSoId;
	}

	@Override
	public void setcTDCThongTinCoSoId(Integer input) {
		this.cTDCThongTinCoSoId = input;
	}

	@Override
	public String getHoTen() {
		return this.hoTen;
	}

	@Override
	public void setHoTen(String input) {
		this.hoTen = input;
	}

	@Override
	public String getSoCMND() {
		return this.soCMND;
	}

	@Override
	public void setSoCMND(String input) {
		this.soCMND = input;
	}

	@Override
	public Date getNgayCap() {
		return this.ngayCap;
	}

	@Override
	public void setNgayCap(Date input) {
		this.ngayCap = input;
	}

	@Override
	public String getNoiCap() {
		return this.noiCap;
	}

	@Override
	public void setNoiCap(String input) {
		this.noiCap = input;
	}

	@Override
	public String getLoaiCoDong() {
		return this.loaiCoDong;
	}

	@Override
	public void setLoaiCoDong(String input) {
		this.loaiCoDong = input;
	}

	@Override
	public Date getNgaySinh() {
		return this.ngaySinh;
	}

	@Override
	public void setNgaySinh(Date input) {
		this.ngaySinh = input;
	}

	@Override
	public Integer getGioiTinh() {
		return this.gioiTinh;
	}

	@Override
	public void setGioiTinh(Integer input) {
		this.gioiTinh = input;
	}

	@Override
	public Integer getdMQuocGia() {
		return this.dMQuocGia;
	}

	@Override
	public void setdMQuocGia(Integer input) {
		this.dMQuocGia = input;
	}

	@Override
	public String getDienThoai() {
		return this.dienThoai;
	}

	@Override
	public void setDienThoai(String input) {
		this.dienThoai = input;
	}

	@Override
	public String getFax() {
		return this.fax;
	}

	@Override
	public void setFax(String input) {
		this.fax = input;
	}

	@Override
	public String getDiaChi() {
		return this.diaChi;
	}

	@Override
	public void setDiaChi(String input) {
		this.diaChi = input;
	}

	@Override
	public Integer getdMTrinhDoId() {
		return this.dMTrinhDoId;
	}

	@Override
	public void setdMTrinhDoId(Integer input) {
		this.dMTrinhDoId = input;
	}

	@Override
	public Integer getTinhTrang() {
		return this.tinhTrang;
	}

	@Override
	public void setTinhTrang(Integer input) {
		this.tinhTrang = input;
	}

	@Override
	public Integer getLoaiHinh() {
		return this.loaiHinh;
	}

	@Override
	public void setLoaiHinh(Integer input) {
		this.loaiHinh = input;
	}

	@Override
	public long getsLNamGiu() {
		return this.sLNamGiu;
	}

	@Override
	public void setsLNamGiu(long input) {
		this.sLNamGiu = input;
	}

	@Override
	public Double gettLNamGiu() {
		return this.tLNamGiu;
	}

	@Override
	public void settLNamGiu(Double input) {
		this.tLNamGiu = input;
	}

	@Override
	public long getsLDuocGiaoDich() {
		return this.sLDuocGiaoDich;
	}

	@Override
	public void setsLDuocGiaoDich(long input) {
		this.sLDuocGiaoDich = input;
	}

	@Override
	public Date getNgayCapNhat() {
		return this.ngayCapNhat;
	}

	@Override
	public String getAnhDaiDien() {
		return this.anhDaiDien;
	}

	@Override
	public void setAnhDaiDien(String input) {
		this.anhDaiDien = input;
	}

	@Override
	public long getId_PComManager() {
		return this.id_PComManager;
	}

	@Override
	public void setId_PComManager(long input) {
		this.id_PComManager = input;
	}

	@Override
	public long getId_PComShareHolder() {
		return this.id_PComShareHolder;
	}

	@Override
	public void setId_PComShareHolder(long input) {
		this.id_PComShareHolder = input;
	}

	@Override
	public void setNgayCapNhat(Date input) {
		this.ngayCapNhat = input;
	}

	@Override
	public String getNhomCoDong() {
		return this.nhomCoDong;
	}

	@Override
	public void setNhomCoDong(String input) {
		this.nhomCoDong = input;
	}

	/**
	 * The double cast through List<?> reinterprets the same list, with no copy and no element
	 * check. Edits made through the returned list act on the entity's own collection.
	 */
	@Override
	public List<CTDCCDChucVu> getLstCTDCCDChucVu() {
		return (List<CTDCCDChucVu>) (List<?>) this.lstCTDCCDChucVu;
	}

	/**
	 * The unchecked cast stores the caller's list as it is. An element that is not a
	 * CTDCCDChucVuImpl is accepted here and fails with ClassCastException only when it is later
	 * read as that type.
	 */
	@Override
	public void setLstCTDCCDChucVu(List<CTDCCDChucVu> input) {
		this.lstCTDCCDChucVu = (List<CTDCCDChucVuImpl>) (List<?>) input;
	}

	/**
	 * This getter uses the same reinterpreting cast as getLstCTDCCDChucVu, applied to the document
	 * list.
	 */
	@Override
	public List<CTDCCDGiayTo> getLstCTDCCDGiayTo() {
		return (List<CTDCCDGiayTo>) (List<?>) this.lstCTDCCDGiayTo;
	}

	/**
	 * As with setLstCTDCCDChucVu, elements are not checked here, and each must be a
	 * CTDCCDGiayToImpl for later reads to succeed.
	 */
	@Override
	public void setLstCTDCCDGiayTo(List<CTDCCDGiayTo> input) {
		this.lstCTDCCDGiayTo = (List<CTDCCDGiayToImpl>) (List<?>) input;
	}
}
