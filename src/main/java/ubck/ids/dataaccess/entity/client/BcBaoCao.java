/*
 * Declares the accessor contract for one serializable record that refers to a BmBaoCao, a
 * BmBaoCaoDinhKy, a CTDCThongTinCoSo and a CTKTThongTinCoSo, each both as an Integer key and as an
 * object. Nothing in the interface ties a key getter to its object getter, so code that changes
 * one must also set the other if both are read later. Every member is a plain get/set pair for one
 * value, and no method here computes anything. BcBaoCaoLichSu repeats most of these accessors, and
 * BcBaoCaoGt, BcBaoCaoXuLy and BcViPham hold references back to this type.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface BcBaoCao extends Serializable {

    /**
     * The id is a primitive int, so it has no null state, while the link keys below are Integer
     * and may be null.
     */
    public int getId();

    public void setId(int id);

    public Integer getBmBaoCaoId();

    public void setBmBaoCaoId(Integer bmBaoCaoId);

    public BmBaoCao getBmBaoCao();

    public void setBmBaoCao(BmBaoCao bmBaoCao);

    public Integer getCtdcThongTinCoSoId();

    public void setCtdcThongTinCoSoId(Integer ctdcThongTinCoSoId);

    public CTDCThongTinCoSo getCtdcThongTinCoSo();

    public void setCtdcThongTinCoSo(CTDCThongTinCoSo ctdctt);

    public String getSoCongVan();

    public void setSoCongVan(String soCongVan);

    public Date getNgayCongVan();

    public void setNgayCongVan(Date ngayCongVan);

    /**
     * trangThai is an int and can't be null, unlike trangThaiKiemToan and trangThaiGui, which are
     * Integer and may be null.
     */
    public int getTrangThai();

    public void setTrangThai(int trangThai);

    public Integer getBmBaoCaoDinhKyId();

    public void setBmBaoCaoDinhKyId(Integer bmBaoCaoDinhKyId);

    public BmBaoCaoDinhKy getBmBaoCaoDinhKy();

    public void setBmBaoCaoDinhKy(BmBaoCaoDinhKy bmBaoCaoDinhKy);

    /**
     * thoiDiemGui is held as a String, separate from the Date returned by getThoiGianGui; neither
     * is derived from the other here.
     */
    public String getThoiDiemGui();

    public void setThoiDiemGui(String thoiDiemGui);

    public Date getNgaySoLieu();

    public void setNgaySoLieu(Date ngaySoLieu);

    public Date getNgayBanHanh();

    public void setNgayBanHanh(Date ngayBanHanh);

    public String getTrichYeu();

    public void setTrichYeu(String trichYeu);

    public String getFileToanVan();

    public void setFileToanVan(String fileToanVan);

    public Integer getTrangThaiKiemToan();

    public void setTrangThaiKiemToan(Integer trangThaiKiemToan);

    public Integer getCtktThongTinCoSoId();

    public void setCtktThongTinCoSoId(Integer ctktThongTinCoSoId);

    /**
     * Unlike the other link keys this one is a String, so comparisons need equals rather than ==.
     */
    public String getCtktKiemToanVienId();

    public void setCtktKiemToanVienId(String ctktKiemToanVienId);

    /**
     * The lowercase letter after "get" follows the JavaBeans rule, which yields the property name
     * yKienKiemToan; a getter named getYKienKiemToan would yield YKienKiemToan instead and change
     * name-based lookups.
     */
    public Integer getyKienKiemToan();

    public void setyKienKiemToan(Integer yKienKiemToan);

    public Integer getSysUserId();

    public void setSysUserId(Integer sysUserId);

    public Date getThoiGianGui();

    public void setThoiGianGui(Date thoiGianGui);

    public String getTenNguoiGui();

    public void setTenNguoiGui(String tenNguoiGui);

    public String getDienThoai();

    public void setDienThoai(String dienThoai);

    public String getEmail();

    public void setEmail(String email);

    public String getLyDoGuiLai();

    public void setLyDoGuiLai(String lyDoGuiLai);

    public int getSendMail();

    public void setSendMail(int sendMail);

    public Integer getTrangThaiGui();

    public void setTrangThaiGui(Integer trangThaiGui);

    public Integer getSoNgayNopMuon();

    public void setSoNgayNopMuon(Integer soNgayNopMuon);

    public Integer getLoaiBaoCaoTaiChinh();

    public void setLoaiBaoCaoTaiChinh(Integer loaiBaoCaoTaiChinh);

    public Date getNgayCapNhat();

    public void setNgayCapNhat(Date ngayCapNhat);

    public String getFileChaoBanPhatHanh();

    public void setFileChaoBanPhatHanh(String fileChaoBanPhatHanh);

    public CTKTThongTinCoSo getCtktThongTinCoSo();

    /**
     * Interface members are implicitly public, so this setter and the others declared without the
     * keyword are as visible as the rest.
     */
    void setCtktThongTinCoSo(CTKTThongTinCoSo ctcs);

    public Integer getValid();

    void setValid(Integer valid);

    public Integer getDinhChinh();

    void setDinhChinh(Integer dinhChinh);

    Date getNgayKyBcKiemToan();

    void setNgayKyBcKiemToan(Date ngayKyBc);

    Integer getIsCbnv();

    void setIsCbnv(Integer isCbnv);

    Integer getIsLatest();

    void setIsLatest(Integer isLatest);

    Date getNgayThuHoi();

    void setNgayThuHoi(Date ngay);

    Date getNgayChuyenVienGuiBaoCao();

    void setNgayChuyenVienGuiBaoCao(Date ngayChuyenVienGuiBaoCao);
    
    public String getKiemToanVienName();

    public void setKiemToanVienName(String kiemToanVienName);

    public String getNoiDungYKienKt();

    public void setNoiDungYKienKt(String noiDungYKienKt);

    String getWarning();

    void setWarning(String warning);

    /**
     * version is an Integer and may be null; this interface attaches no update rule to it.
     */
    public Integer getVersion();

    public void setVersion(Integer version);

}
