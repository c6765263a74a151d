/*
 * Lets remote clients obtain new instances of the entity classes, plus three statistics types from
 * the entitycustom package, through one no-argument create method per type. Each returned type is
 * one that the manager interfaces take, for example in DmCanhBaoManager.insert or
 * HtNhatKyManager.insert. Because the interface is @Remote, each object arrives by value as the
 * client's own copy. The grouping comments sort the methods by subsystem.
 */
package ubck.ids.dataaccess.manager.client;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcBaoCaoGiaHan;
import ubck.ids.dataaccess.entity.client.BcBaoCaoGt;
import ubck.ids.dataaccess.entity.client.BcBaoCaoLichSu;
import ubck.ids.dataaccess.entity.client.BcBaoCaoXuLy;
import ubck.ids.dataaccess.entity.client.BcKhaiThac;
import ubck.ids.dataaccess.entity.client.BcKhaiThacGt;
import ubck.ids.dataaccess.entity.client.BcViPham;
import ubck.ids.dataaccess.entity.client.BcViPhamLoaiVP;
import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCot;
import ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy;
import ubck.ids.dataaccess.entity.client.BmBaoCaoHang;
import ubck.ids.dataaccess.entity.client.BmBaoCaoMapExcel;
import ubck.ids.dataaccess.entity.client.BmSheet;
import ubck.ids.dataaccess.entity.client.CTDCCDChucVu;
import ubck.ids.dataaccess.entity.client.CTDCCDGiayTo;
import ubck.ids.dataaccess.entity.client.CTDCChiNhanh;
import ubck.ids.dataaccess.entity.client.CTDCChungThuSo;
import ubck.ids.dataaccess.entity.client.CTDCCoDong;
import ubck.ids.dataaccess.entity.client.CTDCCongTyCon;
import ubck.ids.dataaccess.entity.client.CTDCCongTyLDLK;
import ubck.ids.dataaccess.entity.client.CTDCDaiDienPhapLuat;
import ubck.ids.dataaccess.entity.client.CTDCDieuLe;
import ubck.ids.dataaccess.entity.client.CTDCHoatDongKinhDoanh;
import ubck.ids.dataaccess.entity.client.CTDCNiemYet;
import ubck.ids.dataaccess.entity.client.CTDCPhatHanh;
import ubck.ids.dataaccess.entity.client.CTDCThayDoiTen;
import ubck.ids.dataaccess.entity.client.CTDCThayDoiVon;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSoLs;
import ubck.ids.dataaccess.entity.client.CTDCTrangThaiCongTy;
import ubck.ids.dataaccess.entity.client.CTKTKiemToanVien;
import ubck.ids.dataaccess.entity.client.CTKTKiemToanVienLs;
import ubck.ids.dataaccess.entity.client.CTKTNamChapThuan;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSoLs;
import ubck.ids.dataaccess.entity.client.DmCanhBao;
import ubck.ids.dataaccess.entity.client.DmChiTieu;
import ubck.ids.dataaccess.entity.client.DmChucDanh;
import ubck.ids.dataaccess.entity.client.DmDonVi;
import ubck.ids.dataaccess.entity.client.DmHuongDanSuDung;
import ubck.ids.dataaccess.entity.client.DmLoaiHinhDonVi;
import ubck.ids.dataaccess.entity.client.DmLoaiViPham;
import ubck.ids.dataaccess.entity.client.DmNganhNgheKinhTe;
import ubck.ids.dataaccess.entity.client.DmQuocGia;
import ubck.ids.dataaccess.entity.client.DmTinhThanh;
import ubck.ids.dataaccess.entity.client.DmVanBanPhapLy;
import ubck.ids.dataaccess.entity.client.DmVungMienKinhTe;
import ubck.ids.dataaccess.entity.client.HtNhatKy;
import ubck.ids.dataaccess.entity.client.HtNhomNguoiDung;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThac;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacBaoCao;
import ubck.ids.dataaccess.entity.client.HtPhamViKhaiThacCongTy;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.entity.client.SysFunction;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.entity.client.SysUserFunction;
import ubck.ids.dataaccess.entity.client.ThongBao;
import ubck.ids.dataaccess.entitycustom.client.ThongKeChiTieuTaiChinh;
import ubck.ids.dataaccess.entitycustom.client.ThongKeSuDungIDS;
import ubck.ids.dataaccess.entitycustom.client.ThongKeTrangChuChuaGuiBC;

@Remote
public interface EntityFactory {
    // Phân hệ hệ thống
    HtNhomNguoiDung createHtNhomNguoiDung();

    /**
     * SysUser, and SysFunction from the next method, are the filter types that
     * HtNhatKyManager.getHeNhatKy accepts.
     */
    SysUser createSysUser();

    SysFunction createSysFunction();

    /**
     * HtNhomNguoiDungManager.updateRole takes a List of SysUserFunction together with a group id,
     * so several of these instances may be collected into one list for it.
     */
    SysUserFunction createSysUserFunction();
    
    /**
     * HtNhatKyManager.insert takes this type and returns a boolean.
     */
    HtNhatKy createHtNhatKy();

    // Phân hệ danh mục
    DmChucDanh createDmChucDanh();

    /**
     * DmDonViManager.insert takes this type, but it returns an int where the other catalog
     * managers return a boolean.
     */
    DmDonVi createDmDonVi();

    /**
     * DmChiTieuManager.insert and update take the returned type.
     */
    DmChiTieu createDmChiTieu();

