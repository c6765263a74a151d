/*
 * Drives the extension manager through the container. giaHan builds unsaved extension records on
 * the shared test data, all for template d.t and data date 31/03/2024. deadlineExtensions saves
 * one record for company a and one for company b under a unique document-number prefix. It then
 * checks search by user and filters, update, getThongTinCSByQuyMoAndSan on a date, exsistGiaHanBc
 * and removal. insertSavesAllOrNothing checks that one bad record in a list leaves nothing saved.
 * Every search filters on the unique prefix, so rows from other runs never enter the counts.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;
import static ubck.ids.dataaccess.BcTestData.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BcBaoCaoGiaHan;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.BcBaoCaoGiaHanManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class BcBaoCaoGiaHanManagerTest extends ContainerTestBase {

    /** An extension for company c, template t, data date 31/03/2024, until denNgay, made on ngayTao. */
    private static BcBaoCaoGiaHan giaHan(Data d, CTDCThongTinCoSo c, String soCongVan, String denNgay, String ngayTao) throws Exception {
        // The record comes from the factory and is not saved here; callers pass it to insert.
        BcBaoCaoGiaHan g = f().createBcBaoCaoGiaHan();
        g.setCtdcThongTinCoSoId(c.getId());
        g.setBmBaoCaoId(d.t.getId());
        g.setSysUserId(d.officer.getId());
        g.setNgaySoLieu(date("31/03/2024"));
        g.setNgayGiaHanDen(date(denNgay));
        g.setNgayTao(date(ngayTao));
        g.setNgayCapNhat(date(ngayTao));
        g.setNgayCongVan(date(ngayTao));
        g.setSoCongVan(soCongVan);
        g.setTenKyBaoCao("Quy 1/2024");
        // Starting at 15 lets the later update to 30 show a real change on re-read.
        g.setSoNgayGiaHan(15);
        return g;
    }

    @SuppressWarnings("unchecked")
    private static List<BcBaoCaoGiaHan> items(PagingContainer page) {
        // The page holds a raw list, so the cast is unchecked.
        return (List<BcBaoCaoGiaHan>) page.getItems();
    }

    @Test
    public void deadlineExtensions() throws Exception {
        BcBaoCaoGiaHanManager m = bean(BcBaoCaoGiaHanManager.class);
        Data d = data();
        // The unique prefix goes into both document numbers, and each search uses it as the
        // keyword to see only these two rows.
        String cv = unique("CV");
        assertTrue(m.insert(Arrays.asList(giaHan(d, d.a, cv + "/A", "15/05/2024", "10/04/2024"),
                giaHan(d, d.b, cv + "/B", "30/04/2024", "12/04/2024"))));

        // chuyên viên: công ty trong phạm vi; tài khoản công ty B: công ty của mình
        PagingContainer page = m.search(d.officer, null, null, "2024", 2, "01/04/2024", "30/04/2024", null, cv, 0, 10);
        assertEquals(1, page.getNumberOfRows());
        BcBaoCaoGiaHan a = items(page).get(0);
        assertEquals(cv + "/A", a.getSoCongVan());
        SysUser userB = f().createSysUser();
        userB.setcTDCThongTinCoSoId(d.b.getId());
        // A company account sees only its own company. The blank entry in the company-id list is
        // tolerated, and the lower-cased keyword still matches the upper-case prefix.
        page = m.search(userB, Collections.singletonList(d.t.getId()), Arrays.asList(" ", String.valueOf(d.b.getId())), null, null, null,
                "12/04/2024", "soCongVan desc", cv.toLowerCase(), null, null);
        assertEquals(cv + "/B", items(page).get(0).getSoCongVan());
        assertEquals(1, page.getNumberOfRows());
        // With no user and sorted soCongVan descending, the total is 2, but a page of 1 row from
        // row 0 holds only "/B", because "/B" sorts after "/A".
        page = m.search(null, null, null, null, null, null, null, "soCongVan desc", cv, 0, 1);
        assertEquals(2, page.getNumberOfRows());
        assertEquals(cv + "/B", items(page).get(0).getSoCongVan());

        BcBaoCaoGiaHan byId = m.getById(a.getId());
        byId.setSoNgayGiaHan(30);
        assertTrue(m.update(byId));
        // Reading the record back confirms that update stored 30, not just the in-memory copy.
        assertEquals(30, (int) m.getById(a.getId()).getSoNgayGiaHan());

        // gia hạn của B hết ngày 30/04: ngày 01/05 chỉ còn gia hạn của A (quy mô 1)
        List<BcBaoCaoGiaHan> list = m.getThongTinCSByQuyMoAndSan(null, d.san, date("30/04/2024 18:00"));
        assertEquals(2, list.size());
        list = m.getThongTinCSByQuyMoAndSan(1, d.san, date("01/05/2024"));
        assertEquals(1, list.size());
        assertEquals(a.getId(), list.get(0).getId());

        // 17:00 on 15/05 is still inside A's extension, 16/05 is past it, and another template or
        // a null date finds none.
        assertEquals(a.getId(), m.exsistGiaHanBc(d.a.getId(), d.t.getId(), date("15/05/2024 17:00")).getId());
        assertNull(m.exsistGiaHanBc(d.a.getId(), d.t.getId(), date("16/05/2024")));
        assertNull(m.exsistGiaHanBc(d.a.getId(), d.t2.getId(), date("01/05/2024")));
        assertNull(m.exsistGiaHanBc(d.a.getId(), d.t.getId(), null));

        // The first removal deletes one row, and a second removal of the same id returns 0 instead
        // of failing.
        assertEquals(1, m.removeBaoCaoGiaHan(a.getId()));
        assertEquals(0, m.removeBaoCaoGiaHan(a.getId()));
        assertNull(m.getById(a.getId()));
    }

    /** A list is saved whole or not at all. */
    @Test
    public void insertSavesAllOrNothing() throws Exception {
        BcBaoCaoGiaHanManager m = bean(BcBaoCaoGiaHanManager.class);
        Data d = data();
        String cv = unique("CV");
        BcBaoCaoGiaHan missingDate = giaHan(d, d.b, cv + "/B", "30/04/2024", "12/04/2024");
        missingDate.setNgayGiaHanDen(null);
        // The missing end date makes the whole insert return false, even though A's record is
        // valid.
        assertFalse(m.insert(Arrays.asList(giaHan(d, d.a, cv + "/A", "15/05/2024", "10/04/2024"), missingDate)));
        // Finding no row with the prefix shows that A's record was rolled back too.
        assertEquals(0, m.search(null, null, null, null, null, null, null, null, cv, null, null).getNumberOfRows());
    }
}
