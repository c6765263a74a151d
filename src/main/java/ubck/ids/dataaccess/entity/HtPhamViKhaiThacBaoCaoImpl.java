/*
 * Persists one row of HT_PHAM_VI_KHAI_THAC_BAO_CAO, which pairs an HtPhamViKhaiThac row with a
 * BmBaoCao row through two nullable integer columns, plus an action number and an update date.
 * Each link column is mapped twice. The Integer id fields are the writable mapping. The ManyToOne
 * fields reuse the same columns read-only, so the provider loads the linked entities from whatever
 * the id fields hold. Callers change a link by setting the id, not the object.
 */
package ubck.ids.dataaccess.entity;

import java.util.Date;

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

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThac;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacBaoCao;

@Entity(name = "HtPhamViKhaiThacBaoCao")
@Table(name = "HT_PHAM_VI_KHAI_THAC_BAO_CAO")
@Cacheable(value = false)
public class HtPhamViKhaiThacBaoCaoImpl implements HtPhamViKhaiThacBaoCao {
 private static final long serialVersionUID = 1L;
 /**
  * Primitive int, so an entity not yet persisted reports 0; allocationSize 1 makes each insert
  * take exactly one value from the sequence.
  */
 @Id
 @SequenceGenerator(name = "HT_PHAM_VI_KHAI_THAC_BAO_CAO_ID_GENERATOR", sequenceName = "HT_PHAM_VI_KT_BAO_CAO_SEQ", allocationSize = 1)
 @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HT_PHAM_VI_KHAI_THAC_BAO_CAO_ID_GENERATOR")
 private int id;

@Column(name = "HT_PHAM_VI_KHAI_THAC_ID", nullable = true, precision = 9, scale = 0)
 private Integer htPhamViKhaiThacId;

@Column(name = "BM_BAO_CAO_ID", nullable = true, precision = 9, scale = 0)
 private Integer bmBaoCaoId;

/**
 * Read-only view of HT_PHAM_VI_KHAI_THAC_ID. After setHtPhamViKhaiThac the stored column still
 * follows htPhamViKhaiThacId, so the object and the id can disagree until the entity is reloaded.
 */
@ManyToOne
@JoinColumn(updatable = false,insertable = false,name = "HT_PHAM_VI_KHAI_THAC_ID", referencedColumnName = "ID")
 private HtPhamViKhaiThacImpl htPhamViKhaiThac;

@ManyToOne
@JoinColumn(updatable = false,insertable = false, name = "BM_BAO_CAO_ID", referencedColumnName = "ID")
 private BmBaoCaoImpl bmBaoCao;

@Column(name = "ACTION", nullable = true)
 private Integer action;

@Column(name = "NGAY_CAP_NHAT", nullable = true)
 private Date ngayCapNhat;

 @Override
 public Date getNgayCapNhat() {
  return ngayCapNhat;
 }

 @Override
 public void setNgayCapNhat(Date ngayCapNhat) {
  this.ngayCapNhat = ngayCapNhat;
 }


 @Override
 public BmBaoCao getBmBaoCao() {
  return bmBaoCao;
 }

 /**
  * The cast needs the Impl class: any other BmBaoCao implementation throws ClassCastException,
  * while null passes through and clears the in-memory reference.
  */
 @Override
 public void setBmBaoCao(BmBaoCao bmBaoCao) {
  this.bmBaoCao = (BmBaoCaoImpl)bmBaoCao;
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
 public Integer getHtPhamViKhaiThacId() {
  return htPhamViKhaiThacId;
 }

 @Override
 public void setHtPhamViKhaiThacId(Integer htPhamViKhaiThacId) {
  this.htPhamViKhaiThacId = htPhamViKhaiThacId;
 }

 @Override
 public Integer getBmBaoCaoId() {
  return bmBaoCaoId;
 }

 @Override
 public void setBmBaoCaoId(Integer bmBaoCaoId) {
  this.bmBaoCaoId = bmBaoCaoId;
 }

 public static long getSerialversionuid() {
  return serialVersionUID;
 }

 @Override
 public void setHtPhamViKhaiThac(HtPhamViKhaiThac htPhamViKhaiThac) {
  this.htPhamViKhaiThac = (HtPhamViKhaiThacImpl) htPhamViKhaiThac;
 }

 @Override
 public HtPhamViKhaiThac getHtPhamViKhaiThac() {
  return htPhamViKhaiThac;
 }

 @Override
 public Integer getAction() {
  return action;
 }

 @Override
 public void setAction(Integer action) {
  this.action = action;
 }
}
