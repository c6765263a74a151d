/*
 * Integration tests for the template row manager. Rows are placed on two sheets of one template,
 * and the test checks position shifting, lookup by sheet code with an optional position, and the
 * maximum position per sheet, using "code:position" strings.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoHang;
import ubck.ids.dataaccess.entity.client.BmSheet;
import ubck.ids.dataaccess.manager.client.BmBaoCaoHangManager;

public class BmBaoCaoHangManagerTest extends ContainerTestBase {

    /** The rows as "ma:sapXep". */
    private static Set<String> rows(List<BmBaoCaoHang> list) {
        Set<String> rows = new HashSet<String>();
        for (BmBaoCaoHang e : list) {
            rows.add(e.getMaHang() + ":" + e.getSapXep());
        }
        return rows;
    }

    @Test
    public void templateRows() throws Exception {
        BmBaoCaoHangManager m = bean(BmBaoCaoHangManager.class);
        BmBaoCao bm = BmTestData.template(1);
        BmSheet s1 = BmTestData.sheet(bm, "S1", 1), s2 = BmTestData.sheet(bm, "S2", 2);
        BmTestData.hang(s1, "H1", 1);
        BmTestData.hang(s1, "H2", 2);
        BmTestData.hang(s2, "K1", 5);

        // room at position 2 of sheet s1 only
        assertEquals(1, m.updateViTriHang(2, s1.getId()));
        // Rows are looked up by sheet code, not by id; a null position returns every row of the
        // sheet, while position 3 returns only H2.
        assertEquals(new HashSet<String>(Arrays.asList("H1:1", "H2:3")), rows(m.getBmBaoCaoHangByBmBaoCaoAndSheet(bm.getId(), "S1", null)));
        assertEquals(new HashSet<String>(Arrays.asList("H2:3")), rows(m.getBmBaoCaoHangByBmBaoCaoAndSheet(bm.getId(), "S1", 3)));
        // The maximum is 3, the position after the shift, not the old 2.
        assertEquals(Integer.valueOf(3), m.maxIndexHangByBmBaoCaoAndSheet(bm.getId(), "S1"));
        // a sheet code the template does not have: no maximum
        assertNull(m.maxIndexHangByBmBaoCaoAndSheet(bm.getId(), "S9"));
    }
}
