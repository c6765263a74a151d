/*
 * Tests BcBaoCaoXuLyManager's paged search, the officer-scoped listing and the lookup of
 * processing rows that share a report. The fixtures come from BcTestData.data(): company A and
 * template t lie in the officer's scope, while company B and template t2 lie outside it.
 * Processing rows are written through BcBaoCaoManager.insertListBcBaoCaoXuLy, and xuLy() reads
 * each id back so later asserts can compare ids.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;
import static ubck.ids.dataaccess.BcTestData.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcBaoCaoXuLy;
import ubck.ids.dataaccess.manager.client.BcBaoCaoManager;
import ubck.ids.dataaccess.manager.client.BcBaoCaoXuLyManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class BcBaoCaoXuLyManagerTest extends ContainerTestBase {

    /**
     * A processing row of report r with reason lyDo, updated at capNhat (dd/MM/yyyy HH:mm); its id is read back by template,
     * company and reason, which no two rows of a test share.
     */
    private static BcBaoCaoXuLy xuLy(BcBaoCao r, String lyDo, String capNhat) throws Exception {
        BcBaoCaoXuLy x = f().createBcBaoCaoXuLy();
        x.setBcBaoCaoId(r.getId());
        x.setLyDo(lyDo);
        x.setNgayXuLy(date(capNhat));
        x.setNgayCapNhat(date(capNhat));
        // The insert gets no report list, only the processing row, and gives back no id; hence the
        // lookup by template, company and reason on the next line.
        assertTrue(bean(BcBaoCaoManager.class).insertListBcBaoCaoXuLy(null, Arrays.asList(x)));
        x.setId(bean(BcBaoCaoXuLyManager.class).getBcBaoCaoXuLySameBaoCao(null, r.getBmBaoCaoId(), null, null, null, r.getCtdcThongTinCoSoId(), null,
                null, null, null, null, null, lyDo).get(0).getId());
        return x;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void reportProcessing() throws Exception {
        BcBaoCaoXuLyManager m = bean(BcBaoCaoXuLyManager.class);
        Data d = data();
        // Both reports use template t and period k on the same day and differ only by company.
        BcBaoCao ra = save(report(d, d.a, "31/03/2024")), rb = save(report(d, d.b, "31/03/2024"));
        BcBaoCaoXuLy a1 = xuLy(ra, "Thieu chu ky", "10/04/2024 08:00"), a2 = xuLy(ra, "Da duyet", "11/04/2024 08:00");
        xuLy(rb, "Da duyet", "12/04/2024 08:00");

        assertEquals("Thieu chu ky", m.getById(a1.getId()).getLyDo());

        assertEquals(3, m.search(d.loai, null, null, 0, 10).getNumberOfRows());
        // Filtered by unit code and year, only company A's two rows match. The count is the total
        // of 2 although the page holds 1, and the first item is a2, updated a day after a1.
        PagingContainer page = m.search(d.loai, d.maDonVi, "2024", 0, 1);
        assertEquals(2, page.getNumberOfRows());
        assertEquals(a2.getId(), ((List<BcBaoCaoXuLy>) page.getItems()).get(0).getId());

        // chuyên viên chỉ thấy công ty A; sắp xếp theo lý do
        page = m.getBcBaoCaoXuLyForThongKeDV(d.loai, d.officer.getId(), null, null, null, "lyDo asc", 0, 10);
        assertEquals(2, page.getNumberOfRows());
        // Sorted by reason ascending, "Da duyet" comes before "Thieu chu ky", so a2 is first.
        assertEquals(a2.getId(), ((List<BcBaoCaoXuLy>) page.getItems()).get(0).getId());
        // The search text CHU KY matches "Thieu chu ky" regardless of case, so only a1 is left.
        page = m.getBcBaoCaoXuLyForThongKeDV(d.loai, d.officer.getId(), d.maDonVi, "2024", "CHU KY", null, 0, 10);
        assertEquals(a1.getId(), ((List<BcBaoCaoXuLy>) page.getItems()).get(0).getId());
        assertEquals(1, page.getNumberOfRows());
        // tên cột sắp xếp không hợp lệ thì dùng thứ tự mặc định (mới cập nhật trước)
        page = m.getBcBaoCaoXuLyForThongKeDV(d.loai, d.officer.getId(), null, null, null, "lyDo; delete", 0, 10);
        assertEquals(a2.getId(), ((List<BcBaoCaoXuLy>) page.getItems()).get(0).getId());

        // All filters given on company A's report yield one row, a2, and not a1 of the same
        // report.
        List<BcBaoCaoXuLy> same = m.getBcBaoCaoXuLySameBaoCao(d.officer.getId(), d.t.getId(), 2, date("31/03/2024 10:00"), 1, d.a.getId(),
                d.maDonVi, "2024", d.loai, 2024, null, 1, null);
        assertEquals(1, same.size());
        assertEquals(a2.getId(), same.get(0).getId());
        // The reason filter "thieu", in lower case, still finds a1.
        assertEquals(a1.getId(), m.getBcBaoCaoXuLySameBaoCao(null, d.t.getId(), null, null, null, null, null, null, null, null, null, null, "thieu")
                .get(0).getId());
    }

    /** An officer sees only reports of companies and templates both in his scope. */
    @Test
    public void officerSeesOnlyHisScope() throws Exception {
        BcBaoCaoXuLyManager m = bean(BcBaoCaoXuLyManager.class);
        Data d = data();
        // aOtherTemplate is built for t and switched to t2 and k2 before saving, giving a report
        // of company A on a template outside the scope.
        BcBaoCao a = save(report(d, d.a, "31/03/2024")), aOtherTemplate = report(d, d.a, "31/03/2024"), b = save(report(d, d.b, "31/03/2024"));
        aOtherTemplate.setBmBaoCaoId(d.t2.getId());
        aOtherTemplate.setBmBaoCaoDinhKyId(d.k2.getId());
        save(aOtherTemplate);
        BcBaoCaoXuLy x = xuLy(a, "Trong pham vi", "10/04/2024 08:00");
        xuLy(aOtherTemplate, "Ngoai pham vi", "10/04/2024 08:00");
        xuLy(b, "Ngoai pham vi", "10/04/2024 08:00");

        assertEquals(3, m.search(d.loai, null, null, 0, 10).getNumberOfRows());
        // Of the three rows, only the one of company A on template t is in both the company scope
        // and the report scope.
        PagingContainer page = m.getBcBaoCaoXuLyForThongKeDV(d.loai, d.officer.getId(), null, null, null, null, 0, 10);
        assertEquals(1, page.getNumberOfRows());
        assertEquals(x.getId(), ((BcBaoCaoXuLy) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(1, m.getBcBaoCaoXuLySameBaoCao(d.officer.getId(), null, null, null, null, null, null, null, d.loai, null, null, null, null).size());
    }
}
