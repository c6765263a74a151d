package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;

/**
 * The Interface HtPhamViKhaiThacCongTy.
 *
 */
public interface HtPhamViKhaiThacCongTy extends Serializable {

	/**
	 * @return the id
	 */
	public int getId();

	/**
	 * @param id the id to set
	 */
	public void setId(int id);

	/**
	 * @return the htPhamViKhaiThacId
	 */
	public Integer getHtPhamViKhaiThacId();

	/**
	 * @param htPhamViKhaiThacId the htPhamViKhaiThacId to set
	 */
	public void setHtPhamViKhaiThacId(Integer htPhamViKhaiThacId);

	/**
	 * @return the htPhamViKhaiThac
	 */
	public HtPhamViKhaiThac getHtPhamViKhaiThac();

	/**
	 * @param htPhamViKhaiThac the htPhamViKhaiThac to set
	 */
	public void setHtPhamViKhaiThac(HtPhamViKhaiThac htPhamViKhaiThac);

	/**
	 * @return the ctdcThongTinCoSoId
	 */
	public Integer getCtdcThongTinCoSoId();

	/**
	 * @param ctdcThongTinCoSoId the ctdcThongTinCoSoId to set
	 */
	public void setCtdcThongTinCoSoId(Integer ctdcThongTinCoSoId);

	/**
	 * @return the ctdcThongTinCoSo
	 */
	public CTDCThongTinCoSo getCtdcThongTinCoSo();

	/**
	 * @param ctdcThongTinCoSo the ctdcThongTinCoSo to set
	 */
	public void setCtdcThongTinCoSo(CTDCThongTinCoSo ctdcThongTinCoSo);
}
