/*
 * Tests the organisation-unit manager, including its hierarchy codes. A parent unit has the prefix
 * as its hierarchy code, and a child has the prefix plus ".01" with the prefix as its parent code.
 * After insert and a search, the test checks the branch, outside-branch, by-code and by-parent
 * lookups, then update, the clash check and removal. The last lookup shows that once the child is
 * removed, nothing answers for its parent.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.DmDonVi;
import ubck.ids.dataaccess.manager.client.DmDonViManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class DmDonViManagerTest extends ContainerTestBase {

    private static DmDonVi donVi(String ma, String ten, String maPhanCap, String maPhanCapCha) throws Exception {
        DmDonVi e = bean(EntityFactory.class).createDmDonVi();
        e.setMaDonVi(ma);
        e.setTenDonVi(ten);
        e.setMaPhanCap(maPhanCap);
        e.setMaPhanCapCha(maPhanCapCha);
        e.setNgayCapNhat(new Date());
        return e;
    }

    /**
     * Scans a unit list for an id, for results where other units in the database may also appear
     * and a size check would not hold.
     */
    private static boolean has(List<DmDonVi> list, int id) {
        for (DmDonVi d : list) {
            if (d.getId() == id) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void organisationUnitsAndHierarchy() throws Exception {
        DmDonViManager m = bean(DmDonViManager.class);
        String ma = unique("DV");
        // Here insert returns the new unit's id rather than a boolean, and a positive value marks
        // success.
        int cha = m.insert(donVi(ma + "A", "Vu giam sat " + ma, ma, null));
        int con = m.insert(donVi(ma + "B", "Phong giam sat " + ma, ma + ".01", ma));
        assertTrue(cha > 0 && con > 0);
        assertEquals(ma + "B", m.getById(con).getMaDonVi());

        // The prefix matches both units, but the name filter "phong" keeps only the child, "Phong
        // giam sat ...".
        PagingContainer page = m.search(ma, "phong", "maDonVi", "desc", 0, 10);
        assertEquals(1, page.getNumberOfRows());
        assertEquals(con, ((DmDonVi) ((List<?>) page.getItems()).get(0)).getId());

        // the branch under a code, everything outside it, one unit by code, the child of a parent
        List<DmDonVi> nhanh = m.getByMaPhanCap(" " + ma.toLowerCase() + ".");
        assertEquals(1, nhanh.size());
        assertEquals(con, nhanh.get(0).getId());
        // Everything outside the "PREFIX." branch includes the parent and excludes the child.
        List<DmDonVi> ngoai = m.getByMaPhanCap_NotNhanh(ma + ".");
        assertTrue(has(ngoai, cha));
        assertFalse(has(ngoai, con));
        assertEquals(cha, m.getByMaPC(ma).getId());
        // A hierarchy code with no unit gives null.
        assertNull(m.getByMaPC(ma + ".99"));
        // The child names the prefix as its parent code, so looking up by parent code returns the
        // child.
        assertEquals(con, m.getByMaPhanCapCha(ma).getId());

        DmDonVi a = m.getById(cha);
        a.setDiaChi("Ha Noi");
        assertTrue(m.update(a));
        assertEquals("Ha Noi", m.getById(cha).getDiaChi());
        // Row B's code, padded and ending in lower-case b, clashes when the parent's id is the one
        // skipped.
        assertTrue(m.exist(" " + ma + "b ", "x", cha));
        assertFalse(m.exist(a.getMaDonVi(), a.getTenDonVi(), cha));

        assertEquals(1, m.removeDonVi(con));
        assertNull(m.getById(con));
        // With the child removed, no unit names the prefix as its parent, so the lookup returns
        // null.
        assertNull(m.getByMaPhanCapCha(ma));
    }
}
