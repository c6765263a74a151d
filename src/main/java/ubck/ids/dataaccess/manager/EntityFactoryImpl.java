/*
 * Hands out new entity objects typed only as their client interfaces, so callers of the data layer
 * never name the concrete Impl classes. Every create method runs a no-argument constructor and
 * returns the result at once, and each interface is paired with the class of the same name plus
 * the Impl suffix. Nothing is cached, looked up or shared between calls, so the methods can run in
 * any order and from any number of callers at once. The bean has no fields, so any instance the
 * container pools and reuses carries nothing from one caller to the next. The container registers
 * it under the mapped name EntityFactory.
 */
package ubck.ids.dataaccess.manager;

import javax.ejb.Stateless;

import ubck.ids.dataaccess.entity.BcBaoCaoGiaHanImpl;
import ubck.ids.dataaccess.entity.BcBaoCaoGtImpl;
import ubck.ids.dataaccess.entity.BcBaoCaoImpl;
import ubck.ids.dataaccess.entity.BcBaoCaoLichSuImpl;
import ubck.ids.dataaccess.entity.BcBaoCaoXuLyImpl;
import ubck.ids.dataaccess.entity.BcKhaiThacGtImpl;
import ubck.ids.dataaccess.entity.BcKhaiThacImpl;
import ubck.ids.dataaccess.entity.BcViPhamImpl;
import ubck.ids.dataaccess.entity.BcViPhamLoaiVPImpl;
import ubck.ids.dataaccess.entity.BmBaoCaoCTImpl;
import ubck.ids.dataaccess.entity.BmBaoCaoCotImpl;
import ubck.ids.dataaccess.entity.BmBaoCaoDinhKyImpl;
import ubck.ids.dataaccess.entity.BmBaoCaoHangImpl;
import ubck.ids.dataaccess.entity.BmBaoCaoImpl;
import ubck.ids.dataaccess.entity.BmBaoCaoMapExcelImpl;
import ubck.ids.dataaccess.entity.BmSheetImpl;
import ubck.ids.dataaccess.entity.CTDCCDChucVuImpl;
import ubck.ids.dataaccess.entity.CTDCCDGiayToImpl;
import ubck.ids.dataaccess.entity.CTDCChiNhanhImpl;
import ubck.ids.dataaccess.entity.CTDCChungThuSoImpl;
import ubck.ids.dataaccess.entity.CTDCCoDongImpl;
import ubck.ids.dataaccess.entity.CTDCCongTyConImpl;
import ubck.ids.dataaccess.entity.CTDCCongTyLDLKImpl;
import ubck.ids.dataaccess.entity.CTDCDaiDienPhapLuatImpl;
import ubck.ids.dataaccess.entity.CTDCDieuLeImpl;
import ubck.ids.dataaccess.entity.CTDCHoatDongKinhDoanhImpl;
import ubck.ids.dataaccess.entity.CTDCNiemYetImpl;
import ubck.ids.dataaccess.entity.CTDCPhatHanhImpl;
import ubck.ids.dataaccess.entity.CTDCThayDoiTenImpl;
import ubck.ids.dataaccess.entity.CTDCThayDoiVonImpl;
import ubck.ids.dataaccess.entity.CTDCThongTinCoSoImpl;
import ubck.ids.dataaccess.entity.CTDCThongTinCoSoLsImpl;
import ubck.ids.dataaccess.entity.CTDCTrangThaiCongTyImpl;
import ubck.ids.dataaccess.entity.CTKTKiemToanVienImpl;
import ubck.ids.dataaccess.entity.CTKTKiemToanVienLsImpl;
import ubck.ids.dataaccess.entity.CTKTNamChapThuanImpl;
import ubck.ids.dataaccess.entity.CTKTThongTinCoSoImpl;
import ubck.ids.dataaccess.entity.CTKTThongTinCoSoLsImpl;
import ubck.ids.dataaccess.entity.DmCanhBaoImpl;
import ubck.ids.dataaccess.entity.DmChiTieuImpl;
import ubck.ids.dataaccess.entity.DmChucDanhImpl;
import ubck.ids.dataaccess.entity.DmDonViImpl;
import ubck.ids.dataaccess.entity.DmHuongDanSuDungImpl;
import ubck.ids.dataaccess.entity.DmLoaiHinhDonViImpl;
import ubck.ids.dataaccess.entity.DmLoaiViPhamImpl;
import ubck.ids.dataaccess.entity.DmNganhNgheKinhTeImpl;
import ubck.ids.dataaccess.entity.DmQuocGiaImpl;
import ubck.ids.dataaccess.entity.DmTinhThanhImpl;
import ubck.ids.dataaccess.entity.DmVanBanPhapLyImpl;
import ubck.ids.dataaccess.entity.DmVungMienKinhTeImpl;
import ubck.ids.dataaccess.entity.HtNhatKyImpl;
import ubck.ids.dataaccess.entity.HtNhomNguoiDungImpl;
import ubck.ids.dataaccess.entity.HtPhamViKhaiThacBaoCaoImpl;
import ubck.ids.dataaccess.entity.HtPhamViKhaiThacCongTyImpl;
import ubck.ids.dataaccess.entity.HtPhamViKhaiThacImpl;
import ubck.ids.dataaccess.entity.HtThamSoImpl;
import ubck.ids.dataaccess.entity.SysFunctionImpl;
import ubck.ids.dataaccess.entity.SysUserFunctionImpl;
import ubck.ids.dataaccess.entity.SysUserImpl;
import ubck.ids.dataaccess.entity.ThongBaoImpl;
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
import ubck.ids.dataaccess.entitycustom.ThongKeChiTieuTaiChinhImpl;
import ubck.ids.dataaccess.entitycustom.ThongKeSuDungIDSImpl;
import ubck.ids.dataaccess.entitycustom.ThongKeTrangChuChuaGuiBCImpl;
import ubck.ids.dataaccess.entitycustom.client.ThongKeChiTieuTaiChinh;
import ubck.ids.dataaccess.entitycustom.client.ThongKeSuDungIDS;
import ubck.ids.dataaccess.entitycustom.client.ThongKeTrangChuChuaGuiBC;
import ubck.ids.dataaccess.manager.client.EntityFactory;

