/*
 * Declares a serializable record for one BmBaoCao, held by a non-null int key and by object, with
 * a tuNgay/denNgay date pair, a ngayTongHop date, int nguoiTongHop and kyTongHop values and a
 * thoiGian string.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface BcKhaiThac extends Serializable{
    
    public int getId();
    
    public void setId(int id);
    
    public int getBmBaoCaoId();
    
    public void setBmBaoCaoId(int bmBaoCaoId);
    
    public BmBaoCao getBmBaoCao();
    
    public void setBmBaoCao(BmBaoCao bmBaoCao);
    
    /**
     * tuNgay and denNgay are set independently; nothing here checks that one comes before the
     * other.
     */
    public Date getTuNgay();
    
    public void setTuNgay(Date tuNgay);
    
    public Date getDenNgay();
    
    public void setDenNgay(Date denNgay);
    
    public Date getNgayTongHop();
    
    public void setNgayTongHop(Date ngayTongHop);
    
    public int getNguoiTongHop();
    
    public void setNguoiTongHop(int nguoiTongHop);
    
    public int getKyTongHop();
    
    public void setKyTongHop(int kyTongHop);
    
    public String getThoiGian();
    
    public void setThoiGian(String thoiGian);
    
}
