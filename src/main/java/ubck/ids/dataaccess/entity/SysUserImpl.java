/*
 * Maps one row of SYS_USER to a JPA entity with account, contact and scope columns. The unit and
 * the company each appear twice: as an Integer column that is written, and as a lazy read-only
 * relation on the same column. In this document, BcBaoCaoGiaHanManagerImpl.search narrows results
 * to one company when getcTDCThongTinCoSoId() is non-null, and otherwise filters through the scope
 * tables by getId(). The entity is not cached in the shared cache.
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

import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.DmDonVi;
import ubck.ids.dataaccess.entity.client.SysUser;

/**
 * Bảng người dùng của hệ thống.
 */
@Entity(name = "SysUser")
@Table(name = "SYS_USER")
@Cacheable(false)
public class SysUserImpl implements SysUser {

    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 until persist, then takes one value from SYS_USER_SEQ.
     */
    @Id
    @SequenceGenerator(name = "SYS_USER_ID_GENERATOR", sequenceName = "SYS_USER_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SYS_USER_ID_GENERATOR")
    private int id;

    @Column(name = "USERNAME")
    private String username;

    /**
     * Holds whatever value the caller sets, and this class does no encoding of it.
     */
    @Column(name = "PASSWORD")
    private String password;

    @Column(name = "FULLNAME")
    private String fullname;

    @Column(name = "DATE_MODIFIED")
    private Date dateModified;

    @Column(name = "PHONE")
    private String phone;

    @Column(name = "EMAIL")
    private String email;

    @Column(name = "SEX")
    private String sex;

    /**
     * This is the field that writes DM_DON_VI_ID. Changing it does not replace an already loaded
     * dmDonVi object in memory, so the two can disagree until the entity is read again.
     */
    @Column(name = "DM_DON_VI_ID")
    private Integer dmDonViId;

    /**
     * Shares DM_DON_VI_ID with dmDonViId, but insertable and updatable are false, so this side is
     * never written. LAZY is only a hint, so the unit may be loaded on first access instead of
     * with the user.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "DM_DON_VI_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    private DmDonViImpl dmDonVi;

    @Column(name = "CTDC_THONG_TIN_CO_SO_ID")
    private Integer cTDCThongTinCoSoId;

    /**
     * Read-only mirror of CTDC_THONG_TIN_CO_SO_ID, which is written only through
     * cTDCThongTinCoSoId. After that id changes, this object may still be the earlier company
     * until the entity is reloaded.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CTDC_THONG_TIN_CO_SO_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    private CTDCThongTinCoSoImpl cTDCThongTinCoSo;

    /**
     * A plain id column with no relation mapping, so no joined entity is available from it.
     */
    @Column(name = "HT_NHOM_NGUOI_DUNG_ID")
    private Integer htNhomNguoiDungId;

    /**
     * JPA cần constructor không tham số.
     */
    public SysUserImpl() {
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
    public String getUsername() {
        return username;
    }

    @Override
    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getFullname() {
        return fullname;
    }

    @Override
    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    @Override
    public Date getDateModified() {
        return dateModified;
    }

    @Override
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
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
    public String getSex() {
        return sex;
    }

    @Override
    public void setSex(String sex) {
        this.sex = sex;
    }

    @Override
    public Integer getDmDonViId() {
        return dmDonViId;
    }

    @Override
    public void setDmDonViId(Integer dmDonViId) {
        this.dmDonViId = dmDonViId;
    }

    @Override
    public DmDonVi getDmDonVi() {
        return dmDonVi;
    }

    /**
     * Any DmDonVi other than DmDonViImpl makes the cast throw ClassCastException, while null is
     * stored as null.
     */
    @Override
    public void setDmDonVi(DmDonVi dmDonVi) {
        // Cột khóa ngoại ghi qua dmDonViId.
        this.dmDonVi = (DmDonViImpl) dmDonVi;
    }

    @Override
    public Integer getcTDCThongTinCoSoId() {
        return cTDCThongTinCoSoId;
    }

    @Override
    public void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId) {
        this.cTDCThongTinCoSoId = cTDCThongTinCoSoId;
    }

    /**
     * May return a lazily loaded object, whose fields are then read on first use.
     */
    @Override
    public CTDCThongTinCoSo getcTDCThongTinCoSo() {
        return cTDCThongTinCoSo;
    }

    @Override
    public void setcTDCThongTinCoSo(CTDCThongTinCoSo cTDCThongTinCoSo) {
        // Chỉ nhận CTDCThongTinCoSoImpl hoặc null; cột khóa ngoại ghi qua cTDCThongTinCoSoId.
        this.cTDCThongTinCoSo = (CTDCThongTinCoSoImpl) cTDCThongTinCoSo;
    }

    @Override
    public Integer getHtNhomNguoiDungId() {
        return htNhomNguoiDungId;
    }

    @Override
    public void setHtNhomNguoiDungId(Integer htNhomNguoiDungId) {
        this.htNhomNguoiDungId = htNhomNguoiDungId;
    }
}
