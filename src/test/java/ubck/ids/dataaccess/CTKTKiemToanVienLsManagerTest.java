/*
 * Checks CTKTKiemToanVienLsManager on rows that all point to one audit firm and one of its history
 * rows, both made by congTyKiemToan. The first test inserts two rows and takes them through
 * search, getById, update, exist, kiemToanVienLsSearchList and removal; the second checks exist on
 * name, certificate and excluded id.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTKTKiemToanVienLs;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSoLs;
import ubck.ids.dataaccess.manager.client.CTKTKiemToanVienLsManager;
import ubck.ids.dataaccess.manager.client.CTKTThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTKTKiemToanVienLsManagerTest extends ContainerTestBase {

    /** An audit firm with one history row under a set id (a set id is kept at persist): {firm id, history id}. */
    private static int[] congTyKiemToan() throws Exception {
        EntityFactory f = bean(EntityFactory.class);
        CTKTThongTinCoSo c = f.createCTKTThongTinCoSo();
        c.setNgayCapNhat(new Date());
        CTKTThongTinCoSoLs ls = f.createCTKTThongTinCoSoLs();
        // For example nanoTime 1234567890123 gives 100000000 + 67890123 = 167890123.
        ls.setId(100000000 + (int) (System.nanoTime() % 100000000));
        ls.setNgayCapNhat(new Date());
        return new int[] { bean(CTKTThongTinCoSoManager.class).insert(c, ls), ls.getId() };
    }

    private static CTKTKiemToanVienLs ls(int ctktId, int lsId, String hoTen) throws Exception {
        CTKTKiemToanVienLs e = bean(EntityFactory.class).createCTKTKiemToanVienLs();
        e.setcTKTThongTinCoSoId(ctktId);
        e.setcTKTThongTinCoSoLsId(lsId);
        e.setcTKTKiemToanVienId(1);
        e.setHoTen(hoTen);
        e.setSoChungChi("CC" + hoTen);
        e.setTrangThai(1);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void auditorHistory() throws Exception {
        CTKTKiemToanVienLsManager m = bean(CTKTKiemToanVienLsManager.class);
        int[] ctkt = congTyKiemToan();
        int ctktId = ctkt[0], lsId = ctkt[1];
        String ten = unique("ktvls");
        assertTrue(m.insert(ls(ctktId, lsId, ten + "a")));
        assertTrue(m.insert(ls(ctktId, lsId, ten + "b")));

        // the id filter 0 means no filter
        PagingContainer page = m.search(" " + ten.toUpperCase(), null, 0, "hoTen", "desc", 0, 1);
        assertEquals(2, page.getNumberOfRows());
        CTKTKiemToanVienLs b = m.getById(((CTKTKiemToanVienLs) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(ten + "b", b.getHoTen());
        // A lower-case certificate with lsId finds both rows.
        assertEquals(2, m.search(null, "cc" + ten, lsId, null, null, 0, 10).getNumberOfRows());

        b.setTrangThai(0);
        assertTrue(m.update(b));
        assertEquals(Integer.valueOf(0), m.getById(b.getId()).getTrangThai());
        // Row a matches by name after trimming and ignoring case, while b is excluded by its id.
        assertTrue(m.exist(" " + ten.toUpperCase() + "A ", "x", b.getId()));
        assertEquals(1, m.kiemToanVienLsSearchList(ten + "b", "CC" + ten + "b", ctktId).size());

        assertEquals(1, m.removeCTKTKiemToanVienLs(b.getId()));
        assertNull(m.getById(b.getId()));
    }

    @Test
    public void existIsSameNameOrCertificateOnAnotherRow() throws Exception {
        CTKTKiemToanVienLsManager m = bean(CTKTKiemToanVienLsManager.class);
        int[] ctkt = congTyKiemToan();
        int ctktId = ctkt[0];
        String ten = unique("lsx");
        m.insert(ls(ctktId, ctkt[1], ten));
        int id = m.kiemToanVienLsSearchList(ten, null, ctktId).get(0).getId();
        assertTrue(m.exist(ten, "x", 0));
        assertTrue(m.exist("x", "cc" + ten, 0));
        // Excluding the row's own id hides it even when name and certificate both match.
        assertFalse(m.exist(ten, "CC" + ten, id));
        // A name that only extends the stored name does not match.
        assertFalse(m.exist(ten + "z", "x", 0));
    }
}
