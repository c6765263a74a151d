/*
 * Maps DM_CHI_TIEU rows to a JPA entity behind DmChiTieu, a flat record with plain accessors and
 * no relationship mappings. Id-like columns such as dmChiTieuDMId, HTNguoiDungId and maPhanCapCha
 * are plain values, not joins. The entity name DmChiTieu, not the class name, is what JPQL queries
 * use, and the entity stays out of the shared cache.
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

import ubck.ids.dataaccess.entity.client.DmChiTieu;

/**
 * Bảng danh mục chỉ tiêu báo cáo.
 */
@Entity(name = "DmChiTieu")
@Table(name = "DM_CHI_TIEU")
@Cacheable(false)
public class DmChiTieuImpl implements DmChiTieu {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize 1: one DM_CHI_TIEU_SEQ call per insert; id is 0 before persist.
     */
    @Id
    @SequenceGenerator(name = "DM_CHI_TIEU_ID_GENERATOR", sequenceName = "DM_CHI_TIEU_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DM_CHI_TIEU_ID_GENERATOR")
    private int id;

    @Column(name = "MA_CHI_TIEU")
    private String maChiTieu;

    @Column(name = "TEN_CHI_TIEU")
    private String tenChiTieu;

    /**
     * kieuDuLieu, isLap, dmChiTieuDMId and HTNguoiDungId are primitive ints, so a field never set
     * is saved as 0 rather than NULL.
     */
    @Column(name = "KIEU_DU_LIEU")
    private int kieuDuLieu;

    /**
     * Held as int, not boolean, so any integer value is accepted and stored.
     */
    @Column(name = "IS_LAP")
    private int isLap;

    @Column(name = "DANH_MUC_LAP")
    private String danhMucLap;

    @Column(name = "DM_CHI_TIEU_DM_ID")
    private int dmChiTieuDMId;

    /**
     * Both codes are stored as given. Nothing here checks that maPhanCapCha matches the maPhanCap
     * of an existing row or that the two differ.
     */
    @Column(name = "MA_PHAN_CAP")
    private String maPhanCap;

    @Column(name = "MA_PHAN_CAP_CHA")
    private String maPhanCapCha;

    /**
     * Because annotations sit on fields, JPQL refers to this attribute by the field name exactly
     * as spelled, HTNguoiDungId with its leading capitals. The accessors follow it as
     * getHTNguoiDungId and setHTNguoiDungId.
     */
    @Column(name = "HT_NGUOI_DUNG_ID")
    private int HTNguoiDungId;

    @Column(name = "NGAY_CAP_NHAT")
    private Date ngayCapNhat;

    @Column(name = "MO_TA")
    private String moTa;

    /**
     * JPA cần constructor không tham số.
     */
    public DmChiTieuImpl() {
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
    public String getMaChiTieu() {
        return maChiTieu;
    }

    @Override
    public void setMaChiTieu(String maChiTieu) {
        this.maChiTieu = maChiTieu;
    }

    @Override
    public String getTenChiTieu() {
        return tenChiTieu;
    }

    @Override
    public void setTenChiTieu(String tenChiTieu) {
        this.tenChiTieu = tenChiTieu;
    }

    @Override
    public int getKieuDuLieu() {
        return kieuDuLieu;
    }

    @Override
    public void setKieuDuLieu(int kieuDuLieu) {
        this.kieuDuLieu = kieuDuLieu;
    }

    @Override
    public int getIsLap() {
        return isLap;
    }

    @Override
    public void setIsLap(int isLap) {
        this.isLap = isLap;
    }

    @Override
    public String getDanhMucLap() {
        return danhMucLap;
    }

    @Override
    public void setDanhMucLap(String danhMucLap) {
        this.danhMucLap = danhMucLap;
    }

    @Override
    public int getDmChiTieuDMId() {
        return dmChiTieuDMId;
    }

    @Override
    public void setDmChiTieuDMId(int dmChiTieuDMId) {
        this.dmChiTieuDMId = dmChiTieuDMId;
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
    public int getHTNguoiDungId() {
        return HTNguoiDungId;
    }

    @Override
    public void setHTNguoiDungId(int HTNguoiDungId) {
        this.HTNguoiDungId = HTNguoiDungId;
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
    public String getMoTa() {
        return moTa;
    }

    @Override
    public void setMoTa(String moTa) {
        this.moTa = moTa;
    }
}
