/*
 * Declares a serializable entry belonging to a BmBaoCao and a BmSheet, each by int key and by
 * object, with maHang, tenHang and moTa strings, an int sapXep, a fontStyle string and a nullable
 * Integer cap.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface BmBaoCaoHang extends Serializable {

    public int getId();

    public void setId(int value);

    public int getBmBaoCaoId();

    public void setBmBaoCaoId(int value);

    public int getBmSheetId();

    public void setBmSheetId(int value);

    public String getMaHang();

    public void setMaHang(String value);

    public String getTenHang();

    public void setTenHang(String value);

    public String getMoTa();

    public void setMoTa(String value);

    public Date getNgayCapNhat();

    public void setNgayCapNhat(Date value);

    public int getSapXep();

    public void setSapXep(int value);

    /**
     * fontStyle is free text; this interface places no limit on its values.
     */
    public String getFontStyle();

    public void setFontStyle(String value);

    public Integer getCap();

    public void setCap(Integer value);

    public BmBaoCao getBmBaoCao();

    public void setBmBaoCao(BmBaoCao bmBaoCao);

    public BmSheet getBmSheet();

    public void setBmSheet(BmSheet bmSheet);
}
