/*
 * Declares get/set pairs that join a report-detail entity and a company entity with a data date,
 * report code, name and type, and two figures.
 */
package ubck.ids.dataaccess.entitycustom.client;

import java.util.Date;

import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;

public  interface ThongKeChiTieuTaiChinh {
	BmBaoCaoCT getBmBaoCaoCT();

	void setBmBaoCaoCT(BmBaoCaoCT bmBaoCaoCT);

	Date getNgaySoLieu();

	void setNgaySoLieu(Date ngaySoLieu);

	String getMaBaoCao();

	void setMaBaoCao(String maBaoCao);

	String getTenBaoCao();

	void setTenBaoCao(String tenBaoCao);

	String getLoaiBaoCaoTaiChinh();

	void setLoaiBaoCaoTaiChinh(String loaiBaoCaoTaiChinh);

	/**
	 * Both figures are Strings, so callers must parse them before doing any arithmetic.
	 */
	String getGiaTriTruocKToan();

	void setGiaTriTruocKToan(String giaTriTruocKToan);

	String getGiaTriSauKToan();

	void setGiaTriSauKToan(String giaTriSauKToan);

	/**
	 * Holds the whole company entity rather than only its id.
	 */
	CTDCThongTinCoSo getCtdcThongTinCS();

	void setCtdcThongTinCS(CTDCThongTinCoSo ctdcThongTinCS);

}
