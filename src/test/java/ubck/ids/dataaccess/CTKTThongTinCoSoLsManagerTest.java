/*
 * Exercises the manager for audit-firm history rows, each tied to a firm by its id. The first test
 * builds two history rows, A and B, for one new firm. It then runs paged search by several
 * filters, loads a row with its auditors' history and the firm's approval years, and updates
 * single rows and a list. It ends with the duplicate check and removal. The second test checks
 * that a list update failing on one row leaves every row as it was.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTKTKiemToanVienLs;
import ubck.ids.dataaccess.entity.client.CTKTNamChapThuan;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSo;
import ubck.ids.dataaccess.entity.client.CTKTThongTinCoSoLs;
import ubck.ids.dataaccess.manager.client.CTKTKiemToanVienLsManager;
import ubck.ids.dataaccess.manager.client.CTKTNamChapThuanManager;
import ubck.ids.dataaccess.manager.client.CTKTThongTinCoSoLsManager;
import ubck.ids.dataaccess.manager.client.CTKTThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTKTThongTinCoSoLsManagerTest extends ContainerTestBase {

    /**
     * Builds an unsaved history row for a firm; the licence and decision numbers are the short
     * name with DK and QD in front, which the searches below match on.
     */
    private static CTKTThongTinCoSoLs lichSu(int ctktId, String ma, String ten) throws Exception {
        CTKTThongTinCoSoLs e = bean(EntityFactory.class).createCTKTThongTinCoSoLs();
        e.setcTKTThongTinCoSoId(ctktId);
        e.setTenVietTat(ma);
        e.setTenTiengViet(ten);
        e.setGiayDKKD("DK" + ma);
        e.setQuyetDinhChapThuan("QD" + ma);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void auditFirmHistory() throws Exception {
        EntityFactory f = bean(EntityFactory.class);
        CTKTThongTinCoSoLsManager m = bean(CTKTThongTinCoSoLsManager.class);
        String ma = unique("LS");
        CTKTThongTinCoSo congTy = f.createCTKTThongTinCoSo();
        congTy.setTenVietTat(ma);
        int ctktId = bean(CTKTThongTinCoSoManager.class).insert(congTy, null);
        assertTrue(m.insert(lichSu(ctktId, ma, "Cong ty A")));
        assertTrue(m.insert(lichSu(ctktId, ma, "Cong ty B")));

        // The short name is passed lower-cased and the licence padded and lower-cased, and both
        // rows still match, so these filters ignore case and surrounding spaces. Sorted by
        // Vietnamese name ascending with a page size of 1, the page holds Cong ty A while the
        // count is 2.
        PagingContainer page = m.search(ma.toLowerCase(), null, null, null, null, " dk" + ma + " ", "tenTiengViet", "asc", 0, 1);
        assertEquals(2, page.getNumberOfRows());
        CTKTThongTinCoSoLs first = (CTKTThongTinCoSoLs) ((List<?>) page.getItems()).get(0);
        assertEquals("Cong ty A", first.getTenTiengViet());
        // A year filter holding non-numeric text matches no row.
        assertEquals(0, m.search(ma, null, null, null, "nam", null, null, null, 0, 10).getNumberOfRows());

        // the history row shows its auditors' history and the firm's approval years
        CTKTKiemToanVienLs ktvLs = f.createCTKTKiemToanVienLs();
        ktvLs.setHoTen("KTV " + ma);
        ktvLs.setcTKTThongTinCoSoId(ctktId);
        // The auditor history row hangs on history row A through its own id field as well as on
        // the firm.
        ktvLs.setcTKTThongTinCoSoLsId(first.getId());
        assertTrue(bean(CTKTKiemToanVienLsManager.class).insert(ktvLs));
        CTKTNamChapThuan nam = f.createCTKTNamChapThuan();
        nam.setcTKTThongTinCoSoId(ctktId);
        nam.setNamChapThuan(2021);
        assertTrue(bean(CTKTNamChapThuanManager.class).insert(nam));
        // Year 2021 is stored against the firm, not against a history row, yet filtering on it
        // returns both of the firm's history rows.
        assertEquals(2, m.search(null, null, null, null, "2021", "DK" + ma, null, null, 0, 10).getNumberOfRows());
        // These are a lower-case fragment of the Vietnamese name and the decision number; only B
        // has that name.
        assertEquals(1, m.search(null, "ty b", null, "qd" + ma, null, "DK" + ma, null, null, 0, 10).getNumberOfRows());
        // getById fills both lists: the auditor history under this row and the approval years of
        // its firm.
        CTKTThongTinCoSoLs full = m.getById(first.getId());
        assertEquals(1, full.getLstCTKTKiemToanVienLs().size());
        assertEquals(1, full.getLstCTKTNamChapThuan().size());

        full.setTenTiengAnh("Firm A");
        assertTrue(m.update(full));
        List<CTKTThongTinCoSoLs> list = m.searchListCTKTThongTinCoSoLs(ctktId);
        assertEquals(2, list.size());
        assertTrue(m.searchListCTKTThongTinCoSoLs(null).size() >= 2);
        for (CTKTThongTinCoSoLs ls : list) {
            ls.setTrangThai(2);
        }
        // Writes the status change of both rows in one call.
        assertTrue(m.updateCongTyKiemToanChapThuanLs(list));
        assertEquals(Integer.valueOf(2), m.getById(first.getId()).getTrangThai());
        // The third filter matches, in lower case, the English name set by the single update.
        assertEquals(1, m.search(null, null, "firm a", null, null, "DK" + ma, null, null, 0, 10).getNumberOfRows());

        // This is true because B carries this short name, licence and Vietnamese name, and only
        // A's id is excluded.
        assertTrue(m.exist(" " + ma.toUpperCase(), "cong ty b", "dk" + ma, first.getId()));
        // This is false because B has the same short name and licence but not this Vietnamese
        // name, and A, the only row with it, is excluded, so the name has to match too.
        assertFalse(m.exist(ma, "Cong ty A", "DK" + ma, first.getId()));
        // With no short name, no licence and a blank name, nothing is found.
        assertFalse(m.exist(null, " ", null, 0));

        // Returns 1 for the one deleted row.
        assertEquals(1, m.removeCTKTThongTinCoSoLs(first.getId()));
        assertNull(m.getById(first.getId()));
        assertEquals(1, m.searchListCTKTThongTinCoSoLs(ctktId).size());
        // its auditors' history went with it
        assertTrue(bean(CTKTKiemToanVienLsManager.class).kiemToanVienLsSearchList(null, null, ctktId).isEmpty());
    }

    /** The update of several rows is one transaction: one bad row keeps all rows unchanged. */
    @Test
    public void updateListIsAllOrNothing() throws Exception {
        CTKTThongTinCoSoLsManager m = bean(CTKTThongTinCoSoLsManager.class);
        String ma = unique("LT");
        CTKTThongTinCoSo congTy = bean(EntityFactory.class).createCTKTThongTinCoSo();
        int ctktId = bean(CTKTThongTinCoSoManager.class).insert(congTy, null);
        assertTrue(m.insert(lichSu(ctktId, ma, "Ten")));
        // Reads the saved row back so it carries its id for the update.
        CTKTThongTinCoSoLs ls = m.searchListCTKTThongTinCoSoLs(ctktId).get(0);
        ls.setTenTiengViet("Ten moi");
        // This second row is never saved; its phone number of 500 '9' characters is what the
        // update fails on.
        CTKTThongTinCoSoLs bad = lichSu(ctktId, ma, "Qua dai");
        bad.setDienThoai(new String(new char[500]).replace('\0', '9'));
        assertFalse(m.updateCongTyKiemToanChapThuanLs(Arrays.asList(ls, bad)));
        // A's name change, made in the same call, is not kept.
        assertEquals("Ten", m.getById(ls.getId()).getTenTiengViet());
    }
}
