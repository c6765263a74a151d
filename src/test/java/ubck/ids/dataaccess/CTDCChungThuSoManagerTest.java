/*
 * Checks the digital certificate manager for one company. It covers search with text and date
 * filters, single and list updates, the token and signing checks, the serial duplicate check, and
 * removal. The search arguments are serial, subject, valid-from start and end, valid-to start and
 * end, company id, sort field, direction, offset and page size.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.CTDCChungThuSo;
import ubck.ids.dataaccess.entity.client.CTDCThongTinCoSo;
import ubck.ids.dataaccess.manager.client.CTDCChungThuSoManager;
import ubck.ids.dataaccess.manager.client.CTDCThongTinCoSoManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class CTDCChungThuSoManagerTest extends ContainerTestBase {

    /** A company row under a given id (a set id is kept at persist), for the key to CTDC_THONG_TIN_CO_SO. */
    private static int congTy() throws Exception {
        CTDCThongTinCoSo c = bean(EntityFactory.class).createCTDCThongTinCoSo();
        // The id is 100000000 plus the clock value modulo 100000000, so it falls between 100000000
        // and 199999999.
        c.setId(100000000 + (int) (System.nanoTime() % 100000000));
        c.setNgayCapNhat(new Date());
        assertTrue(bean(CTDCThongTinCoSoManager.class).insert(c, null, null));
        return c.getId();
    }

    private static Timestamp at(String dateTime) throws Exception {
        // Parses day/month/year hour:minute in the default time zone; for example, 10/01/2024
        // 15:00 is 10 January 2024 at 15:00.
        return new Timestamp(new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(dateTime).getTime());
    }

    /**
     * Builds an unsaved certificate whose subject is CN= plus the serial and whose loaiChungThuSo
     * is 1. trangThai is set by the caller.
     */
    private static CTDCChungThuSo chungThu(int ctdcId, String serial, String from, String to, int trangThai) throws Exception {
        CTDCChungThuSo e = bean(EntityFactory.class).createCTDCChungThuSo();
        e.setcTDCThongTinCoSoId(ctdcId);
        e.setSerialNumber(serial);
        e.setSubject("CN=" + serial);
        e.setKeys("keys");
        e.setRootCer("root");
        e.setIssuer("CA");
        e.setValidForm(at(from));
        e.setValidTo(at(to));
        e.setBase64("b64");
        e.setLoaiChungThuSo(1);
        e.setTrangThai(trangThai);
        e.setNgayCapNhat(new Date());
        return e;
    }

    @SuppressWarnings("unchecked")
    private static List<CTDCChungThuSo> items(PagingContainer page) {
        return (List<CTDCChungThuSo>) page.getItems();
    }

    @Test
    public void digitalCertificates() throws Exception {
        CTDCChungThuSoManager m = bean(CTDCChungThuSoManager.class);
        int ctdcId = congTy();
        String serial = unique("SN");
        assertTrue(m.insert(chungThu(ctdcId, serial + "A", "10/01/2024 15:00", "10/01/2025 15:00", 1)));
        assertTrue(m.insert(chungThu(ctdcId, serial + "B", "20/01/2024 09:00", "20/01/2026 09:00", 0)));

        // a sort field without a direction (null) sorts ascending
        PagingContainer page = m.search(serial.toLowerCase(), null, null, null, null, null, ctdcId, "serialNumber", null, 0, 1);
        // The lower-cased serial matches both A and B, so the serial filter ignores case and
        // matches longer values. Page size 1 still reports 2.
        assertEquals(2, page.getNumberOfRows());
        CTDCChungThuSo a = m.getById(items(page).get(0).getId());
        assertEquals(serial + "A", a.getSerialNumber());

        a.setIssuer("CA2");
        assertTrue(m.update(a));
        assertEquals("CA2", m.getById(a.getId()).getIssuer());
        CTDCChungThuSo b = items(m.search(serial + "b", null, null, null, null, null, ctdcId, null, null, 0, 1)).get(0);
        // a is read again after the first update before it goes into updateList together with b.
        a = m.getById(a.getId());
        a.setKeys("keys2");
        b.setKeys("keys2");
        assertTrue(m.updateList(Arrays.asList(a, b)));
        assertEquals("keys2", m.getById(b.getId()).getKeys());

        assertTrue(m.checkExistToken(ctdcId));
        assertFalse(m.checkExistToken(-1));
        // checkSign returns A, which has trangThai 1. B has trangThai 0 and gives null.
        assertEquals(a.getId(), m.checkSign(ctdcId, serial + "A", "root", 1).getId());
        assertNull(m.checkSign(ctdcId, serial + "B", "root", 1));
        // The padded lower-case serial of b matches while a is left out, so exist trims and
        // ignores case. Leaving b itself out finds nothing.
        assertTrue(m.exist(" " + serial.toLowerCase() + "b ", ctdcId, a.getId()));
        assertFalse(m.exist(serial + "B", ctdcId, b.getId()));

        assertEquals(1, m.removeChungThuSo(a.getId()));
        assertNull(m.getById(a.getId()));
    }

    @Test
    public void dateFiltersTakeTextDatesAndWholeLastDay() throws Exception {
        CTDCChungThuSoManager m = bean(CTDCChungThuSoManager.class);
        int ctdcId = congTy();
        String serial = unique("SD");
        m.insert(chungThu(ctdcId, serial + "A", "10/01/2024 15:00", "10/01/2025 15:00", 1));
        m.insert(chungThu(ctdcId, serial + "B", "20/01/2024 09:00", "20/01/2026 09:00", 1));
        // A valid-from range of 10/01/2024 to 10/01/2024 keeps A, issued at 15:00 that day, so the
        // end date covers the whole day. B, from 20/01, falls outside.
        List<CTDCChungThuSo> found = items(m.search(null, null, "10/01/2024", "10/01/2024", null, null, ctdcId, null, null, 0, 10));
        assertEquals(1, found.size());
        assertEquals(serial + "A", found.get(0).getSerialNumber());
        // A start of 11/01/2024 leaves out A and keeps B.
        assertEquals(1, m.search(null, null, "11/01/2024", null, null, null, ctdcId, null, null, 0, 10).getNumberOfRows());
        // A valid-to range of 10/01/2025 to 20/01/2026 keeps both, including B, which ends at
        // 09:00 on the end date.
        assertEquals(2, m.search(null, null, null, null, "10/01/2025", "20/01/2026", ctdcId, null, null, 0, 10).getNumberOfRows());
        // The lower-case subject matches both certificates, and a valid-to end of 19/01/2026
        // leaves only A.
        assertEquals(1, m.search(null, "cn=" + serial, null, null, null, "19/01/2026", ctdcId, null, null, 0, 10).getNumberOfRows());
    }
}