/**
 * Lớp EntityFactoryImpl thuộc package ubck.ids.dataaccess.manager <br>
 <b>Mục đích:</b> Tạo mới các đối tượng implement trong tầng DAO<br>
 <b>Liệt kê các method:</b><ul>
 <li> createXxxx: Tạo mới đối tượng; trong đó Xxxx là tên lớp entity
 </ul>
 */
@Stateless(mappedName = "EntityFactory")
public class EntityFactoryImpl implements EntityFactory {

	/**
	 * Hàm khởi tạo không tham số
	 */
	public EntityFactoryImpl() {
	}

     /**
      * Hàm trả về đối tượng HtNhomNguoiDung 
      * @return HtNhomNguoiDung
      */
	@Override
	public HtNhomNguoiDung createHtNhomNguoiDung() {
        // A fresh HtNhomNguoiDungImpl is built on every call, so two calls give two distinct
        // objects; a caller that needs one shared instance must keep the reference itself instead
        // of calling again.
        return new HtNhomNguoiDungImpl();
    }
     
     /**
      * Hàm trả về đối tượng SysUser 
      * @return SysUser
      */
    @Override
    public SysUser createSysUser() {
        // The declared return type is the SysUser interface, so a caller that needs members found
        // only on SysUserImpl has to cast, which ties it back to the concrete class.
        return new SysUserImpl();
    }
    
     /**
      * Hàm trả về đối tượng SysFunction 
      * @return SysFunction
      */
    @Override
    public SysFunction  createSysFunction() {
        // No field is set here, so the returned SysFunction holds only what SysFunctionImpl's own
        // constructor gives it.
        return new SysFunctionImpl();
    }

     /**
      * Hàm trả về đối tượng SysUserFunction 
      * @return SysUserFunction
      */
	@Override
	public SysUserFunction createSysUserFunction() {
        // The method takes no input, so there is no null, empty or bad-argument case; it can only
        // fail if the SysUserFunctionImpl constructor throws.
        return new SysUserFunctionImpl();
    }
    
    /**
     * Hàm trả về đối tượng HtNhatKy 
     * @return HtNhatKy
     */
    @Override
    public HtNhatKy createHtNhatKy() {
        // The result of new is never null in Java, so callers need no null check on the returned
        // HtNhatKy.
        return new HtNhatKyImpl();
   }
   
