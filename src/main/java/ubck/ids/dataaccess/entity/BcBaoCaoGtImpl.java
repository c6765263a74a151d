/*
 * Maps one row of table BC_BAO_CAO_GT as a JPA entity holding a single value string, up to 4000
 * characters, plus a row number and keys tying it to a BcBaoCao, a BmBaoCaoCT, a DmChiTieu and a
 * BmSheet. Each key is mapped twice: a writable Integer column that controls what is stored, and
 * an eager read-only ManyToOne on the same column for reading the linked object. All keys and the
 * value are nullable, so a row may carry any subset of them.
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

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcBaoCaoGt;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.BmSheet;
import ubck.ids.dataaccess.entity.client.DmChiTieu;

/**
 * Entity implementation class for Entity: BcBaoCaoGt
 *
 */
@Entity(name = "BcBaoCaoGt")
@Table(name = "BC_BAO_CAO_GT")
@Cacheable(false)
public class BcBaoCaoGtImpl implements BcBaoCaoGt {

    private static final long serialVersionUID = 1L;
    //id dc sinh từ sequence
    @Id
    @SequenceGenerator(name = "BC_BAO_CAO_GT_ID_GENERATOR", sequenceName = "BC_BAO_CAO_GT_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BC_BAO_CAO_GT_ID_GENERATOR")
    private int id;

    // foreignkey của bc báo cáo
    @Column(name = "BC_BAO_CAO_ID", precision = 9, scale = 0, nullable = true)
    private Integer bcBaoCaoId;
    /**
     * No fetch type is given, so the JPA default for ManyToOne applies and the linked BcBaoCaoImpl
     * is loaded eagerly with this row.
     */
    @ManyToOne
    @JoinColumn(insertable = false, updatable = false, name = "BC_BAO_CAO_ID", referencedColumnName = "ID")
    private BcBaoCaoImpl bcBaoCao;

    // foreignkey của bm báo cáo chi tiết
    @Column(name = "BM_BAO_CAO_CT_ID", precision = 9, scale = 0, nullable = true)
    private Integer bmBaoCaoCtId;
    @ManyToOne
    @JoinColumn(insertable = false, updatable = false, name = "BM_BAO_CAO_CT_ID", referencedColumnName = "ID")
    private BmBaoCaoCTImpl bmBaoCaoCt;

    // dữ liệu
    @Column(name = "GIA_TRI", length = 4000, nullable = true)
    private String giaTri;

    // số thứ tự
    @Column(name = "ROW_ID", precision = 9, scale = 0, nullable = true)
    private Integer rowId;
    
    /**
     * Nullable key; when null, dmChiTieu below resolves to null as well.
     */
    @Column(name = "DM_CHI_TIEU_ID", precision = 9, scale = 0, nullable = true)
    private Integer dmChiTieuId;
    @ManyToOne
    @JoinColumn(insertable = false, updatable = false, name = "DM_CHI_TIEU_ID", referencedColumnName = "ID")
    private DmChiTieuImpl dmChiTieu;
    
    /**
     * The relation is declared before its key column here, but field order does not matter to the
     * mapping; bmSheetId is still the only writer of BM_SHEET_ID.
     */
    @ManyToOne
    @JoinColumn(insertable = false, updatable = false, name = "BM_SHEET_ID", referencedColumnName = "ID")
    private BmSheetImpl bmSheet;

	@Column(name = "BM_SHEET_ID", precision = 9, scale = 0, nullable = true)
	private Integer bmSheetId;
    
    
    /**
     * Public no-argument constructor required by JPA for instantiating loaded rows.
     */
    public BcBaoCaoGtImpl() {
        super();
    }


    @Override
	public BmSheet getBmSheet() {
		return bmSheet;
	}


	@Override
	public void setBmSheet(BmSheet bmSheet) {
		// Accepts only BmSheetImpl or null because of the cast; it does not update bmSheetId, so
		// the stored sheet changes only through setBmSheetId.
		this.bmSheet = (BmSheetImpl) bmSheet;
	}


	@Override
	public Integer getBmSheetId() {
		return bmSheetId;
	}


	@Override
	public void setBmSheetId(Integer bmSheetId) {
		this.bmSheetId = bmSheetId;
	}


	@Override
    public DmChiTieu getDmChiTieu() {
        return dmChiTieu;
    }


    @Override
    public void setDmChiTieu(DmChiTieu dmChiTieu) {
        this.dmChiTieu = (DmChiTieuImpl) dmChiTieu;
    }


    @Override
    public int getId() {
        return id;
    }


    @Override
    public void setId(int id) {
        // Normally left to the sequence; a value set here before persist is replaced by the
        // generated one, since the id is generated.
        this.id = id;
    }


    @Override
    public Integer getBcBaoCaoId() {
        return bcBaoCaoId;
    }


    @Override
    public void setBcBaoCaoId(Integer bcBaoCaoId) {
        // Setting this key does not refresh the already loaded bcBaoCao object until the entity is
        // reloaded.
        this.bcBaoCaoId = bcBaoCaoId;
    }


    @Override
    public Integer getBmBaoCaoCtId() {
        return bmBaoCaoCtId;
    }


    @Override
    public void setBmBaoCaoCtId(Integer bmBaoCaoCtId) {
        this.bmBaoCaoCtId = bmBaoCaoCtId;
    }


    @Override
    public String getGiaTri() {
        return giaTri;
    }


    @Override
    public void setGiaTri(String giaTri) {
        // The column is declared with length 4000, so longer strings exceed the mapped column
        // size.
        this.giaTri = giaTri;
    }


    @Override
    public Integer getRowId() {
        return rowId;
    }


    @Override
    public void setRowId(Integer rowId) {
        // Plain nullable number stored as given; nothing here checks order or uniqueness within a
        // report.
        this.rowId = rowId;
    }


    @Override
    public Integer getDmChiTieuId() {
        return dmChiTieuId;
    }


    @Override
    public void setDmChiTieuId(Integer dmChiTieuId) {
        this.dmChiTieuId = dmChiTieuId;
    }


    @Override
    public BcBaoCao getBcBaoCao() {
        return bcBaoCao;
    }


    @Override
    public void setBcBaoCao(BcBaoCao bcBaoCao) {
        // Same pattern as the other relation setters: a non-Impl argument throws
        // ClassCastException, and bcBaoCaoId must be set to change what is persisted.
        this.bcBaoCao = (BcBaoCaoImpl) bcBaoCao;
    }


    @Override
    public BmBaoCaoCT getBmBaoCaoCt() {
        return bmBaoCaoCt;
    }


    @Override
    public void setBmBaoCaoCt(BmBaoCaoCT bmBaoCaoCt) {
    	// The argument must be BmBaoCaoCTImpl or null; bmBaoCaoCtId, not this object, decides the
    	// stored BM_BAO_CAO_CT_ID.
    	this.bmBaoCaoCt = (BmBaoCaoCTImpl) bmBaoCaoCt;
    }
}
