/*
 * Maps DM_CHUC_DANH rows to a JPA entity behind DmChucDanh: an id, a code, a name and an update
 * date with plain accessors. @Cacheable(false) keeps it out of the shared cache, and JPQL refers
 * to it as DmChucDanh.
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

import ubck.ids.dataaccess.entity.client.DmChucDanh;

/**
 * Bảng danh mục chức danh.
 */
@Entity(name = "DmChucDanh")
@Table(name = "DM_CHUC_DANH")
@Cacheable(false)
public class DmChucDanhImpl implements DmChucDanh {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize 1 takes one DM_CHUC_DANH_SEQ value per insert; id is 0 until persist.
     */
    @Id
    @SequenceGenerator(name = "DM_CHUC_DANH_ID_GENERATOR", sequenceName = "DM_CHUC_DANH_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DM_CHUC_DANH_ID_GENERATOR")
    private int id;

    /**
     * No unique constraint is declared on this mapping, and this class lets null or duplicate
     * codes through to the database.
     */
    @Column(name = "MA_CHUC_DANH")
    private String maChucDanh;

    @Column(name = "TEN_CHUC_DANH")
    private String tenChucDanh;

    @Column(name = "NGAY_CAP_NHAT")
    private Date ngayCapNhat;

    /**
     * JPA cần constructor không tham số.
     */
    public DmChucDanhImpl() {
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
    public String getMaChucDanh() {
        return maChucDanh;
    }

    @Override
    public void setMaChucDanh(String maChucDanh) {
        this.maChucDanh = maChucDanh;
    }

    @Override
    public String getTenChucDanh() {
        return tenChucDanh;
    }

    @Override
    public void setTenChucDanh(String tenChucDanh) {
        this.tenChucDanh = tenChucDanh;
    }

    @Override
    public Date getNgayCapNhat() {
        return ngayCapNhat;
    }

    @Override
    public void setNgayCapNhat(Date ngayCapNhat) {
        this.ngayCapNhat = ngayCapNhat;
    }
}
