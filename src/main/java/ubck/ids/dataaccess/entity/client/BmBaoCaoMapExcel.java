/*
 * Declares a serializable entry that pairs one BmBaoCaoCT, by int key and by object, with int hang
 * and cot values and an int BmSheet key. All four are primitive ints, so none of them can be null.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface BmBaoCaoMapExcel extends Serializable {

    public int getId();

    public void setId(int value);

    public int getBmBaoCaoCtId();

    public void setBmBaoCaoCtId(int value);

    public int getHang();

    public void setHang(int value);

    public int getCot();

    public void setCot(int value);

    public Date getNgayCapNhat();

    public void setNgayCapNhat(Date value);

    public int getBmSheetId();

    public void setBmSheetId(int bmSheetId);

    public BmBaoCaoCT getBmBaoCaoCt();

    public void setBmBaoCaoCt(BmBaoCaoCT bmBaoCaoCt);


}
