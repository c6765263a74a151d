/*
 * Declares getters and setters for a record's id, status, subject, content, emailTo, emailCc and
 * phone; unlike the other entity interfaces here, it does not extend Serializable.
 */
package ubck.ids.dataaccess.entity.client;

public interface ThongBao {

	Integer getId();

	void setId(Integer id);

	Integer getStatus();

	void setStatus(Integer status);

	String getSubject();

	void setSubject(String subject);

	String getContent();

	void setContent(String content);

	String getEmailTo();

	void setEmailTo(String emailTo);

	String getEmailCc();

	void setEmailCc(String emailCc);

	String getPhone();

	void setPhone(String phone);

}
