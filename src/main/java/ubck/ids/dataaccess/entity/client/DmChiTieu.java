/*
 * Declares a serializable bean contract for a row with String codes and a name, primitive int
 * type, flag and key members that cannot be null, two String codes named MaPhanCap and
 * MaPhanCapCha, and an update date.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface DmChiTieu extends Serializable
{
	int getId();

	void setId(int p_id);
	
	String getMaChiTieu();

	void setMaChiTieu(String p_maChiTieu);
	
	String getTenChiTieu();

	void setTenChiTieu(String p_tenChiTieu);
	
	int getKieuDuLieu();

	void setKieuDuLieu(int p_kieuDuLieu);
	
	/**
	 * The derived property name is isLap. Because the type is int rather than boolean,
	 * introspection does not treat this getter as a boolean is-accessor.
	 */
	int getIsLap();

	void setIsLap(int p_isLap);
	
	String getDanhMucLap();

	void setDanhMucLap(String p_danhMucLap);
	
	int getDmChiTieuDMId();

	void setDmChiTieuDMId(int p_dmChiTieuDMId);
	
	String getMaPhanCap();

	void setMaPhanCap(String p_maPhanCap);
	
	String getMaPhanCapCha();

	void setMaPhanCapCha(String p_maPhanCapCha);
	
	/**
	 * The property name HTNguoiDungId keeps its capitals, since Introspector leaves a name that
	 * starts with two capitals unchanged.
	 */
	int getHTNguoiDungId();

	void setHTNguoiDungId(int p_hTNguoiDungId);
	
	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);
	
	String getMoTa();

	void setMoTa(String p_moTa);
}
