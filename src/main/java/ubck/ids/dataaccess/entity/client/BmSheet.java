/*
 * Declares a serializable entry that belongs to one BmBaoCao by int key, and that BmBaoCaoCT,
 * BmBaoCaoCot, BmBaoCaoHang, BmBaoCaoMapExcel and BcBaoCaoGt refer to by id or by object. It holds
 * int sapXep and suDung values, nullable Integer phienBan and kieuBaoCao values, and tieuDeChinh
 * and tieuDePhu strings.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface BmSheet extends Serializable {

    public int getId();

    public void setId(int value);

    public int getBmBaoCaoId();

    public void setBmBaoCaoId(int value);

    public String getMaSheet();

    public void setMaSheet(String value);

    public String getTenSheet();

    public void setTenSheet(String value);

    public String getMoTa();

    public void setMoTa(String value);

    public Date getNgayCapNhat();

    public void setNgayCapNhat(Date value);

    public int getSapXep();

    public void setSapXep(int value);

    public int getSuDung();

    public void setSuDung(int value);

    public String getTieuDeChinh();

    public void setTieuDeChinh(String value);

    public String getTieuDePhu();

    public void setTieuDePhu(String value);

    public Integer getPhienBan();

    public void setPhienBan(Integer phienBan);

    public Integer getKieuBaoCao();

    public void setKieuBaoCao(Integer kieuBaoCao);

    /**
     * If BmSheet instances are used in hash-based collections, implementations must override both
     * methods consistently; otherwise Object's identity rules apply.
     */
    @Override
    public int hashCode();

    @Override
    public boolean equals(Object object);
}
