/*
 * Tests the business-line manager. One line each is inserted for two adjacent company ids, with
 * numeric codes 4610 and 4620. The test checks that search and getByIdCTDCThongTinCoSo return only
 * the given company's line, that exist compares the numeric code as trimmed text, and that the
 * multi-company lookup copes with both a filled and an empty id list.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCHoatDongKinhDoanh;
import ubck.ids.dataaccess.manager.client.CTDCHoatDongKinhDoanhManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCHoatDongKinhDoanhManagerTest extends ContainerTestBase {

    private static CTDCHoatDongKinhDoanh nganh(int ctdcId, int ma, String ten) throws Exception {
        CTDCHoatDongKinhDoanh e = bean(EntityFactory.class).createCTDCHoatDongKinhDoanh();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setMaNganh(ma);
        e.setTenNganh(ten);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void businessLines() throws Exception {
        CTDCHoatDongKinhDoanhManager m = bean(CTDCHoatDongKinhDoanhManager.class);
        int ctdcId = (int) (System.nanoTime() % 100000000);
        String ten = unique("nganh");
        assertTrue(m.insert(nganh(ctdcId, 4610, ten + "a")));
        // The second line sits under ctdcId + 1, so company-filtered calls see one row while the
        // list lookup sees two.
        assertTrue(m.insert(nganh(ctdcId + 1, 4620, ten + "b")));

        // an unknown direction falls back to the default order
        PagingContainer page = m.search(ctdcId, "tenNganh", "sideways", 0, 10);
        // Only ctdcId's line is counted despite the fallback ordering.
        assertEquals(1, page.getNumberOfRows());
        CTDCHoatDongKinhDoanh a = m.getById(((CTDCHoatDongKinhDoanh) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(Integer.valueOf(4610), a.getMaNganh());

        a.setTenNganh(ten + "c");
        assertTrue(m.update(a));
        assertEquals(ten + "c", m.getById(a.getId()).getTenNganh());
        // maNganh is a number column; exist compares it as text
        assertTrue(m.exist(" 4610 ", "x", ctdcId, 0));
        // The code and name both match, but only on a's own row, which is excluded.
        assertFalse(m.exist("4610", ten + "c", ctdcId, a.getId()));
        assertEquals(1, m.getByIdCTDCThongTinCoSo(ctdcId).size());
        // Both companies' lines are returned: one each, so 2.
        assertEquals(2, m.getByListCtdcThongTinCd(Arrays.asList(ctdcId, ctdcId + 1)).size());
        // An empty id list returns an empty list rather than an error.
        assertTrue(m.getByListCtdcThongTinCd(new ArrayList<Integer>()).isEmpty());

        assertEquals(1, m.removeHoatDongKinhDoanh(a.getId()));
        assertEquals(0, m.getByIdCTDCThongTinCoSo(ctdcId).size());
    }
}
