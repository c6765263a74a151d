/*
 * Maps a row of BC_BAO_CAO_XU_LY to an uncached JPA entity that records one handling step against
 * a report: the acting user id, dates, reason text, attachment text and two int flags. The report
 * link is kept twice over the same column, as the writable bcBaoCaoId and as a lazy, read-only
 * association. Only the Integer field changes BC_BAO_CAO_ID.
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

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcBaoCaoXuLy;

@Entity(name = "BcBaoCaoXuLy")
@Table(name = "BC_BAO_CAO_XU_LY")
@Cacheable(false)
public class BcBaoCaoXuLyImpl implements BcBaoCaoXuLy {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive key, so it is 0 until persist. BC_BAO_CAO_XU_LY_SEQ supplies one value per insert
	 * because allocationSize is 1.
	 */
	@Id
	@SequenceGenerator(name = "BC_BAO_CAO_XU_LY_ID_GENERATOR", sequenceName = "BC_BAO_CAO_XU_LY_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BC_BAO_CAO_XU_LY_ID_GENERATOR")
	private int id;

	@Column(name = "BC_BAO_CAO_ID", precision = 9, scale = 0, nullable = true)
	private Integer bcBaoCaoId;

	/**
	 * Lazy and neither insertable nor updatable, so it is read when first used and never written.
	 * After setBcBaoCaoId, the loaded object stays as it was until the entity is loaded again.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "BC_BAO_CAO_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private BcBaoCaoImpl bcBaoCao;

	/**
	 * A plain integer with no mapped association, so the user it names is neither loaded nor
	 * checked here.
	 */
	@Column(name = "SYS_USER_ID", precision = 9, scale = 0, nullable = true)
	private Integer sysUserId;

	@Column(name = "NGAY_XU_LY", nullable = true)
	private Date ngayXuLy;

	@Column(name = "LY_DO", length = 4000, nullable = true)
	private String lyDo;

	@Column(name = "FILE_DINH_KEM", length = 4000, nullable = true)
	private String fileDinhKem;

	/**
	 * Held as int, so a new row stores 0 unless set, and a NULL in the column loads as 0.
	 * trangThai below behaves the same way.
	 */
	@Column(name = "SEND_MAIL", precision = 9, scale = 0, nullable = true)
	private int sendMail;

	@Column(name = "TRANG_THAI", precision = 9, scale = 0, nullable = true)
	private int trangThai;

	@Column(name = "NGAY_CAP_NHAT", nullable = true)
	private Date ngayCapNhat;

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public Integer getBcBaoCaoId() {
		return bcBaoCaoId;
	}

	@Override
	public void setBcBaoCaoId(Integer bcBaoCaoId) {
		this.bcBaoCaoId = bcBaoCaoId;
	}

	@Override
	public BcBaoCaoImpl getBcBaoCao() {
		return bcBaoCao;
	}

	/**
	 * Casts to BcBaoCaoImpl, so a different BcBaoCao implementation throws ClassCastException and
	 * null clears the field. The column is unchanged either way.
	 */
	@Override
	public void setBcBaoCao(BcBaoCao bcBaoCao) {
		this.bcBaoCao = (BcBaoCaoImpl) bcBaoCao;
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
	public Date getNgayXuLy() {
		return ngayXuLy;
	}

	@Override
	public void setNgayXuLy(Date ngayXuLy) {
		this.ngayXuLy = ngayXuLy;
	}

	@Override
	public String getLyDo() {
		return lyDo;
	}

	@Override
	public void setLyDo(String lyDo) {
		this.lyDo = lyDo;
	}

	@Override
	public String getFileDinhKem() {
		return fileDinhKem;
	}

	@Override
	public void setFileDinhKem(String fileDinhKem) {
		this.fileDinhKem = fileDinhKem;
	}

	@Override
	public int getSendMail() {
		return sendMail;
	}

	@Override
	public void setSendMail(int sendMail) {
		this.sendMail = sendMail;
	}

	@Override
	public int getTrangThai() {
		return trangThai;
	}

	@Override
	public void setTrangThai(int trangThai) {
		this.trangThai = trangThai;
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
