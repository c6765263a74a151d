/*
 * Maps one row of DM_HUONG_DAN_SU_DUNG to a JPA entity with a generated id, two text columns and
 * an update date, read and written through the client interface's plain getters and setters. It is
 * kept out of the shared second-level cache, so each new persistence context reads it from the
 * database.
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

import ubck.ids.dataaccess.entity.client.DmHuongDanSuDung;

/**
 * Bảng danh mục tài liệu hướng dẫn sử dụng.
 */
@Entity(name = "DmHuongDanSuDung")
@Table(name = "DM_HUONG_DAN_SU_DUNG")
@Cacheable(false)
public class DmHuongDanSuDungImpl implements DmHuongDanSuDung {

    private static final long serialVersionUID = 1L;

    /**
     * A new instance holds id 0 until it is persisted. The id then comes from
     * DM_HUONG_DAN_SU_DUNG_SEQ, one value per insert, because allocationSize 1 reserves no block
     * of ids in memory.
     */
    @Id
    @SequenceGenerator(name = "DM_HUONG_DAN_SU_DUNG_ID_GENERATOR", sequenceName = "DM_HUONG_DAN_SU_DUNG_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DM_HUONG_DAN_SU_DUNG_ID_GENERATOR")
    private int id;

    @Column(name = "TEN")
    private String ten;

    @Column(name = "DUONG_DAN")
    private String duongDan;

    @Column(name = "NGAY_CAP_NHAT")
    private Date ngayCapNhat;

    /**
     * JPA cần constructor không tham số.
     */
    public DmHuongDanSuDungImpl() {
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
    public String getTen() {
        return ten;
    }

    @Override
    public void setTen(String ten) {
        this.ten = ten;
    }

    @Override
    public String getDuongDan() {
        return duongDan;
    }

    @Override
    public void setDuongDan(String duongDan) {
        this.duongDan = duongDan;
    }

    /**
     * Returns the same Date object the entity holds, so changing it also changes this entity's
     * state.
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
