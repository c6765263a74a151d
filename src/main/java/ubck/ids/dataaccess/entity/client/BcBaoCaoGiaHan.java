/*
 * Declares a serializable record that links a BmBaoCao, a CTDCThongTinCoSo and a SysUser, each
 * held both as an Integer key and as an object, together with several dates, a soCongVan and a
 * tenKyBaoCao string. Getters and setters appear in mixed order, but each value still has one
 * matching pair.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface BcBaoCaoGiaHan extends Serializable {

    public int getId();

    public void setId(int id);

    public Date getNgayCapNhat();

    public void setNgayCapNhat(Date ngayCapNhat);

    public Integer getCtdcThongTinCoSoId();

    public void setCtdcThongTinCoSoId(Integer ctdcThongTinCoSoId);

    public void setSoCongVan(String soCongVan);

    public void setNgayTao(Date ngayTao);

    public String getSoCongVan();

    public Date getNgayTao();

    /**
     * ngayGiaHanDen and soNgayGiaHan are stored separately; the interface derives neither from the
     * other, so code that sets one must set the other itself if both are read.
     */
    public void setNgayGiaHanDen(Date ngayGiaHanDen);

    public Date getNgayGiaHanDen();

    public void setSysUserId(Integer sysUserId);

    public Integer getSysUserId();

    public void setBmBaoCaoId(Integer bmBaoCaoId);

    public Integer getBmBaoCaoId();

    public Date getNgaySoLieu();

    public void setNgaySoLieu(Date ngaySoLieu);

    public CTDCThongTinCoSo getCtdcThongTinCoSo();

    public BmBaoCao getBmBaoCao();

    public void setCtdcThongTinCoSo(CTDCThongTinCoSo cTDCThongTinCoSo);

    public void setSysUser(SysUser sysUser);

    public SysUser getSysUser();

    public void setBmBaoCao(BmBaoCao bmBaoCao);

    public String getTenKyBaoCao();

    public void setTenKyBaoCao(String tenKyBaoCao);

    public Date getNgayCongVan();

    public void setNgayCongVan(Date ngayCongVan);

    public Integer getSoNgayGiaHan();

    public void setSoNgayGiaHan(Integer soNgayGiaHan);

}
