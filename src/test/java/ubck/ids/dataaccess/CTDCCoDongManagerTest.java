/*
 * Checks the shareholder manager. A company row is saved first, then shareholders whose titles are
 * held through position rows. The test runs the filtered search, loading with positions, update,
 * the name duplicate check, reading a system parameter, the company lookup, the id list per
 * company, and removal. insert returns the new id, or null when the insert is refused. The search
 * arguments are company id, texts matched against loaiCoDong, name, title ids, tinhTrang, sort
 * field, direction, offset and page size.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCCDChucVu;
import ubck.ids.dataaccess.entity.client.CTDCCoDong;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.DmChucDanh;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.manager.client.CTDCCDChucVuManager;
import ubck.ids.dataaccess.manager.client.CTDCCoDongManager;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.DmChucDanhManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.manager.client.HtThamSoManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCCoDongManagerTest extends ContainerTestBase {

    /** A company row under a given id (a set id is kept at persist), for the key to CTDC_THONG_TIN_CO_SO. */
    private static CTDCThongTinCoSo congTy() throws Exception {
        CTDCThongTinCoSo c = bean(EntityFactory.class).createCTDCThongTinCoSo();
        // Ids fall between 100000000 and 199999999, taken from the clock.
        c.setId(100000000 + (int) (System.nanoTime() % 100000000));
        c.setTenDayDu(unique("ctdc"));
        c.setNgayCapNhat(new Date());
        assertTrue(bean(CTDCThongTinCoSoManager.class).insert(c, null, null));
        return c;
    }

    private static CTDCCoDong coDong(int ctdcId, String hoTen, String loai, int tinhTrang) throws Exception {
        CTDCCoDong e = bean(EntityFactory.class).createCTDCCoDong();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setHoTen(hoTen);
        // soCMND is CM plus the name, and the company lookup below searches for it.
        e.setSoCMND("CM" + hoTen);
        e.setNgayCap(new Date());
        e.setNoiCap("Ha Noi");
        e.setLoaiCoDong(loai);
        e.setNgaySinh(new Date(0));
        e.setGioiTinh(1);
        e.setdMQuocGia(1);
        e.setDienThoai("0241");
        e.setFax("0242");
        e.setDiaChi("Ha Noi");
        e.setdMTrinhDoId(1);
        e.setTinhTrang(tinhTrang);
        e.setLoaiHinh(1);
        e.setsLNamGiu(1000L);
        e.settLNamGiu(5.0);
        e.setsLDuocGiaoDich(1000L);
        e.setAnhDaiDien("anh.png");
        e.setNgayCapNhat(new Date());
        e.setNhomCoDong("1");
        return e;
    }

    private static int chucDanh(String ma) throws Exception {
        DmChucDanh d = bean(EntityFactory.class).createDmChucDanh();
        d.setMaChucDanh(ma);
        d.setTenChucDanh("Chuc danh " + ma);
        d.setNgayCapNhat(new Date());
        assertTrue(bean(DmChucDanhManager.class).insert(d));
        // Returns the new title's id, looked up by its code.
        return bean(DmChucDanhManager.class).getDmChucDanhByMa(Collections.singletonList(ma)).get(0);
    }

    private static void chucVu(int coDongId, int dmChucDanhId) throws Exception {
        CTDCCDChucVu c = bean(EntityFactory.class).createCTDCCDChucVu();
        c.setcTDCCoDongId(coDongId);
        c.setDmChucDanhId(dmChucDanhId);
        c.setNgayBoNhiem(new Date());
        c.setNgayCapNhat(new Date());
        assertTrue(bean(CTDCCDChucVuManager.class).insert(c));
    }

    @Test
    public void shareholders() throws Exception {
        CTDCCoDongManager m = bean(CTDCCoDongManager.class);
        CTDCThongTinCoSo ctdc = congTy();
        String ten = unique("cd");
        Integer idA = m.insert(coDong(ctdc.getId(), ten + "a", "Co dong lon", 1));
        Integer idB = m.insert(coDong(ctdc.getId(), ten + "b", "Co dong nho", 2));
        assertNotNull(idA);
        assertNotNull(idB);
        int giamDoc = chucDanh(unique("GD")), keToan = chucDanh(unique("KT"));
        // A holds both titles and B holds only giamDoc, so a search for both titles must find A
        // alone.
        chucVu(idA, giamDoc);
        chucVu(idA, keToan);
        chucVu(idB, giamDoc);

        // only shareholders holding every title asked for
        PagingContainer page = m.search(ctdc.getId(), null, null, Arrays.asList(giamDoc, keToan), null, "hoTen", "asc", 0, 10);
        assertEquals(1, page.getNumberOfRows());
        assertEquals(idA.intValue(), ((CTDCCoDong) ((List<?>) page.getItems()).get(0)).getId());
        // " LON " matches A's kind after trimming and ignoring case, and the name filter matches
        // part of a name. tinhTrang 0 filters nothing, since A has tinhTrang 1.
        assertEquals(1, m.search(ctdc.getId(), Collections.singletonList(" LON "), ten, null, 0, null, null, 0, 10).getNumberOfRows());
        // An upper-case name with no company filter finds B alone through tinhTrang 2.
        assertEquals(1, m.search(null, null, ten.toUpperCase(), null, 2, null, null, 0, 10).getNumberOfRows());
        // a title nobody holds gives an empty page
        assertEquals(0, m.search(ctdc.getId(), null, null, Collections.singletonList(-1), null, null, null, 0, 10).getNumberOfRows());

        CTDCCoDong a = m.getById(idA);
        // getById also loads the shareholder's positions, and A has two.
        assertEquals(2, a.getLstCTDCCDChucVu().size());
        a.setDienThoai("0909");
        assertTrue(m.update(a));
        assertEquals("0909", m.getById(idA).getDienThoai());
        // A padded upper-case name still matches A, and 0 leaves no row out.
        assertTrue(m.exist(" " + ten.toUpperCase() + "A ", ctdc.getId(), 0));

        HtThamSo thamSo = bean(EntityFactory.class).createHtThamSo();
        String ma = unique("TSCD");
        thamSo.setMaThamSo(ma);
        thamSo.setGiaTri("5");
        thamSo.setStt(1);
        thamSo.setTrangThai(1);
        thamSo.setKieuDuLieu(1);
        thamSo.setMoTa("tham so");
        thamSo.setNgayCapNhat(new Date());
        assertTrue(bean(HtThamSoManager.class).insert(thamSo));
        // thamSo reads a system parameter by its code, here the one just saved.
        assertEquals("5", m.thamSo(ma).getGiaTri());

        // Name ten+a and lower-case cm+ten are matched against the shareholder name and CM+name
        // within the given companies, and the company comes back once.
        List<CTDCThongTinCoSo> congTys = m.getCTDCThongTinCSTkeCtyDaiChung(ten + "a", null, "cm" + ten, Collections.singletonList(ctdc));
        assertEquals(1, congTys.size());
        assertEquals(ctdc.getId(), congTys.get(0).getId());
        // Both shareholder ids of the company are compared as sets, since their order is not
        // checked.
        assertEquals(new HashSet<>(Arrays.asList(idA, idB)), new HashSet<>(m.getByListTTCS(Collections.singletonList(ctdc))));

        assertEquals(1, m.removeCoDong(idA));
        assertNull(m.getById(idA));
        // Removing the shareholder also removes its positions, so none are found for idA.
        assertEquals(0, bean(CTDCCDChucVuManager.class).search(idA, null, null, 0, 10).getNumberOfRows());
    }

    @Test
    public void existIsSameNameInTheSameCompanyOnAnotherRow() throws Exception {
        CTDCCoDongManager m = bean(CTDCCoDongManager.class);
        int ctdcId = congTy().getId(), other = congTy().getId();
        String ten = unique("cdx");
        int id = m.insert(coDong(ctdcId, ten, "Co dong", 1));
        // Only the same name in the same company on another row counts. Leaving the row itself
        // out, using another company, or using a longer name gives false.
        assertTrue(m.exist(ten, ctdcId, 0));
        assertFalse(m.exist(ten, ctdcId, id));
        assertFalse(m.exist(ten, other, 0));
        assertFalse(m.exist(ten + "z", ctdcId, 0));
    }

    @Test
    public void refusedInsertGivesNull() throws Exception {
        CTDCCoDongManager m = bean(CTDCCoDongManager.class);
        int ctdcId = congTy().getId();
        String ten = unique("cdn");
        CTDCCoDong e = coDong(ctdcId, ten, "Co dong", 1);
        // Without soCMND the insert is refused: it returns null, and the search finds no row.
        e.setSoCMND(null);
        assertNull(m.insert(e));
        assertEquals(0, m.search(ctdcId, null, ten, null, null, null, null, 0, 10).getNumberOfRows());
    }
}