    /**
     * Hàm trả về đối tượng DmChucDanh 
     * @return DmChucDanh
     */
	@Override
	public DmChucDanh createDmChucDanh() {
		// All twelve Dm types come from the entity package and are paired by name: DmChucDanh
		// through DmTinhThanh here, and DmVanBanPhapLy and DmHuongDanSuDung further down.
		return new DmChucDanhImpl();
	}
	
    /**
     * Hàm trả về đối tượng DmChiTieu 
     * @return DmChiTieu
     */
	@Override
	public DmChiTieu createDmChiTieu() {
		// The concrete type is fixed at compile time, and no argument selects a variant. Switching
		// DmChiTieu to another implementation changes only this return statement, not its callers.
		return new DmChiTieuImpl();
	}
	
	 /**
	  * Hàm trả về đối tượng DmDonVi 
	  * @return DmDonVi
	  */
    @Override
    public DmDonVi createDmDonVi() {
        // The bean holds no EntityManager or other persistence handle, so the DmDonVi it returns
        // is a plain Java object that is stored only if a caller passes it on.
        return new DmDonViImpl();
    }
    
    @Override
    public DmLoaiHinhDonVi createDmLoaiHinhDonVi() {
    	return new DmLoaiHinhDonViImpl();
    }
    @Override
    public DmNganhNgheKinhTe createDmNganhNgheKinhTe() {
    	return new DmNganhNgheKinhTeImpl();
    }
    @Override
    public DmQuocGia createDmQuocGia() {
    	return new DmQuocGiaImpl();
    }
    @Override
    public DmLoaiViPham createDmLoaiViPham() {
    	return new DmLoaiViPhamImpl();
    }
    @Override
    public DmCanhBao createDmCanhBao() {
    	return new DmCanhBaoImpl();
    }
    
    @Override
    public DmVungMienKinhTe createDmVungMienKinhTe() {
    	return new DmVungMienKinhTeImpl();
    }
    
    @Override
    public DmTinhThanh createDmTinhThanh() {
    	return new DmTinhThanhImpl();
    }
    
    /**
     * Hàm trả về đối tượng BmBaoCao 
     * @return BmBaoCao
     */
    @Override
    public BmBaoCao createBmBaoCao() {
    	// The Bm types (BmBaoCao, BmSheet, BmBaoCaoCot, BmBaoCaoHang, BmBaoCaoCT, BmBaoCaoDinhKy,
    	// BmBaoCaoMapExcel) are each built on their own. The factory sets no link between them, so
    	// any relation between these objects must be set by whoever uses them.
    	return new BmBaoCaoImpl();
    }
    
    
   /**
   * Hàm trả về đối tượng BmSheet 
   * @return BmSheet
   */
    @Override
    public BmSheet createBmSheet() {
    	// Calling createBmSheet several times gives independent objects, so a change made to one
    	// never shows in another through this factory.
    	return new BmSheetImpl();
    }
    
    /**
	  * Hàm trả về đối tượng BmBaoCaoCot 
	  * @return BmBaoCaoCot
	  */
    @Override
    public BmBaoCaoCot createBmBaoCaoCot() {
    	return new BmBaoCaoCotImpl();
    }
	 /**
	  * Hàm trả về đối tượng BmBaoCaoHang 
	  * @return BmBaoCaoHang
	  */
    @Override
    public BmBaoCaoHang createBmBaoCaoHang() {
    	return new BmBaoCaoHangImpl();
    }
    /**
     * Hàm trả về đối tượng BmBaoCaoCT 
     * @return BmBaoCaoCT
     */
    @Override
    public BmBaoCaoCT createBmBaoCaoCT() {
    	return new BmBaoCaoCTImpl();
    }
    /**
     * Hàm trả về đối tượng BmBaoCaoDinhKy 
     * @return BmBaoCaoDinhKy
     */
    @Override
    public BmBaoCaoDinhKy createBmBaoCaoDinhKy() {
    	return new BmBaoCaoDinhKyImpl();
    }
    
    /**
     * Hàm trả về đối tượng BmBaoCaoMapExcel 
     * @return BmBaoCaoMapExcel
     */
    @Override
    public BmBaoCaoMapExcel createBmBaoCaoMapExcel() {
    	// Same pattern as the rest: one new BmBaoCaoMapExcelImpl per call, returned through the
    	// interface.
    	return new  BmBaoCaoMapExcelImpl();
    }
    
