/*
 * Declares a serializable entry holding an Integer dmLoaiViPham value and a back-reference to a
 * BcViPham.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;

public interface BcViPhamLoaiVP extends Serializable {
    
    public int getId();
    
    public void setId(int id);
    
    public Integer getDmLoaiViPham();
    
    public void setDmLoaiViPham(Integer dmLoaiViPham);
    
    public BcViPham getBcViPham();
    
    public void setBcViPham(BcViPham bcViPham);
    
}
