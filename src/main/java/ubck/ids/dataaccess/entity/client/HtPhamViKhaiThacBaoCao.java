package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

/**
 * The Interface HtPhamViKhaiThacBaoCao.
 *
 */
public interface HtPhamViKhaiThacBaoCao extends Serializable {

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
	 * Keeps the BmBaoCao id beside the BmBaoCao object, as htPhamViKhaiThacId does for
	 * htPhamViKhaiThac; this interface does not tie the two together.
	 */
	public Integer getBmBaoCaoId();

	public void setBmBaoCaoId(Integer bmBaoCaoId);

	public BmBaoCao getBmBaoCao();

	public void setBmBaoCao(BmBaoCao bmBaoCao);

	/**
	 * Boxed Integer, so null is a possible value apart from any number.
	 */
	public Integer getAction();

	public void setAction(Integer action);

	/**
	 * @return the ngayCapNhat
	 */
	public Date getNgayCapNhat();

	/**
	 * @param ngayCapNhat the ngayCapNhat to set
	 */
	public void setNgayCapNhat(Date ngayCapNhat);
}
