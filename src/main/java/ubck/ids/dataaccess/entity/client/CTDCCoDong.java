/*
 * Declares a Serializable getter/setter contract for a record with hoTen, soCMND with ngayCap and
 * noiCap, and ngaySinh. It has Integer codes gioiTinh, dMQuocGia, dMTrinhDoId, tinhTrang and
 * loaiHinh, plus contact strings and holding figures. Related rows come as two lists, of
 * CTDCCDChucVu and CTDCCDGiayTo. The owning CTDCThongTinCoSo appears both as an Integer id and as
 * an object.
 */
package ubck.ids.dataaccess.entity.client;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface CTDCCoDong extends Serializable {
	int getId();

	void setId(int id);

	Integer getcTDCThongTinCoSoId();

	void setcTDCThongTinCoSoId(Integer cTDCThongTinCoSoId);

	String getHoTen();

	void setHoTen(String hoTen);

	String getSoCMND();

	void setSoCMND(String soCMND);

	Date getNgayCap();

	void setNgayCap(Date ngayCap);

	String getNoiCap();

	void setNoiCap(String noiCap);

	String getLoaiCoDong();

	void setLoaiCoDong(String loaiCoDong);

	Date getNgaySinh();

	void setNgaySinh(Date ngaySinh);

	Integer getGioiTinh();

	void setGioiTinh(Integer gioiTinh);

	Integer getdMQuocGia();

	void setdMQuocGia(Integer dMQuocGia);

	String getDienThoai();

	void setDienThoai(String dienThoai);

	String getFax();

	void setFax(String fax);

	String getDiaChi();

	void setDiaChi(String diaChi);

	Integer getdMTrinhDoId();

	void setdMTrinhDoId(Integer dMTrinhDoId);

	Integer getTinhTrang();

	void setTinhTrang(Integer tinhTrang);

	Integer getLoaiHinh();

	void setLoaiHinh(Integer loaiHinh);

	/**
	 * sLNamGiu and sLDuocGiaoDich are primitive long, so they can never be null and an absent
	 * count must still be some number; tLNamGiu is a boxed Double and may be null.
	 */
	long getsLNamGiu();

	void setsLNamGiu(long sLNamGiu);

	Double gettLNamGiu();

	void settLNamGiu(Double tLNamGiu);

	long getsLDuocGiaoDich();

	void setsLDuocGiaoDich(long sLDuocGiaoDich);

	Date getNgayCapNhat();

	void setNgayCapNhat(Date ngayCapNhat);

	String getAnhDaiDien();

	void setAnhDaiDien(String anhDaiDien);

	/**
	 * These two ids are long, wider than the int id above: a value such as 3,000,000,000 fits here
	 * but not in getId, whose limit is 2,147,483,647.
	 */
	long getId_PComManager();

	void setId_PComManager(long id_PComManager);

	long getId_PComShareHolder();

	void setId_PComShareHolder(long id_PComShareHolder);

	/**
	 * The contract returns the List itself; whether it is live, modifiable or a copy is left to
	 * the implementing class.
	 */
	List<CTDCCDChucVu> getLstCTDCCDChucVu();

	void setLstCTDCCDChucVu(List<CTDCCDChucVu> lstCTDCCDChucVu);

	List<CTDCCDGiayTo> getLstCTDCCDGiayTo();
	
	void setLstCTDCCDGiayTo(List<CTDCCDGiayTo> lstCTDCCDGiayTo);

	String getNhomCoDong();

	void setNhomCoDong(String nhomCoDong);

	/**
	 * Like getcTDCThongTinCoSoId this refers to the owning record, and the contract does not link
	 * the two accessors.
	 */
	CTDCThongTinCoSo getCtdcThongTinCoSo();

	void setCtdcThongTinCoSo(CTDCThongTinCoSo ctdcThongTinCoSo);
}
