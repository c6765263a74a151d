/*
 * Maps one row of DM_LOAI_HINH_DON_VI to a JPA entity with a sequence id, a code column, a name
 * column and an update date, all reached through the client interface's accessors. It is excluded
 * from the shared cache, so every new persistence context loads it fresh.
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

import ubck.ids.dataaccess.entity.client.DmLoaiHinhDonVi;

/**
 * Bảng danh mục loại hình đơn vị.
 */
@Entity(name = "DmLoaiHinhDonVi")
@Table(name = "DM_LOAI_HINH_DON_VI")
@Cacheable(false)
public class DmLoaiHinhDonViImpl implements DmLoaiHinhDonVi {

    private static final long serialVersionUID = 1L;

    /**
     * The id is 0 on a new instance and is assigned from DM_LOAI_HINH_DON_VI_SEQ at persist time,
     * fetching one sequence value per row.
     */
    @Id
    @SequenceGenerator(name = "DM_LOAI_HINH_DON_VI_ID_GENERATOR", sequenceName = "DM_LOAI_HINH_DON_VI_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DM_LOAI_HINH_DON_VI_ID_GENERATOR")
    private int id;

    /**
     * No uniqueness or length rule is declared here, so duplicates or over-long values are
     * rejected only if the table itself forbids them.
     */
    @Column(name = "MA_LOAI_HINH")
    private String maLoaiHinh;

    @Column(name = "TEN_LOAI_HINH")
    private String tenLoaiHinh;

    @Column(name = "NGAY_CAP_NHAT")
    private Date ngayCapNhat;

    /**
     * JPA cần constructor không tham số.
     */
    public DmLoaiHinhDonViImpl() {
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
    public String getMaLoaiHinh() {
        return maLoaiHinh;
    }

    @Override
    public void setMaLoaiHinh(String maLoaiHinh) {
        this.maLoaiHinh = maLoaiHinh;
    }

    @Override
    public String getTenLoaiHinh() {
        return tenLoaiHinh;
    }

    @Override
    public void setTenLoaiHinh(String tenLoaiHinh) {
        this.tenLoaiHinh = tenLoaiHinh;
    }

    /**
     * Hands out the entity's own Date object rather than a copy, so callers that change it change
     * this entity's state.
     */
    @Override
    public Date getNgayCapNhat() {
        return ngayCapNhat;
    }

    @Override
    public void setNgayCapNhat(Date ngayCapNhat) {
        this.ngayCapNhat = ngayCapNhat;
    }
}
