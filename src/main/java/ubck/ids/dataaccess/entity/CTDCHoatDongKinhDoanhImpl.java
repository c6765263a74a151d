/*
 * Stores one business line of a public company in CTDC_HOAT_DONG_KINH_DOANH, as a numeric code and
 * a name. It is linked to the company only by the nullable Integer cTDCThongTinCoSoId, with no
 * association. All members are direct field accessors.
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

import ubck.ids.dataaccess.entity.client.CTDCHoatDongKinhDoanh;

/**
 * Bảng lưu ngành nghề kinh doanh của công ty đại chúng.
 */
@Entity(name = "CTDCHoatDongKinhDoanh")
@Table(name = "CTDC_HOAT_DONG_KINH_DOANH")
@Cacheable(false)
public class CTDCHoatDongKinhDoanhImpl implements CTDCHoatDongKinhDoanh {

	private static final long serialVersionUID = 1L;
	/**
	 * CTDC_HOAT_DONG_KINH_DOANH_SEQ supplies one id per insert. The id is 0 before persist.
	 */
	@Id
	@SequenceGenerator(name = "CTDC_HOAT_DONG_KINH_DOANH_ID_GENERATOR", sequenceName = "CTDC_HOAT_DONG_KINH_DOANH_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CTDC_HOAT_DONG_KINH_DOANH_ID_GENERATOR")
	private int id;
	/**
	 * The code is an Integer, so leading zeros are not kept. A code entered as 0141 is stored and
	 * returned as 141.
	 */
	@Column(name = "MA_NGANH", length = 9)
	private Integer maNganh;
	@Column(name = "TEN_NGANH", length = 250)
	private String tenNganh;
	/**
	 * The owning company is held only by id. A null value means no company is linked.
	 */
	@Column(name = "CTDC_THONG_TIN_CO_SO_ID", length = 9)
	private Integer cTDCThongTinCoSoId;
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;

	public CTDCHoatDongKinhDoanhImpl() {
		super();
	}

	@Override
	public int getId() {
		return this.id;
	}

	@Override
	public void setId(int input) {
		this.id = input;
	}

	@Override
	public Integer getMaNganh() {
		return this.maNganh;
	}

	@Override
	public void setMaNganh(Integer input) {
		this.maNganh = input;
	}

	@Override
	public String getTenNganh() {
		return this.tenNganh;
	}

	@Override
	public void setTenNganh(String input) {
		this.tenNganh = input;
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
}
