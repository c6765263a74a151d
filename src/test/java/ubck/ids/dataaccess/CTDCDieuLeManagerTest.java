/*
 * Tests the charter manager together with its parameter lookup. Two charter files are stored under
 * a nanoTime-based company id, then paged by file name, updated, checked with exist, listed and
 * removed. The manager's thamSo method is checked against a system parameter inserted through
 * HtThamSoManager. A second test pins exist down: the file must match on the same company and on a
 * row other than the excluded id.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCDieuLe;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.manager.client.CTDCDieuLeManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.manager.client.HtThamSoManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCDieuLeManagerTest extends ContainerTestBase {

    private static CTDCDieuLe dieuLe(int ctdcId, String file) throws Exception {
        CTDCDieuLe e = bean(EntityFactory.class).createCTDCDieuLe();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setFileDieuLe(file);
        e.setNgayThongQua(new Date());
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void charters() throws Exception {
        CTDCDieuLeManager m = bean(CTDCDieuLeManager.class);
        int ctdcId = (int) (System.nanoTime() % 100000000);
        String file = unique("dieule");
        assertTrue(m.insert(dieuLe(ctdcId, file + "a.pdf")));
        assertTrue(m.insert(dieuLe(ctdcId, file + "b.pdf")));

        // Sorting by file name ascending with page size 1 returns the "a.pdf" row, while the total
        // counts both.
        PagingContainer page = m.search(ctdcId, "fileDieuLe", "asc", 0, 1);
        assertEquals(2, page.getNumberOfRows());
        CTDCDieuLe a = m.getById(((CTDCDieuLe) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(file + "a.pdf", a.getFileDieuLe());

        a.setTuNgay(new Date());
        assertTrue(m.update(a));
        assertNotNull(m.getById(a.getId()).getTuNgay());
        // exist takes a file name, a company and an id to skip. The padded upper-case "B.PDF"
        // still finds the other row.
        assertTrue(m.exist(" " + file.toUpperCase() + "B.PDF ", ctdcId, a.getId()));
        assertEquals(2, m.getDieuLeByCTDCId(ctdcId).size());

        // A system parameter is inserted under a fresh code so that the charter manager's thamSo
        // can be shown to read parameter values back by code.
        HtThamSo thamSo = bean(EntityFactory.class).createHtThamSo();
        String ma = unique("TS");
        thamSo.setMaThamSo(ma);
        thamSo.setGiaTri("10");
        thamSo.setStt(1);
        thamSo.setTrangThai(1);
        thamSo.setKieuDuLieu(1);
        thamSo.setMoTa("tham so");
        thamSo.setNgayCapNhat(new Date());
        assertTrue(bean(HtThamSoManager.class).insert(thamSo));
        assertEquals("10", m.thamSo(ma).getGiaTri());
        // an unknown code gives null, not an error
        assertNull(m.thamSo(ma + "x"));

        // After removing one charter, the company still lists the other.
        assertEquals(1, m.removeDieuLe(a.getId()));
        assertEquals(1, m.getDieuLeByCTDCId(ctdcId).size());
    }

    @Test
    public void existIsSameFileOfTheSameCompanyOnAnotherRow() throws Exception {
        CTDCDieuLeManager m = bean(CTDCDieuLeManager.class);
        int ctdcId = (int) (System.nanoTime() % 100000000);
        String file = unique("dlx") + ".pdf";
        m.insert(dieuLe(ctdcId, file));
        // The single charter of this company supplies the id to exclude.
        int id = m.getDieuLeByCTDCId(ctdcId).get(0).getId();
        // An excluded id of 0 skips nothing, so the file is found.
        assertTrue(m.exist(file, ctdcId, 0));
        assertFalse(m.exist(file, ctdcId, id));
        // The same file under another company does not count.
        assertFalse(m.exist(file, ctdcId + 1, 0));
        // Matching is on the whole file name, not a part of it: "x" plus the name finds nothing.
        assertFalse(m.exist("x" + file, ctdcId, 0));
    }
}
