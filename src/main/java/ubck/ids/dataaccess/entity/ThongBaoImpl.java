/*
 * Maps one row of THONG_BAO to a JPA entity with a status, a subject, content, email recipients
 * and a phone number, each exposed as a getter and setter pair. Unlike the other entities, it
 * declares Serializable itself and uses boxed Integer for its id and status. It is excluded from
 * the shared cache.
 */
package ubck.ids.dataaccess.entity;

import java.io.Serializable;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.client.ThongBao;

/**
 * Bảng thông báo gửi qua email/SMS.
 */
@Entity(name = "ThongBao")
@Table(name = "THONG_BAO")
@Cacheable(false)
public class ThongBaoImpl implements ThongBao, Serializable {

    /**
     * Fixes the version used by Java serialization, which this class opts into through
     * Serializable, so serialized copies stay compatible while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so a new instance has a null id until persist assigns one value from THONG_BAO_SEQ,
     * allocated one at a time.
     */
    @Id
    @SequenceGenerator(name = "THONG_BAO_ID_GENERATOR", sequenceName = "THONG_BAO_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "THONG_BAO_ID_GENERATOR")
    private Integer id;

    /**
     * Boxed, so the status may be null as well as any integer, and this class enforces no range.
     */
    @Column(name = "STATUS")
    private Integer status;

    @Column(name = "SUBJECT")
    private String subject;

    @Column(name = "CONTENT")
    private String content;

    @Column(name = "EMAIL_TO")
    private String emailTo;

    @Column(name = "EMAIL_CC")
    private String emailCc;

    @Column(name = "PHONE")
    private String phone;

    /**
     * JPA cần constructor không tham số.
     */
    public ThongBaoImpl() {
        super();
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public Integer getStatus() {
        return status;
    }

    @Override
    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getEmailTo() {
        return emailTo;
    }

    @Override
    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    @Override
    public String getEmailCc() {
        return emailCc;
    }

    @Override
    public void setEmailCc(String emailCc) {
        this.emailCc = emailCc;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }
}
