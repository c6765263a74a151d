/*
 * Maps one row of table BC_BAO_CAO_GIA_HAN as a JPA entity holding a deadline extension: the
 * linked CTDCThongTinCoSo, BmBaoCao and SysUser rows, the data date and the date it is extended
 * to, the document number and date, the day count and creation and update timestamps. Each link is
 * mapped twice, as a writable Integer key column and as a lazy read-only relation on that same
 * column, so callers set the key to change the stored row and read the relation to reach the
 * linked object. Second-level caching is turned off, so each load goes to the persistence context
 * or the database.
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

import ubck.ids.dataaccess.entity.client.BcBaoCaoGiaHan;
import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.SysUser;

/**
 * Bảng lưu thông tin gia hạn thời gian lấy số liệu giữa cơ sở và bộ ban ngành khi gửi báo cáo
 * Entity implementation class for Entity: BcBaoCaoGiaHan
 *
 */
@Entity(name = "BcBaoCaoGiaHan")
@Table(name = "BC_BAO_CAO_GIA_HAN")
@Cacheable(false)
public class BcBaoCaoGiaHanImpl implements BcBaoCaoGiaHan {

    private static final long serialVersionUID = 1L;
    //id dc sinh từ sequence
    @Id
    @SequenceGenerator(name = "BC_BAO_CAO_GIA_HAN_ID_GENERATOR", sequenceName = "BC_BAO_CAO_GIA_HAN_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BC_BAO_CAO_GIA_HAN_ID_GENERATOR")
    private int id;

    /**
     * The stored foreign key is written only through this field; the relation below shares the
     * column but is marked insertable and updatable false.
     */
    @Column(name = "CTDC_THONG_TIN_CO_SO_ID", length = 9, nullable = false)
    private Integer ctdcThongTinCoSoId;
    /**
     * Loaded lazily on first access, so reading it outside an open persistence context may fail;
     * it reflects the stored key, not a later call to setCtdcThongTinCoSoId.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(insertable = false, updatable = false, name = "CTDC_THONG_TIN_CO_SO_ID", referencedColumnName = "ID")
    private CTDCThongTinCoSoImpl ctdcThongTinCoSo;

    @Column(name = "BM_BAO_CAO_ID", length = 9, nullable = false)
    private Integer bmBaoCaoId;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(insertable = false, updatable = false, name = "BM_BAO_CAO_ID", referencedColumnName = "ID")
    private BmBaoCaoImpl bmBaoCao;

    /**
     * Like the other keys, this column is declared not nullable, so a row cannot be saved without
     * a SysUser id.
     */
    @Column(name = "SYS_USER_ID", length = 9, nullable = false)
    private Integer sysUserId;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(insertable = false, updatable = false, name = "SYS_USER_ID", referencedColumnName = "ID")
    private SysUserImpl sysUser;

    /**
     * The date the extension applies to, while ngayGiaHanDen below holds the end of the extension.
     */
    @Column(name = "NGAY_SO_LIEU", nullable = false)
    private Date ngaySoLieu;

    @Column(name = "NGAY_GIA_HAN_DEN", nullable = false)
    private Date ngayGiaHanDen;

    @Column(name = "NGAY_TAO", nullable = false)
    private Date ngayTao;
    
    @Column(name = "NGAY_CAP_NHAT", nullable = false)
    private Date ngayCapNhat;

    @Column(name = "SO_CONG_VAN", nullable = false)
    private String soCongVan;

    @Column(name = "TEN_KY_BAO_CAO", nullable = false)
    private String tenKyBaoCao;

    @Column(name = "NGAY_CONG_VAN", nullable = false)
    private Date ngayCongVan;
    

    /**
     * Stored separately from ngayGiaHanDen; nothing in this class derives one from the other, so
     * callers keep them consistent.
     */
    @Column(name = "SO_NGAY_GIA_HAN", nullable = false)
    private Integer soNgayGiaHan;

    
    
