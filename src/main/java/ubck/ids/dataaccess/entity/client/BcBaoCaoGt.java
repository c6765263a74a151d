/*
 * Declares one serializable value entry: a String giaTri placed by an Integer rowId and keyed to a
 * BcBaoCao, a BmBaoCaoCT, a DmChiTieu and a BmSheet, each available both as an Integer id and as
 * an object.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;

public interface BcBaoCaoGt extends Serializable{
    
    public int getId();
    
    public void setId(int id);
    
    public Integer getBcBaoCaoId();
    
    public void setBcBaoCaoId(Integer bcBaoCaoId);
    
    public Integer getBmBaoCaoCtId();
    
    public void setBmBaoCaoCtId(Integer bmBaoCaoCtId);
    
    /**
     * giaTri is always a String, whatever BmBaoCaoCT it belongs to, so any typed reading of it is
     * left to callers.
     */
    public String getGiaTri();
    
    public void setGiaTri(String giaTri);
    
    public Integer getRowId();
    
    public void setRowId(Integer rowId);
    
    public Integer getDmChiTieuId();
    
    public void setDmChiTieuId(Integer dmChiTieuId);
    
    public BcBaoCao getBcBaoCao();
    
    public void setBcBaoCao(BcBaoCao bcBaoCao);
    
    public BmBaoCaoCT getBmBaoCaoCt();
    
    public void setBmBaoCaoCt(BmBaoCaoCT bmBaoCaoCt);
    
    public DmChiTieu getDmChiTieu();
    
    public void setDmChiTieu(DmChiTieu dmChiTieu);
    
    public BmSheet getBmSheet();
    
    public void setBmSheet(BmSheet bmSheet);
    
    public Integer getBmSheetId();
    
    public void setBmSheetId(Integer bmSheetId);
    
}
