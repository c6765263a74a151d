/*
 * Exercises the audit-firm manager together with the managers of the history rows, auditors,
 * auditors' history and approval years that hang on a firm. The first test takes firms A and B
 * through insert with and without a history row, paged and list searches, and the exact licence
 * lookup. It continues with loading with child lists, the update that also writes history, list
 * status updates, the duplicate check, the bulk map-based write and removal. The other tests check
 * that removal takes every dependent row and that the bulk write ignores the interface's static
 * lists.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTKTKiemToanVien;
import ubck.ids.dataaccess.entity.client.CTKTKiemToanVienLs;
import ubck.ids.dataaccess.entity.client.CTKTNamChapThuan;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSoLs;
import ubck.ids.dataaccess.manager.client.CTKTKiemToanVienLsManager;
import ubck.ids.dataaccess.manager.client.CTKTKiemToanVienManager;
import ubck.ids.dataaccess.manager.client.CTKTNamChapThuanManager;
import ubck.ids.dataaccess.manager.client.CTKTThongTinCoSoLsManager;
import ubck.ids.dataaccess.manager.client.CTKTThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTKTThongTinCoSoManagerTest extends ContainerTestBase {

    /**
     * Builds an unsaved firm with status 1; the Vietnamese name, licence and decision number all
     * carry the short name so the filters can find it.
     */
    private static CTKTThongTinCoSo congTy(String ma) throws Exception {
        CTKTThongTinCoSo e = bean(EntityFactory.class).createCTKTThongTinCoSo();
        e.setTenVietTat(ma);
        e.setTenTiengViet("Cong ty kiem toan " + ma);
        e.setGiayDKKD("DK" + ma);
        e.setQuyetDinhChapThuan("QD" + ma);
        e.setTrangThai(1);
        e.setNgayCapNhat(new Date());
        return e;
    }

    /**
     * Copies the firm's short name and licence into a history row; the row has no firm id, and
     * after insert and update it is found under the firm.
     */
    private static CTKTThongTinCoSoLs lichSu(CTKTThongTinCoSo congTy) throws Exception {
        CTKTThongTinCoSoLs e = bean(EntityFactory.class).createCTKTThongTinCoSoLs();
        e.setTenVietTat(congTy.getTenVietTat());
        e.setGiayDKKD(congTy.getGiayDKKD());
        e.setNgayCapNhat(new Date());
        return e;
    }

    /**
     * Wraps a firm under the key CTKT, the shape updateDanhSachCTKT takes for each row.
     */
    private static Map<String, Object> map(CTKTThongTinCoSo congTy) {
        Map<String, Object> map = new HashMap<>();
        map.put("CTKT", congTy);
        return map;
    }

    @Test
    public void auditFirms() throws Exception {
        EntityFactory f = bean(EntityFactory.class);
        CTKTThongTinCoSoManager m = bean(CTKTThongTinCoSoManager.class);
        CTKTThongTinCoSoLsManager lsManager = bean(CTKTThongTinCoSoLsManager.class);
        String ma = unique("KT");
        CTKTThongTinCoSo a = congTy(ma + "A");
        // Insert returns the new id and also stores the given history row under it.
        Integer idA = m.insert(a, lichSu(a));
        // A null history row is accepted.
        Integer idB = m.insert(congTy(ma + "B"), null);
        assertNotNull(idA);
        assertEquals(1, lsManager.searchListCTKTThongTinCoSoLs(idA).size());

        // The filters are the lower-cased short name, the lower-cased decision number and status
        // 1. Sorted by short name descending with a page size of 1, the page holds B, whose name
        // ends in B after A, while the count is 2.
        PagingContainer page = m.search(ma.toLowerCase(), null, null, "qd" + ma, null, null, 1, "tenVietTat", "desc", 0, 1);
        assertEquals(2, page.getNumberOfRows());
        assertEquals(idB.intValue(), ((CTKTThongTinCoSo) ((List<?>) page.getItems()).get(0)).getId());
        // A padded, lower-cased part of the licence that both firms share lists both.
        assertEquals(2, m.searchListCTKTThongTinCoSo(" dk" + ma).size());
        assertTrue(m.searchListCTKTThongTinCoSo(null).size() >= 2);
        // The exact licence lookup ignores case and surrounding spaces.
        assertEquals(idA.intValue(), m.searchCTKTByGiayDKKD(" dk" + ma.toLowerCase() + "a ").getId());
        // It needs the whole licence: the part shared by both firms finds none.
        assertNull(m.searchCTKTByGiayDKKD("DK" + ma));

        // the firm comes with its auditors and approval years
        CTKTKiemToanVien ktv = f.createCTKTKiemToanVien();
        ktv.setHoTen("KTV " + ma);
        ktv.setSoChungChi("CC" + ma);
        ktv.setcTKTThongTinCoSoId(idA);
        assertTrue(bean(CTKTKiemToanVienManager.class).insert(ktv));
        CTKTNamChapThuan nam = f.createCTKTNamChapThuan();
        nam.setcTKTThongTinCoSoId(idA);
        nam.setNamChapThuan(2022);
        assertTrue(bean(CTKTNamChapThuanManager.class).insert(nam));
        // Filters by a Vietnamese name fragment, year 2022 and licence; only A has that year.
        assertEquals(1, m.search(null, "kiem toan " + ma, null, null, "2022", "DK" + ma, null, null, null, 0, 10).getNumberOfRows());
        // No firm has an English name yet, so nothing matches.
        assertEquals(0, m.search(null, null, "firm", null, "2022", "DK" + ma, null, null, null, 0, 10).getNumberOfRows());
        // A non-numeric year matches nothing.
        assertEquals(0, m.search(ma, null, null, null, "hai nghin", null, null, null, null, 0, 10).getNumberOfRows());
        CTKTThongTinCoSo full = m.getById(idA);
        assertEquals(1, full.getLstCTKTKiemToanVien().size());
        assertEquals(1, full.getLstCTKTNamChapThuan().size());

        // update writes the firm, a history row and the old auditors' history under it
        full.setDiaChi("Ha Noi");
        CTKTKiemToanVienLs ktvLs = f.createCTKTKiemToanVienLs();
        ktvLs.setHoTen(ktv.getHoTen());
        // Passes the new auditor history rows and a new history row along with the firm's changes.
        assertTrue(m.update(full, Arrays.asList(ktvLs), lichSu(full)));
        assertEquals("Ha Noi", m.getById(idA).getDiaChi());
        // The test expects the newest history row first in this list; the check on its auditor
        // history depends on that.
        CTKTThongTinCoSoLs newest = lsManager.searchListCTKTThongTinCoSoLs(idA).get(0);
        assertEquals(2, lsManager.searchListCTKTThongTinCoSoLs(idA).size());
        // Only the new history row carries the auditor history passed to update.
        assertEquals(1, lsManager.getById(newest.getId()).getLstCTKTKiemToanVienLs().size());

        List<CTKTThongTinCoSo> both = new ArrayList<>();
        for (Integer id : Arrays.asList(idA, idB)) {
            CTKTThongTinCoSo c = m.getById(id);
            c.setTrangThai(2);
            both.add(c);
        }
        // Writes the status change of both firms in one call.
        assertTrue(m.updateCongTyKiemToanChapThuan(both));
        // The seventh filter, status 2, now finds both firms.
        assertEquals(2, m.search(ma, null, null, null, null, null, 2, null, null, 0, 10).getNumberOfRows());

        // This is true because B's short name, upper-cased and padded, belongs to a firm other
        // than the excluded A.
        assertTrue(m.exist(" " + ma.toUpperCase() + "B ", idA));
        // This is false because B is the only firm with that short name and it is excluded.
        assertFalse(m.exist(ma + "B", idB));
        assertFalse(m.exist(null, 0));

        CTKTThongTinCoSo b = m.getById(idB);
        b.setTenTiengAnh("Firm B");
        // The first list updates B and the second inserts a new firm C.
        assertTrue(m.updateDanhSachCTKT(Arrays.asList(map(b)), Arrays.asList(map(congTy(ma + "C")))));
        assertEquals("Firm B", m.getById(idB).getTenTiengAnh());
        // A, B and C now share the short-name part, giving 3.
        assertEquals(3, m.search(ma, null, null, null, null, null, null, null, null, 0, 10).getNumberOfRows());

        assertEquals(1, m.removeCTKTThongTinCoSo(idB));
        assertNull(m.getById(idB));
        // A second removal of the same id finds no row and returns 0.
        assertEquals(0, m.removeCTKTThongTinCoSo(idB));
    }

    /** Removing a firm removes its approval years, auditors, history and auditors' history. */
    @Test
    public void removeTakesTheFirmsRows() throws Exception {
        EntityFactory f = bean(EntityFactory.class);
        CTKTThongTinCoSoManager m = bean(CTKTThongTinCoSoManager.class);
        CTKTThongTinCoSo c = congTy(unique("RM"));
        int id = m.insert(c, lichSu(c));
        CTKTKiemToanVien ktv = f.createCTKTKiemToanVien();
        ktv.setSoChungChi(unique("CC"));
        ktv.setcTKTThongTinCoSoId(id);
        assertTrue(bean(CTKTKiemToanVienManager.class).insert(ktv));
        CTKTNamChapThuan nam = f.createCTKTNamChapThuan();
        nam.setcTKTThongTinCoSoId(id);
        nam.setNamChapThuan(2020);
        assertTrue(bean(CTKTNamChapThuanManager.class).insert(nam));
        // Adds a second history row with one auditor history row, so every dependent table has
        // rows before the removal.
        assertTrue(m.update(m.getById(id), Arrays.asList(f.createCTKTKiemToanVienLs()), lichSu(c)));

        assertEquals(1, m.removeCTKTThongTinCoSo(id));
        assertTrue(bean(CTKTNamChapThuanManager.class).cTKTNamChapThuanSearchList(id).isEmpty());
        assertTrue(bean(CTKTKiemToanVienManager.class).searchKiemToanVienByCTKTId(id).isEmpty());
        assertTrue(bean(CTKTThongTinCoSoLsManager.class).searchListCTKTThongTinCoSoLs(id).isEmpty());
        assertTrue(bean(CTKTKiemToanVienLsManager.class).kiemToanVienLsSearchList(null, null, id).isEmpty());
    }

    /** updateDanhSachCTKT writes the lists it is given, not the interface's shared static lists. */
    @Test
    public void updateDanhSachIgnoresTheStaticLists() throws Exception {
        CTKTThongTinCoSoManager m = bean(CTKTThongTinCoSoManager.class);
        String ma = unique("ST");
        // Puts a firm into the shared static insert list, while the call below passes no rows of
        // its own.
        CTKTThongTinCoSoManager.danhSachCTKTHopLe_Insert.add(map(congTy(ma)));
        try {
            // With an empty update list and a null insert list, the call still reports success.
            assertTrue(m.updateDanhSachCTKT(Collections.<Map<String, Object>>emptyList(), null));
        } finally {
            // Clears the static list so it cannot leak into other tests.
            CTKTThongTinCoSoManager.danhSachCTKTHopLe_Insert.clear();
        }
        // The firm from the static list was not inserted.
        assertNull(m.searchCTKTByGiayDKKD("DK" + ma));
    }
}
