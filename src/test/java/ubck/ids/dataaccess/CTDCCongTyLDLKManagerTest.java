/*
 * Covers the associated-company manager with one scenario. Two companies are inserted under a
 * nanoTime-based parent id. The test then checks how search treats a malformed sort field and an
 * upper-case direction, updates one row, probes exist by website and by name, and removes a row.
 * The congTy helper supplies each entity through the EntityFactory bean, with a website built from
 * the name.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCCongTyLDLK;
import ubck.ids.dataaccess.manager.client.CTDCCongTyLDLKManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCCongTyLDLKManagerTest extends ContainerTestBase {

    private static CTDCCongTyLDLK congTy(int ctdcId, String ten) throws Exception {
        CTDCCongTyLDLK e = bean(EntityFactory.class).createCTDCCongTyLDLK();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setTenCongTy(ten);
        e.setWebsite("www." + ten + ".vn");
        e.setTlCoPhieu(30.5);
        e.setNgayCapNhat(new Date());
        e.setNgayTroThanhCongTyLDLK(new Date());
        return e;
    }

    @Test
    public void associatedCompanies() throws Exception {
        CTDCCongTyLDLKManager m = bean(CTDCCongTyLDLKManager.class);
        int ctdcId = (int) (System.nanoTime() % 100000000);
        String ten = unique("ldlk");
        assertTrue(m.insert(congTy(ctdcId, ten + "a")));
        assertTrue(m.insert(congTy(ctdcId, ten + "b")));

        // a sort field with a space is not a plain name: default order
        PagingContainer page = m.search(ctdcId, "tenCongTy desc", null, 0, 1);
        // Even with the rejected sort field, the total still counts both rows.
        assertEquals(2, page.getNumberOfRows());
        // The direction is accepted in upper case, so descending order by name puts the "b" row
        // first.
        page = m.search(ctdcId, "tenCongTy", "DESC", 0, 1);
        CTDCCongTyLDLK b = m.getById(((CTDCCongTyLDLK) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(ten + "b", b.getTenCongTy());

        b.setFax("0249");
        assertTrue(m.update(b));
        assertEquals("0249", m.getById(b.getId()).getFax());
        assertTrue(m.exist("x", " WWW." + ten.toUpperCase() + "A.VN", ctdcId, b.getId()));
        // The only row named ten+"b" is b itself, and passing b's id rules it out, so nothing is
        // found.
        assertFalse(m.exist(ten + "b", "x", ctdcId, b.getId()));
        assertEquals(2, m.getCongTyLDLKByCTDCId(ctdcId).size());

        assertEquals(1, m.removeCongTyLDLK(b.getId()));
        assertEquals(1, m.getCongTyLDLKByCTDCId(ctdcId).size());
    }
}
