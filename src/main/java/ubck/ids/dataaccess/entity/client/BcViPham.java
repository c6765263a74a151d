/*
 * Declares a serializable record that ties a BcBaoCao, a CTDCThongTinCoSo and a SysUser, each by
 * Integer key and by object, to a lyDoViPham string, two dates and a List of BcViPhamLoaiVP
 * entries. Each BcViPhamLoaiVP points back through getBcViPham. The list and that back-reference
 * are set through separate setters, so code that builds a pair should set both sides.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface BcViPham extends Serializable{
    
    public int getId();
    
    public void setId(int id);
    
    public String getLyDoViPham();
    
    public void setLyDoViPham(String lyDoViPham);
    
    public Date getNgayCapNhat();
    
    public void setNgayCapNhat(Date ngayCapNhat);
    
    public Date getNgayViPham();
    
    public void setNgayViPham(Date ngayViPham);
    
    public SysUser getSysUser();
    
    public void setSysUser(SysUser sysUser);
    
    /**
     * The lowercase c after "get" gives the JavaBeans property name cTDCThongTinCoSo; the same
     * rule applies to getcTDCThongTinCoSoId below.
     */
    public CTDCThongTinCoSo getcTDCThongTinCoSo();
    
    public void setcTDCThongTinCoSo(CTDCThongTinCoSo cTDCThongTinCoSo);
    
    public BcBaoCao getBaoCaoViPham();
    
    public void setBaoCaoViPham(BcBaoCao baoCaoViPham);
    
    public Integer getBcBaoCaoId();
    
    public void setBcBaoCaoId(Integer bcBaoCaoId);
    
    public Integer getcTDCThongTinCoSoId();
    
    public void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);
    
    public List<BcViPhamLoaiVP> getBcViPhamLoaiVPList();
    
    public void setBcViPhamLoaiVPList(List<BcViPhamLoaiVP> bcViPhamLoaiVPList);
    
    public Integer getSysUserId();
    
    public void setSysUserId(Integer sysUserId);
    
}