    /**
     * Hàm trả về đối tượng DmVanBanPhapLy 
     * @return DmVanBanPhapLy
     */
    @Override
    public DmVanBanPhapLy createDmVanBanPhapLy() {
    	return new DmVanBanPhapLyImpl();
    }
    
    @Override
    public DmHuongDanSuDung createDmHuongDanSuDung() {
    	return new DmHuongDanSuDungImpl();
    }
    
    /**
     * CTDCThongTinCoSo and CTDCThongTinCoSoLs, created near the end, are separate classes with
     * separate create methods. Building one never builds or fills the other, so a caller that
     * needs both calls both.
     */
    @Override
    public CTDCThongTinCoSo createCTDCThongTinCoSo() {
    	return new CTDCThongTinCoSoImpl();
    }
    
    @Override
    public CTKTThongTinCoSo createCTKTThongTinCoSo() {
    	// CTKTThongTinCoSo and CTKTThongTinCoSoLs are split the same way, as are CTKTKiemToanVien
    	// and CTKTKiemToanVienLs.
    	return new CTKTThongTinCoSoImpl();
    }
    
    @Override
    public CTKTKiemToanVien createCTKTKiemToanVien() {
    	return new CTKTKiemToanVienImpl();
    }
    
    /**
     * HtPhamViKhaiThac, HtPhamViKhaiThacBaoCao and HtPhamViKhaiThacCongTy are three unrelated
     * objects here. None of these methods passes one object into another.
     */
    @Override
    public HtPhamViKhaiThac createHtPhamViKhaiThac() {
    	return new HtPhamViKhaiThacImpl();
    }
    
    @Override
    public HtPhamViKhaiThacBaoCao createHtPhamViKhaiThacBaoCao() {
    	return new HtPhamViKhaiThacBaoCaoImpl();
    }
    
    @Override
    public HtPhamViKhaiThacCongTy createHtPhamViKhaiThacCongTy() {
    	return new HtPhamViKhaiThacCongTyImpl();
    }
    
    @Override
    public CTKTNamChapThuan createCTKTNamChapThuan() {
    	return new CTKTNamChapThuanImpl();
    }
    
    @Override
    public CTKTThongTinCoSoLs createCTKTThongTinCoSoLs() {
    	return new CTKTThongTinCoSoLsImpl();
    }
    
    @Override
    public CTKTKiemToanVienLs createCTKTKiemToanVienLs() {
    	return new CTKTKiemToanVienLsImpl();
    }
    
    /**
     * The Bc types (BcBaoCao and the seven Bc types after it, plus BcBaoCaoGiaHan at the end) all
     * come from the entity package. Each call returns a blank object with no tie to any Bm object
     * created above.
     */
    @Override
    public BcBaoCao createBcBaoCao() {
    	return new BcBaoCaoImpl();
    }
    
    @Override
    public BcBaoCaoLichSu createBcBaoCaoLichSu() {
    	return new BcBaoCaoLichSuImpl();
    }
    
    @Override
    public BcBaoCaoXuLy createBcBaoCaoXuLy() {
    	return new BcBaoCaoXuLyImpl();
    }
    
    @Override
    public BcBaoCaoGt createBcBaoCaoGt() {
    	return new BcBaoCaoGtImpl();
    }
    
    @Override
    public BcKhaiThac createBcKhaiThac() {
    	return new BcKhaiThacImpl();
    }
    
    @Override
    public BcKhaiThacGt createBcKhaiThacGt() {
    	return new BcKhaiThacGtImpl();
    }
    
    @Override
    public BcViPham createBcViPham() {
    	return new BcViPhamImpl();
    }
    
    @Override
    public BcViPhamLoaiVP createBcViPhamLoaiVP() {
    	return new BcViPhamLoaiVPImpl();
    }
    
    /**
     * The CTDC methods from here down to CTDCChungThuSo follow the same rule. Each returns a new
     * CTDC object that is not connected to any CTDCThongTinCoSo, whatever their names suggest.
     */
    @Override
    public CTDCChiNhanh createCTDCChiNhanh() {
    	return new CTDCChiNhanhImpl();
    }
    
