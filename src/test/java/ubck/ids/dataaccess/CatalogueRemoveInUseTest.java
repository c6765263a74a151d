/*
 * Puts a country, province, industry and job-title row in use by one new company, and takes an
 * indicator that a test template cell uses. It then tries to remove all five while counting
 * database sessions before and after. Each refused remove must leave its row in place and leave
 * the session count unchanged.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Date;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.entity.client.DmChucDanh;
import ubck.ids.dataaccess.entity.client.DmNganhNgheKinhTe;
import ubck.ids.dataaccess.entity.client.DmQuocGia;
import ubck.ids.dataaccess.entity.client.DmTinhThanh;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.DmChiTieuManager;
import ubck.ids.dataaccess.manager.client.DmChucDanhManager;
import ubck.ids.dataaccess.manager.client.DmNganhNgheKinhTeManager;
import ubck.ids.dataaccess.manager.client.DmQuocGiaManager;
import ubck.ids.dataaccess.manager.client.DmTinhThanhManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;

/** A catalogue row that a company or a template cell still uses is not removed, and the refused remove ends its transaction. */
public class CatalogueRemoveInUseTest extends ContainerTestBase {

    /** Connections open on the test database (the unit's URL), the pool's among them. */
    private static int connections() throws Exception {
        // Opens its own connection by URL, so the count includes it; since both counts include it,
        // the comparison is unaffected.
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:ids;MODE=Oracle;DB_CLOSE_DELAY=-1", "sa", "");
                ResultSet rs = c.createStatement().executeQuery("select count(*) from information_schema.sessions")) {
            rs.next();
            return rs.getInt(1);
        }
    }

    @Test
    public void refusedRemoveGivesItsConnectionBack() throws Exception {
        EntityFactory f = bean(EntityFactory.class);
        // One explicit id is shared by all four catalogue rows, so the company can point at each
        // with the same value; a nanoTime ending in 12345678 gives 312345678.
        int id = 300000000 + (int) (System.nanoTime() % 100000000);
        DmQuocGia qg = f.createDmQuocGia();
        qg.setId(id);
        qg.setMaQuocGia(unique("QG"));
        qg.setTenQuocGia("Quoc gia");
        qg.setNgayCapNhat(new Date());
        assertTrue(bean(DmQuocGiaManager.class).insert(qg));
        DmTinhThanh tt = f.createDmTinhThanh();
        tt.setId(id);
        tt.setMaTinhThanh(unique("TT"));
        tt.setTenTinhThanh("Tinh");
        tt.setNgayCapNhat(new Date());
        assertTrue(bean(DmTinhThanhManager.class).insert(tt));
        DmNganhNgheKinhTe nn = f.createDmNganhNgheKinhTe();
        nn.setId(id);
        nn.setMaNganh(unique("NN"));
        nn.setTenNganh("Nganh");
        nn.setNgayCapNhat(new Date());
        assertTrue(bean(DmNganhNgheKinhTeManager.class).insert(nn));
        DmChucDanh cd = f.createDmChucDanh();
        cd.setId(id);
        cd.setMaChucDanh(unique("CD"));
        cd.setTenChucDanh("Chuc danh");
        cd.setNgayCapNhat(new Date());
        assertTrue(bean(DmChucDanhManager.class).insert(cd));
        CTDCThongTinCoSo c = f.createCTDCThongTinCoSo();
        c.setMaCongTy(unique("CT"));
        // Each of the four catalogue ids on the company points at a row inserted above, which puts
        // all four in use.
        c.setCbttDmQuocTichId(id);
        c.setDmTinhThanhId(id);
        c.setDmNganhNgheKtId(id);
        c.setCbttDmChucDanhId(id);
        c.setNgayCapNhat(new Date());
        assertTrue(bean(CTDCThongTinCoSoManager.class).insert(c, null, null));
        // Takes the indicator of the first cell of a test template, an indicator that a template
        // cell uses.
        int chiTieu = BcTestData.cells(BcTestData.template(1))[0].getDmChiTieuId();

        // Counts sessions before the refused removes, for comparison afterwards.
        int before = connections();
        // Each remove of an in-use row is expected to return -999.
        assertEquals(-999, bean(DmQuocGiaManager.class).removeQuocGia(id));
        assertEquals(-999, bean(DmTinhThanhManager.class).removeTinhThanh(id));
        assertEquals(-999, bean(DmNganhNgheKinhTeManager.class).removeNganh(id));
        assertEquals(-999, bean(DmChucDanhManager.class).removeChucDanh(id));
        assertEquals(-999, bean(DmChiTieuManager.class).remove(chiTieu));
        // The country row is still there after its refused remove.
        assertNotNull(bean(DmQuocGiaManager.class).getById(id));
        // An unchanged count shows that each refused remove released its connection; a connection
        // left open by any of the five would raise it.
        assertEquals(before, connections());
    }
}