    /**
     * DmLoaiHinhDonViManager, DmNganhNgheKinhTeManager, DmQuocGiaManager, DmVungMienKinhTeManager
     * and DmTinhThanhManager each take, in insert and update, the type created by the method named
     * after it here.
     */
    DmLoaiHinhDonVi createDmLoaiHinhDonVi();

    DmNganhNgheKinhTe createDmNganhNgheKinhTe();

    DmQuocGia createDmQuocGia();

    DmVungMienKinhTe createDmVungMienKinhTe();

    DmTinhThanh createDmTinhThanh();

    //Phân hệ biểu mẫu báo cáo
    BmBaoCao createBmBaoCao();
    
    BmSheet createBmSheet();

    BmBaoCaoCot createBmBaoCaoCot();

    BmBaoCaoHang createBmBaoCaoHang();

    BmBaoCaoCT createBmBaoCaoCT();

    BmBaoCaoMapExcel createBmBaoCaoMapExcel();

    BmBaoCaoDinhKy createBmBaoCaoDinhKy();

    /**
     * DmLoaiViPham, DmCanhBao and DmVanBanPhapLy sit in this group, yet each has its own manager
     * whose insert and update take that type.
     */
    DmLoaiViPham createDmLoaiViPham();

    DmCanhBao createDmCanhBao();

    HtThamSo createHtThamSo();

    DmVanBanPhapLy createDmVanBanPhapLy();

    /**
     * DmHuongDanSuDungManager.update returns a new DmHuongDanSuDung. Remote arguments are copies,
     * so a caller that holds an instance from here should switch to the returned object after an
     * update.
     */
    DmHuongDanSuDung createDmHuongDanSuDung();

    //Phạm vi khai thác
    HtPhamViKhaiThac createHtPhamViKhaiThac();

    /**
     * HtPhamViKhaiThacBaoCaoManager.insert and update take one of these per call.
     */
    HtPhamViKhaiThacBaoCao createHtPhamViKhaiThacBaoCao();

    /**
     * HtPhamViKhaiThacCongTyManager.insert takes a List of these, so several instances can be
     * passed in one remote call.
     */
    HtPhamViKhaiThacCongTy createHtPhamViKhaiThacCongTy();

    //Thông tin cơ sở
    CTDCThongTinCoSo createCTDCThongTinCoSo();

    //Chi nhánh
    CTDCChiNhanh createCTDCChiNhanh();

    //Công ty con
    CTDCCongTyCon createCTDCCongTyCon();

    //Công ty liên doanh, liên kết
    CTDCCongTyLDLK createCTDCCongTyLDLK();

    //Đại diện pháp luật
    CTDCDaiDienPhapLuat createCTDCDaiDienPhapLuat();

    //Hoạt động kinh doanh
    CTDCHoatDongKinhDoanh createCTDCHoatDongKinhDoanh();

    //Niêm yết
    CTDCNiemYet createCTDCNiemYet();

    //Phát hành
    CTDCPhatHanh createCTDCPhatHanh();

    //Thay đổi tên
    CTDCThayDoiTen createCTDCThayDoiTen();

    //Thay đổi vốn
    CTDCThayDoiVon createCTDCThayDoiVon();

    //Điều lệ
    CTDCDieuLe createCTDCDieuLe();

    //Trạng thái công ty
    CTDCTrangThaiCongTy createCTDCTrangThaiCongTy();

    CTDCThongTinCoSoLs createCTDCThongTinCoSoLs();

    //cổ đông
    CTDCCoDong createCTDCCoDong();

    CTDCCDChucVu createCTDCCDChucVu();

    CTDCCDGiayTo createCTDCCDGiayTo();

    //chứng thư số
    CTDCChungThuSo createCTDCChungThuSo();

    //Phần hệ kiểm toán
    //thông tin cơ sở
    CTKTThongTinCoSo createCTKTThongTinCoSo();

    //kiểm toán viên
    CTKTKiemToanVien createCTKTKiemToanVien();

    //Phần hệ - Xử lý báo cáo
    //báo cáo
    BcBaoCao createBcBaoCao();

    //báo cáo lịch sử
    BcBaoCaoLichSu createBcBaoCaoLichSu();

    // báo cáo xử lý
    BcBaoCaoXuLy createBcBaoCaoXuLy();

    BcBaoCaoGt createBcBaoCaoGt();

    // khai thác
    BcKhaiThac createBcKhaiThac();

    BcKhaiThacGt createBcKhaiThacGt();

    //báo cáo vi phạm
    BcViPham createBcViPham();

    BcViPhamLoaiVP createBcViPhamLoaiVP();

    //kiểm toán

    CTKTNamChapThuan createCTKTNamChapThuan();

    CTKTThongTinCoSoLs createCTKTThongTinCoSoLs();

    CTKTKiemToanVienLs createCTKTKiemToanVienLs();

    /**
     * The statistics types come from the entitycustom package, not entity, yet they are created
     * the same way.
     */
    ThongKeSuDungIDS createThongKeSuDungIDS();

    /**
     * The public modifier changes nothing, because interface methods are implicitly public.
     */
    public ThongKeTrangChuChuaGuiBC createThongKeTrangChuChuaGuiBC();

    ThongKeChiTieuTaiChinh createThongKeChiTieuTaiChinh();

    BcBaoCaoGiaHan createBcBaoCaoGiaHan();

    //Tạo thông báo
    ThongBao createThongBao();
}
