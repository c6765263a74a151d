/*
 * Declares a serializable bean contract for a record whose scalar values sit beside two child
 * lists, of CTKTKiemToanVien and CTKTNamChapThuan. Those children point back only through their
 * Integer getcTKTThongTinCoSoId. The list held here and the key held by each child are therefore
 * two separate routes to the same link, and the interface keeps neither consistent with the other.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface CTKTThongTinCoSo extends Serializable {

	public int getId();

	public void setId(int id);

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

	/**
	 * Nothing in the interface ties this long to the size of getLstCTKTKiemToanVien; for example,
	 * a list of 3 rows and a stored count of 5 are both accepted.
	 */
	public long getSoLuongKtv();

	public void setSoLuongKtv(long soLuongKtv);

	public Date getNgayCapNhat();

	public void setNgayCapNhat(Date ngayCapNhat);
	
	/**
	 * As far as the signatures go, the returned list may be null or empty, so callers should check
	 * it before iterating.
	 */
	public List<CTKTKiemToanVien> getLstCTKTKiemToanVien();

	public void setLstCTKTKiemToanVien(List<CTKTKiemToanVien> lstCTKTKiemToanVien);
	
	public List<CTKTNamChapThuan> getLstCTKTNamChapThuan();

	public void setLstCTKTNamChapThuan(List<CTKTNamChapThuan> lstCTKTNamChapThuan);

	public Integer getTrangThai();

	public void setTrangThai(Integer trangThai);
	
}
