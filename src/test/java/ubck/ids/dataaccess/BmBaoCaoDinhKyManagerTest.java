/*
 * Integration tests for the template reporting-period manager. Periods are added to templates
 * through the ky helper, then fetched by template list and period, by a single template, or mapped
 * back to template ids. Id lists are sorted before they are compared, so none of these lookups is
 * checked for order.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoDinhKy;
import ubck.ids.dataaccess.manager.client.BmBaoCaoDinhKyManager;

public class BmBaoCaoDinhKyManagerTest extends ContainerTestBase {

    /** Adds period ky to the template and returns its id. */
    private static int ky(BmBaoCao bm, int ky) throws Exception {
        BmBaoCaoDinhKy dk = BmTestData.f().createBmBaoCaoDinhKy();
        dk.setBmBaoCaoId(bm.getId());
        dk.setKyBaoCao(ky);
        BmBaoCaoDinhKyManager m = bean(BmBaoCaoDinhKyManager.class);
        assertTrue(m.insert(dk));
        // insert returns only a flag, so the new row's id is found by scanning the template's
        // periods for the given value; if none matches, the helper throws.
        for (BmBaoCaoDinhKy e : m.getAll(bm.getId())) {
            if (e.getKyBaoCao() == ky) {
                return e.getId();
            }
        }
        throw new IllegalStateException("ky " + ky);
    }

    private static List<Integer> sorted(List<Integer> ids) {
        List<Integer> list = new ArrayList<Integer>(ids);
        Collections.sort(list);
        return list;
    }

    private static List<Integer> ids(List<BmBaoCaoDinhKy> list) {
        List<Integer> ids = new ArrayList<Integer>();
        for (BmBaoCaoDinhKy e : list) {
            ids.add(e.getId());
        }
        return sorted(ids);
    }

    @Test
    public void templateReportingPeriods() throws Exception {
        BmBaoCaoDinhKyManager m = bean(BmBaoCaoDinhKyManager.class);
        // a kyBaoCao value no other test uses
        int k = 100000 + (int) (System.nanoTime() % 100000000);
        BmBaoCao a = BmTestData.template(1), b = BmTestData.template(3);
        // Both a and b share period k, while period 1 exists only on a, so each lookup below can
        // tell the templates apart.
        int a1 = ky(a, 1), ak = ky(a, k), bk = ky(b, k);

        // the template join leaves out the periods of templates of group 3 or 4
        List<Integer> all = ids(m.getAllBmDinhKy());
        assertTrue(all.containsAll(Arrays.asList(a1, ak)) && !all.contains(bk));
        // The order of the template ids passed in does not matter, and this lookup returns period
        // ids rather than entities.
        assertEquals(Arrays.asList(ak, bk), sorted(m.getByListIdAndKyBaoCao(Arrays.asList(b.getId(), a.getId()), k)));
        assertEquals(Arrays.asList(ak), ids(m.getBmBaoCaoDKyByListIdAndKyBaoCao(a.getId(), k)));
        assertEquals(Arrays.asList(a1), ids(m.getDkyByListIdAndKyBaoCao(Arrays.asList(a.getId()), 1)));
        // Maps the period values back to template ids, and both a and b carry k.
        assertEquals(sorted(Arrays.asList(a.getId(), b.getId())), sorted(m.getBmBaoCaoIdList(Arrays.asList(k))));
        // an empty template list does not filter
        assertEquals(Arrays.asList(ak, bk), sorted(m.getByListIdAndKyBaoCao(new ArrayList<Integer>(), k)));
        // a period row with no reporting period is stored and read back
        BmBaoCao c = BmTestData.template(1);
        BmBaoCaoDinhKy none = BmTestData.f().createBmBaoCaoDinhKy();
        none.setBmBaoCaoId(c.getId());
        assertTrue(m.insert(none));
        // c has only this one period row, so get(0) is that row.
        assertNull(m.getAll(c.getId()).get(0).getKyBaoCao());
    }
}
