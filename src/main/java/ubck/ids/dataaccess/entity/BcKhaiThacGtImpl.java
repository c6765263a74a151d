/*
 * Maps a row of BC_KHAI_THAC_GT to an uncached JPA entity that holds one value as text of up to
 * 4000 characters, placed by four integer keys: bcKhaiThacId, bmBaoCaoCtId, rowId and dmChiTieuId.
 * None of the keys has a mapped association, so loading a row reads only this table, and nothing
 * here checks that the referenced rows exist.
 */
package ubck.ids.dataaccess.entity;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.client.BcKhaiThacGt;

@Entity(name = "BcKhaiThacGt")
@Table(name = "BC_KHAI_THAC_GT")
@Cacheable(false)
public class BcKhaiThacGtImpl implements BcKhaiThacGt {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive key, so it is 0 until persist. BC_KHAI_THAC_GT_SEQ is called once per insert
	 * because allocationSize is 1.
	 */
	@Id
	@SequenceGenerator(name = "BC_KHAI_THAC_GT_ID_GENERATOR", sequenceName = "BC_KHAI_THAC_GT_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BC_KHAI_THAC_GT_ID_GENERATOR")
	private int id;

	@Column(name = "BC_KHAI_THAC_ID", precision = 9, scale = 0, nullable = true)
	private Integer bcKhaiThacId;

	@Column(name = "BM_BAO_CAO_CT_ID", precision = 9, scale = 0, nullable = true)
	private Integer bmBaoCaoCtId;

	/**
	 * Stored as a string whatever kind of value it holds, so callers convert it themselves. Text
	 * longer than 4000 characters exceeds the declared column length.
	 */
	@Column(name = "GIA_TRI", length = 4000, nullable = true)
	private String giaTri;

	@Column(name = "ROW_ID", precision = 9, scale = 0, nullable = true)
	private Integer rowId;

	@Column(name = "DM_CHI_TIEU_ID", precision = 9, scale = 0, nullable = true)
	private Integer dmChiTieuId;

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public Integer getBcKhaiThacId() {
		return bcKhaiThacId;
	}

	@Override
	public void setBcKhaiThacId(Integer bcKhaiThacId) {
		this.bcKhaiThacId = bcKhaiThacId;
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
		this.giaTri = giaTri;
	}

	@Override
	public Integer getRowId() {
		return rowId;
	}

	@Override
	public void setRowId(Integer rowId) {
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

}
