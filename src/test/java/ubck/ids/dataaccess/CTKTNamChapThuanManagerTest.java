/*
 * Exercises the manager for a firm's approval years against the shared test database, each test
 * first creating its own firm so rows from other tests stay out of its counts. The first test
 * takes two year rows through insert, paged search, lookup, update, listing, the duplicate check
 * and removal in turn. The second passes more ids than one delete batch holds.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTKTNamChapThuan;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSo;
import ubck.ids.dataaccess.manager.client.CTKTNamChapThuanManager;
import ubck.ids.dataaccess.manager.client.CTKTThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTKTNamChapThuanManagerTest extends ContainerTestBase {

    /**
     * Inserts a firm with a run-unique short name and no history row, returning the new firm id
     * that the year rows point at.
     */
    private static int congTy() throws Exception {
        CTKTThongTinCoSo e = bean(EntityFactory.class).createCTKTThongTinCoSo();
        e.setTenVietTat(unique("NCT"));
        e.setNgayCapNhat(new Date());
        return bean(CTKTThongTinCoSoManager.class).insert(e, null);
    }

    private static CTKTNamChapThuan nam(int ctktId, int namChapThuan) throws Exception {
        CTKTNamChapThuan e = bean(EntityFactory.class).createCTKTNamChapThuan();
        e.setcTKTThongTinCoSoId(ctktId);
        e.setNamChapThuan(namChapThuan);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void approvalYears() throws Exception {
        CTKTNamChapThuanManager m = bean(CTKTNamChapThuanManager.class);
        int ctktId = congTy();
        assertTrue(m.insert(nam(ctktId, 2023)));
        assertTrue(m.insert(nam(ctktId, 2022)));

        // Sorted by year descending with a page size of 1, the page holds only the 2023 row, yet
        // the row count is the full 2.
        PagingContainer page = m.search(ctktId, "namChapThuan", "desc", 0, 1);
        assertEquals(2, page.getNumberOfRows());
        CTKTNamChapThuan first = m.getById(((CTKTNamChapThuan) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(2023, first.getNamChapThuan());
        first.setNamChapThuan(2024);
        assertTrue(m.update(first));
        // After the update the years are 2022 and 2024, and the asserts expect the 2022 row first.
        List<CTKTNamChapThuan> list = m.cTKTNamChapThuanSearchList(ctktId);
        assertEquals(2022, list.get(0).getNamChapThuan());
        assertEquals(2024, list.get(1).getNamChapThuan());
        // A null firm id lists the rows of every firm, so the list holds at least these two.
        assertTrue(m.cTKTNamChapThuanSearchList(null).size() >= 2);

        // This is true because the firm's other row has year 2022; only the row whose id is passed
        // is left out of the check.
        assertTrue(m.exist(ctktId, 2022, first.getId()));
        // This is false because 2024 belongs only to the excluded row.
        assertFalse(m.exist(ctktId, 2024, first.getId()));
        assertFalse(m.exist(ctktId + 1, 2022, 0));

        // An empty id list deletes nothing and returns 0.
        assertEquals(0, m.removeCTKTNamChapThuan(new ArrayList<Integer>()));
        // The result counts the deleted rows, here 2.
        assertEquals(2, m.removeCTKTNamChapThuan(Arrays.asList(list.get(0).getId(), list.get(1).getId())));
        assertEquals(0, m.search(ctktId, null, null, 0, 10).getNumberOfRows());
    }

    /** Ids are deleted in batches of 100: ids past the first hundred are deleted too. */
    @Test
    public void removeTakesMoreThanOneBatch() throws Exception {
        CTKTNamChapThuanManager m = bean(CTKTNamChapThuanManager.class);
        int ctktId = congTy();
        assertTrue(m.insert(nam(ctktId, 2020)));
        assertTrue(m.insert(nam(ctktId, 2021)));
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < 150; i++) {
            // The ids -1 to -150 match no row, so the two real ids added below sit at positions
            // 150 and 151, inside the second batch of 100.
            ids.add(-1 - i);
        }
        for (CTKTNamChapThuan n : m.cTKTNamChapThuanSearchList(ctktId)) {
            ids.add(n.getId());
        }
        // Only the two existing rows count toward the result.
        assertEquals(2, m.removeCTKTNamChapThuan(ids));
        assertTrue(m.cTKTNamChapThuanSearchList(ctktId).isEmpty());
    }
}
