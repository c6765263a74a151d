/*
 * Declares a serializable record whose accessors repeat most of BcBaoCao's, and that also links
 * back to a BcBaoCao through an Integer key, an object, and a separate Integer idBcBaoCaoOld. It
 * has no accessors for several BcBaoCao values, among them trangThaiGui, soNgayNopMuon,
 * ngayCapNhat, valid, dinhChinh, isLatest, ngayThuHoi and the CTKTThongTinCoSo object. Copying a
 * BcBaoCao into it through these interfaces therefore leaves those values behind. As in BcBaoCao,
 * each key getter and its object getter are independent.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;

public interface BcBaoCaoLichSu extends Serializable {

    public int getId();

    public void setId(int id);

    /**
     * getBcBaoCaoId, getBcBaoCaoObj and getIdBcBaoCaoOld are three separate values; nothing here
     * keeps them consistent with each other.
     */
    public Integer getBcBaoCaoId();

    public void setBcBaoCaoId(Integer bcBaoCaoId);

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

    public int getTrangThai();

    public void setTrangThai(int trangThai);

    public Integer getBmBaoCaoDinhKyId();

    public void setBmBaoCaoDinhKyId(Integer bmBaoCaoDinhKyId);

    public BmBaoCaoDinhKy getBmBaoCaoDinhKy();

    public void setBmBaoCaoDinhKy(BmBaoCaoDinhKy bmBaoCaoDinhKy);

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

    public String getCtktKiemToanVienId();

    public void setCtktKiemToanVienId(String ctktKiemToanVienId);

    /**
     * The lowercase y keeps the JavaBeans property name yKienKiemToan, the same name BcBaoCao
     * uses, so both types expose matching property names.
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

    public Integer getLoaiBaoCaoTaiChinh();

    public void setLoaiBaoCaoTaiChinh(Integer loaiBaoCaoTaiChinh);

    public BcBaoCao getBcBaoCaoObj();

    /**
     * Declared without public, but it is still public because interface members are implicitly
     * public.
     */
    void setBcBaoCaoObj(BcBaoCao bcbc);

    public Integer getIdBcBaoCaoOld();

    void setIdBcBaoCaoOld(Integer idBcBaoCaoOld);

    public Date getNgayChuyenVienGuiBaoCao();

    public void setNgayChuyenVienGuiBaoCao(Date ngayChuyenVienGuiBaoCao);

    String getWarning();

    void setWarning(String warning);

    public Integer getVersion();

    public void setVersion(Integer version);
}
