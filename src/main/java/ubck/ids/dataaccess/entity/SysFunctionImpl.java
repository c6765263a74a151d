/*
 * Maps one row of SYS_FUNCTION to a JPA entity holding names, a path, a parent id, an update date
 * and three integer columns, each exposed as a getter and setter pair. Parent links are stored as
 * a raw id, not as an entity relation, so any tree of rows is built by callers from parentId. The
 * entity is left out of the shared cache.
 */
package ubck.ids.dataaccess.entity;

import java.util.Date;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.client.SysFunction;

/**
 * Bảng danh sách chức năng của hệ thống.
 */
@Entity(name = "SysFunction")
@Table(name = "SYS_FUNCTION")
@Cacheable(false)
public class SysFunctionImpl implements SysFunction {

    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 until persist, when one value is drawn from SYS_FUNCTION_SEQ for this row, since
     * allocationSize is 1.
     */
    @Id
    @SequenceGenerator(name = "SYS_FUNCTION_ID_GENERATOR", sequenceName = "SYS_FUNCTION_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SYS_FUNCTION_ID_GENERATOR")
    private int id;

    @Column(name = "FUNCTION_NAME")
    private String functionName;

    @Column(name = "FUNCTION_NAME_EN")
    private String functionNameEn;

    /**
     * Boxed so the column may be NULL. It is a bare id with no relationship mapping, so nothing
     * here checks that it names an existing row.
     */
    @Column(name = "PARENT_ID")
    private Integer parentId;

    @Column(name = "DATE_MODIFIED")
    private Date dateModified;

    @Column(name = "FUNCTION_PATH")
    private String functionPath;

    /**
     * Mapped to a primitive int, like stt and isCTDC, so a new instance starts at 0 and a NULL in
     * the column cannot be held by this field.
     */
    @Column(name = "FUNCTION_ROLE")
    private int functionRole;

    @Column(name = "STT")
    private int stt;

    @Column(name = "IS_CTDC")
    private int isCTDC;

    /**
     * JPA cần constructor không tham số.
     */
    public SysFunctionImpl() {
        super();
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getFunctionName() {
        return functionName;
    }

    @Override
    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    @Override
    public String getFunctionNameEn() {
        return functionNameEn;
    }

    @Override
    public void setFunctionNameEn(String functionNameEn) {
        this.functionNameEn = functionNameEn;
    }

    @Override
    public Integer getParentId() {
        return parentId;
    }

    @Override
    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    /**
     * Returns the entity's own Date object, so changing it changes this entity's state too.
     */
    @Override
    public Date getDateModified() {
        return dateModified;
    }

    @Override
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @Override
    public String getFunctionPath() {
        return functionPath;
    }

    @Override
    public void setFunctionPath(String functionPath) {
        this.functionPath = functionPath;
    }

    @Override
    public int getFunctionRole() {
        return functionRole;
    }

    @Override
    public void setFunctionRole(int functionRole) {
        this.functionRole = functionRole;
    }

    @Override
    public int getStt() {
        return stt;
    }

    @Override
    public void setStt(int stt) {
        this.stt = stt;
    }

    @Override
    public int getIsCTDC() {
        return isCTDC;
    }

    @Override
    public void setIsCTDC(int isCTDC) {
        this.isCTDC = isCTDC;
    }
}