    @Override
    public CTDCCongTyCon createCTDCCongTyCon() {
    	return new CTDCCongTyConImpl();
    }
    
    @Override
    public CTDCCongTyLDLK createCTDCCongTyLDLK() {
    	return new CTDCCongTyLDLKImpl();
    }
    
    @Override
    public CTDCDaiDienPhapLuat createCTDCDaiDienPhapLuat() {
    	return new CTDCDaiDienPhapLuatImpl();
    }
    
    @Override
    public CTDCHoatDongKinhDoanh createCTDCHoatDongKinhDoanh() {
    	return new CTDCHoatDongKinhDoanhImpl();
    }
    
    @Override
    public CTDCNiemYet createCTDCNiemYet() {
    	return new CTDCNiemYetImpl();
    }
    
    @Override
    public CTDCPhatHanh createCTDCPhatHanh() {
    	return new CTDCPhatHanhImpl();
    }
    
    @Override
    public CTDCThayDoiTen createCTDCThayDoiTen() {
    	return new CTDCThayDoiTenImpl();
    }
    
    @Override
    public CTDCThayDoiVon createCTDCThayDoiVon() {
    	return new CTDCThayDoiVonImpl();
    }
    
    @Override
    public CTDCDieuLe createCTDCDieuLe() {
    	return new CTDCDieuLeImpl();
    }
    
    @Override
    public CTDCTrangThaiCongTy createCTDCTrangThaiCongTy() {
    	return new CTDCTrangThaiCongTyImpl();
    }
    
    @Override
    public CTDCThongTinCoSoLs createCTDCThongTinCoSoLs() {
    	return new CTDCThongTinCoSoLsImpl();
    }
    
    /**
     * ThongKeSuDungIDSImpl comes from the entitycustom package, not entity, and its interface from
     * entitycustom.client. Callers still reach it through this same factory, so they need not know
     * which package a type lives in.
     */
    @Override
    public ThongKeSuDungIDS createThongKeSuDungIDS() {
    	return new ThongKeSuDungIDSImpl();
    }
    
    @Override
    public CTDCCoDong createCTDCCoDong() {
    	// CTDCCoDong, CTDCCDChucVu and CTDCCDGiayTo are created independently. Ordering or linking
    	// them is left to the caller.
    	return new CTDCCoDongImpl();
    }
    
    @Override
    public CTDCCDChucVu createCTDCCDChucVu() {
    	return new CTDCCDChucVuImpl();
    }
    
    @Override
    public CTDCCDGiayTo createCTDCCDGiayTo() {
    	return new CTDCCDGiayToImpl();
    }
    
	/**
	 * No synchronization is needed here or anywhere in the class, because no method reads or
	 * writes shared state.
	 */
	@Override
	public CTDCChungThuSo createCTDCChungThuSo() {
		return new CTDCChungThuSoImpl();
	}
	
	
	
	@Override
	public ThongKeTrangChuChuaGuiBC createThongKeTrangChuChuaGuiBC() {
		// ThongKeTrangChuChuaGuiBCImpl and ThongKeChiTieuTaiChinhImpl below are also entitycustom
		// types, matched one to one with interfaces in entitycustom.client.
		return new ThongKeTrangChuChuaGuiBCImpl();
	}

	@Override
	public ThongKeChiTieuTaiChinh createThongKeChiTieuTaiChinh() {
		return new ThongKeChiTieuTaiChinhImpl();
	}

	/**
	 * HtThamSo is created like any other entity. Repeated calls give separate objects, so values
	 * set on one are not seen through another.
	 */
	@Override
	public HtThamSo createHtThamSo() {
		return new HtThamSoImpl();
	}

	@Override
	public BcBaoCaoGiaHan createBcBaoCaoGiaHan() {
		// Each call creates its own BcBaoCaoGiaHanImpl. The factory does not check the result
		// against any BcBaoCao, so two calls never return the same object.
		return new BcBaoCaoGiaHanImpl();
	}
	
	/**
	 * This is the last create method. A new entity needs its Impl and client imports at the top, a
	 * method declared in EntityFactory, and a matching method here.
	 */
	@Override
	public ThongBao createThongBao() {
		return new ThongBaoImpl();
	}
}
