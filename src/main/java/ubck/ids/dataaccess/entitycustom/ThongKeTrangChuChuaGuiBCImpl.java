/*
 * Holds one company name and nine independent boolean flags, and makes them readable and writable
 * through the ThongKeTrangChuChuaGuiBC interface and Java serialization. No method reads more than
 * its own field, so no flag ever depends on another. A new instance starts with a null name and
 * every flag false until the matching setter runs.
 */
package ubck.ids.dataaccess.entitycustom;

import java.io.Serializable;

import ubck.ids.dataaccess.entitycustom.client.ThongKeTrangChuChuaGuiBC;

public class ThongKeTrangChuChuaGuiBCImpl implements ThongKeTrangChuChuaGuiBC, Serializable {

	/**
	 * Fixed explicitly at 1, so the serialized form's version check does not rest on a hash
	 * computed from the class's current shape.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Left null until setTenCongTy runs; nothing here rejects null or empty names.
	 */
	private String tenCongTy;
	/**
	 * Primitive booleans cannot be null, so a flag that was never set reads exactly like one set
	 * to false.
	 */
	private boolean bBaoCaoTcNam;
	private boolean bBaoCaoTcBanNien;
	private boolean bBaoCaoTcQuy1;
	private boolean bBaoCaoTcQuy2;
	private boolean bBaoCaoTcQuy3;
	private boolean bBaoCaoTcQuy4;
	private boolean bBaoCaoThuongNien;
	private boolean bBaoCaoQuanTri;
	private boolean bBaoCaoTcNamKiemToan;

	@Override
	public String getTenCongTy() {
		return tenCongTy;
	}

	@Override
	public void setTenCongTy(String tenCongTy) {
		this.tenCongTy = tenCongTy;
	}

	@Override
	public boolean isbBaoCaoTcNam() {
		return bBaoCaoTcNam;
	}

	@Override
	public void setbBaoCaoTcNam(boolean bBaoCaoTcNam) {
		this.bBaoCaoTcNam = bBaoCaoTcNam;
	}

	@Override
	public boolean isbBaoCaoTcBanNien() {
		return bBaoCaoTcBanNien;
	}

	@Override
	public void setbBaoCaoTcBanNien(boolean bBaoCaoTcBanNien) {
		this.bBaoCaoTcBanNien = bBaoCaoTcBanNien;
	}

	@Override
	public boolean isbBaoCaoTcQuy1() {
		return bBaoCaoTcQuy1;
	}

	@Override
	public void setbBaoCaoTcQuy1(boolean bBaoCaoTcQuy1) {
		this.bBaoCaoTcQuy1 = bBaoCaoTcQuy1;
	}

	@Override
	public boolean isbBaoCaoTcQuy2() {
		return bBaoCaoTcQuy2;
	}

	@Override
	public void setbBaoCaoTcQuy2(boolean bBaoCaoTcQuy2) {
		this.bBaoCaoTcQuy2 = bBaoCaoTcQuy2;
	}

	@Override
	public boolean isbBaoCaoTcQuy3() {
		return bBaoCaoTcQuy3;
	}

	@Override
	public void setbBaoCaoTcQuy3(boolean bBaoCaoTcQuy3) {
		this.bBaoCaoTcQuy3 = bBaoCaoTcQuy3;
	}

	@Override
	public boolean isbBaoCaoTcQuy4() {
		return bBaoCaoTcQuy4;
	}

	@Override
	public void setbBaoCaoTcQuy4(boolean bBaoCaoTcQuy4) {
		this.bBaoCaoTcQuy4 = bBaoCaoTcQuy4;
	}

	@Override
	public boolean isbBaoCaoThuongNien() {
		return bBaoCaoThuongNien;
	}

	@Override
	public void setbBaoCaoThuongNien(boolean bBaoCaoThuongNien) {
		this.bBaoCaoThuongNien = bBaoCaoThuongNien;
	}

	@Override
	public boolean isbBaoCaoQuanTri() {
		return bBaoCaoQuanTri;
	}

	@Override
	public void setbBaoCaoQuanTri(boolean bBaoCaoQuanTri) {
		this.bBaoCaoQuanTri = bBaoCaoQuanTri;
	}

	/**
	 * Kept as its own field, apart from bBaoCaoTcNam, so setting either one leaves the other
	 * unchanged.
	 */
	@Override
	public boolean isbBaoCaoTcNamKiemToan() {
		return bBaoCaoTcNamKiemToan;
	}

	@Override
	public void setbBaoCaoTcNamKiemToan(boolean bBaoCaoTcNamKiemToan) {
		this.bBaoCaoTcNamKiemToan = bBaoCaoTcNamKiemToan;
	}
	
	
}
