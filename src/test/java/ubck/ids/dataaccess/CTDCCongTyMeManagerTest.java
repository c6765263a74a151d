package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.CTDCCongTyMeImpl;
import ubck.ids.dataaccess.entity.client.CTDCCongTyMe;
import ubck.ids.dataaccess.manager.client.CTDCCongTyMeManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Tests the parent-company manager, whose rows carry no company id. Its search takes a name
 * filter, a website filter, a sort field, a direction, a page index and a page size. The tests
 * check paging and sorting, filtering by name and website, insert, update and delete, and exist,
 * which takes a name, a website and the id of the row to skip. Each test draws its own name prefix
 * from unique, so rows from other tests and runs do not affect its counts.
 */
public class CTDCCongTyMeManagerTest extends ContainerTestBase {

    /** EntityFactory has no create call for CTDCCongTyMe, so the client builds the Impl. */
    private static CTDCCongTyMe congTyMe(String ten) {
        CTDCCongTyMe e = new CTDCCongTyMeImpl();
        e.setTenCongTy(ten);
        e.setWebsite("www." + ten + ".vn");
        e.setDiaChi("Ha Noi");
        e.setNgayCapNhat(new Date());
        return e;
    }

    @Test
    public void parentCompanies() throws Exception {
        CTDCCongTyMeManager m = bean(CTDCCongTyMeManager.class);
        String ten = unique("me");
        assertTrue(m.insert(congTyMe(ten + "a")));
        assertTrue(m.insert(congTyMe(ten + "b")));

        // a sort field that is not a plain name falls back to the default order
        PagingContainer page = m.search(" " + ten.toUpperCase() + " ", null, "tenCongTy;", "asc", 0, 1);
        assertEquals(2, page.getNumberOfRows());
        // Page size 1 yields a single item while the total stays 2.
        assertEquals(1, ((List<?>) page.getItems()).size());
        // Descending order by name puts ten+"b" ahead of ten+"a".
        page = m.search(ten, null, "tenCongTy", "desc", 0, 10);
        CTDCCongTyMe b = m.getById(((CTDCCongTyMe) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(ten + "b", b.getTenCongTy());

        b.setDienThoai("0243");
        assertTrue(m.update(b));
        assertEquals("0243", m.getById(b.getId()).getDienThoai());
        // Here exist has no company argument. It finds row "a" by trimmed, case-insensitive name
        // while skipping b's own id.
        assertTrue(m.exist(" " + ten.toUpperCase() + "A ", "x", b.getId()));

        assertEquals(1, m.removeCongTyMe(b.getId()));
        // After deletion getById gives null rather than throwing.
        assertNull(m.getById(b.getId()));
        // Deleting an id that is already gone returns 0 instead of failing.
        assertEquals(0, m.removeCongTyMe(b.getId()));
    }

    @Test
    public void searchFiltersByNameAndWebsite() throws Exception {
        CTDCCongTyMeManager m = bean(CTDCCongTyMeManager.class);
        String ten = unique("mew");
        m.insert(congTyMe(ten + "a"));
        m.insert(congTyMe(ten + "b"));
        // The name filter alone matches both rows, and the partial, trimmed, case-insensitive
        // website filter narrows the result to "b". Both filters therefore apply together.
        PagingContainer page = m.search(ten, " WWW." + ten.toUpperCase() + "B", null, null, 0, 10);
        assertEquals(1, page.getNumberOfRows());
        assertEquals(ten + "b", ((CTDCCongTyMe) ((List<?>) page.getItems()).get(0)).getTenCongTy());
        // A name that no row contains yields a total of 0.
        assertEquals(0, m.search(ten + "c", null, null, null, 0, 10).getNumberOfRows());
    }

    @Test
    public void existIsSameNameOrWebsiteOnAnotherRow() throws Exception {
        CTDCCongTyMeManager m = bean(CTDCCongTyMeManager.class);
        String ten = unique("mex");
        m.insert(congTyMe(ten));
        // insert only reports success, so the new row's id is read back through a name search.
        int id = ((CTDCCongTyMe) ((List<?>) m.search(ten, null, null, null, 0, 1).getItems()).get(0)).getId();
        // A match on either the name or the website is enough, as this line and the next show; an
        // excluded id of 0 skips nothing.
        assertTrue(m.exist(ten, "x", 0));
        assertTrue(m.exist("x", "www." + ten + ".vn", 0));
        // Both values match, but only on the row whose id is excluded, so the result is false.
        assertFalse(m.exist(ten, "www." + ten + ".vn", id));
        assertFalse(m.exist(ten + "z", "x", 0));
    }
}
