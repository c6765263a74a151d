/*
 * Tests the values stored in report cells. report saves a type-1 financial report of a company
 * dated 31/12/2023, marked audited (1) or not (0). giaTri stores one value for one cell and row
 * through BcBaoCaoManager.updateBcTaiChinh. reportValues builds three reports (A unaudited, A
 * audited, B unaudited) holding five values. It queries them by report ids, cells, companies,
 * years and users, and by single lookups, then checks the statistics that pair A's unaudited and
 * audited values. longListsOfReports hides the two real ids among 250 others to test lists longer
 * than one batch.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;
import static ubck.ids.dataaccess.BcTestData.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcBaoCaoGt;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entitycustom.client.ThongKeChiTieuTaiChinh;
import ubck.ids.dataaccess.manager.client.BcBaoCaoGtManager;
import ubck.ids.dataaccess.manager.client.BcBaoCaoManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class BcBaoCaoGtManagerTest extends ContainerTestBase {

    /** A financial report (type 1) of company c, audited or not, on 31/12/2023. */
    private static BcBaoCao report(Data d, CTDCThongTinCoSo c, int kiemToan) throws Exception {
        // The name is qualified because this class declares its own report method, which shadows
        // the statically imported one of the same name.
        BcBaoCao r = BcTestData.report(d, c, "31/12/2023");
        r.setTrangThaiKiemToan(kiemToan);
        r.setLoaiBaoCaoTaiChinh(1);
        r.setSysUserId(d.officer.getId());
        return save(r);
    }

    private static void giaTri(BcBaoCao r, BmBaoCaoCT cell, int row, String value) throws Exception {
        BcBaoCaoGt gt = f().createBcBaoCaoGt();
        gt.setBmBaoCaoCtId(cell.getId());
        gt.setRowId(row);
        gt.setGiaTri(value);
        // A non-null result from updateBcTaiChinh is taken as a saved value.
        assertNotNull(bean(BcBaoCaoManager.class).updateBcTaiChinh(r, Arrays.asList(gt), null));
    }

    @Test
    public void reportValues() throws Exception {
        BcBaoCaoGtManager m = bean(BcBaoCaoGtManager.class);
        Data d = data();
        BmBaoCaoCT[] c = cells(d.t);
        BcBaoCao a = report(d, d.a, 0), aAudited = report(d, d.a, 1), b = report(d, d.b, 0);
        giaTri(a, c[0], 1, "100");
        giaTri(a, c[1], 2, "200");
        giaTri(aAudited, c[0], 1, "110");
        giaTri(aAudited, c[1], 2, "210");
        giaTri(b, c[0], 1, "300");

        // Two values each for a and aAudited make 4; B's value is not asked for.
        assertEquals(4, m.GetListByListBaoCaoId(Arrays.asList(a.getId(), aAudited.getId())).size());

        List<Integer> reports = Arrays.asList(a.getId(), aAudited.getId(), b.getId());
        List<Integer> cell0 = Collections.singletonList(c[0].getId());
        // Cell 0 holds 100, 110 and 300 across the three reports, so 3.
        assertEquals(3, m.getListByListBcBaoCaoIdAndListBmChiTieu(reports, cell0, null, null, null, null, null).size());
        // Adding year 2023, the officer and the last two arguments 0 and 2 cuts the three to two.
        assertEquals(2, m.getListByListBcBaoCaoIdAndListBmChiTieu(reports, cell0, null, Collections.singletonList(2023),
                Collections.singletonList(d.officer.getId()), 0, 2).size());
        // Filtering on company B leaves only B's value, 300.
        assertEquals("300", m.getListByListBcBaoCaoIdAndListBmChiTieu(reports, cell0, Collections.singletonList(d.b.getId()), null, null, null, null)
                .get(0).getGiaTri());
        // All data is dated 2023, so the year 2024 finds nothing.
        assertTrue(m.getListByListBcBaoCaoIdAndListBmChiTieu(reports, null, null, Collections.singletonList(2024), null, null, null).isEmpty());

        List<BcBaoCaoGt> values = m.getListBcBaoCaoGtByIdBaoCao(a.getId());
        // Values come back in row order, so row 1 (100) comes before row 2 (200).
        assertEquals(Arrays.asList("100", "200"), Arrays.asList(values.get(0).getGiaTri(), values.get(1).getGiaTri()));
        // A null report id gives an empty list, not an error.
        assertTrue(m.getListBcBaoCaoGtByIdBaoCao(null).isEmpty());
        assertEquals("200", m.getBcBaoCaoGiaTri(a.getId(), 2).getGiaTri());
        // Report a has no row 3, so the lookup returns null.
        assertNull(m.getBcBaoCaoGiaTri(a.getId(), 3));

        // chuyên viên chỉ thấy công ty A: một dòng ghép giá trị trước và sau kiểm toán
        String ids = " " + a.getId() + ", ," + aAudited.getId() + "," + b.getId();
        // For the officer only company A is counted. One row pairs the unaudited 100 with the
        // audited 110, and the map turns type "1" into its label.
        PagingContainer page = m.getTkeChiTieuTaiChinh(ids, String.valueOf(c[0].getId()), date("01/12/2023"), date("31/12/2023"), null,
                d.officer.getId(), Collections.<Integer, BmBaoCaoCT>emptyMap(), null, Collections.singletonMap("1", "Rieng le"));
        assertEquals(1, page.getNumberOfRows());
        assertEquals(1, page.getCountCompany());
        ThongKeChiTieuTaiChinh row = (ThongKeChiTieuTaiChinh) ((List<?>) page.getItems()).get(0);
        assertEquals("100", row.getGiaTriTruocKToan());
        assertEquals("110", row.getGiaTriSauKToan());
        assertEquals("Rieng le", row.getLoaiBaoCaoTaiChinh());
        assertEquals(d.t.getMaBaoCao(), row.getMaBaoCao());
        assertEquals(c[0].getId(), row.getBmBaoCaoCT().getId());
        assertEquals(d.a.getId(), row.getCtdcThongTinCS().getId());
        // không chuyên viên: hai công ty; ngày số liệu ngoài khoảng thì không có dòng nào
        page = m.getTkeChiTieuTaiChinh(ids, c[0].getId() + "," + c[1].getId(), null, date("31/12/2023"), null, null, null, null, null);
        assertEquals(3, page.getNumberOfRows());
        assertEquals(2, page.getCountCompany());
        // An upper bound of 30/12 falls before the data date 31/12, so no row matches.
        assertEquals(0, m.getTkeChiTieuTaiChinh(ids, null, null, date("30/12/2023"), null, null, null, null, null).getNumberOfRows());
    }

    /** Lists longer than one batch of 100 report ids give each value once. */
    @Test
    public void longListsOfReports() throws Exception {
        BcBaoCaoGtManager m = bean(BcBaoCaoGtManager.class);
        Data d = data();
        BmBaoCaoCT[] c = cells(d.t);
        BcBaoCao a = report(d, d.a, 0), b = report(d, d.b, 0);
        giaTri(a, c[0], 1, "1");
        giaTri(b, c[0], 1, "2");
        List<Integer> ids = new ArrayList<Integer>();
        StringBuilder text = new StringBuilder();
        // The ids 0 to -249 are expected to match no report.
        for (int i = 0; i < 250; i++) {
            ids.add(-i);
            text.append(-i).append(',');
        }
        // Inserting a at index 150 puts it in the second batch of 100 and b at index 251 in the
        // third, so the test fails if any batch is lost or repeated.
        ids.add(150, a.getId());
        ids.add(b.getId());
        text.append(a.getId()).append(',').append(b.getId());
        assertEquals(2, m.GetListByListBaoCaoId(ids).size());
        assertEquals(2, m.getTkeChiTieuTaiChinh(text.toString(), null, null, null, null, null, null, null, null).getNumberOfRows());
    }
}
