/*
 * Checks the system-parameter manager and its two raw helpers against a live container.
 * systemParameters builds parameters through EntityFactory, saves them, filters them, updates a
 * value and removes one. rowOfTheUsersCompany saves a branch row and then runs SQL text through
 * getIdCtdcThongTinCS. It also checks checkRequire, which decides whether a row of a given entity
 * class carries the same company id as a user.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.CTDCChiNhanhImpl;
import ubck.ids.dataaccess.entity.DmQuocGiaImpl;
import ubck.ids.dataaccess.entity.client.CTDCChiNhanh;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.CTDCChiNhanhManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.manager.client.HtThamSoManager;

public class HtThamSoManagerTest extends ContainerTestBase {

    /**
     * Every parameter is saved with stt 1 and trangThai 1; only the code, value and data type
     * vary.
     */
    private static HtThamSo thamSo(String ma, String giaTri, int kieuDuLieu) throws Exception {
        HtThamSo e = bean(EntityFactory.class).createHtThamSo();
        e.setMaThamSo(ma);
        e.setGiaTri(giaTri);
        e.setStt(1);
        e.setTrangThai(1);
        e.setKieuDuLieu(kieuDuLieu);
        e.setMoTa("Tham so " + ma);
        e.setNgayCapNhat(new Date());
        return e;
    }

    private static SysUser userOf(int ctdcId) throws Exception {
        SysUser u = bean(EntityFactory.class).createSysUser();
        u.setcTDCThongTinCoSoId(ctdcId);
        return u;
    }

    @Test
    public void systemParameters() throws Exception {
        HtThamSoManager m = bean(HtThamSoManager.class);
        String ma = unique("TS");
        assertTrue(m.insert(thamSo(ma + "A", "30", 1)));
        assertTrue(m.insert(thamSo(ma + "B", "abc", 2)));

        // The trailing % lets the code act as a pattern, and both rows pass with the third and
        // fourth arguments at 1.
        assertEquals(2, m.getHeThongThamSo(ma + "%", null, 1, 1, null, null).size());
        // filter on the data type
        List<HtThamSo> chuoi = m.getHeThongThamSo(ma + "%", null, null, null, 2, null);
        assertEquals(1, chuoi.size());
        assertEquals(ma + "B", chuoi.get(0).getMaThamSo());

        HtThamSo a = m.getHeThongThamSo(ma + "A", 1);
        assertEquals("30", a.getGiaTri());
        // The row was saved with trangThai 1, and the lookup with 0 finds nothing.
        assertNull(m.getHeThongThamSo(ma + "A", 0));
        a.setGiaTri("45");
        // update takes a list, so one changed parameter is wrapped in one.
        assertTrue(m.update(Arrays.asList(a)));
        assertEquals("45", m.getById(a.getId()).getGiaTri());
        assertEquals(1, m.removeHtThamSo(a.getId()));
        assertNull(m.getById(a.getId()));
    }

    @Test
    public void rowOfTheUsersCompany() throws Exception {
        HtThamSoManager m = bean(HtThamSoManager.class);
        String ten = unique("cn");
        // The value is the remainder of nanoTime divided by 100000000 and is only stored in the
        // branch's company column; no company is created with it.
        int ctdcId = (int) (System.nanoTime() % 100000000);
        CTDCChiNhanh cn = bean(EntityFactory.class).createCTDCChiNhanh();
        cn.setTenChiNhanh(ten);
        cn.setcTDCThongTinCoSoId(ctdcId);
        cn.setNgayCapNhat(new Date());
        assertTrue(bean(CTDCChiNhanhManager.class).insert(cn));

        // the SQL given is run as it is
        Integer id = m.getIdCtdcThongTinCS("SELECT ID FROM CTDC_CHI_NHANH WHERE TEN_CHI_NHANH = '" + ten + "'");
        assertNotNull(id);
        assertEquals(Integer.valueOf(ctdcId), m.getIdCtdcThongTinCS("SELECT CTDC_THONG_TIN_CO_SO_ID FROM CTDC_CHI_NHANH WHERE ID = " + id));
        assertNull(m.getIdCtdcThongTinCS(""));

        // True when the row with this id in the class's table has the user's company id; the user
        // built with ctdcId + 1 fails.
        assertTrue(m.checkRequire(id, userOf(ctdcId), CTDCChiNhanhImpl.class));
        assertFalse(m.checkRequire(id, userOf(ctdcId + 1), CTDCChiNhanhImpl.class));
        // a class without the company column
        assertFalse(m.checkRequire(id, userOf(ctdcId), DmQuocGiaImpl.class));
    }
}
