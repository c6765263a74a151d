package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;

public interface BcViPhamLoaiVP extends Serializable {
    
    public int getId();
    
    public void setId(int id);
    
    /**
     * Primitive int, so an absent value cannot be expressed as null.
     */
    public int getDmLoaiViPham();
    
    public void setDmLoaiViPham(int dmLoaiViPham);
    
    public BcViPham getBcViPham();
    
    public void setBcViPham(BcViPham bcViPham);
    
}
