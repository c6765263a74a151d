/*
 * Exercises the warning catalogue, whose rows hang on a template and one of its indicator cells. A
 * helper builds a fresh template, sheet, indicator and cell. The test then adds warning A, with a
 * value and started yesterday, and warning B, with no value and starting tomorrow. It checks
 * search, the date and template queries, update, the duplicate check and removal.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.BmSheet;
import ubck.ids.dataaccess.entity.client.DmCanhBao;
import ubck.ids.dataaccess.entity.client.DmChiTieu;
import ubck.ids.dataaccess.manager.client.BmBaoCaoCTManager;
import ubck.ids.dataaccess.manager.client.BmBaoCaoManager;
import ubck.ids.dataaccess.manager.client.BmSheetManager;
import ubck.ids.dataaccess.manager.client.DmCanhBaoManager;
import ubck.ids.dataaccess.manager.client.DmChiTieuManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class DmCanhBaoManagerTest extends ContainerTestBase {

    /**
     * Milliseconds in one day: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Builds an unsaved warning on a template and one of its cells; batDau is the start of
     * validity in epoch milliseconds, and giaTriTruoc may be null.
     */
    private static DmCanhBao canhBao(String ma, int bmBaoCaoId, int ctId, String giaTriTruoc, long batDau) throws Exception {
        DmCanhBao e = bean(EntityFactory.class).createDmCanhBao();
        e.setMaCanhBao(ma);
        e.setTenCanhBao("Canh bao " + ma);
        e.setBmBaoCaoId(bmBaoCaoId);
        e.setBmBaoCaoCTId(ctId);
        e.setGiaTriTruoc(giaTriTruoc);
        e.setNgayBatDau(new Timestamp(batDau));
        e.setNgayCapNhat(new Timestamp(System.currentTimeMillis()));
        return e;
    }

    /** An indicator cell of a new report template (with its sheet and indicator), for the warnings to hang on. */
    private static BmBaoCaoCT oChiTieu(String ma) throws Exception {
        EntityFactory f = bean(EntityFactory.class);
        BmBaoCao bm = f.createBmBaoCao();
        bm.setMaBaoCao(ma);
        bm.setTenBaoCao("Bao cao " + ma);
        bm.setNgayCapNhat(new Date());
        // Insert returns the saved template, whose id the sheet and the cell need.
        bm = bean(BmBaoCaoManager.class).insert(bm);
        BmSheet sheet = f.createBmSheet();
        sheet.setBmBaoCaoId(bm.getId());
        sheet.setMaSheet(ma);
        sheet.setNgayCapNhat(new Date());
        assertTrue(bean(BmSheetManager.class).insert(sheet));
        DmChiTieuManager ctm = bean(DmChiTieuManager.class);
        DmChiTieu ct = f.createDmChiTieu();
        ct.setMaChiTieu(ma);
        ct.setTenChiTieu("Chi tieu " + ma);
        ct.setNgayCapNhat(new Date());
        assertTrue(ctm.insert(ct));

        BmBaoCaoCT o = f.createBmBaoCaoCT();
        o.setBmBaoCaoId(bm.getId());
        // The sheet insert returns only a boolean, so its id is read back as the template's first
        // sheet.
        o.setBmSheetId(bean(BmSheetManager.class).getAll(bm.getId()).get(0).getId());
        // The indicator id is likewise read back, by searching its code with a page of one.
        o.setDmChiTieuId(((DmChiTieu) ((List<?>) ctm.search(ma, null, null, null, null, 0, 1).getItems()).get(0)).getId());
        o.setNgayCapNhat(new Date());
        // Returns the saved cell, whose id and template id the warnings use.
        return bean(BmBaoCaoCTManager.class).insert(o);
    }

    @Test
    public void indicatorWarnings() throws Exception {
        DmCanhBaoManager m = bean(DmCanhBaoManager.class);
        String ma = unique("CB");
        BmBaoCaoCT o = oChiTieu(ma);
        int bmBaoCaoId = o.getBmBaoCaoId();
        long now = System.currentTimeMillis();
        // Warning A has value 100 and has been in force since yesterday.
        assertTrue(m.insert(canhBao(ma + "A", bmBaoCaoId, o.getId(), "100", now - DAY)));
        // Warning B has no value and starts tomorrow.
        assertTrue(m.insert(canhBao(ma + "B", bmBaoCaoId, o.getId(), null, now + DAY)));

        // The third filter is the name of the indicator on the warnings' cell; sorted by code, A
        // comes first.
        PagingContainer page = m.search(ma, null, "Chi tieu " + ma, "maCanhBao", "asc", 0, 10);
        assertEquals(2, page.getNumberOfRows());
        DmCanhBao a = m.getById(((DmCanhBao) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(ma + "A", a.getMaCanhBao());

        // in force on a date; with a value and in force now, by template
        List<DmCanhBao> hieuLuc = m.getDmCanhBaoByBmChiTieu(o.getId(), new Date(now));
        assertEquals(1, hieuLuc.size());
        assertEquals(a.getId(), hieuLuc.get(0).getId());
        // A null date sets no date limit and returns both warnings.
        assertEquals(2, m.getDmCanhBaoByBmChiTieu(o.getId(), null).size());
        // By template, only warnings that have a value and are in force now qualify: A has both, B
        // neither.
        List<DmCanhBao> batBuoc = m.getDmCanhBaoByBmChiTieuRequice(bmBaoCaoId);
        assertEquals(1, batBuoc.size());
        assertEquals(a.getId(), batBuoc.get(0).getId());

        // the first update also links the cell to its warning
        a.setGiaTriSau("200");
        assertTrue(m.update(a));
        assertEquals("200", m.getById(a.getId()).getGiaTriSau());
        // The cell's warning id now holds A's id.
        assertEquals(Integer.valueOf(a.getId()), bean(BmBaoCaoCTManager.class).getById(o.getId()).getDmCanhBaoId());

        // This is true because B's code, lower-cased and padded, matches while only A is excluded.
        assertTrue(m.exist(" " + ma.toLowerCase() + "b ", a.getId()));
        // This is false because the code is A's own and A is excluded.
        assertFalse(m.exist(ma + "A", a.getId()));
        // Returns 1 for the one deleted row.
        assertEquals(1, m.removeCanhBao(a.getId()));
        assertNull(m.getById(a.getId()));
    }
}