    @Override
	public Integer getSoNgayGiaHan() {
		return soNgayGiaHan;
	}


	@Override
	public void setSoNgayGiaHan(Integer soNgayGiaHan) {
		this.soNgayGiaHan = soNgayGiaHan;
	}


	@Override
    public String getTenKyBaoCao() {
        return tenKyBaoCao;
    }


    @Override
    public Date getNgayCongVan() {
        return ngayCongVan;
    }


    @Override
    public void setNgayCongVan(Date ngayCongVan) {
        this.ngayCongVan = ngayCongVan;
    }


    @Override
    public void setTenKyBaoCao(String tenKyBaoCao) {
        this.tenKyBaoCao = tenKyBaoCao;
    }


    /**
     * JPA needs this public no-argument constructor to build instances when loading rows.
     */
    public BcBaoCaoGiaHanImpl() {
        super();
    }


    @Override
    public CTDCThongTinCoSo getCtdcThongTinCoSo() {
        return ctdcThongTinCoSo;
    }


    @Override
    public void setCtdcThongTinCoSo(CTDCThongTinCoSo ctdcThongTinCoSo) {
        // The cast means only CTDCThongTinCoSoImpl (or null) is accepted; any other implementation
        // throws ClassCastException. Setting the object does not change ctdcThongTinCoSoId, which
        // is what gets persisted.
        this.ctdcThongTinCoSo = (CTDCThongTinCoSoImpl) ctdcThongTinCoSo;
    }


    /**
     * Returns the concrete BmBaoCaoImpl, a covariant narrowing of the interface return type.
     */
    @Override
    public BmBaoCaoImpl getBmBaoCao() {
        return bmBaoCao;
    }


    @Override
    public void setBmBaoCao(BmBaoCao bmBaoCao) {
        // Same rule as the other relation setters: the argument must be BmBaoCaoImpl or null, and
        // bmBaoCaoId must be set separately to change the stored key.
        this.bmBaoCao = (BmBaoCaoImpl) bmBaoCao;
    }


    @Override
    public SysUser getSysUser() {
        return sysUser;
    }


    @Override
    public void setSysUser(SysUser sysUser) {
        this.sysUser = (SysUserImpl) sysUser;
    }


    @Override
    public Integer getCtdcThongTinCoSoId() {
        return ctdcThongTinCoSoId;
    }


    @Override
    public void setCtdcThongTinCoSoId(Integer ctdcThongTinCoSoId) {
        // Changes the persisted key but not the already loaded ctdcThongTinCoSo object, which
        // keeps pointing at the old row until the entity is reloaded.
        this.ctdcThongTinCoSoId = ctdcThongTinCoSoId;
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
    public Integer getSysUserId() {
        return sysUserId;
    }


    @Override
    public void setSysUserId(Integer sysUserId) {
        this.sysUserId = sysUserId;
    }


    @Override
    public Date getNgaySoLieu() {
        return ngaySoLieu;
    }


    @Override
    public void setNgaySoLieu(Date ngaySoLieu) {
        this.ngaySoLieu = ngaySoLieu;
    }


    @Override
    public Date getNgayGiaHanDen() {
        return ngayGiaHanDen;
    }


    @Override
    public void setNgayGiaHanDen(Date ngayGiaHanDen) {
        this.ngayGiaHanDen = ngayGiaHanDen;
    }


    @Override
    public Date getNgayTao() {
        return ngayTao;
    }


    @Override
    public void setNgayTao(Date ngayTao) {
        this.ngayTao = ngayTao;
    }


    @Override
    public String getSoCongVan() {
        return soCongVan;
    }


    @Override
    public void setSoCongVan(String soCongVan) {
        this.soCongVan = soCongVan;
    }


    /**
     * Stays 0 on a new instance until persist takes the next value from BC_BAO_CAO_GIA_HAN_SEQ;
     * allocationSize 1 means one sequence call per insert.
     */
    @Override
    public int getId() {
        return id;
    }


    @Override
    public void setId(int id) {
        this.id = id;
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
