/*
 * Maps one row of HT_THAM_SO holding MA_THAM_SO, GIA_TRI, STT, TRANG_THAI, KIEU_DU_LIEU, MO_TA and
 * NGAY_CAP_NHAT. The class only stores and returns fields: values arrive through the setters or
 * from the provider on load. Every column except GIA_TRI is declared non-nullable, so those fields
 * need values before the row is flushed.
 */
package ubck.ids.dataaccess.entity;

import java.util.Date;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.client.HtThamSo;

@Entity(name = "HtThamSo")
@Table(name = "HT_THAM_SO")
@Cacheable(value = false)
public class HtThamSoImpl implements HtThamSo {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as a primitive int but exposed as Integer, so getId never returns null and reads 0
     * before the row is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DM_CHUC_DANH_ID_GENERATOR")
    private int id;
    /**
     * Declared with length 50, which bounds the column in a generated schema.
     */
    @Column(name = "MA_THAM_SO", nullable = false, length = 50)
    private String maThamSo;
    @Column(name = "GIA_TRI")
    private String giaTri;
    @Column(name = "STT", nullable = false)
    private Integer stt;
    @Column(name = "TRANG_THAI", nullable = false)
    private Integer trangThai;
    @Column(name = "KIEU_DU_LIEU", nullable = false)
    private Integer kieuDuLieu;
    /**
     * Declared with length 4000, which sizes the column in a generated schema.
     */
    @Column(name = "MO_TA", nullable = false, length = 4000)
    private String moTa;
    @Column(name = "NGAY_CAP_NHAT", nullable = false)
    private Date ngayCapNhat;

    @Override
    public Date getNgayCapNhat() {
        return ngayCapNhat;
    }
    @Override
    public  void setNgayCapNhat(Date ngayCapNhat) {
        this.ngayCapNhat = ngayCapNhat;
    }

 @Override
 public String getMaThamSo() {
  return maThamSo;
 }

 @Override
 public void setMaThamSo(String maThamSo) {
  this.maThamSo = maThamSo;
 }

 @Override
 public String getGiaTri() {
  return giaTri;
 }

 @Override
 public void setGiaTri(String giaTri) {
  this.giaTri = giaTri;
 }

 @Override
 public Integer getStt() {
  return stt;
 }

 @Override
 public void setStt(Integer stt) {
  this.stt = stt;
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
 public Integer getKieuDuLieu() {
  return kieuDuLieu;
 }

 @Override
 public void setKieuDuLieu(Integer kieuDuLieu) {
  this.kieuDuLieu = kieuDuLieu;
 }

 @Override
 public String getMoTa() {
  return moTa;
 }

 @Override
 public void setMoTa(String moTa) {
  this.moTa = moTa;
 }

 /**
  * Auto-unboxing into the int field means a null argument throws NullPointerException.
  */
 @Override
 public void setId(Integer id) {
  this.id = id;
 }

 @Override
 public Integer getId() {
  return id;
 }
}
