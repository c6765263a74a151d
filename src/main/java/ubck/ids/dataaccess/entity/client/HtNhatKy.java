package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface HtNhatKy extends Serializable
{
	/**
	 * Unlike most other entities, this id is an Integer, so it can be null.
	 */
	void setId(Integer m_id);
	Integer getId();
	
	void setIpClient(String p_ipClient);
	String getIpClient();	
	
	String getMoTa();
	
	void setMoTa(String p_moTa);
	
	/**
	 * The id and object accessors for user and function are separate, so each pair must be kept
	 * matching.
	 */
	Integer getSysUserId();
	
	void setSysUserId(Integer p_sysUserId);
	
	void setSysUser(SysUser sysUser);
	
	SysUser getSysUser();
	
	Integer getSysFunctionId();
	
	void setSysFunctionId(Integer p_sysFunctionId);
	
	void setSysFunction(SysFunction sysFunction);
	
	SysFunction getSysFunction();
	
	void setNgayCapNhat(Date ngayCapNhat);
	
	Date getNgayCapNhat();
}
