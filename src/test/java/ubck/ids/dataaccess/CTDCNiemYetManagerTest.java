/*
 * Tests the listing manager with two listings of 1000 and 2000 shares on one fixed date under a
 * nanoTime-based company id. Search falls back to default order when the direction is null and
 * sorts by quantity when given "desc". exist takes a quantity, a date, a company and an id to
 * skip. After one row is removed, a search with no sort settings finds the one that remains.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCNiemYet;
import ubck.ids.dataaccess.manager.client.CTDCNiemYetManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCNiemYetManagerTest extends ContainerTestBase {

    private static CTDCNiemYet niemYet(int ctdcId, long soLuong, Date ngay) throws Exception {
        CTDCNiemYet e = bean(EntityFactory.class).createCTDCNiemYet();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setSoLuong(soLuong);
        e.setNgayThayDoi(ngay);
        e.setLyDo("niem yet");
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void listings() throws Exception {
        CTDCNiemYetManager m = bean(CTDCNiemYetManager.class);
        int ctdcId = (int) (System.nanoTime() % 100000000);
        // A fixed date lets exist compare against exactly the stored value.
        Date ngay = new Date(1700000000000L);
        assertTrue(m.insert(niemYet(ctdcId, 1000L, ngay)));
        assertTrue(m.insert(niemYet(ctdcId, 2000L, ngay)));

        // a null direction is not accepted: default order
        PagingContainer page = m.search(ctdcId, "soLuong", null, 0, 1);
        // The total counts both rows even though only one is on the page.
        assertEquals(2, page.getNumberOfRows());
        // Descending by quantity makes the 2000 row the single item.
        page = m.search(ctdcId, "soLuong", "desc", 0, 1);
        CTDCNiemYet big = m.getById(((CTDCNiemYet) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(2000L, big.getSoLuong());

        big.setTyLe(12.5);
        assertTrue(m.update(big));
        assertEquals(Double.valueOf(12.5), m.getById(big.getId()).getTyLe());
        // Row 1000 on the same date and company is another row, so it is found.
        assertTrue(m.exist(1000L, ngay, ctdcId, big.getId()));
        // The only 2000 row is big itself, which passing its id excludes.
        assertFalse(m.exist(2000L, ngay, ctdcId, big.getId()));

        assertEquals(1, m.removeNiemYet(big.getId()));
        // Null sort field and direction still return the remaining row.
        assertEquals(1, m.search(ctdcId, null, null, 0, 10).getNumberOfRows());
    }
}
