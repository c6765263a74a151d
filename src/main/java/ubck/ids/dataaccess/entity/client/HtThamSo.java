package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

/**
 * The Interface HtThamSo.
 */
public interface HtThamSo extends Serializable {

	/**
	 * The id is a boxed Integer here, so null is allowed, unlike the int ids of most other
	 * entities.
	 */
	void setId(Integer id);

	Integer getId();

	void setMaThamSo(String maThamSo);

	String getMaThamSo();

	void setGiaTri(String giaTri);

	String getGiaTri();

	void setStt(Integer stt);

	Integer getStt();

	void setTrangThai(Integer trangThai);

	Integer getTrangThai();

	void setKieuDuLieu(Integer kieuDuLieu);

	Integer getKieuDuLieu();

	String getMoTa();

	void setMoTa(String moTa);

	Date getNgayCapNhat();

	void setNgayCapNhat(Date ngayCapNhat);
}
