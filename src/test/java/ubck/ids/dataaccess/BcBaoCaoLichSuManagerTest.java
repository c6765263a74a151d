/*
 * Tests the send history of reports. lichSu saves a history row together with its report through
 * BcBaoCaoManager.update, then recovers the row's id by matching its send time, because update
 * returns only a Boolean. reportHistory saves two sends for A's report and one for B's. It checks
 * lookup by id, listing by report with filters, and paged search by type, unit code and year code.
 * dateMadeIsTheWholeDay checks that a date compared with the data date takes in the whole of that
 * day and no other.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;
import static ubck.ids.dataaccess.BcTestData.*;

import java.text.ParseException;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcBaoCaoLichSu;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.manager.client.BcBaoCaoLichSuManager;
import ubck.ids.dataaccess.manager.client.BcBaoCaoManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class BcBaoCaoLichSuManagerTest extends ContainerTestBase {

    /** A history row of report r, as sent at gui (dd/MM/yyyy HH:mm), saved with the report; its id read back by that time. */
    private static BcBaoCaoLichSu lichSu(Data d, BcBaoCao r, CTDCThongTinCoSo c, String gui) throws Exception {
        BcBaoCaoLichSu ls = f().createBcBaoCaoLichSu();
        ls.setBcBaoCaoId(r.getId());
        ls.setBmBaoCaoId(d.t.getId());
        ls.setBmBaoCaoDinhKyId(d.k.getId());
        ls.setCtdcThongTinCoSoId(c.getId());
        ls.setNgaySoLieu(r.getNgaySoLieu());
        ls.setThoiGianGui(date(gui));
        ls.setWarning("Khong");
        assertTrue(bean(BcBaoCaoManager.class).update(r, ls, null, null));
        for (BcBaoCaoLichSu saved : bean(BcBaoCaoLichSuManager.class).getBcBaoCaoLichSuSameBaoCao(r.getId(), null, null, null, null, null, null)) {
            // The match uses the time in milliseconds, so two sends of one report need different
            // times; otherwise the last match wins.
            if (saved.getThoiGianGui().getTime() == ls.getThoiGianGui().getTime()) {
                ls.setId(saved.getId());
            }
        }
        return ls;
    }

    @Test
    public void reportHistory() throws Exception {
        BcBaoCaoLichSuManager m = bean(BcBaoCaoLichSuManager.class);
        Data d = data();
        BcBaoCao ra = save(report(d, d.a, "31/03/2024")), rb = save(report(d, d.b, "31/03/2024"));
        BcBaoCaoLichSu a1 = lichSu(d, ra, d.a, "05/04/2024 09:00"), a2 = lichSu(d, ra, d.a, "06/04/2024 09:00");
        lichSu(d, rb, d.b, "07/04/2024 09:00");

        assertEquals(ra.getId(), (int) m.getById(a1.getId()).getBcBaoCaoId());

        // A time of 16:30 still matches the 31/03 data date. a2, sent 06/04, comes first, ahead of
        // a1 sent 05/04.
        List<BcBaoCaoLichSu> same = m.getBcBaoCaoLichSuSameBaoCao(ra.getId(), d.t.getId(), d.a.getId(), date("31/03/2024 16:30"), 2, null, null);
        assertEquals(2, same.size());
        assertEquals(a2.getId(), same.get(0).getId());

        PagingContainer page = m.search(d.loai, null, null, 2, null, 2024, null, null, 0, 2);
        // The total counts all three rows, while the page of size 2 holds two.
        assertEquals(3, page.getNumberOfRows());
        assertEquals(2, ((List<?>) page.getItems()).size());
        // mã đơn vị: chỉ công ty A do chuyên viên của đơn vị quản lý; mã năm có khoảng trắng vẫn dùng được
        assertEquals(2, m.search(d.loai, null, null, null, null, null, d.maDonVi, " 2024 ", 0, 10).getNumberOfRows());
        // All the history rows carry data year 2024, so year code 2023 finds none.
        assertEquals(0, m.search(d.loai, null, null, null, null, null, null, "2023", 0, 10).getNumberOfRows());
        try {
            m.search(d.loai, null, null, null, null, null, null, "nam nay", 0, 10);
            fail("a year code that is not a year must be refused");
        } catch (ParseException expected) {
        }
    }

    /** The date made matches the whole day of the data date, and no other day. */
    @Test
    public void dateMadeIsTheWholeDay() throws Exception {
        BcBaoCaoLichSuManager m = bean(BcBaoCaoLichSuManager.class);
        Data d = data();
        BcBaoCao ra = save(report(d, d.a, "31/03/2024"));
        lichSu(d, ra, d.a, "05/04/2024 09:00");
        // 23:59 on 31/03 matches the data date, but midnight of 01/04 does not.
        assertEquals(1, m.search(d.loai, ra.getId(), d.a.getId(), null, date("31/03/2024 23:59"), null, null, null, 0, 10).getNumberOfRows());
        assertEquals(0, m.search(d.loai, ra.getId(), d.a.getId(), null, date("01/04/2024"), null, null, null, 0, 10).getNumberOfRows());
        // A time late on 30/03 still belongs to the day before, so it finds nothing.
        assertTrue(m.getBcBaoCaoLichSuSameBaoCao(ra.getId(), null, null, date("30/03/2024 23:59"), null, null, null).isEmpty());
    }
}
