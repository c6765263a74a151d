/*
 * Declares a serializable record that owns a List of BmBaoCaoCT entries and is referred to by
 * BmSheet, BmBaoCaoCot, BmBaoCaoHang, BmBaoCaoDinhKy and the Bc records through int or Integer
 * keys. Its setters for maBaoCao, tenBaoCao, canCuPhapLy and moTa declare the checked
 * UnsupportedEncodingException, so every caller must catch it or rethrow it. The remaining setters
 * declare no exceptions.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

public interface BmBaoCao extends Serializable {

    public int getId();

    public void setId(int value);

    public String getMaBaoCao();

    public void setMaBaoCao(String value) throws UnsupportedEncodingException;

    public String getTenBaoCao();

    public void setTenBaoCao(String value) throws UnsupportedEncodingException;

    public int getLoaiBaoCao();

    public void setLoaiBaoCao(int loaiBaoCao);

    public int getSuDung();

    public void setSuDung(int suDung);

    public String getCanCuPhapLy();

    public void setCanCuPhapLy(String canCuPhapLy) throws UnsupportedEncodingException;

    public String getTepDinhKem();

    public void setTepDinhKem(String tepDinhKem);

    public Integer getIsTrichYeu();

    public void setIsTrichYeu(Integer isTrichYeu);

    /**
     * phienBan is a String here, while BmSheet.getPhienBan returns an Integer, so comparing the
     * two needs an explicit conversion.
     */
    public String getPhienBan();

    public void setPhienBan(String phienBan);

    public Date getNgayPhienBan();

    public void setNgayPhienBan(Date ngayPhienBan);

    public Integer getNguoiTao();

    public void setNguoiTao(Integer nguoiTao);

    public Date getNgayTao();

    public void setNgayTao(Date ngayTao);

    public String getMoTa();

    public void setMoTa(String moTa) throws UnsupportedEncodingException;

    public Date getNgayCapNhat();

    public void setNgayCapNhat(Date ngayCapNhat);

    public Integer getNhomBaoCao();

    public void setNhomBaoCao(Integer nhomBaoCao);

    public Integer getNhomBaoCaoCongTy();

    public void setNhomBaoCaoCongTy(Integer nhomBaoCaoCongTy);

    public Integer getPhuongThucNhap();

    public void setPhuongThucNhap(Integer phuongThucNhap);

    public List<BmBaoCaoCT> getLstBmBaoCaoCt();

    public void setLstBmBaoCaoCt(List<BmBaoCaoCT> lst);

    /**
     * Redeclaring equals and hashCode in an interface doesn't force implementations to override
     * them, because Object's versions already satisfy it; any override must keep the two
     * consistent for hash-based collections.
     */
    @Override
    public boolean equals(Object obj);

    @Override
    public int hashCode();

    public Integer getIsQHeBaoCaoTaiChinh();

    public void setIsQHeBaoCaoTaiChinh(Integer isQHeBaoCaoTaiChinh);

    public Integer getTuDongDuyet();

    public void setTuDongDuyet(Integer tuDongDuyet);

    public Integer getBcDinhKyThongKe();

    public void setBcDinhKyThongKe(Integer bcDinhKyThongKe);

    /**
     * This getter has no matching setter, so bean introspection treats it as a read-only property
     * next to the Integer bcDinhKyThongKe.
     */
    public Boolean getBcDinhKyThongKeBoolean();
}
