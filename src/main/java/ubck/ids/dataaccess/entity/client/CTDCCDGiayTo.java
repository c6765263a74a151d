/*
 * Declares a serializable record keyed to a CTDCCoDong only by an Integer id, with no object
 * accessor. It holds loaiGiayTo and kieu Integers, soGiayTo and noiCap strings, and ngayCap and
 * ngayCapNhat dates.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface CTDCCDGiayTo extends Serializable{
    
    public int getId();

    public void setId(int Id);
    
    /**
     * With no object getter, this nullable Integer is the only link to a CTDCCoDong that this
     * interface exposes.
     */
    public Integer getcTDCCoDongId();

    public void setcTDCCoDongId(Integer cTDCCoDongId);
    
    public Integer getLoaiGiayTo();

    public void setLoaiGiayTo(Integer loaiGiayTo);
    
    public String getSoGiayTo();
    
    public void setSoGiayTo(String soGiayTo);
    
    public Date getNgayCap();
    
    public void setNgayCap(Date ngayCap);
    
    public String getNoiCap();
    
    public void setNoiCap(String noiCap);
    
    public Integer getKieu();
    
    public void setKieu(Integer kieu);
    
    public Date getNgayCapNhat();
    
    public void setNgayCapNhat(Date ngayCapNhat);
    
}
