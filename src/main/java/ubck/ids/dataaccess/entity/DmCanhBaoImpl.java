/*
 * Maps DM_CANH_BAO rows to a JPA entity behind DmCanhBao. The references to BmBaoCaoImpl,
 * BmBaoCaoCTImpl and SysUserImpl are each held twice: as a writable Integer id column and as a
 * lazily loaded, read-only @ManyToOne on the same column. Writes go through the id fields, while
 * the object fields only reflect what was loaded. Setting one therefore does not update the other
 * until the entity is read again. The date columns use java.sql.Timestamp rather than
 * java.util.Date.
 */
package ubck.ids.dataaccess.entity;

import java.sql.Timestamp;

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
import ubck.ids.dataaccess.entity.client.DmCanhBao;
import ubck.ids.dataaccess.entity.client.SysUser;

/**
 * Bảng danh mục cảnh báo áp dụng cho chỉ tiêu của biểu mẫu báo cáo.
 */
@Entity(name = "DmCanhBao")
@Table(name = "DM_CANH_BAO")
@Cacheable(false)
public class DmCanhBaoImpl implements DmCanhBao {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize 1: each insert takes one value from DM_CANH_BAO_SEQ; id reads 0 until
     * persist.
     */
    @Id
    @SequenceGenerator(name = "DM_CANH_BAO_ID_GENERATOR", sequenceName = "DM_CANH_BAO_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DM_CANH_BAO_ID_GENERATOR")
    private int id;

    @Column(name = "MA_CANH_BAO")
    private String maCanhBao;

    @Column(name = "TEN_CANH_BAO")
    private String tenCanhBao;

    /**
     * This Integer is what gets written to BM_BAO_CAO_ID; null stores NULL and leaves bmBaoCao
     * null after reload.
     */
    @Column(name = "BM_BAO_CAO_ID")
    private Integer bmBaoCaoId;

    /**
     * Shares BM_BAO_CAO_ID with bmBaoCaoId, but insertable and updatable are false, so only the id
     * field writes the column. The object is fetched on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "BM_BAO_CAO_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    private BmBaoCaoImpl bmBaoCao;

    @Column(name = "BM_BAO_CAO_CT_ID")
    private Integer bmBaoCaoCTId;

    /**
     * Same pairing as bmBaoCao, with bmBaoCaoCTId as the writer. Nothing here checks that this
     * BmBaoCaoCTImpl belongs to the row named by bmBaoCaoId.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "BM_BAO_CAO_CT_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    private BmBaoCaoCTImpl bmBaoCaoCT;

    /**
     * dieuKien, giaTriTruoc and giaTriSau are stored as given; no comparison or parsing of the
     * String values happens in this class.
     */
    @Column(name = "DIEU_KIEN")
    private Integer dieuKien;

    @Column(name = "GIA_TRI_TRUOC")
    private String giaTriTruoc;

    @Column(name = "GIA_TRI_SAU")
    private String giaTriSau;

    /**
     * No ordering between ngayBatDau and ngayKetThuc is enforced here, and either may be null.
     */
    @Column(name = "NGAY_BAT_DAU")
    private Timestamp ngayBatDau;

    @Column(name = "NGAY_KET_THUC")
    private Timestamp ngayKetThuc;

    @Column(name = "MO_TA")
    private String moTa;

    @Column(name = "TRANG_THAI")
    private Integer trangThai;

    @Column(name = "SYS_USER_ID")
    private Integer sysUserId;

