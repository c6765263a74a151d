/*
 * Declares a serializable record tied to one BmBaoCao by int key and by object, with nullable
 * Integer kyBaoCao, thoiGian and tKiemToan values and its own equals and hashCode declarations.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface BmBaoCaoDinhKy extends Serializable {

    public int getId();

    public void setId(int id);

    public int getBmBaoCaoId();

    public void setBmBaoCaoId(int bmBaoCaoId);

    public BmBaoCao getBmBaoCao();

    public void setBmBaoCao(BmBaoCao bmBaoCao);

    public Integer getKyBaoCao();

    public void setKyBaoCao(Integer kyBaoCao);

    public Integer getT();

    public void setT(Integer t);

    public Integer getThoiGian();

    public void setThoiGian(Integer thoiGian);

    public Date getNgayCapNhat();

    public void setNgayCapNhat(Date ngayCapNhat);

    @Override
    public int hashCode();

    @Override
    public boolean equals(Object object);

    /**
     * The lowercase t after "get" and "set" gives the JavaBeans property name tKiemToan.
     */
    public Integer gettKiemToan();

    public void settKiemToan(Integer tKiemToan);
}
