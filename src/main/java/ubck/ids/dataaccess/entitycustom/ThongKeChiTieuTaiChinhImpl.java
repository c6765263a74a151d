package ubck.ids.dataaccess.entitycustom;

import java.io.Serializable;
import java.util.Date;

import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entitycustom.client.ThongKeChiTieuTaiChinh;

/**
 * Serializing an instance also serializes the objects in bmBaoCaoCT and ctdcThongTinCS, so those
 * must be serializable at runtime or writing fails.
 */
public class ThongKeChiTieuTaiChinhImpl implements ThongKeChiTieuTaiChinh, Serializable {

	/**
	 * Fields have package access, so classes in this package can change them without going through
	 * the setters.
	 */
	BmBaoCaoCT bmBaoCaoCT;

	Date ngaySoLieu;
	String maBaoCao;
	String tenBaoCao;
	String loaiBaoCaoTaiChinh;
	/**
	 * Both values before and after are held as text, not numbers; nothing here parses or checks
	 * them.
	 */
	String giaTriTruocKToan;
	String giaTriSauKToan;
	CTDCThongTinCoSo	ctdcThongTinCS;

	/**
	 * Leaves every field null.
	 */
	public ThongKeChiTieuTaiChinhImpl() {

	}

	/**
	 * Stores each argument as given, with no null checks or copies; ngaySoLieu is kept by
	 * reference, so later changes to that Date show through.
	 */
	public ThongKeChiTieuTaiChinhImpl(BmBaoCaoCT bmBaoCaoCT, Date ngaySoLieu, String maBaoCao, String tenBaoCao,
			String loaiBaoCaoTaiChinh, String giaTriTruocKToan, String giaTriSauKToan, CTDCThongTinCoSo ctdcThongTinCS) {
		super();
		this.bmBaoCaoCT = bmBaoCaoCT;
		this.ngaySoLieu = ngaySoLieu;
		this.maBaoCao = maBaoCao;
		this.tenBaoCao = tenBaoCao;
		this.loaiBaoCaoTaiChinh = loaiBaoCaoTaiChinh;
		this.giaTriTruocKToan = giaTriTruocKToan;
		this.giaTriSauKToan = giaTriSauKToan;
		this.ctdcThongTinCS = ctdcThongTinCS;
	}

	/**
	 * @return the maBaoCao
	 */
	@Override
	public String getMaBaoCao() {
		return maBaoCao;
	}

	/**
	 * @param maBaoCao
	 *            the maBaoCao to set
	 */
	@Override
	public void setMaBaoCao(String maBaoCao) {
		this.maBaoCao = maBaoCao;
	}

	/**
	 * @return the tenBaoCao
	 */
	@Override
	public String getTenBaoCao() {
		return tenBaoCao;
	}

	/**
	 * @param tenBaoCao
	 *            the tenBaoCao to set
	 */
	@Override
	public void setTenBaoCao(String tenBaoCao) {
		this.tenBaoCao = tenBaoCao;
	}

	/**
	 * @return the loaiBaoCaoTaiChinh
	 */
	@Override
	public String getLoaiBaoCaoTaiChinh() {
		return loaiBaoCaoTaiChinh;
	}

	/**
	 * @param loaiBaoCaoTaiChinh
	 *            the loaiBaoCaoTaiChinh to set
	 */
	@Override
	public void setLoaiBaoCaoTaiChinh(String loaiBaoCaoTaiChinh) {
		this.loaiBaoCaoTaiChinh = loaiBaoCaoTaiChinh;
	}

	/**
	 * @return the ngaySoLieu
	 */
	@Override
	public Date getNgaySoLieu() {
		return ngaySoLieu;
	}

	/**
	 * @param ngaySoLieu
	 *            the ngaySoLieu to set
	 */
	@Override
	public void setNgaySoLieu(Date ngaySoLieu) {
		this.ngaySoLieu = ngaySoLieu;
	}

	/**
	 * @return the bmBaoCaoCT
	 */
	@Override
	public BmBaoCaoCT getBmBaoCaoCT() {
		return bmBaoCaoCT;
	}

	/**
	 * @param bmBaoCaoCT
	 *            the bmBaoCaoCT to set
	 */
	@Override
	public void setBmBaoCaoCT(BmBaoCaoCT bmBaoCaoCT) {
		this.bmBaoCaoCT = bmBaoCaoCT;
	}

	/**
	 * @return the giaTriTruocKToan
	 */
	@Override
	public String getGiaTriTruocKToan() {
		return giaTriTruocKToan;
	}

	/**
	 * @param giaTriTruocKToan
	 *            the giaTriTruocKToan to set
	 */
	@Override
	public void setGiaTriTruocKToan(String giaTriTruocKToan) {
		this.giaTriTruocKToan = giaTriTruocKToan;
	}

	/**
	 * @return the giaTriSauKToan
	 */
	@Override
	public String getGiaTriSauKToan() {
		return giaTriSauKToan;
	}

	/**
	 * @param giaTriSauKToan
	 *            the giaTriSauKToan to set
	 */
	@Override
	public void setGiaTriSauKToan(String giaTriSauKToan) {
		this.giaTriSauKToan = giaTriSauKToan;
	}

	/**
	 * @return the ctdcThongTinCS
	 */
	@Override
	public CTDCThongTinCoSo getCtdcThongTinCS() {
		return ctdcThongTinCS;
	}

	/**
	 * @param ctdcThongTinCS
	 *            the ctdcThongTinCS to set
	 */
	@Override
	public void setCtdcThongTinCS(CTDCThongTinCoSo ctdcThongTinCS) {
		this.ctdcThongTinCS = ctdcThongTinCS;
	}

}
