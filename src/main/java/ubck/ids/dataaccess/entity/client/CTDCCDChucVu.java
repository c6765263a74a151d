/*
 * Declares a serializable record linking one CTDCCoDong and one DmChucDanh, each by Integer key
 * and by object, with ngayBoNhiem and ngayMienNhiem dates and an Integer chucVuHienTai.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCCDChucVu extends Serializable {
    public int getId();

    public void setId(int id);
    
    /**
     * By the JavaBeans naming rule this getter gives the property cTDCCoDongId, while
     * getCtdcCoDong gives ctdcCoDong. The two names differ in case, which matters for any lookup
     * by name.
     */
    public Integer getcTDCCoDongId();

    public void setcTDCCoDongId(Integer cTDCCoDongId);
    
    public Integer getDmChucDanhId();

    public void setDmChucDanhId(Integer dmChucDanhId);
    
    public Date getNgayBoNhiem();

    public void setNgayBoNhiem(Date ngayBoNhiem);
    
    public Date getNgayMienNhiem();

    public void setNgayMienNhiem(Date ngayMienNhiem);
    
    public Integer getChucVuHienTai();

    public void setChucVuHienTai(Integer chucVuHienTai);
    
    public Date getNgayCapNhat();

    public void setNgayCapNhat(Date ngayCapNhat);
    
    public DmChucDanh getDmChucDanh();

    public void setDmChucDanh(DmChucDanh dmChucDanh);
    
    public CTDCCoDong getCtdcCoDong();

    public void setCtdcCoDong(CTDCCoDong ctdcCoDong);
}
