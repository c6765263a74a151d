/*
 * Declares a serializable bean contract for a record that refers to a BmBaoCao, a BmBaoCaoCT and a
 * SysUser. It also holds an Integer condition code, two String values and a Timestamp start and
 * end. Each of the three references is exposed twice, as a nullable Integer key and as an object
 * under the relationship section, and the interface leaves implementations to keep the two sides
 * in step.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.sql.Timestamp;

public interface DmCanhBao extends Serializable{
	
	public int getId();

	public void setId(int id);
	
	public String getMaCanhBao();

	public void setMaCanhBao(String maCanhBao);
	
	public String getTenCanhBao();

	public void setTenCanhBao(String tenCanhBao);

	public Integer getBmBaoCaoId();

	public void setBmBaoCaoId(Integer bmBaoCaoId);
	
	public Integer getBmBaoCaoCTId();

	public void setBmBaoCaoCTId(Integer bmBaoCaoCTId);
	
	/**
	 * This is a nullable Integer with no fixed set of values in the interface. The two values that
	 * follow are Strings, so any numeric use of them must parse them first and handle a parse
	 * failure.
	 */
	public Integer getDieuKien();

	public void setDieuKien(Integer dieuKien);
	
	public String getGiaTriTruoc();

	public void setGiaTriTruoc(String giaTriTruoc);
	
	public String getGiaTriSau();

	public void setGiaTriSau(String giaTriSau);
	
	/**
	 * These are Timestamp, a java.util.Date subclass, unlike the plain Date fields in most other
	 * entities.
	 */
	public Timestamp getNgayBatDau();

	public void setNgayBatDau(Timestamp ngayBatDau);
	
	public Timestamp getNgayKetThuc();

	public void setNgayKetThuc(Timestamp ngayKetThuc);
	
	public String getMoTa();

	public void setMoTa(String moTa);
	
	public Integer getTrangThai();

	public void setTrangThai(Integer trangThai);
	
	public Integer getSysUserId();

	public void setSysUserId(Integer sysUserId);
	
	/**
	 * The update time is a Timestamp too, so it can hold nanoseconds that a plain Date does not
	 * keep.
	 */
	public Timestamp getNgayCapNhat();

	public void setNgayCapNhat(Timestamp ngayCapNhat);
	
	/**
	 * Kiem tra relationship
	 */
	
	public BmBaoCao getBmBaoCao();

	public void setBmBaoCao(BmBaoCao bmBaoCao);
	
	public BmBaoCaoCT getBmBaoCaoCT();

	public void setBmBaoCaoCT(BmBaoCaoCT bmBaoCaoCT);
	
	public SysUser getSysUser();

	public void setSysUser(SysUser sysUser);
}
