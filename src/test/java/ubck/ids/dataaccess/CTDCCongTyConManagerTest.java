/*
 * Runs the subsidiary-company manager against the test container, end to end. The congTyCon helper
 * fills an entity from the EntityFactory bean. The test inserts two rows under one parent id, then
 * pages through them, reads one back, updates it, checks duplicate detection and deletes it. Names
 * are made distinct with unique and a parent id taken from nanoTime, because one of the two rows
 * stays in the database after the test.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCCongTyCon;
import ubck.ids.dataaccess.manager.client.CTDCCongTyConManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCCongTyConManagerTest extends ContainerTestBase {

    private static CTDCCongTyCon congTyCon(int ctdcId, String ten) throws Exception {
        CTDCCongTyCon e = bean(EntityFactory.class).createCTDCCongTyCon();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setTenCongTy(ten);
        e.setDiaChi("Ha Noi");
        e.setDienThoai("0241");
        e.setFax("0242");
        e.setWebsite("www." + ten + ".vn");
        e.setTlCoPhieu(51.0);
        e.setNgayCapNhat(new Date());
        e.setNgayTroThanhCongTyCon(new Date());
        return e;
    }

    @Test
    public void subsidiaries() throws Exception {
        CTDCCongTyConManager m = bean(CTDCCongTyConManager.class);
        // Deriving the parent id from nanoTime keeps this run's two rows apart from rows that
        // earlier runs left under other ids, so the counts below see only these two.
        int ctdcId = (int) (System.nanoTime() % 1000000);
        String ten = unique("con");
        assertTrue(m.insert(congTyCon(ctdcId, ten + "a")));
        assertTrue(m.insert(congTyCon(ctdcId, ten + "b")));

        // Page 0 holds one row sorted by name ascending. getNumberOfRows still counts both
        // matches, while the single item is the row ending in "a".
        PagingContainer page = m.search(ctdcId, "tenCongTy", "asc", 0, 1);
        assertEquals(2, page.getNumberOfRows());
        CTDCCongTyCon first = m.getById(((CTDCCongTyCon) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(ten + "a", first.getTenCongTy());
        first.setWebsite("www.moi.vn");
        assertTrue(m.update(first));
        assertEquals("www.moi.vn", m.getById(first.getId()).getWebsite());

        // Name matching ignores surrounding spaces and case, so the padded upper-case name finds
        // row "b". Passing first's id excludes first itself. The "x" argument matches nothing, so
        // the name alone decides.
        assertTrue(m.exist(" " + ten.toUpperCase() + "B", "x", ctdcId, first.getId()));
        // The same name under a different parent id is not reported, so the check is scoped to one
        // parent.
        assertFalse(m.exist(ten + "b", "x", ctdcId + 1, 0));
        assertEquals(2, m.getCongTyConByCTDCId(ctdcId).size());

        // removeCongTyCon returns the number of rows it deleted, which is 1 for an existing id.
        assertEquals(1, m.removeCongTyCon(first.getId()));
        assertEquals(1, m.getCongTyConByCTDCId(ctdcId).size());
    }
}
