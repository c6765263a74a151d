/*
 * JPA entity for table HT_NHAT_KY. It records a client IP, a description, an optional user id, an
 * optional function id and a timestamp. Each foreign key is mapped twice: once as a plain Integer
 * column, which is the only field the provider writes, and once as a read-only ManyToOne to
 * SysUserImpl or SysFunctionImpl, filled when the row is loaded. To link a row, set sysUserId and
 * sysFunctionId. The relation fields show the loaded state and do not follow later id changes
 * until the entity is read again.
 */
package ubck.ids.dataaccess.entity;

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

import ubck.ids.dataaccess.entity.client.HtNhatKy;
import ubck.ids.dataaccess.entity.client.SysFunction;
import ubck.ids.dataaccess.entity.client.SysUser;

@Entity(name = "HtNhatKy")
@Table(name = "HT_NHAT_KY")
@Cacheable(false)
public class HtNhatKyImpl implements HtNhatKy {
	private static final long serialVersionUID = 1L;

	/**
	 * The Integer id is null, not 0, until persist assigns a value from HT_NHAT_KY_SEQ, one per
	 * row since allocationSize is 1.
	 */
	@Id
	@SequenceGenerator(name = "HT_NHAT_KY_ID_GENERATOR", sequenceName = "HT_NHAT_KY_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HT_NHAT_KY_ID_GENERATOR")
	private Integer id;

	@Column(name = "IP_CLIENT", length = 50)
	private String ipClient;

	@Column(name = "MO_TA", length = 4000)
	private String moTa;

	@Column(name = "SYS_USER_ID", precision = 9, scale = 0, nullable = true)
	private Integer sysUserId;

	/**
	 * Because of insertable = false and updatable = false, the provider never writes SYS_USER_ID
	 * from this field. Setting only sysUser leaves the stored key unchanged.
	 */
	@ManyToOne
	@JoinColumn(insertable = false, updatable = false, name = "SYS_USER_ID", referencedColumnName = "ID")
	private SysUserImpl sysUser;

	@Column(name = "SYS_FUNCTION_ID", precision = 9, scale = 0, nullable = true)
	private Integer sysFunctionId;

	@ManyToOne
	@JoinColumn(insertable = false, updatable = false, name = "SYS_FUNCTION_ID", referencedColumnName = "ID")
	private SysFunctionImpl sysFunction;

	/**
	 * Unlike the catalog entities, this timestamp has no nullable = false, so a row may be saved
	 * without one.
	 */
	@Column(name = "NGAY_CAP_NHAT")
	private Date ngayCapNhat;

	@Override
	public Integer getId() {
		return id;
	}

	@Override
	public void setId(Integer id) {
		this.id = id;
	}

	@Override
	public String getIpClient() {
		return ipClient;
	}

	@Override
	public void setIpClient(String ipClient) {
		this.ipClient = ipClient;
	}

	@Override
	public String getMoTa() {
		return moTa;
	}

	@Override
	public void setMoTa(String moTa) {
		this.moTa = moTa;
	}

	@Override
	public Date getNgayCapNhat() {
		return ngayCapNhat;
	}

	@Override
	public void setNgayCapNhat(Date ngayCapNhat) {
		this.ngayCapNhat = ngayCapNhat;
	}

	@Override
	public Integer getSysUserId() {
		return sysUserId;
	}

	@Override
	public void setSysUserId(Integer sysUserId) {
		this.sysUserId = sysUserId;
	}

	@Override
	public SysUser getSysUser() {
		return this.sysUser;
	}

	/**
	 * This casts to SysUserImpl, so any other SysUser implementation throws ClassCastException,
	 * while null passes and clears the field.
	 */
	@Override
	public void setSysUser(SysUser sysUser) {
		this.sysUser = (SysUserImpl) sysUser;
	}

	@Override
	public Integer getSysFunctionId() {
		return sysFunctionId;
	}

	@Override
	public void setSysFunctionId(Integer sysFunctionId) {
		this.sysFunctionId = sysFunctionId;
	}

	@Override
	public SysFunction getSysFunction() {
		return this.sysFunction;
	}

	/**
	 * The same cast rule applies here with SysFunctionImpl. Changing this field does not change
	 * SYS_FUNCTION_ID, which comes only from sysFunctionId.
	 */
	@Override
	public void setSysFunction(SysFunction sysFunction) {
		this.sysFunction = (SysFunctionImpl) sysFunction;
	}
}
