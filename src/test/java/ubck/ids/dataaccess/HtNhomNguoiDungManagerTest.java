/*
 * Tests the user-group manager and the rights a group holds. Two groups are inserted, paged by
 * name, one is edited and checked for name clashes. Its rights are then set twice to show that the
 * second set replaces the first. Finally the group is removed.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.HtNhomNguoiDung;
import ubck.ids.dataaccess.entity.client.SysUserFunction;
import ubck.ids.dataaccess.manager.client.HtNhomNguoiDungManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.utils.client.PagingContainer;

public class HtNhomNguoiDungManagerTest extends ContainerTestBase {

    /**
     * Builds an unsaved group with a fixed description and the current time.
     */
    private static HtNhomNguoiDung nhom(String ten) throws Exception {
        HtNhomNguoiDung e = bean(EntityFactory.class).createHtNhomNguoiDung();
        e.setTenNhom(ten);
        e.setMoTa("mo ta");
        e.setNgayCapNhat(new Date());
        return e;
    }

    /**
     * Builds a right that ties a group to a function id with user role 1.
     */
    private static SysUserFunction quyen(int nhomId, int functionId) throws Exception {
        SysUserFunction f = bean(EntityFactory.class).createSysUserFunction();
        f.setHtNhomNguoiDungId(nhomId);
        f.setFunctionId(functionId);
        f.setUserRole(1);
        return f;
    }

    @Test
    public void userGroupsAndTheirRights() throws Exception {
        HtNhomNguoiDungManager m = bean(HtNhomNguoiDungManager.class);
        String ten = unique("Nhom");
        assertTrue(m.insert(nhom(ten + "A")));
        assertTrue(m.insert(nhom(ten + "B")));

        // The upper-cased name matches both groups; sorting by group name with no direction puts A
        // first.
        PagingContainer page = m.search(ten.toUpperCase(), "tenNhom", null, 0, 1);
        assertEquals(2, page.getNumberOfRows());
        HtNhomNguoiDung a = m.getById(((HtNhomNguoiDung) ((List<?>) page.getItems()).get(0)).getId());
        assertEquals(ten + "A", a.getTenNhom());
        a.setMoTa("nhom sua");
        assertTrue(m.update(a));
        assertEquals("nhom sua", m.getById(a.getId()).getMoTa());
        // exist takes only a name and an id to skip: B's padded name ending in lower-case b
        // clashes with A's check.
        assertTrue(m.exist(" " + ten + "b ", a.getId()));
        // A's own name is not a clash when A's id is skipped.
        assertFalse(m.exist(ten + "A", a.getId()));

        assertTrue(m.updateRole(Arrays.asList(quyen(a.getId(), 7), quyen(a.getId(), 3)), a.getId()));
        // updateRole replaces the group's rights rather than adding to them, so after this call
        // function 5 is held and 7 and 3 are not.
        assertTrue(m.updateRole(Arrays.asList(quyen(a.getId(), 5)), a.getId()));
        // The group id is passed as a padded string, which the lookup accepts.
        List<SysUserFunction> rights = m.getQuyenByNhomNguoiDung(" " + a.getId() + " ");
        assertEquals(1, rights.size());
        assertEquals(5, rights.get(0).getFunctionId());

        // Removal returns 1 and the group then reads back as null.
        assertEquals(1, m.removeHtNhomNguoiDung(a.getId()));
        assertNull(m.getById(a.getId()));
    }
}
