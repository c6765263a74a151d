/*
 * Declares one serializable value entry with the same shape as BcBaoCaoGt, but keyed to a
 * BcKhaiThac. It holds only Integer ids, with no object references and no BmSheet link.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;

public interface BcKhaiThacGt extends Serializable{
    
    public int getId();
    
    public void setId(int id);
    
    public Integer getBcKhaiThacId();
    
    public void setBcKhaiThacId(Integer bcKhaiThacId);
    
    public Integer getBmBaoCaoCtId();
    
    public void setBmBaoCaoCtId(Integer bmSysMauBcId);
    
    public String getGiaTri();
    
    public void setGiaTri(String giaTri);
    
    public Integer getRowId();
    
    public void setRowId(Integer rowId);
    
    public Integer getDmChiTieuId();
    
    public void setDmChiTieuId(Integer dmChiTieuId);
    
}
