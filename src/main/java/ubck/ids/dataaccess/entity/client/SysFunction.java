package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

/**
 * The Interface SysFunction.
 *
 */
public interface SysFunction extends Serializable {

	/**
	 * @return the id
	 */
	public int getId();

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id);

	/**
	 * @return the functionName
	 */
	public String getFunctionName();

	/**
	 * @param functionName
	 *            the functionName to set
	 */
	public void setFunctionName(String functionName);

	/**
	 * @return the functionNameEn
	 */
	public String getFunctionNameEn();

	/**
	 * @param functionNameEn
	 *            the functionNameEn to set
	 */
	public void setFunctionNameEn(String functionNameEn);

	/**
	 * @return the parentId
	 */
	public Integer getParentId();

	/**
	 * @param parentId
	 *            the parentId to set
	 */
	public void setParentId(Integer parentId);

	/**
	 * @return the dateModified
	 */
	public Date getDateModified();

	/**
	 * @param dateModified
	 *            the dateModified to set
	 */
	public void setDateModified(Date dateModified);

	/**
	 * @return the functionPath
	 */
	public String getFunctionPath();

	/**
	 * @param functionPath
	 *            the functionPath to set
	 */
	public void setFunctionPath(String functionPath);

	/**
	 * @return the functionRole
	 */
	public int getFunctionRole();

	/**
	 * @param functionRole
	 *            the functionRole to set
	 */
	public void setFunctionRole(int functionRole);

	/**
	 * @return the stt
	 */
	public int getStt();

	/**
	 * @param stt
	 *            the stt to set
	 */
	public void setStt(int stt);

	/**
	 * @return the isCTDC
	 */
	public int getIsCTDC();

	/**
	 * @param isCTDC
	 *            the isCTDC to set
	 */
	public void setIsCTDC(int isCTDC);

}
