package ubck.ids.dataaccess.entitycustom;

import java.util.Date;

import ubck.ids.dataaccess.entitycustom.client.BcBaoCaoCus;

/**
 * Plain mutable holder for BcBaoCaoCus; no setter checks its argument, so getters return exactly
 * what was set, null included.
 */
public class BcBaoCaoCusImpl implements BcBaoCaoCus {

	/**
	 * id is a primitive int and reads as 0 until set, while bmBaoCaoId and ctdcThongTinCoSoId are
	 * Integer and read as null.
	 */
	private int id;
	private Integer bmBaoCaoId;
	private String tenBaoCao;
	private String maBaoCao;
	private Integer ctdcThongTinCoSoId;
	private String tenCongTy;
	/**
	 * thoiDiemGui is kept as text while thoiGianGui is a Date, and nothing here keeps the two in
	 * step.
	 */
	private String thoiDiemGui;
	private String tenNguoiGui;
	private String dienThoai;
	private String email;
	private Date thoiGianGui;
	/**
	 * trangThai reads as 0 when never set, which cannot be told apart from an explicit 0.
	 */
	private int trangThai;
	private String fileToanVan;

	/**
	 * @return the id
	 */
	@Override
	public int getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	@Override
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the bmBaoCaoId
	 */
	@Override
	public Integer getBmBaoCaoId() {
		return bmBaoCaoId;
	}

	/**
	 * @param bmBaoCaoId
	 *            the bmBaoCaoId to set
	 */
	@Override
	public void setBmBaoCaoId(Integer bmBaoCaoId) {
		this.bmBaoCaoId = bmBaoCaoId;
	}

	/**
	 * @return the tenBaoCao
	 */
	@Override
	public String getTenBaoCao() {
		return tenBaoCao;
	}

	/**
	 * @param tenBaoCao
	 *            the tenBaoCao to set
	 */
	@Override
	public void setTenBaoCao(String tenBaoCao) {
		this.tenBaoCao = tenBaoCao;
	}

	/**
	 * @return the maBaoCao
	 */
	@Override
	public String getMaBaoCao() {
		return maBaoCao;
	}

	/**
	 * @param maBaoCao
	 *            the maBaoCao to set
	 */
	@Override
	public void setMaBaoCao(String maBaoCao) {
		this.maBaoCao = maBaoCao;
	}

	/**
	 * @return the ctdcThongTinCoSoId
	 */
	@Override
	public Integer getCtdcThongTinCoSoId() {
		return ctdcThongTinCoSoId;
	}

	/**
	 * @param ctdcThongTinCoSoId
	 *            the ctdcThongTinCoSoId to set
	 */
	@Override
	public void setCtdcThongTinCoSoId(Integer ctdcThongTinCoSoId) {
		this.ctdcThongTinCoSoId = ctdcThongTinCoSoId;
	}

	/**
	 * @return the tenCongTy
	 */
	@Override
	public String getTenCongTy() {
		return tenCongTy;
	}

	/**
	 * @param tenCongTy
	 *            the tenCongTy to set
	 */
	@Override
	public void setTenCongTy(String tenCongTy) {
		this.tenCongTy = tenCongTy;
	}

	/**
	 * @return the thoiDiemGui
	 */
	@Override
	public String getThoiDiemGui() {
		return thoiDiemGui;
	}

	/**
	 * @param thoiDiemGui
	 *            the thoiDiemGui to set
	 */
	@Override
	public void setThoiDiemGui(String thoiDiemGui) {
		this.thoiDiemGui = thoiDiemGui;
	}

	/**
	 * @return the tenNguoiGui
	 */
	@Override
	public String getTenNguoiGui() {
		return tenNguoiGui;
	}

	/**
	 * @param tenNguoiGui
	 *            the tenNguoiGui to set
	 */
	@Override
	public void setTenNguoiGui(String tenNguoiGui) {
		this.tenNguoiGui = tenNguoiGui;
	}

	/**
	 * @return the dienThoai
	 */
	@Override
	public String getDienThoai() {
		return dienThoai;
	}

	/**
	 * @param dienThoai
	 *            the dienThoai to set
	 */
	@Override
	public void setDienThoai(String dienThoai) {
		this.dienThoai = dienThoai;
	}

	/**
	 * @return the email
	 */
	@Override
	public String getEmail() {
		return email;
	}

	/**
	 * @param email
	 *            the email to set
	 */
	@Override
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the thoiGianGui
	 */
	@Override
	public Date getThoiGianGui() {
		return thoiGianGui;
	}

	/**
	 * @param thoiGianGui
	 *            the thoiGianGui to set
	 */
	@Override
	public void setThoiGianGui(Date thoiGianGui) {
		// The Date is stored and returned by reference, so a caller changing it afterwards changes
		// what this object holds.
		this.thoiGianGui = thoiGianGui;
	}

	/**
	 * @return the trangThai
	 */
	@Override
	public int getTrangThai() {
		return trangThai;
	}

	/**
	 * @param trangThai
	 *            the trangThai to set
	 */
	@Override
	public void setTrangThai(int trangThai) {
		this.trangThai = trangThai;
	}

	/**
	 * @return the fileToanVan
	 */
	@Override
	public String getFileToanVan() {
		return fileToanVan;
	}

	/**
	 * @param fileToanVan
	 *            the fileToanVan to set
	 */
	@Override
	public void setFileToanVan(String fileToanVan) {
		this.fileToanVan = fileToanVan;
	}

}
