/*
 * Persists one HT_PHAM_VI_KHAI_THAC row: a start timestamp, an end timestamp, an update timestamp
 * and the id of a SysUser. The user link is writable only through sysUserId. The sysUser field
 * maps the same column read-only and is populated by the provider on load. The BaoCao and CongTy
 * join entities in this package point back to rows of this table through their HtPhamViKhaiThac
 * associations.
 */
package ubck.ids.dataaccess.entity;

import java.sql.Timestamp;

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

import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThac;
import ubck.ids.dataaccess.entity.client.SysUser;

@Entity(name = "HtPhamViKhaiThac")
@Table(name = "HT_PHAM_VI_KHAI_THAC")
@Cacheable(value = false)
public class HtPhamViKhaiThacImpl implements HtPhamViKhaiThac {
 private static final long serialVersionUID = 1L;
 @Id
 @SequenceGenerator(name = "HT_PHAM_VI_KHAI_THAC_ID_GENERATOR", sequenceName = "HT_PHAM_VI_KHAI_THAC_SEQ", allocationSize = 1)
 @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HT_PHAM_VI_KHAI_THAC_ID_GENERATOR")
 private int id;

@Column(name = "NGAY_BAT_DAU")
 private Timestamp ngayBatDau;

@Column(name = "NGAY_KET_THUC")
 private Timestamp ngayKetThuc;

@Column(name = "NGAY_CAP_NHAT")
 private Timestamp ngayCapNhat;

@Column(name = "SYS_USER_ID", nullable = true, precision = 9, scale = 0)
 private Integer sysUserId;

/**
 * Read-only mapping of SYS_USER_ID: assigning a user through setSysUser does not change the stored
 * column, which follows sysUserId.
 */
@ManyToOne
@JoinColumn(insertable = false,updatable = false,name = "SYS_USER_ID", referencedColumnName = "ID")
 private SysUserImpl sysUser;

 @Override
 public int getId() {
  return id;
 }

 @Override
 public void setId(int id) {
  this.id = id;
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
 public Timestamp getNgayCapNhat() {
  return ngayCapNhat;
 }

 @Override
 public void setNgayCapNhat(Timestamp ngayCapNhat) {
  this.ngayCapNhat = ngayCapNhat;
 }

 @Override
 public Integer getSysUserId() {
  return sysUserId;
 }

 @Override
 public void setSysUserId(Integer sysUserId) {
  this.sysUserId = sysUserId;
 }

 /**
  * The return type is narrowed to SysUserImpl, which Java allows as a covariant override of the
  * interface method.
  */
 @Override
 public SysUserImpl getSysUser() {
  return sysUser;
 }

 @Override
 public void setSysUser(SysUser sysUser) {
  // Narrowing cast: a SysUser from another implementation throws ClassCastException; null clears
  // the in-memory reference.
  this.sysUser = (SysUserImpl) sysUser ;
 }

 public static long getSerialversionuid() {
  return serialVersionUID;
 }
}
