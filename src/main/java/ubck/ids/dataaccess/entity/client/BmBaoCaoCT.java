/*
 * Declares a serializable entry placed in one BmBaoCao and one BmSheet by non-null int keys, and
 * optionally at a BmBaoCaoCot and a BmBaoCaoHang by nullable Integer keys. It is also tied to a
 * DmChiTieu by int key. It carries congThucTong, congThuc, congThucText and giaTriMacDinh as
 * Strings, which this interface neither parses nor checks. BcBaoCaoGt, BcKhaiThacGt and
 * BmBaoCaoMapExcel refer to it by id.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface BmBaoCaoCT extends Serializable {

    public int getId();

    public void setId(int value);

    public int getBmBaoCaoId();

    public void setBmBaoCaoId(int value);

    public int getBmSheetId();

    public void setBmSheetId(int value);

    public Integer getBmBaoCaoCotId();

    public void setBmBaoCaoCotId(Integer value);

    public Integer getBmBaoCaoHangId();

    public void setBmBaoCaoHangId(Integer value);

    public int getDmChiTieuId();

    public void setDmChiTieuId(int value);

    public DmChiTieu getDmChiTieu();

    /**
     * The setter takes Object while the getter returns DmChiTieu, so the compiler accepts any
     * argument here. JavaBeans introspection pairs a getter and setter only when their types
     * match.
     */
    public void setDmChiTieu(Object dmChiTieu);

    public String getCongThucTong();

    public void setCongThucTong(String value);

    public String getCongThuc();

    public void setCongThuc(String value);

    public String getCongThucText();

    public void setCongThucText(String value);

    public String getGiaTriMacDinh();

    public void setGiaTriMacDinh(String value);

    public Integer getDmCanhBaoId();

    public void setDmCanhBaoId(Integer value);

    public String getMoTa();

    public void setMoTa(String moTa);

    public String getTieuDeChiTieu();

    public void setTieuDeChiTieu(String value);

    public Date getNgayCapNhat();

    public void setNgayCapNhat(Date value);

    /**
     * As in BmBaoCao, these declarations don't make overriding mandatory; Object's identity-based
     * versions satisfy them.
     */
    @Override
    public int hashCode();

    @Override
    public boolean equals(Object object);

    public BmSheet getBmSheet();

    public void setBmSheet(BmSheet bmSheet);

    public BmBaoCaoCot getBmBaoCaoCot();

    public void setBmBaoCaoCot(BmBaoCaoCot bmBaoCaoCot);

    public BmBaoCaoHang getBmBaoCaoHang();

    public void setBmBaoCaoHang(BmBaoCaoHang bmBaoCaoHang);
    public BmBaoCao getBmBaoCao();
    public void setBmBaoCao(BmBaoCao bmBaoCao);
}
