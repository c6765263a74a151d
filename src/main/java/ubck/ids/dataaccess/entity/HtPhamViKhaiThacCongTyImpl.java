/*
 * Persists one row of HT_PHAM_VI_KHAI_THAC_CONG_TY, linking an HtPhamViKhaiThac row to a
 * CTDCThongTinCoSo row. Both link columns are written only through the Integer id fields. The
 * ManyToOne fields share those columns with insertable and updatable off, so they are filled on
 * load and ignored on write. The setters for the linked objects narrow the interface argument to
 * its Impl class.
 */
package ubck.ids.dataaccess.entity;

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

import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThac;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacCongTy;

@Entity(name = "HtPhamViKhaiThacCongTy")
@Table(name = "HT_PHAM_VI_KHAI_THAC_CONG_TY")
@Cacheable(value = false)
public class HtPhamViKhaiThacCongTyImpl implements HtPhamViKhaiThacCongTy {
 private static final long serialVersionUID = 1L;
 /**
  * Ids come from HT_PHAM_VI_KT_CONG_TY_SEQ, one value per insert; the primitive field reads 0
  * before persist.
  */
 @Id
 @SequenceGenerator(name = "HT_PHAM_VI_KHAI_THAC_CONG_TY_ID_GENERATOR", sequenceName = "HT_PHAM_VI_KT_CONG_TY_SEQ", allocationSize = 1)
 @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HT_PHAM_VI_KHAI_THAC_CONG_TY_ID_GENERATOR")
 private int id;

/**
 * Nullable, so a row may exist with no HtPhamViKhaiThac link; the association then loads as null.
 */
@Column(name = "HT_PHAM_VI_KHAI_THAC_ID", nullable = true, precision = 9, scale = 0)
 private Integer htPhamViKhaiThacId;

@Column(name = "CTDC_THONG_TIN_CO_SO_ID", nullable = true, precision = 9, scale = 0)
 private Integer ctdcThongTinCoSoId;

@ManyToOne
@JoinColumn(insertable = false,updatable = false,name = "HT_PHAM_VI_KHAI_THAC_ID", referencedColumnName = "ID")
 private HtPhamViKhaiThacImpl htPhamViKhaiThac;

/**
 * Setting this object alone leaves CTDC_THONG_TIN_CO_SO_ID unchanged; set ctdcThongTinCoSoId to
 * move the link.
 */
@ManyToOne
@JoinColumn(insertable = false, updatable = false, name = "CTDC_THONG_TIN_CO_SO_ID", referencedColumnName = "ID")
 private CTDCThongTinCoSoImpl ctdcThongTinCoSo;

 @Override
 public int getId() {
  return id;
 }

 @Override
 public void setId(int id) {
  this.id = id;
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
 public Integer getHtPhamViKhaiThacId() {
  return htPhamViKhaiThacId;
 }

 @Override
 public void setHtPhamViKhaiThacId(Integer htPhamViKhaiThacId) {
  this.htPhamViKhaiThacId = htPhamViKhaiThacId;
 }

 @Override
 public Integer getCtdcThongTinCoSoId() {
  return ctdcThongTinCoSoId;
 }

 @Override
 public void setCtdcThongTinCoSoId(Integer ctdcThongTinCoSoId) {
  this.ctdcThongTinCoSoId = ctdcThongTinCoSoId;
 }

 @Override
 public CTDCThongTinCoSo getCtdcThongTinCoSo() {
  return ctdcThongTinCoSo;
 }

 @Override
 public void setCtdcThongTinCoSo(CTDCThongTinCoSo ctdcThongTinCoSo) {
  // Throws ClassCastException for any CTDCThongTinCoSo that is not a CTDCThongTinCoSoImpl; null is
  // accepted.
  this.ctdcThongTinCoSo = (CTDCThongTinCoSoImpl) ctdcThongTinCoSo;
 }

 public static long getSerialversionuid() {
  return serialVersionUID;
 }
}
