/*
 * Tests the legal-representative manager. Representatives refer to real company rows, so congTyMoi
 * first inserts a CTDCThongTinCoSo under an explicitly chosen id and returns that id. Two
 * companies each get one representative. The test then checks that search is limited to one
 * company, that exist matches on phone, that both list lookups work (by company entities and by
 * id) and that removal leaves the first company with none.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCDaiDienPhapLuat;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.manager.client.CTDCDaiDienPhapLuatManager;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCDaiDienPhapLuatManagerTest extends ContainerTestBase {

    private static CTDCDaiDienPhapLuat daiDien(int ctdcId, String hoTen) throws Exception {
        CTDCDaiDienPhapLuat e = bean(EntityFactory.class).createCTDCDaiDienPhapLuat();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setHoTen(hoTen);
        // The phone is "09" followed by the name, which lets exist below match on phone.
        e.setDienThoai("09" + hoTen);
        e.setNgayCapNhat(new Date());
        return e;
    }

    /** A company row under a given id (a set id is kept at persist), for the key to CTDC_THONG_TIN_CO_SO. */
    private static int congTyMoi() throws Exception {
        // The id is 100000000 plus nanoTime modulo 100000000, and it is set before persisting.
        CTDCThongTinCoSo c = congTy(100000000 + (int) (System.nanoTime() % 100000000));
        c.setTenDayDu(unique("ctdc"));
        c.setNgayCapNhat(new Date());
        // The two extra insert arguments are passed as null. The insert must succeed before the id
        // can be used as a key.
        assertTrue(bean(CTDCThongTinCoSoManager.class).insert(c, null, null));
        return c.getId();
    }

    /**
     * Builds an unsaved company entity that carries only an id, for use as a lookup key in
     * getDaiDienPhapLuatByCTDC.
     */
    private static CTDCThongTinCoSo congTy(int id) throws Exception {
        CTDCThongTinCoSo c = bean(EntityFactory.class).createCTDCThongTinCoSo();
        c.setId(id);
        return c;
    }

    @Test
    public void legalRepresentatives() throws Exception {
        CTDCDaiDienPhapLuatManager m = bean(CTDCDaiDienPhapLuatManager.class);
        int ctdcId = congTyMoi(), ctdcId2 = congTyMoi();
        String ten = unique("dd");
        assertTrue(m.insert(daiDien(ctdcId, ten + "a")));
        assertTrue(m.insert(daiDien(ctdcId2, ten + "b")));

        // a sort field that is not a plain name falls back to the default order
        PagingContainer page = m.search(ctdcId, "hoTen,id", "asc", 0, 10);
        // Only ctdcId's representative is counted; the other belongs to ctdcId2.
        assertEquals(1, page.getNumberOfRows());
        CTDCDaiDienPhapLuat a = m.getById(((CTDCDaiDienPhapLuat) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(ten + "a", a.getHoTen());

        a.setEmail("dd@vn");
        assertTrue(m.update(a));
        assertEquals("dd@vn", m.getById(a.getId()).getEmail());
        // The second argument is matched against the phone, trimmed and without regard to case: "
        // 09<TEN>A" finds "09"+ten+"a".
        assertTrue(m.exist("x", " 09" + ten.toUpperCase() + "A", ctdcId, 0));
        // The name matches, but only on a's own row, which passing a's id excludes.
        assertFalse(m.exist(ten + "a", "x", ctdcId, a.getId()));

        // Passing both companies as entities collects one representative from each.
        assertEquals(2, m.getDaiDienPhapLuatByCTDC(Arrays.asList(congTy(ctdcId), congTy(ctdcId2))).size());
        assertEquals(1, m.getDaiDienPhapLuatByCTDCId(ctdcId2).size());

        assertEquals(1, m.removeDaiDienPhapLuat(a.getId()));
        // The only representative of ctdcId has been removed, so its list is empty.
        assertEquals(0, m.getDaiDienPhapLuatByCTDCId(ctdcId).size());
    }
}
