/*
 * Integration tests for the violation manager and its violation-type link manager, run against the
 * container from ContainerTestBase. Each test builds its own companies, report and violations
 * through BcTestData and the two local helpers. It then checks search filters, lookups by company
 * and by report, paging of links, update and removal. The helpers must run in that order: a
 * violation has to be inserted before loai is called, because loai reads it back by id.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.BcBaoCao;
import ubck.ids.dataaccess.entity.client.BcViPham;
import ubck.ids.dataaccess.entity.client.BcViPhamLoaiVP;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.manager.client.BcViPhamLoaiVPManager;
import ubck.ids.dataaccess.manager.client.BcViPhamManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class BcViPhamManagerTest extends ContainerTestBase {

    /**
     * Builds an unsaved violation with a fixed reason; callers insert it themselves and keep the
     * returned id.
     */
    private static BcViPham viPham(Integer ctdcId, Date ngay) throws Exception {
        BcViPham e = bean(EntityFactory.class).createBcViPham();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setNgayViPham(ngay);
        e.setNgayCapNhat(new Date());
        e.setLyDoViPham("Cham nop bao cao");
        return e;
    }

    private static BcViPhamLoaiVP loai(int viPhamId, int loaiId) throws Exception {
        BcViPhamLoaiVP l = bean(EntityFactory.class).createBcViPhamLoaiVP();
        l.setDmLoaiViPham(loaiId);
        // Links the loaded violation entity rather than a bare id, so the violation must already
        // be inserted.
        l.setBcViPham(bean(BcViPhamManager.class).getById(viPhamId));
        return l;
    }

    @Test
    public void violationsAndTheirTypes() throws Exception {
        BcViPhamManager m = bean(BcViPhamManager.class);
        BcViPhamLoaiVPManager links = bean(BcViPhamLoaiVPManager.class);
        CTDCThongTinCoSo ctdc = bean(EntityFactory.class).createCTDCThongTinCoSo();
        // A fixed instant used as both the from and the to bound below, so only violations dated
        // exactly at it match.
        Date ngay = new Date(1600000000000L);
        int ctdcA = BcTestData.company("Cong ty A").getId(), ctdcB = BcTestData.company("Cong ty B").getId();
        BcBaoCao bc = BcTestData.report(ctdcA, BcTestData.template(1).getId(), "vp.pdf", ngay, 1);
        BcViPham va = viPham(ctdcA, ngay);
        va.setBcBaoCaoId(bc.getId());
        int a = m.insert(va);
        int b = m.insert(viPham(ctdcB, ngay));
        // Type ids are taken from the clock so that links left by earlier runs are unlikely to
        // share them and inflate the counts; loaiY is loaiX plus one.
        int loaiX = (int) (System.nanoTime() % 1000000), loaiY = loaiX + 1;
        assertTrue(links.insert(loai(a, loaiX)));
        assertTrue(links.insert(loai(a, loaiY)));

        // the first list is the violation types, the fourth the companies
        PagingContainer page = m.search(Arrays.asList(loaiX), ngay, ngay, null, null, null, 0, 10);
        assertEquals(1, page.getNumberOfRows());
        assertEquals(a, ((BcViPham) ((List<?>) page.getItems()).get(0)).getId());
        // Type loaiY is linked only to a, which belongs to company A, so limiting to company B
        // yields zero rows and adding A yields one.
        assertEquals(0, m.search(Arrays.asList(loaiY), null, null, Arrays.asList(ctdcB), "ngayViPham", null, 0, 10).getNumberOfRows());
        assertEquals(1, m.search(Arrays.asList(loaiY), null, null, Arrays.asList(ctdcA, ctdcB), "ngayViPham", null, 0, 10).getNumberOfRows());
        // An empty type list applies no type filter: both a, which has links, and b, which has
        // none, are counted.
        assertEquals(2, m.search(Collections.<Integer>emptyList(), ngay, ngay, Arrays.asList(ctdcA, ctdcB), null, null, 0, 10).getNumberOfRows());

        ctdc.setId(ctdcA);
        // Only the id is set on the company entity passed in; b belongs to company B, so just one
        // row comes back.
        List<BcViPham> ofA = m.getBcViPhamList(ctdc, null, null);
        assertEquals(1, ofA.size());
        // the report the violation was found in
        List<BcViPham> ofReport = m.getBcViPhamList(null, null, bc);
        assertEquals(1, ofReport.size());
        assertEquals(a, ofReport.get(0).getId());
        assertEquals(2, m.getById(a).getBcViPhamLoaiVPList().size());

        // The page size is 1, yet the row count is 2, so getNumberOfRows is the total match count;
        // descending order on the type puts loaiY first.
        PagingContainer linksOfA = links.search(a, "dmLoaiViPham", "desc", 0, 1);
        assertEquals(2, linksOfA.getNumberOfRows());
        assertEquals(Integer.valueOf(loaiY), ((BcViPhamLoaiVP) ((List<?>) linksOfA.getItems()).get(0)).getDmLoaiViPham());

        BcViPham read = m.getById(b);
        read.setLyDoViPham("Sai so lieu");
        assertTrue(m.update(read));
        assertEquals("Sai so lieu", m.getById(b).getLyDoViPham());
        // removeBCViPham returns the number of deleted rows: 1 the first time, 0 once the row is
        // gone.
        assertEquals(1, m.removeBCViPham(b));
        assertEquals(0, m.removeBCViPham(b));
    }

    @Test
    public void removeTakesTheTypeLinksWithIt() throws Exception {
        BcViPhamManager m = bean(BcViPhamManager.class);
        BcViPhamLoaiVPManager links = bean(BcViPhamLoaiVPManager.class);
        int v = m.insert(viPham(BcTestData.company("Cong ty VP").getId(), new Date()));
        assertTrue(links.insert(loai(v, 1)));
        assertTrue(links.insert(loai(v, 2)));
        assertEquals(1, m.removeBCViPham(v));
        assertNull(m.getById(v));
        // A link search for the removed violation finds none, so the removal also deletes its type
        // links.
        assertEquals(0, links.search(v, null, null, 0, 10).getNumberOfRows());
    }
}
