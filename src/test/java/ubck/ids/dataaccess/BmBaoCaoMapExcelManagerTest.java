/*
 * Checks the manager that links template cells to Excel row and column positions. Three cells are
 * made on one sheet and two of them get a mapping through the insert bean. The test then reads the
 * mappings back by sheet and by cell id, removes one, and counts what is left.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.BmBaoCaoMapExcel;
import ubck.ids.dataaccess.entity.client.BmSheet;
import ubck.ids.dataaccess.manager.client.BmBaoCaoMapExcelManager;

public class BmBaoCaoMapExcelManagerTest extends ContainerTestBase {

    /**
     * Saves a mapping of cell ct to row hang and column cot on the cell's own sheet, and requires
     * the insert to report true.
     */
    private static void map(BmBaoCaoCT ct, int hang, int cot) throws Exception {
        BmBaoCaoMapExcel mx = BmTestData.f().createBmBaoCaoMapExcel();
        mx.setBmBaoCaoCtId(ct.getId());
        mx.setBmSheetId(ct.getBmSheetId());
        mx.setHang(hang);
        mx.setCot(cot);
        mx.setNgayCapNhat(new Date());
        assertTrue(bean(BmBaoCaoMapExcelManager.class).insert(mx));
    }

    @Test
    public void excelMapping() throws Exception {
        BmBaoCaoMapExcelManager m = bean(BmBaoCaoMapExcelManager.class);
        BmBaoCao bm = BmTestData.template(1);
        BmSheet s = BmTestData.sheet(bm, "S1", 1);
        // none gets no mapping, so the lookup by its id below must come back null.
        BmBaoCaoCT none = BmTestData.cell(s, null, null, BmTestData.chiTieu(0), null);
        BmBaoCaoCT p = BmTestData.cell(s, null, null, BmTestData.chiTieu(0), null);
        BmBaoCaoCT q = BmTestData.cell(s, null, null, BmTestData.chiTieu(0), null);
        map(p, 7, 2);
        map(q, 3, 4);

        List<Integer> hang = new ArrayList<Integer>();
        for (BmBaoCaoMapExcel e : m.getAllBySheet(s.getId())) {
            hang.add(e.getHang());
        }
        // The mappings were saved with rows 7 then 3 but are expected back as 3, 7, so
        // getAllBySheet must return them in ascending row order.
        assertEquals(Arrays.asList(3, 7), hang);
        BmBaoCaoMapExcel found = m.getByChiTieuId(p.getId());
        assertEquals(7, found.getHang());
        assertEquals(2, found.getCot());
        // a cell without a mapping
        assertNull(m.getByChiTieuId(none.getId()));
        // remove takes the mapping's own id
        assertEquals(1, m.remove(found.getId()));
        assertNull(m.getById(found.getId()));
        // After the removal only q's mapping is left on the sheet.
        assertEquals(1, m.getAllBySheet(s.getId()).size());
    }
}
