/*
 * Tests BcKhaiThacGtManager on values attached to exploitation requests. Each test makes a
 * template whose type varies with System.nanoTime, two cells of it, and one or two requests
 * through yeuCau(), then saves values built by giaTri() and reads them back per request. A second
 * request on the same template checks that values and exist() stay bound to their own request.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;
import static ubck.ids.dataaccess.BcTestData.*;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BcKhaiThac;
import ubck.ids.dataaccess.entity.client.BcKhaiThacGt;
import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.manager.client.BcKhaiThacGtManager;
import ubck.ids.dataaccess.manager.client.BcKhaiThacManager;

public class BcKhaiThacGtManagerTest extends ContainerTestBase {

    /** An exploitation request on template bm. */
    private static BcKhaiThac yeuCau(BmBaoCao bm) throws Exception {
        BcKhaiThac kt = f().createBcKhaiThac();
        kt.setBmBaoCaoId(bm.getId());
        kt.setTuNgay(date("01/01/2024"));
        kt.setDenNgay(date("31/12/2024"));
        kt.setNgayTongHop(new Date());
        kt.setKyTongHop(2);
        kt.setThoiGian("2024");
        return bean(BcKhaiThacManager.class).insert(kt);
    }

    /**
     * Builds the value of request kt for a cell at row number row; the indicator id is copied from
     * the cell.
     */
    private static BcKhaiThacGt giaTri(BcKhaiThac kt, BmBaoCaoCT cell, int row, String value) throws Exception {
        BcKhaiThacGt gt = f().createBcKhaiThacGt();
        gt.setBcKhaiThacId(kt.getId());
        gt.setBmBaoCaoCtId(cell.getId());
        gt.setDmChiTieuId(cell.getDmChiTieuId());
        gt.setRowId(row);
        gt.setGiaTri(value);
        return gt;
    }

    @Test
    public void exploitationValues() throws Exception {
        BcKhaiThacGtManager m = bean(BcKhaiThacGtManager.class);
        int loai = 100000 + (int) (System.nanoTime() % 100000000);
        BmBaoCao bm = template(loai);
        BmBaoCaoCT[] c = cells(bm);
        BcKhaiThac kt = yeuCau(bm), other = yeuCau(bm);

        assertTrue(m.insert(giaTri(kt, c[1], 3, "30")));
        assertTrue(m.insertList(Arrays.asList(giaTri(kt, c[0], 1, "10"), giaTri(kt, c[0], 2, "20"))));
        List<BcKhaiThacGt> values = m.getByBcKhaiThacGt(kt.getId());
        // The value "30" was saved first yet is expected last, so the per-request list comes back
        // in an order other than insertion.
        assertEquals(Arrays.asList("10", "20", "30"), Arrays.asList(values.get(0).getGiaTri(), values.get(1).getGiaTri(), values.get(2).getGiaTri()));
        assertTrue(m.getByBcKhaiThacGt(other.getId()).isEmpty());
        int count = 0;
        for (BcKhaiThacGt gt : m.getAll()) {
            // getAll holds the values of every request, so only those of kt are counted; comparing
            // boxed ids keeps a null request id from throwing.
            count += Integer.valueOf(kt.getId()).equals(gt.getBcKhaiThacId()) ? 1 : 0;
        }
        assertEquals(3, count);

        BcKhaiThacGt first = m.getById(values.get(0).getId());
        first.setGiaTri("11");
        assertTrue(m.update(first));
        assertEquals("11", m.getById(first.getId()).getGiaTri());

        // exist needs type, cell and request all to match, so type loai + 1 or the other request
        // gives false.
        assertTrue(m.exist(loai, c[0].getId(), kt.getId()));
        assertFalse(m.exist(loai + 1, c[0].getId(), kt.getId()));
        assertFalse(m.exist(loai, c[0].getId(), other.getId()));

        assertEquals(1, m.remove(first.getId()));
        // A second remove of the same id removes nothing and returns 0.
        assertEquals(0, m.remove(first.getId()));
        assertNull(m.getById(first.getId()));
        assertEquals(2, m.getByBcKhaiThacGt(kt.getId()).size());
    }

    /** A list is saved whole or not at all. */
    @Test
    public void insertListSavesAllOrNothing() throws Exception {
        BcKhaiThacGtManager m = bean(BcKhaiThacGtManager.class);
        BmBaoCao bm = template(100000 + (int) (System.nanoTime() % 100000000));
        BmBaoCaoCT[] c = cells(bm);
        BcKhaiThac kt = yeuCau(bm);
        // The null second element makes the whole list fail, and the valid first value is not kept
        // either.
        assertFalse(m.insertList(Arrays.asList(giaTri(kt, c[0], 1, "10"), null)));
        assertTrue(m.getByBcKhaiThacGt(kt.getId()).isEmpty());
    }
}
