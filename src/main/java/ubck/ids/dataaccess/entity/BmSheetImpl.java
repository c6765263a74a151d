/*
 * Holds one sheet of a report form in BM_SHEET, tied to its form only through the int bmBaoCaoId.
 * Apart from plain accessors, it defines equality and hashing on id alone, so two instances loaded
 * separately for the same row are equal. Before the sequence assigns an id, every new instance has
 * id 0. All such instances are then equal and share one hash code, so a HashSet of several unsaved
 * sheets keeps just one of them.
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

import ubck.ids.dataaccess.entity.client.BmSheet;

/**
 * Bảng lưu các sheet của biểu mẫu báo cáo.
 */
@Entity(name = "BmSheet")
@Table(name = "BM_SHEET")
@Cacheable(false)
public class BmSheetImpl implements BmSheet {

    private static final long serialVersionUID = 1L;

    /**
     * The id is drawn from BM_SHEET_SEQ one value per insert (allocationSize = 1). It stays 0
     * until persist.
     */
    @Id
    @SequenceGenerator(name = "BM_SHEET_ID_GENERATOR", sequenceName = "BM_SHEET_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BM_SHEET_ID_GENERATOR")
    private int id;

    @Column(name = "BM_BAO_CAO_ID")
    private int bmBaoCaoId;

    @Column(name = "MA_SHEET")
    private String maSheet;

    @Column(name = "TEN_SHEET")
    private String tenSheet;

    @Column(name = "MO_TA")
    private String moTa;

    @Column(name = "NGAY_CAP_NHAT")
    private Date ngayCapNhat;

    /**
     * sapXep and suDung are primitive ints, so an unset value is written as 0 rather than NULL.
     */
    @Column(name = "SAP_XEP")
    private int sapXep;

    @Column(name = "SU_DUNG")
    private int suDung;

    @Column(name = "TIEU_DE_CHINH")
    private String tieuDeChinh;

    @Column(name = "TIEU_DE_PHU")
    private String tieuDePhu;

    /**
     * phienBan and kieuBaoCao are Integer, so they can hold and return null, unlike the int fields
     * above.
     */
    @Column(name = "PHIEN_BAN")
    private Integer phienBan;

    @Column(name = "KIEU_BAO_CAO")
    private Integer kieuBaoCao;

    /**
     * JPA cần constructor không tham số.
     */
    public BmSheetImpl() {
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
    public int getBmBaoCaoId() {
        return bmBaoCaoId;
    }

    @Override
    public void setBmBaoCaoId(int bmBaoCaoId) {
        this.bmBaoCaoId = bmBaoCaoId;
    }

    @Override
    public String getMaSheet() {
        return maSheet;
    }

    @Override
    public void setMaSheet(String maSheet) {
        this.maSheet = maSheet;
    }

    @Override
    public String getTenSheet() {
        return tenSheet;
    }

    @Override
    public void setTenSheet(String tenSheet) {
        this.tenSheet = tenSheet;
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

    @Override
    public int getSapXep() {
        return sapXep;
    }

    @Override
    public void setSapXep(int sapXep) {
        this.sapXep = sapXep;
    }

    @Override
    public int getSuDung() {
        return suDung;
    }

    @Override
    public void setSuDung(int suDung) {
        this.suDung = suDung;
    }

    @Override
    public String getTieuDeChinh() {
        return tieuDeChinh;
    }

    @Override
    public void setTieuDeChinh(String tieuDeChinh) {
        this.tieuDeChinh = tieuDeChinh;
    }

    @Override
    public String getTieuDePhu() {
        return tieuDePhu;
    }

    @Override
    public void setTieuDePhu(String tieuDePhu) {
        this.tieuDePhu = tieuDePhu;
    }

    @Override
    public Integer getPhienBan() {
        return phienBan;
    }

    @Override
    public void setPhienBan(Integer phienBan) {
        this.phienBan = phienBan;
    }

    @Override
    public Integer getKieuBaoCao() {
        return kieuBaoCao;
    }

    @Override
    public void setKieuBaoCao(Integer kieuBaoCao) {
        this.kieuBaoCao = kieuBaoCao;
    }

    /**
     * Băm theo id.
     */
    @Override
    public int hashCode() {
        // With only id mixed in, the hash is 31 * 1 + id. For example, id 5 gives 36 and an
        // unsaved sheet (id 0) gives 31.
        final int prime = 31;
        int result = 1;
        result = prime * result + id;
        return result;
    }

    /**
     * Bằng nhau khi cùng lớp và cùng id.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing classes instead of using instanceof means an instance of any subclass is never
        // equal to a BmSheetImpl, even with the same id.
        if (getClass() != obj.getClass())
            return false;
        BmSheetImpl other = (BmSheetImpl) obj;
        // Only id decides equality. Two objects with the same id but different names or titles
        // still compare equal.
        if (id != other.id)
            return false;
        return true;
    }
}
