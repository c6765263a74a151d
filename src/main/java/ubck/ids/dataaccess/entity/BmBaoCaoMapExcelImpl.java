/*
 * Maps one report indicator row, identified by its id, to a row and column position on a sheet,
 * stored in BM_BAO_CAO_MAP_EXCEL. The column BM_BAO_CAO_CT_ID is mapped twice. The int field
 * bmBaoCaoCtId is the side JPA writes. The lazy bmBaoCaoCt association only reads it, so setting
 * the association alone never changes the stored key. The sheet link is kept only as the int
 * bmSheetId, with no association. @Cacheable(false) keeps the entity out of the shared
 * second-level cache.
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

import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.BmBaoCaoMapExcel;

/**
 * Bảng ánh xạ chỉ tiêu báo cáo (BM_BAO_CAO_CT) tới ô hàng/cột trên sheet Excel.
 */
@Entity(name = "BmBaoCaoMapExcel")
@Table(name = "BM_BAO_CAO_MAP_EXCEL")
@Cacheable(false)
public class BmBaoCaoMapExcelImpl implements BmBaoCaoMapExcel {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize = 1 makes each insert draw exactly one value from BM_BAO_CAO_MAP_EXCEL_SEQ,
     * with no preallocated block. Before persist the int id is 0.
     */
    @Id
    @SequenceGenerator(name = "BM_BAO_CAO_MAP_EXCEL_ID_GENERATOR", sequenceName = "BM_BAO_CAO_MAP_EXCEL_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BM_BAO_CAO_MAP_EXCEL_ID_GENERATOR")
    private int id;

    /**
     * This is the writable side of BM_BAO_CAO_CT_ID. Set this value to change which indicator the
     * row points to.
     */
    @Column(name = "BM_BAO_CAO_CT_ID")
    private int bmBaoCaoCtId;

    /**
     * This side is read-only because insertable and updatable are false. Being lazy, the indicator
     * loads only when getBmBaoCaoCt is first called.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "BM_BAO_CAO_CT_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    private BmBaoCaoCTImpl bmBaoCaoCt;

    /**
     * Row and column are primitive ints, so a mapping built without setting them is stored with 0.
     */
    @Column(name = "HANG")
    private int hang;

    @Column(name = "COT")
    private int cot;

    @Column(name = "NGAY_CAP_NHAT")
    private Date ngayCapNhat;

    /**
     * The sheet is referenced only by id, so loading this entity never loads the sheet.
     */
    @Column(name = "BM_SHEET_ID")
    private int bmSheetId;

    /**
     * JPA cần constructor không tham số.
     */
    public BmBaoCaoMapExcelImpl() {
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
    public int getBmBaoCaoCtId() {
        return bmBaoCaoCtId;
    }

    @Override
    public void setBmBaoCaoCtId(int bmBaoCaoCtId) {
        this.bmBaoCaoCtId = bmBaoCaoCtId;
    }

    @Override
    public BmBaoCaoCT getBmBaoCaoCt() {
        return bmBaoCaoCt;
    }

    @Override
    public void setBmBaoCaoCt(BmBaoCaoCT bmBaoCaoCt) {
        // Chỉ nhận BmBaoCaoCTImpl hoặc null; cột khóa ngoại ghi qua bmBaoCaoCtId.
        this.bmBaoCaoCt = (BmBaoCaoCTImpl) bmBaoCaoCt;
    }

    @Override
    public int getHang() {
        return hang;
    }

    @Override
    public void setHang(int hang) {
        this.hang = hang;
    }

    @Override
    public int getCot() {
        return cot;
    }

    @Override
    public void setCot(int cot) {
        this.cot = cot;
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
    public int getBmSheetId() {
        return bmSheetId;
    }

    @Override
    public void setBmSheetId(int bmSheetId) {
        this.bmSheetId = bmSheetId;
    }
}
