/*
 * Declares a serializable entry that belongs to a BmBaoCao and a BmSheet by int keys, with maCot,
 * tenCot and moTa strings, an int sapXep, a nullable Integer keyDocExcel and a BmSheet object.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface BmBaoCaoCot extends Serializable {

    public int getId();

    public void setId(int value);

    public int getBmBaoCaoId();

    public void setBmBaoCaoId(int value);

    public int getBmSheetId();

    public void setBmSheetId(int value);

    public String getMaCot();

    public void setMaCot(String value);

    public String getTenCot();

    public void setTenCot(String value);

    public String getMoTa();

    public void setMoTa(String value);

    public Date getNgayCapNhat();

    public void setNgayCapNhat(Date value);

    public int getSapXep();

    public void setSapXep(int value);

    /**
     * keyDocExcel is an Integer and may be null, unlike sapXep and the int keys above.
     */
    public Integer getKeyDocExcel();

    public void setKeyDocExcel(Integer keyDocExcel);

    public BmSheet getBmSheet();

    public void setBmSheet(BmSheet bmSheet);
}
