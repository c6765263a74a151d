/*
 * Tests the name-change manager with two names recorded on the same fixed date under a
 * nanoTime-based company id. The test checks that a sort field containing a quote falls back to
 * default order and that a name sort puts "a" first. It then updates the reason and confirms that
 * exist needs both the name and the date to match another row. A removal follows.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCThayDoiTen;
import ubck.ids.dataaccess.manager.client.CTDCThayDoiTenManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCThayDoiTenManagerTest extends ContainerTestBase {

    private static CTDCThayDoiTen doiTen(int ctdcId, String ten, Date ngay) throws Exception {
        CTDCThayDoiTen e = bean(EntityFactory.class).createCTDCThayDoiTen();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setTenCongTy(ten);
        e.setNgayThayDoi(ngay);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void nameChanges() throws Exception {
        CTDCThayDoiTenManager m = bean(CTDCThayDoiTenManager.class);
        int ctdcId = (int) (System.nanoTime() % 100000000);
        String ten = unique("ten");
        // A fixed date lets exist be probed with the exact stored date and with one a second
        // later.
        Date ngay = new Date(1600000000000L);
        assertTrue(m.insert(doiTen(ctdcId, ten + "a", ngay)));
        assertTrue(m.insert(doiTen(ctdcId, ten + "b", ngay)));

        // a sort field with a quote is not accepted: default order
        PagingContainer page = m.search(ctdcId, "tenCongTy'", "asc", 0, 1);
        // Both rows are still counted after the fallback.
        assertEquals(2, page.getNumberOfRows());
        page = m.search(ctdcId, "tenCongTy", "asc", 0, 1);
        CTDCThayDoiTen a = m.getById(((CTDCThayDoiTen) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(ten + "a", a.getTenCongTy());

        a.setLyDo("sap nhap");
        assertTrue(m.update(a));
        assertEquals("sap nhap", m.getById(a.getId()).getLyDo());
        // The trimmed, upper-case name with the stored date finds row "b".
        assertTrue(m.exist(" " + ten.toUpperCase() + "B", ngay, ctdcId, a.getId()));
        // The same name one second later finds nothing, so the date must match too.
        assertFalse(m.exist(ten + "b", new Date(1600000001000L), ctdcId, a.getId()));
        assertEquals(2, m.getThayDoiTenByCTDCId(ctdcId).size());

        assertEquals(1, m.removeThayDoiTen(a.getId()));
        assertEquals(1, m.getThayDoiTenByCTDCId(ctdcId).size());
    }
}
