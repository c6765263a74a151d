/*
 * Checks CTKTKiemToanVienManager on auditors of one audit firm made by congTyKiemToan, some with
 * deleted set. The first test goes through search, update, exist, the list queries,
 * updatedanhsachKtv with new, changed and deleted rows, and removal; the second shows the removal
 * count adds up the rows of every id.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTKTKiemToanVien;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSo;
import ubck.ids.dataaccess.manager.client.CTKTKiemToanVienManager;
import ubck.ids.dataaccess.manager.client.CTKTThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTKTKiemToanVienManagerTest extends ContainerTestBase {

    /** An audit firm, for the key to CTKT_THONG_TIN_CO_SO. */
    private static int congTyKiemToan() throws Exception {
        CTKTThongTinCoSo c = bean(EntityFactory.class).createCTKTThongTinCoSo();
        c.setTenVietTat(unique("ctkt"));
        c.setNgayCapNhat(new Date());
        // insert with no history row returns the new firm's id.
        return bean(CTKTThongTinCoSoManager.class).insert(c, null);
    }

    private static CTKTKiemToanVien ktv(int ctktId, String hoTen, int deleted) throws Exception {
        CTKTKiemToanVien e = bean(EntityFactory.class).createCTKTKiemToanVien();
        e.setcTKTThongTinCoSoId(ctktId);
        e.setHoTen(hoTen);
        e.setSoChungChi("CC" + hoTen);
        e.setNgayCap(new Date());
        e.setDeleted(deleted);
        e.setTrangThai(1);
        e.setNgayCapNhat(new Date());
        return e;
    }

    private static List<Map<String, Object>> ktvMap(CTKTKiemToanVien k) {
        // The auditor goes under key "KTV" in a one-element list, the shape updatedanhsachKtv
        // takes for its first two arguments.
        Map<String, Object> map = new HashMap<>();
        map.put("KTV", k);
        return Collections.singletonList(map);
    }

    @Test
    public void auditors() throws Exception {
        CTKTKiemToanVienManager m = bean(CTKTKiemToanVienManager.class);
        int ctktId = congTyKiemToan();
        String ten = unique("ktv");
        assertTrue(m.insert(ktv(ctktId, ten + "a", 0)));
        assertTrue(m.insert(ktv(ctktId, ten + "b", 1)));

        // an unknown direction is dropped: the sort field alone, ascending
        PagingContainer page = m.search(null, null, "cc" + ten.toUpperCase(), ctktId, "hoTen", "sideways", 0, 1);
        // The upper-case certificate filter matches both rows; a page of 1 still reports 2.
        assertEquals(2, page.getNumberOfRows());
        CTKTKiemToanVien a = m.getById(((CTKTKiemToanVien) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(ten + "a", a.getHoTen());
        // With 0 first and the name, only a is counted.
        assertEquals(1, m.search(0, ten, null, ctktId, null, null, 0, 10).getNumberOfRows());

        a.setTrangThai(2);
        assertTrue(m.update(Collections.singletonList(a)));
        assertEquals(Integer.valueOf(2), m.getById(a.getId()).getTrangThai());
        // b's certificate matches with spaces and upper case while a is excluded.
        assertTrue(m.exist("x", " CC" + ten.toUpperCase() + "B ", a.getId()));

        assertEquals(1, m.kiemToanVienSearchList(0, ten + "a", null, ctktId).size());
        // The trailing % acts as a wildcard and matches both certificates.
        assertEquals(2, m.kiemToanVienSearchList(null, null, "CC" + ten + "%", ctktId).size());
        // The certificate is trimmed and matched without case, finding b.
        CTKTKiemToanVien b = m.searchKiemToanVienBySoChungChi(" cc" + ten + "B ");
        assertEquals(ten + "b", b.getHoTen());
        assertEquals(2, m.searchKiemToanVienByCTKTId(ctktId).size());
        assertEquals(2, m.getListKTVById(Arrays.asList(a.getId(), b.getId())).size());
        // no ids: null, without a query
        assertNull(m.getListKTVById(Collections.<Integer>emptyList()));

        a = m.getById(a.getId());
        a.setHoTen(ten + "a2");
        b.setDeleted(2);
        // The first list adds c, the second saves a's new name and the third saves b's deleted
        // value 2; the firm then has three rows.
        assertTrue(m.updatedanhsachKtv(ktvMap(ktv(ctktId, ten + "c", 0)), ktvMap(a), Collections.singletonList(b)));
        assertEquals(3, m.searchKiemToanVienByCTKTId(ctktId).size());
        assertEquals(ten + "a2", m.getById(a.getId()).getHoTen());
        assertEquals(Integer.valueOf(2), m.getById(b.getId()).getDeleted());

        // The return is the number of rows removed.
        assertEquals(1, m.removeCTKTKiemToanVien(Collections.singletonList(a.getId())));
        assertNull(m.getById(a.getId()));
    }

    @Test
    public void removeCountsTheRowsOfEveryId() throws Exception {
        CTKTKiemToanVienManager m = bean(CTKTKiemToanVienManager.class);
        int ctktId = congTyKiemToan();
        String ten = unique("ktvr");
        assertTrue(m.insert(ktv(ctktId, ten + "a", 0)));
        assertTrue(m.insert(ktv(ctktId, ten + "b", 0)));
        List<Integer> ids = new java.util.ArrayList<>();
        for (CTKTKiemToanVien k : m.searchKiemToanVienByCTKTId(ctktId)) {
            ids.add(k.getId());
        }
        ids.add(-1);
        // -1 has no row and adds nothing, so the two real ids give 2.
        assertEquals(2, m.removeCTKTKiemToanVien(ids));
        assertEquals(0, m.searchKiemToanVienByCTKTId(ctktId).size());
    }
}
