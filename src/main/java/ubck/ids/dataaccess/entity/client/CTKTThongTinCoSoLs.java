/*
 * Declares a serializable bean contract with the same scalar members as CTKTThongTinCoSo plus a
 * primitive int key named after that type. Its child lists hold CTKTNamChapThuan and
 * CTKTKiemToanVienLs rather than CTKTKiemToanVien. Each CTKTKiemToanVienLs row carries int keys
 * back to this type and to CTKTThongTinCoSo.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface CTKTThongTinCoSoLs extends Serializable {

	public int getId();

	public void setId(int id);

	/**
	 * This key is a primitive int, but CTKTNamChapThuan and CTKTKiemToanVien use a nullable
	 * Integer for the same kind of key. Passing a null one here throws NullPointerException on
	 * unboxing.
	 */
	public int getcTKTThongTinCoSoId();
	
	public void setcTKTThongTinCoSoId(int cTKTThongTinCoSoId);

	public String getTenVietTat();

	public void setTenVietTat(String tenVietTat);

	public String getTenTiengViet();

	public void setTenTiengViet(String tenTiengViet);

	public String getTenTiengAnh();

	public void setTenTiengAnh(String tenTiengAnh);

	public String getDiaChi();

	public void setDiaChi(String diaChi);

	public String getDienThoai();

	public void setDienThoai(String dienThoai);

	public String getFax();

	public void setFax(String fax);

	public String getEmail();

	public void setEmail(String email);

	public String getWebsite();

	public void setWebsite(String website);

	public long getVonDieuLe();

	public void setVonDieuLe(long vonDieuLe);

	public String getGiayDKKD();

	public void setGiayDKKD(String giayDKKD);

	public String getQuyetDinhChapThuan();

	public void setQuyetDinhChapThuan(String quyetDinhChapThuan);

	public long getSoLuongKtv();

	public void setSoLuongKtv(long soLuongKtv);

	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);
	
	/**
	 * This list uses CTKTNamChapThuan, the same row type that CTKTThongTinCoSo lists, but its rows
	 * carry only one back key, named getcTKTThongTinCoSoId.
	 */
	public List<CTKTNamChapThuan> getLstCTKTNamChapThuan();
	
	public void setLstCTKTNamChapThuan(List<CTKTNamChapThuan> lstCTKTNamChapThuan);
	
	public List<CTKTKiemToanVienLs> getLstCTKTKiemToanVienLs();
	
	public void setLstCTKTKiemToanVienLs(List<CTKTKiemToanVienLs> lstCTKTKiemToanVienLs);

	public Integer getTrangThai();

	public void setTrangThai(Integer trangThai);
	
}
