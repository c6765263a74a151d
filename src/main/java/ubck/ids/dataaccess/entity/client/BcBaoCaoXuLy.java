/*
 * Declares a serializable record tied to one BcBaoCao, both by Integer key and by object, holding
 * a SysUser key, a ngayXuLy date, lyDo and fileDinhKem strings, and int sendMail and trangThai
 * values.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface BcBaoCaoXuLy extends Serializable {
    public int getId() ;

    public void setId(int id);
    
    public Integer getBcBaoCaoId();
    
    public void setBcBaoCaoId(Integer bcBaoCaoId);
    
    public BcBaoCao getBcBaoCao(); 

    public void setBcBaoCao(BcBaoCao bcBaoCao);
    
    public Integer getSysUserId();
    
    public void setSysUserId(Integer sysUserId);
    
    public Date getNgayXuLy();
    
    public void setNgayXuLy(Date ngayXuLy);
    
    public String getLyDo();
    
    public void setLyDo(String lyDo);
    
    public String getFileDinhKem();
    
    public void setFileDinhKem(String fileDinhKem);
    
    /**
     * sendMail and trangThai are primitive ints, so unlike the Integer fields they can never carry
     * null.
     */
    public int getSendMail();
    
    public void setSendMail(int sendMail);
    
    public int getTrangThai();
    
    public void setTrangThai(int trangThai);
    
    public Date getNgayCapNhat();
    
    public void setNgayCapNhat(Date ngayCapNhat);
}
