/*
 * Checks CTDCTrangThaiCongTyManager, which holds dated status rows per company, on companies
 * created through CTDCThongTinCoSoManager. congTy registers a company with a first status that
 * carries a unique note, then scans the status rows for that note to learn the company's id.
 * Decision dates are fixed in 1931 and 1932, and the assertions on getHuyDaiChungLan2, the
 * first-cancellation map and the date windows expect exact results for those dates. The second
 * test places one real id after 150 ids that have no row.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTDCTrangThaiCongTy;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.CTDCTrangThaiCongTyManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCTrangThaiCongTyManagerTest extends ContainerTestBase {

    /**
     * Status values used by both tests; the same 1 and 7 appear as trangThaiCongTy values in
     * CTDCThongTinCoSoManagerTest.
     */
    private static final int PUBLIC = 1, HUY = 7;

    private static Date d(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear() zeroes the time fields, so equal arguments give equal dates, which assertEquals
        // on decision dates relies on.
        c.set(year, month - 1, day, hour, 0);
        return c.getTime();
    }

    private static CTDCTrangThaiCongTy trangThai(Integer ctdcId, int trangThai, Date ngayQuyetDinh) throws Exception {
        CTDCTrangThaiCongTy e = bean(EntityFactory.class).createCTDCTrangThaiCongTy();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setTrangThai(trangThai);
        e.setNgayQuyetDinh(ngayQuyetDinh);
        e.setNgayCapNhat(new Date());
        // A unique note per row lets congTy pick out its own row among all statuses.
        e.setGhiChu(unique("TT"));
        return e;
    }

    /** A company registered through CTDCThongTinCoSoManager with its first status; returns its id. */
    private static int congTy(int trangThai, Date ngayQuyetDinh) throws Exception {
        CTDCThongTinCoSo c = bean(EntityFactory.class).createCTDCThongTinCoSo();
        c.setMaCongTy(unique("CT"));
        c.setTenDayDu("Cong ty " + c.getMaCongTy());
        // The company id is null here; insert attaches this first status to the new company, whose
        // id the loop then reads from it.
        CTDCTrangThaiCongTy first = trangThai(null, trangThai, ngayQuyetDinh);
        assertTrue(bean(CTDCThongTinCoSoManager.class).insert(c, null, first));
        // The new company's only status is this row, so it is in the list and its note identifies
        // it.
        for (CTDCTrangThaiCongTy t : bean(CTDCTrangThaiCongTyManager.class).getTrangThaiCty(null)) {
            if (first.getGhiChu().equals(t.getGhiChu())) {
                return t.getcTDCThongTinCoSoId();
            }
        }
        throw new AssertionError("company not saved");
    }

    private static List<Integer> ids(List<CTDCThongTinCoSo> list) {
        List<Integer> ids = new ArrayList<>();
        for (CTDCThongTinCoSo c : list) {
            ids.add(c.getId());
        }
        return ids;
    }

    @Test
    public void companyStatus() throws Exception {
        CTDCTrangThaiCongTyManager m = bean(CTDCTrangThaiCongTyManager.class);
        int x = congTy(PUBLIC, d(1931, 1, 15, 0));
        int y = congTy(PUBLIC, d(1931, 1, 20, 0));
        // x: cancelled (Q1), public again, cancelled again (Q2); the later decision is entered first
        assertTrue(m.insert(trangThai(x, HUY, d(1931, 2, 20, 0))));
        assertTrue(m.insert(trangThai(x, HUY, d(1931, 5, 10, 0))));
        assertTrue(m.insert(trangThai(x, PUBLIC, d(1931, 3, 1, 0))));
        assertTrue(m.insert(trangThai(y, HUY, d(1931, 5, 12, 0))));

        PagingContainer page = m.search(x, "ngayQuyetDinh", "desc", 0, 2);
        // Four rows: the first one from congTy plus three inserts; with page size 2 the total is
        // still 4 and the first item is 10 May.
        assertEquals(4, page.getNumberOfRows());
        CTDCTrangThaiCongTy newest = (CTDCTrangThaiCongTy) ((List<?>) page.getItems()).get(0);
        assertEquals(d(1931, 5, 10, 0), newest.getNgayQuyetDinh());
        // the current status is the newest decision, not the last row entered
        assertEquals(newest.getId(), m.getTrangThaiByCTDCId(x).getId());
        // x's current status is the 10 May row and y's is its 12 May cancellation.
        List<CTDCTrangThaiCongTy> current = m.getTrangThaiCty(Arrays.asList(x, y));
        assertEquals(2, current.size());
        assertEquals(newest.getId(), current.get(0).getId());
        assertEquals(d(1931, 5, 12, 0), current.get(1).getNgayQuyetDinh());

        CTDCTrangThaiCongTy row = m.getById(newest.getId());
        row.setGhiChu("Huy lan 2");
        assertTrue(m.update(row));
        assertEquals("Huy lan 2", m.getById(row.getId()).getGhiChu());

        // A time of 15:00 on 1 March matches the row dated midnight that day, so exist compares by
        // day; passing a row's id excludes that row, a null company gives false, and null date and
        // status match any of y's rows.
        assertTrue(m.exist(x, d(1931, 3, 1, 15), PUBLIC, 0));
        assertFalse(m.exist(x, d(1931, 5, 10, 0), HUY, row.getId()));
        assertFalse(m.exist(null, d(1931, 3, 1, 0), PUBLIC, 0));
        assertTrue(m.exist(y, null, null, 0));

        // y's 12 May cancellation is its first, so only x's second one comes back; quarter 1 has
        // only x's first, and a null year gives an empty list.
        List<CTDCTrangThaiCongTy> lan2 = m.getHuyDaiChungLan2(1931, 2);
        assertEquals(1, lan2.size());
        assertEquals(row.getId(), lan2.get(0).getId());
        assertTrue(m.getHuyDaiChungLan2(1931, 1).isEmpty());
        assertTrue(m.getHuyDaiChungLan2(null, 2).isEmpty());

        Map<String, String> lan1 = new HashMap<>();
        lan1.put(String.valueOf(x), "20/02/1931");
        lan1.put(String.valueOf(y), "12/05/1931");
        assertEquals(lan1, m.getMapNgayHuyDaiChungLan1(Arrays.asList(x, y), null));
        // With status list [PUBLIC] instead of ids, x maps to 15/01/1931, the date of its first
        // status 1.
        assertEquals("15/01/1931", m.getMapNgayHuyDaiChungLan1(null, Arrays.asList(PUBLIC)).get(String.valueOf(x)));

        // The window 11 May 12:00 to 12 May midnight holds only y's decision of 12 May; null
        // bounds leave the window open.
        assertEquals(Arrays.asList(y), ids(m.getThongTinCSByNgayBDAndNgayKT(d(1931, 5, 11, 12), d(1931, 5, 12, 0))));
        assertTrue(ids(m.getThongTinCSByNgayBDAndNgayKT(null, null)).containsAll(Arrays.asList(x, y)));
        List<CTDCThongTinCoSo> given = m.getThongTinCSByNgayBDAndNgayKT(d(1931, 5, 12, 0), d(1931, 5, 12, 0));
        // y is given, x has decisions from 01/03 to 10/05; either date order gives the same window
        assertEquals(Arrays.asList(y, x), ids(m.getThongTinCSTkeCtyDaiChung(Arrays.asList(x, y), d(1931, 5, 10, 0), d(1931, 3, 1, 0), given)));
        assertEquals(Arrays.asList(x), ids(m.getThongTinCSTkeCtyDaiChung(null, d(1931, 3, 1, 0), d(1931, 5, 10, 0), null)));
        // y's decisions are on 20 January and 12 May, none between 1 March and 10 May, so the list
        // is empty.
        assertTrue(m.getThongTinCSTkeCtyDaiChung(Arrays.asList(y), d(1931, 5, 10, 0), d(1931, 3, 1, 0), null).isEmpty());

        assertEquals(1, m.removeTrangThaiCongTy(row.getId()));
        assertEquals(0, m.removeTrangThaiCongTy(row.getId()));
        // Removing the 10 May row leaves three of x's four rows.
        assertEquals(3, m.search(x, null, null, 0, 10).getNumberOfRows());
    }

    /** Company ids are bound in batches of 100: a company past the first hundred ids is still found. */
    @Test
    public void longIdListsAreBatched() throws Exception {
        CTDCTrangThaiCongTyManager m = bean(CTDCTrangThaiCongTyManager.class);
        int x = congTy(HUY, d(1932, 4, 1, 0));
        List<Integer> ids = new ArrayList<>();
        // The 150 ids have no row and place x at position 151.
        for (int i = 0; i < 150; i++) {
            ids.add(-1 - i);
        }
        ids.add(x);
        assertEquals(1, m.getTrangThaiCty(ids).size());
        // x's only cancellation is the first status from congTy, dated 1 April 1932.
        assertEquals("01/04/1932", m.getMapNgayHuyDaiChungLan1(ids, null).get(String.valueOf(x)));
        assertEquals(Arrays.asList(x), ids(m.getThongTinCSTkeCtyDaiChung(ids, d(1932, 4, 1, 0), null, null)));
    }
}
