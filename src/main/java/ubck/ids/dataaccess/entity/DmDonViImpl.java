/*
 * Maps DM_DON_VI rows to a JPA entity behind DmDonVi: codes, names, contact columns, a type and a
 * description, each with a plain getter and setter. No relationships are mapped. maPhanCap and
 * maPhanCapCha are plain strings, so any tree among rows is resolved by the code that queries
 * them, not here. The entity is excluded from the shared cache and addressed in JPQL as DmDonVi.
 */
package ubck.ids.dataaccess.entity;

import java.util.Date;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.client.DmDonVi;

/**
 * Bảng danh mục đơn vị.
 */
@Entity(name = "DmDonVi")
@Table(name = "DM_DON_VI")
@Cacheable(false)
public class DmDonViImpl implements DmDonVi {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize 1 takes one value from DM_DON_VI_SEQ per insert, so ids are not reserved in
     * blocks; a new instance reads 0 until persisted.
     */
    @Id
    @SequenceGenerator(name = "DM_DON_VI_ID_GENERATOR", sequenceName = "DM_DON_VI_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DM_DON_VI_ID_GENERATOR")
    private int id;

    @Column(name = "MA_DON_VI")
    private String maDonVi;

    @Column(name = "TEN_DON_VI")
    private String tenDonVi;

    @Column(name = "MA_PHAN_CAP")
    private String maPhanCap;

    /**
     * Stored as given; nothing ties it to an existing row's maPhanCap.
     */
    @Column(name = "MA_PHAN_CAP_CHA")
    private String maPhanCapCha;

    /**
     * maSoThue, dienThoai, email, fax and website are stored exactly as set, with no format check
     * in this class.
     */
    @Column(name = "MA_SO_THUE")
    private String maSoThue;

    @Column(name = "DIA_CHI")
    private String diaChi;

    @Column(name = "DIEN_THOAI")
    private String dienThoai;

    @Column(name = "EMAIL")
    private String email;

    @Column(name = "FAX")
    private String fax;

    @Column(name = "WEBSITE")
    private String website;

    /**
     * Primitive int: an unset type is saved as 0, which cannot be told apart from an explicit 0.
     */
    @Column(name = "LOAI_DON_VI")
    private int loaiDonVi;

    @Column(name = "MO_TA")
    private String moTa;

    /**
     * Nothing here fills this in on save; callers set it before saving if they want it recorded.
     */
    @Column(name = "NGAY_CAP_NHAT")
    private Date ngayCapNhat;

    /**
     * JPA cần constructor không tham số.
     */
    public DmDonViImpl() {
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
    public String getMaDonVi() {
        return maDonVi;
    }

    @Override
    public void setMaDonVi(String maDonVi) {
        this.maDonVi = maDonVi;
    }

    @Override
    public String getTenDonVi() {
        return tenDonVi;
    }

    @Override
    public void setTenDonVi(String tenDonVi) {
        this.tenDonVi = tenDonVi;
    }

    @Override
    public String getMaPhanCap() {
        return maPhanCap;
    }

    @Override
    public void setMaPhanCap(String maPhanCap) {
        this.maPhanCap = maPhanCap;
    }

    @Override
    public String getMaPhanCapCha() {
        return maPhanCapCha;
    }

    @Override
    public void setMaPhanCapCha(String maPhanCapCha) {
        this.maPhanCapCha = maPhanCapCha;
    }

    @Override
    public String getMaSoThue() {
        return maSoThue;
    }

    @Override
    public void setMaSoThue(String maSoThue) {
        this.maSoThue = maSoThue;
    }

    @Override
    public String getDiaChi() {
        return diaChi;
    }

    @Override
    public void setDiaChi(String diaChi) {
        this.diaChi = diaChi;
    }

    @Override
    public String getDienThoai() {
        return dienThoai;
    }

    @Override
    public void setDienThoai(String dienThoai) {
        this.dienThoai = dienThoai;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getFax() {
        return fax;
    }

    @Override
    public void setFax(String fax) {
        this.fax = fax;
    }

    @Override
    public String getWebsite() {
        return website;
    }

    @Override
    public void setWebsite(String website) {
        this.website = website;
    }

    @Override
    public int getLoaiDonVi() {
        return loaiDonVi;
    }

    @Override
    public void setLoaiDonVi(int loaiDonVi) {
        this.loaiDonVi = loaiDonVi;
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
}
