/*
 * Integration tests for the template column manager. Columns are placed on two sheets of one
 * template and read back as "code:position" strings. The tests check position shifting and lookups
 * by sheet, by template and by a list of sheets.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCot;
import ubck.ids.dataaccess.entity.client.BmSheet;
import ubck.ids.dataaccess.manager.client.BmBaoCaoCotManager;

public class BmBaoCaoCotManagerTest extends ContainerTestBase {

    /** The columns as "ma:sapXep", in the order given. */
    private static List<String> cols(List<BmBaoCaoCot> list) {
        List<String> cols = new ArrayList<String>();
        for (BmBaoCaoCot e : list) {
            cols.add(e.getMaCot() + ":" + e.getSapXep());
        }
        return cols;
    }

    @Test
    public void templateColumns() throws Exception {
        BmBaoCaoCotManager m = bean(BmBaoCaoCotManager.class);
        BmBaoCao bm = BmTestData.template(1);
        BmSheet s1 = BmTestData.sheet(bm, "S1", 1), s2 = BmTestData.sheet(bm, "S2", 2);
        BmTestData.cot(s1, "C1", 1);
        BmTestData.cot(s1, "C2", 2);
        BmTestData.cot(s2, "D1", 2);

        // room at position 2 of sheet s1 only
        assertEquals(1, m.updateViTriCot(2, s1.getId()));
        // The shift moved C2 from 2 to 3 and left C1 and D1 on s2 untouched; the return value 1
        // matches the one column that moved.
        assertEquals(Arrays.asList("C1:1", "C2:3"), cols(m.getAll(s1.getId())));
        assertEquals(Arrays.asList("D1:2"), cols(m.getAll(s2.getId())));

        // Compared as sets, since the order of this lookup is not asserted; a null sheet returns
        // the columns of both of the template's sheets.
        assertEquals(new HashSet<String>(Arrays.asList("C1:1", "C2:3")),
                new HashSet<String>(cols(m.getBmBaoCaoCotByBmBaoCaoAndSheet(bm.getId(), s1.getId()))));
        assertEquals(new HashSet<String>(Arrays.asList("C1:1", "C2:3", "D1:2")),
                new HashSet<String>(cols(m.getBmBaoCaoCotByBmBaoCaoAndSheet(bm.getId(), null))));
        // Across several sheets the columns come back sorted by position (C1:1, D1:2, C2:3), and
        // an empty sheet list returns null rather than an empty list.
        assertEquals(Arrays.asList("C1:1", "D1:2", "C2:3"), cols(m.getAll(Arrays.asList(s1.getId(), s2.getId()))));
        assertNull(m.getAll(new ArrayList<Integer>()));
    }
}
