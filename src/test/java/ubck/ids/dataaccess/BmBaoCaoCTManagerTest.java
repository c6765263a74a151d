/*
 * Integration tests for the template cell manager. Cells are built with BmTestData on one template
 * and looked up by column, row and sheet ids, by template, by the isLap flag, by id list and
 * through a paged template query. Results are reduced to sets of cell ids, so order is not
 * asserted anywhere here.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCot;
import ubck.ids.dataaccess.entity.client.BmBaoCaoHang;
import ubck.ids.dataaccess.entity.client.BmSheet;
import ubck.ids.dataaccess.manager.client.BmBaoCaoCTManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class BmBaoCaoCTManagerTest extends ContainerTestBase {

    /**
     * Casts each element to BmBaoCaoCT, so it accepts the raw item lists the manager returns.
     */
    private static Set<Integer> ids(Object list) {
        Set<Integer> ids = new HashSet<Integer>();
        for (Object e : (List<?>) list) {
            ids.add(((BmBaoCaoCT) e).getId());
        }
        return ids;
    }

    private static Set<Integer> set(Integer... ids) {
        return new HashSet<Integer>(Arrays.asList(ids));
    }

    @Test
    public void templateCellsAndIndicators() throws Exception {
        BmBaoCaoCTManager m = bean(BmBaoCaoCTManager.class);
        BmBaoCao bm = BmTestData.template(1);
        BmSheet s = BmTestData.sheet(bm, "S1", 1);
        BmBaoCaoCot c1 = BmTestData.cot(s, "C1", 1), c2 = BmTestData.cot(s, "C2", 2);
        BmBaoCaoHang h1 = BmTestData.hang(s, "H1", 1), h2 = BmTestData.hang(s, "H2", 2);
        // p: an indicator made by the company (isLap 1), no default value; q: isLap 0 with a default value
        BmBaoCaoCT p = BmTestData.cell(s, c1, h1, BmTestData.chiTieu(1), null);
        BmBaoCaoCT q = BmTestData.cell(s, c2, h2, BmTestData.chiTieu(0), "0");

        assertEquals(q.getId(), m.getByIdHangCotBieuMauSheet(c2.getId(), h2.getId(), s.getId()).getId());
        assertEquals(set(p.getId(), q.getId()), ids(m.getBmBaoCaoCTByIdBmBaoCao(bm.getId())));
        // getBmBaoCaoCTLap takes no template argument and may include cells of other tests, so
        // only the presence of p and the absence of q are checked.
        Set<Integer> lap = ids(m.getBmBaoCaoCTLap());
        assertTrue(lap.contains(p.getId()) && !lap.contains(q.getId()));
        assertEquals(set(q.getId()), ids(m.getListBaoCaoCTByListId(Arrays.asList(q.getId()))));

        // Filtering by this template and sheet s1 is expected to return p alone; q, the isLap 0
        // cell, is not in this result.
        PagingContainer page = m.getBmBaoCaoCTByListBmBaoCaoId(Arrays.asList(bm.getId()), Arrays.asList(s.getId()), null, null, 0, 10);
        assertEquals(1, page.getNumberOfRows());
        assertEquals(set(p.getId()), ids(page.getItems()));
        // No row is expected here even though q sits at row h2 and column c2; null start and size
        // are passed.
        assertEquals(0, m.getBmBaoCaoCTByListBmBaoCaoId(Arrays.asList(bm.getId()), null, Arrays.asList(h2.getId()), Arrays.asList(c2.getId()),
                null, null).getNumberOfRows());

        // more than 100 template ids are queried a hundred at a time
        List<Integer> many = new ArrayList<Integer>(Collections.nCopies(150, -1));
        // The real id sits at index 149, so it falls in the second batch of 100 (indices 100 to
        // 149) and is found only if that batch is queried too.
        many.set(149, bm.getId());
        assertEquals(set(p.getId()), ids(m.searchChiTieuBaoCaoByListBaoCao(many)));

        // no template ids: no page
        assertNull(m.getBmBaoCaoCTByListBmBaoCaoId(new ArrayList<Integer>(), null, null, null, 0, 10));
    }

    @Test
    public void eachIdFilterOfTheCellLookupRunsAlone() throws Exception {
        BmBaoCaoCTManager m = bean(BmBaoCaoCTManager.class);
        BmBaoCao bm = BmTestData.template(1);
        BmSheet s1 = BmTestData.sheet(bm, "S1", 1), s2 = BmTestData.sheet(bm, "S2", 2);
        BmBaoCaoCot c1 = BmTestData.cot(s1, "C1", 1), c2 = BmTestData.cot(s2, "C1", 1);
        BmBaoCaoHang h1 = BmTestData.hang(s1, "H1", 1), h2 = BmTestData.hang(s2, "H1", 1);
        BmBaoCaoCT x = BmTestData.cell(s1, c1, h1, BmTestData.chiTieu(0), null);
        BmBaoCaoCT y = BmTestData.cell(s2, c2, h2, BmTestData.chiTieu(0), null);
        // Each call sets a single id filter and leaves the others null; the null filters are not
        // applied.
        assertEquals(y.getId(), m.getByIdHangCotBieuMauSheet(c2.getId(), null, null).getId());
        assertEquals(x.getId(), m.getByIdHangCotBieuMauSheet(null, h1.getId(), null).getId());
        assertEquals(y.getId(), m.getByIdHangCotBieuMauSheet(null, null, s2.getId()).getId());
        // Column c1 and row h2 lie on different sheets, so no cell has both and the lookup returns
        // null.
        assertNull(m.getByIdHangCotBieuMauSheet(c1.getId(), h2.getId(), null));
    }
}
