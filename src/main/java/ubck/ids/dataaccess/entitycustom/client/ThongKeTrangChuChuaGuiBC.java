/*
 * Declares the contract that ThongKeTrangChuChuaGuiBCImpl fulfils: a company name and nine boolean
 * flags, each flag with its own is/set pair.
 */
package ubck.ids.dataaccess.entitycustom.client;

public interface ThongKeTrangChuChuaGuiBC {
	
	String getTenCongTy();
	void setTenCongTy(String tenCongTy);
	/**
	 * The getters use the exact isb... prefix, so implementations must match these names character
	 * for character.
	 */
	boolean isbBaoCaoTcNam();
	void setbBaoCaoTcNam(boolean bBaoCaoTcNam);
	boolean isbBaoCaoTcBanNien();
	void setbBaoCaoTcBanNien(boolean bBaoCaoTcBanNien);
	boolean isbBaoCaoTcQuy1();
	void setbBaoCaoTcQuy1(boolean bBaoCaoTcQuy1);
	boolean isbBaoCaoTcQuy2();
	void setbBaoCaoTcQuy2(boolean bBaoCaoTcQuy2);
	boolean isbBaoCaoTcQuy3();
	void setbBaoCaoTcQuy3(boolean bBaoCaoTcQuy3);
	boolean isbBaoCaoTcQuy4();
	void setbBaoCaoTcQuy4(boolean bBaoCaoTcQuy4);
	boolean isbBaoCaoThuongNien();
	void setbBaoCaoThuongNien(boolean bBaoCaoThuongNien);
	boolean isbBaoCaoQuanTri();
	void setbBaoCaoQuanTri(boolean bBaoCaoQuanTri);
	boolean isbBaoCaoTcNamKiemToan();
	void setbBaoCaoTcNamKiemToan(boolean bBaoCaoTcNamKiemToan);
}
