/*
 * Checks the manager of shareholder papers. Two papers of one shareholder are saved, then searched
 * with paging and sort, updated, checked with exist, and removed. The helper builds an unsaved
 * paper with kieu fixed at 1.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCCDGiayTo;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.manager.client.CTDCCDGiayToManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCCDGiayToManagerTest extends ContainerTestBase {

    private static CTDCCDGiayTo giayTo(int coDongId, int loai, String so, Date ngayCap) throws Exception {
        CTDCCDGiayTo e = bean(EntityFactory.class).createCTDCCDGiayTo();
        e.setcTDCCoDongId(coDongId);
        e.setLoaiGiayTo(loai);
        e.setSoGiayTo(so);
        e.setNgayCap(ngayCap);
        e.setKieu(1);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void shareholderPapers() throws Exception {
        CTDCCDGiayToManager m = bean(CTDCCDGiayToManager.class);
        int coDongId = BcTestData.coDong();
        Date ngay = new Date(1400000000000L);
        assertTrue(m.insert(giayTo(coDongId, 1, "CMND1", ngay)));
        assertTrue(m.insert(giayTo(coDongId, 2, "HC2", ngay)));

        // a direction that is not desc sorts ascending
        PagingContainer page = m.search(coDongId, "loaiGiayTo", "reverse", 0, 1);
        // A page of size 1 still reports 2, so getNumberOfRows is the total match count, not the
        // length of the page.
        assertEquals(2, page.getNumberOfRows());
        CTDCCDGiayTo cmnd = m.getById(((CTDCCDGiayTo) ((List<?>) page.getItems()).get(0)).getId());
        // Ascending loaiGiayTo puts type 1, CMND1, first.
        assertEquals("CMND1", cmnd.getSoGiayTo());

        cmnd.setNoiCap("Ha Noi");
        assertTrue(m.update(cmnd));
        assertEquals("Ha Noi", m.getById(cmnd.getId()).getNoiCap());
        // The arguments are type, issue date, kieu, shareholder and the id to leave out. With cmnd
        // left out, the type-2 paper HC2 matches.
        assertTrue(m.exist(2, ngay, 1, coDongId, cmnd.getId()));

        assertEquals(1, m.removeCoDongGiayTo(cmnd.getId()));
        // Null sort field and direction are accepted, and one paper is left.
        assertEquals(1, m.search(coDongId, null, null, 0, 10).getNumberOfRows());
    }

    @Test
    public void existIsSameTypeDateAndKindOfTheSameShareholderOnAnotherRow() throws Exception {
        CTDCCDGiayToManager m = bean(CTDCCDGiayToManager.class);
        int coDongId = BcTestData.coDong();
        Date ngay = new Date(1400000000000L);
        m.insert(giayTo(coDongId, 1, "CMND1", ngay));
        int id = ((CTDCCDGiayTo) ((List<?>) m.search(coDongId, null, null, 0, 1).getItems()).get(0)).getId();
        assertTrue(m.exist(1, ngay, 1, coDongId, 0));
        // Each false case changes one input: the row left out, kieu, type, the date by one second,
        // or the shareholder.
        assertFalse(m.exist(1, ngay, 1, coDongId, id));
        assertFalse(m.exist(1, ngay, 2, coDongId, 0));
        assertFalse(m.exist(2, ngay, 1, coDongId, 0));
        assertFalse(m.exist(1, new Date(1400000001000L), 1, coDongId, 0));
        assertFalse(m.exist(1, ngay, 1, BcTestData.coDong(), 0));
    }
}
