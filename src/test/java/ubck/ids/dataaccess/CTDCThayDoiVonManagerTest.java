/*
 * Tests the capital-change manager with two changes, of 500 and 900, recorded as changes 1 and 2
 * on one fixed date and both using method 1. The test checks that a non-desc direction sorts
 * ascending by change number and then changes the first row's method to 2. exist is probed with
 * amount, method, date, company and an id to skip, and a search with no sort settings confirms
 * that one row remains after removal.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCThayDoiVon;
import ubck.ids.dataaccess.manager.client.CTDCThayDoiVonManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCThayDoiVonManagerTest extends ContainerTestBase {

    private static CTDCThayDoiVon doiVon(int ctdcId, long giaTri, int lan, Date ngay) throws Exception {
        CTDCThayDoiVon e = bean(EntityFactory.class).createCTDCThayDoiVon();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setGiaTriVonThayDoi(giaTri);
        // Both rows start with method 1, so only the update below makes them differ in method.
        e.setPhuongThucThayDoi(1);
        e.setLanThayDoi(lan);
        e.setNgayThayDoi(ngay);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void capitalChanges() throws Exception {
        CTDCThayDoiVonManager m = bean(CTDCThayDoiVonManager.class);
        int ctdcId = (int) (System.nanoTime() % 100000000);
        Date ngay = new Date(1650000000000L);
        assertTrue(m.insert(doiVon(ctdcId, 500L, 1, ngay)));
        assertTrue(m.insert(doiVon(ctdcId, 900L, 2, ngay)));

        // a direction that is not desc sorts ascending
        PagingContainer page = m.search(ctdcId, "lanThayDoi", "newest", 0, 1);
        assertEquals(2, page.getNumberOfRows());
        CTDCThayDoiVon first = m.getById(((CTDCThayDoiVon) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(Integer.valueOf(1), first.getLanThayDoi());

        first.setPhuongThucThayDoi(2);
        assertTrue(m.update(first));
        assertEquals(Integer.valueOf(2), m.getById(first.getId()).getPhuongThucThayDoi());
        // arguments in the bean's order: amount, method, date, company, own id
        assertTrue(m.exist(900L, 1, ngay, ctdcId, first.getId()));
        // After the update, 500 with method 2 describes only first, which is excluded. The 900 row
        // has another amount.
        assertFalse(m.exist(500L, 2, ngay, ctdcId, first.getId()));

        assertEquals(1, m.removeThayDoiVon(first.getId()));
        assertEquals(1, m.search(ctdcId, null, null, 0, 10).getNumberOfRows());
    }
}
