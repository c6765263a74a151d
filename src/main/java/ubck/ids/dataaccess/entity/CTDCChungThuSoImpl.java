/*
 * Maps one row of the CTDC_CHUNG_THU_SO table to a JPA entity that holds certificate data as
 * strings and timestamps, plus a link to a CTDCThongTinCoSo row. The link column is mapped twice.
 * The Integer field cTDCThongTinCoSoId is the value that gets written, and the CTDCThongTinCoSo
 * association only reads the same column back. To change which row a record points to, set the
 * Integer id; setting only the associated object leaves the stored link as it was.
 */
package ubck.ids.dataaccess.entity;

import java.sql.Timestamp;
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

import ubck.ids.dataaccess.entity.client.CTDCChungThuSo;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;

@Entity(name = "CTDCChungThuSo")
@Table(name = "CTDC_CHUNG_THU_SO")
@Cacheable(false)
public class CTDCChungThuSoImpl implements CTDCChungThuSo {

	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the CTDC_CHUNG_THU_SO_SEQ sequence when the entity is persisted, and
	 * allocationSize = 1 makes each insert take the next single value. Because the field is a
	 * primitive int, a new instance holds 0 until then.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_CHUNG_THU_SO_ID_GENERATOR", sequenceName = "CTDC_CHUNG_THU_SO_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_CHUNG_THU_SO_ID_GENERATOR")
	private int id;
	@Column(name = "SERIAL_NUMBER", length = 1024, nullable = false)
	private String serialNumber;
	@Column(name = "SUBJECT", length = 1024, nullable = false)
	private String subject;
	@Column(name = "KEYS", length = 4000, nullable = false)
	private String keys;
	@Column(name = "ROOTCER", length = 4000, nullable = false)
	private String rootCer;
	@Column(name = "ISSUER", length = 1024, nullable = false)
	private String issuer;
	@Column(name = "VALIDFROM", nullable = false)
	private Timestamp validForm;
	@Column(name = "VALIDTO", nullable = false)
	private Timestamp validTo;
	@Column(name = "BASE64", length = 1024, nullable = false)
	private String base64;
	/**
	 * This field is the writable copy of the foreign key and alone decides what is stored in
	 * CTDC_THONG_TIN_CO_SO_ID on insert and update.
	 */
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", length = 9, nullable = false)
	private Integer cTDCThongTinCoSoId;
        /**
         * This association is a read-only view of the same column: insertable and updatable are
         * false, so only the Integer field above writes it. No fetch type is given, so JPA's eager
         * default for many-to-one loads the related row with each certificate.
         */
        @ManyToOne
        @JoinColumn(name = "CTDC_THONG_TIN_CO_SO_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	private CTDCThongTinCoSoImpl CTDCThongTinCoSo;
	@Column(name = "LOAI_CHUNG_THU_SO", length = 9, nullable = false)
	private Integer loaiChungThuSo;
	@Column(name = "NGAY_CAP_NHAT", nullable = false)
	private Date ngayCapNhat;
	@Column(name = "TRANG_THAI", length = 9, nullable = false)
	private Integer trangThai;

	@Override
	public int getId() {
		return this.id;
	}

	@Override
	public void setId(int input) {
		this.id = input;
	}

	@Override
	public String getSerialNumber() {
		return this.serialNumber;
	}

	@Override
	public void setSerialNumber(String input) {
		this.serialNumber = input;
	}

	@Override
	public String getSubject() {
		return this.subject;
	}

	@Override
	public void setSubject(String input) {
		this.subject = input;
	}

	@Override
	public String getKeys() {
		return this.keys;
	}

	@Override
	public void setKeys(String input) {
		this.keys = input;
	}

	@Override
	public String getRootCer() {
		return this.rootCer;
	}

	@Override
	public void setRootCer(String input) {
		this.rootCer = input;
	}

	@Override
	public String getIssuer() {
		return this.issuer;
	}

	@Override
	public void setIssuer(String input) {
		this.issuer = input;
	}

	@Override
	public Timestamp getValidForm() {
		return this.validForm;
	}

	@Override
	public void setValidForm(Timestamp input) {
		this.validForm = input;
	}

	@Override
	public Timestamp getValidTo() {
		return this.validTo;
	}

	@Override
	public void setValidTo(Timestamp input) {
		this.validTo = input;
	}

	@Override
	public String getBase64() {
		return this.base64;
	}

	@Override
	public void setBase64(String input) {
		this.base64 = input;
	}

	@Override
	public Integer getcTDCThongTinCoSoId() {
		return this.cTDCThongTinCoSoId;
	}

	@Override
	public void setcTDCThongTinCoSoId(Integer input) {
		this.cTDCThongTinCoSoId = input;
	}

	@Override
	public Date getNgayCapNhat() {
		return this.ngayCapNhat;
	}

	@Override
	public void setNgayCapNhat(Date input) {
		this.ngayCapNhat = input;
	}

	@Override
	public Integer getLoaiChungThuSo() {
		return this.loaiChungThuSo;
	}

	@Override
	public void setLoaiChungThuSo(Integer input) {
		this.loaiChungThuSo = input;
	}

	@Override
	public Integer getTrangThai() {
		return this.trangThai;
	}

	@Override
	public void setTrangThai(Integer input) {
		this.trangThai = input;
	}

        @Override
        public CTDCThongTinCoSo getCTDCThongTinCoSo(){
            return CTDCThongTinCoSo;
        }

        /**
         * The cast needs a CTDCThongTinCoSoImpl, and any other implementation throws
         * ClassCastException. Null passes the cast and clears the reference in memory only,
         * because the association never writes its column.
         */
        @Override
        public void setCTDCThongTinCoSo(CTDCThongTinCoSo input){
            this.CTDCThongTinCoSo = (CTDCThongTinCoSoImpl) input;
        }
}
