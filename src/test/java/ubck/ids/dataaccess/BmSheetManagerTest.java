/*
 * Checks that sheets of several templates are fetched by a list of template ids, and in which
 * order they come back.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmSheet;
import ubck.ids.dataaccess.manager.client.BmSheetManager;

public class BmSheetManagerTest extends ContainerTestBase {

    /**
     * Reduces the sheets to their ids in the order they were returned, so comparing lists also
     * checks that order.
     */
    private static List<Integer> ids(List<BmSheet> list) {
        List<Integer> ids = new ArrayList<Integer>();
        for (BmSheet e : list) {
            ids.add(e.getId());
        }
        return ids;
    }

    @Test
    public void templateSheets() throws Exception {
        BmSheetManager m = bean(BmSheetManager.class);
        BmBaoCao a = BmTestData.template(1), b = BmTestData.template(1);
        BmSheet a2 = BmTestData.sheet(a, "A2", 2), a1 = BmTestData.sheet(a, "A1", 1), b3 = BmTestData.sheet(b, "B3", 3);
        // a2 is saved before a1 and b's id comes first in the list, yet a1, a2, b3 is expected:
        // the order follows ascending sapXep, not the order of inserts or of the list.
        assertEquals(Arrays.asList(a1.getId(), a2.getId(), b3.getId()), ids(m.getAllByListBm(Arrays.asList(b.getId(), a.getId()))));
        // an unknown template id in the list finds nothing more
        assertEquals(Arrays.asList(a1.getId(), a2.getId()), ids(m.getAllByListBm(Arrays.asList(a.getId(), -1))));
    }
}