    /**
     * Read-only view of SYS_USER_ID, filled lazily; set sysUserId to change the stored user.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SYS_USER_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    private SysUserImpl sysUser;

    @Column(name = "NGAY_CAP_NHAT")
    private Timestamp ngayCapNhat;

    /**
     * JPA cần constructor không tham số.
     */
    public DmCanhBaoImpl() {
        super();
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
    public String getMaCanhBao() {
        return maCanhBao;
    }

    @Override
    public void setMaCanhBao(String maCanhBao) {
        this.maCanhBao = maCanhBao;
    }

    @Override
    public String getTenCanhBao() {
        return tenCanhBao;
    }

    @Override
    public void setTenCanhBao(String tenCanhBao) {
        this.tenCanhBao = tenCanhBao;
    }

    @Override
    public Integer getBmBaoCaoId() {
        return bmBaoCaoId;
    }

    @Override
    public void setBmBaoCaoId(Integer bmBaoCaoId) {
        this.bmBaoCaoId = bmBaoCaoId;
    }

    @Override
    public BmBaoCao getBmBaoCao() {
        return bmBaoCao;
    }

    /**
     * Changing the reference here does not touch bmBaoCaoId, so a save keeps the old BM_BAO_CAO_ID
     * unless the id is set too.
     */
    @Override
    public void setBmBaoCao(BmBaoCao bmBaoCao) {
        // Chỉ nhận BmBaoCaoImpl hoặc null; cột khóa ngoại ghi qua bmBaoCaoId.
        this.bmBaoCao = (BmBaoCaoImpl) bmBaoCao;
    }

    @Override
    public Integer getBmBaoCaoCTId() {
        return bmBaoCaoCTId;
    }

    @Override
    public void setBmBaoCaoCTId(Integer bmBaoCaoCTId) {
        this.bmBaoCaoCTId = bmBaoCaoCTId;
    }

    @Override
    public BmBaoCaoCT getBmBaoCaoCT() {
        return bmBaoCaoCT;
    }

    @Override
    public void setBmBaoCaoCT(BmBaoCaoCT bmBaoCaoCT) {
        // Chỉ nhận BmBaoCaoCTImpl hoặc null; cột khóa ngoại ghi qua bmBaoCaoCTId.
        this.bmBaoCaoCT = (BmBaoCaoCTImpl) bmBaoCaoCT;
    }

    @Override
    public Integer getDieuKien() {
        return dieuKien;
    }

    @Override
    public void setDieuKien(Integer dieuKien) {
        this.dieuKien = dieuKien;
    }

    @Override
    public String getGiaTriTruoc() {
        return giaTriTruoc;
    }

    @Override
    public void setGiaTriTruoc(String giaTriTruoc) {
        this.giaTriTruoc = giaTriTruoc;
    }

    @Override
    public String getGiaTriSau() {
        return giaTriSau;
    }

    @Override
    public void setGiaTriSau(String giaTriSau) {
        this.giaTriSau = giaTriSau;
    }

    @Override
    public Timestamp getNgayBatDau() {
        return ngayBatDau;
    }

    @Override
    public void setNgayBatDau(Timestamp ngayBatDau) {
        this.ngayBatDau = ngayBatDau;
    }

    @Override
    public Timestamp getNgayKetThuc() {
        return ngayKetThuc;
    }

    @Override
    public void setNgayKetThuc(Timestamp ngayKetThuc) {
        this.ngayKetThuc = ngayKetThuc;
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
    public Integer getTrangThai() {
        return trangThai;
    }

    @Override
    public void setTrangThai(Integer trangThai) {
        this.trangThai = trangThai;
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
    public SysUser getSysUser() {
        return sysUser;
    }

    /**
     * As with setBmBaoCao, the saved SYS_USER_ID follows sysUserId, not this reference.
     */
    @Override
    public void setSysUser(SysUser sysUser) {
        // Chỉ nhận SysUserImpl hoặc null; cột khóa ngoại ghi qua sysUserId.
        this.sysUser = (SysUserImpl) sysUser;
    }

    @Override
    public Timestamp getNgayCapNhat() {
        return ngayCapNhat;
    }

    /**
     * Nothing in this class sets ngayCapNhat on save; callers supply it.
     */
    @Override
    public void setNgayCapNhat(Timestamp ngayCapNhat) {
        this.ngayCapNhat = ngayCapNhat;
    }
}
