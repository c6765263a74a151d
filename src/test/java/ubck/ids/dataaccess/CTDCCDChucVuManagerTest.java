/*
 * Checks the manager of shareholder positions, each a title held from an appointment date. The
 * test covers the paging search by shareholder, reading by id, update, the duplicate check exist,
 * lookup by title and shareholder lists, and removal. The helpers save a title and return its id,
 * or build an unsaved position that the test inserts itself.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCCDChucVu;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.DmChucDanh;
import ubck.ids.dataaccess.manager.client.CTDCCDChucVuManager;
import ubck.ids.dataaccess.manager.client.DmChucDanhManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCCDChucVuManagerTest extends ContainerTestBase {

    private static int chucDanh(String ma) throws Exception {
        DmChucDanh d = bean(EntityFactory.class).createDmChucDanh();
        d.setMaChucDanh(ma);
        d.setTenChucDanh("Chuc danh " + ma);
        d.setNgayCapNhat(new Date());
        assertTrue(bean(DmChucDanhManager.class).insert(d));
        // Looks the new title up by its code and takes the first id returned.
        return bean(DmChucDanhManager.class).getDmChucDanhByMa(Collections.singletonList(ma)).get(0);
    }

    private static CTDCCDChucVu chucVu(int coDongId, int dmChucDanhId, Date ngay) throws Exception {
        CTDCCDChucVu c = bean(EntityFactory.class).createCTDCCDChucVu();
        c.setcTDCCoDongId(coDongId);
        c.setDmChucDanhId(dmChucDanhId);
        c.setNgayBoNhiem(ngay);
        c.setChucVuHienTai(1);
        c.setNgayCapNhat(new Date());
        return c;
    }

    @Test
    public void shareholderPositions() throws Exception {
        CTDCCDChucVuManager m = bean(CTDCCDChucVuManager.class);
        // Two shareholders are made, so the searches below can show that another shareholder's
        // rows are left out.
        int coDongId = BcTestData.coDong(), coDong2 = BcTestData.coDong();
        int giamDoc = chucDanh(unique("GD")), keToan = chucDanh(unique("KT"));
        // A fixed appointment date lets exist match it exactly later on.
        Date ngay = new Date(1500000000000L);
        assertTrue(m.insert(chucVu(coDongId, giamDoc, ngay)));
        assertTrue(m.insert(chucVu(coDong2, keToan, ngay)));

        // a sort field with a space is not accepted: default order
        PagingContainer page = m.search(coDongId, "dmChucDanhId desc", "asc", 0, 10);
        assertEquals(1, page.getNumberOfRows());
        // The page item supplies the id, and the row is read again through getById; the update
        // below works on that copy.
        CTDCCDChucVu gd = m.getById(((CTDCCDChucVu) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(Integer.valueOf(giamDoc), gd.getDmChucDanhId());

        gd.setNgayMienNhiem(new Date());
        assertTrue(m.update(gd));
        assertNotNull(m.getById(gd.getId()).getNgayMienNhiem());
        // With 0 as the row to leave out, the saved position is found by title, date and
        // shareholder.
        assertTrue(m.exist(giamDoc, ngay, coDongId, 0));
        // With the filter on keToan, only coDong2's row is found. A null title list drops the
        // title filter, and both rows come back.
        assertEquals(1, m.getCTDCCDChucVuByDmChucDanh_TTCS(Collections.singletonList(keToan), Arrays.asList(coDongId, coDong2)).size());
        assertEquals(2, m.getCTDCCDChucVuByDmChucDanh_TTCS(null, Arrays.asList(coDongId, coDong2)).size());

        assertEquals(1, m.removeCoDongChucVu(gd.getId()));
        assertNull(m.getById(gd.getId()));
    }

    @Test
    public void existIsSameTitleAndDateOfTheSameShareholderOnAnotherRow() throws Exception {
        CTDCCDChucVuManager m = bean(CTDCCDChucVuManager.class);
        int coDongId = BcTestData.coDong(), giamDoc = chucDanh(unique("GX"));
        Date ngay = new Date(1500000000000L);
        m.insert(chucVu(coDongId, giamDoc, ngay));
        int id = m.getCTDCCDChucVuByDmChucDanh_TTCS(null, Collections.singletonList(coDongId)).get(0).getId();
        assertTrue(m.exist(giamDoc, ngay, coDongId, 0));
        // Passing the row's own id leaves it out, so a row does not clash with itself. A date one
        // second later, or another shareholder id, finds nothing.
        assertFalse(m.exist(giamDoc, ngay, coDongId, id));
        assertFalse(m.exist(giamDoc, new Date(1500000001000L), coDongId, 0));
        assertFalse(m.exist(giamDoc, ngay, coDongId + 1, 0));
    }
}
