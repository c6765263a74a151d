/*
 * Checks the function manager against a live container. Two functions are saved with consecutive
 * stt values and only one of them marked for companies. The test then checks search, the menu tree
 * and the lookup by id list, and the rights resolved through SysUserFunctionManager for a user, a
 * group and group 3. It ends with an update, the duplicate-name check and a removal. Each list
 * method returns every function in the table, so ours filters the results down to the two made
 * here while keeping their order.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.SysFunction;
import ubck.ids.dataaccess.entity.client.SysUserFunction;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.manager.client.SysFunctionManager;
import ubck.ids.dataaccess.manager.client.SysUserFunctionManager;

public class SysFunctionManagerTest extends ContainerTestBase {

    /**
     * The path is "/" and the lower-case name, which the search by path relies on.
     */
    private static SysFunction function(String name, int stt, int isCTDC) throws Exception {
        SysFunction e = bean(EntityFactory.class).createSysFunction();
        e.setFunctionName(name);
        e.setFunctionPath("/" + name.toLowerCase());
        e.setStt(stt);
        e.setIsCTDC(isCTDC);
        e.setDateModified(new Date());
        return e;
    }

    /**
     * A right names a user or a group; the insert must return something other than null.
     */
    private static void right(Integer userId, Integer groupId, int functionId) throws Exception {
        SysUserFunction f = bean(EntityFactory.class).createSysUserFunction();
        f.setUserId(userId);
        f.setHtNhomNguoiDungId(groupId);
        f.setFunctionId(functionId);
        f.setUserRole(1);
        assertNotNull(bean(SysUserFunctionManager.class).insert(f));
    }

    /** The ids among ours, in the order returned. */
    private static List<Integer> ours(List<SysFunction> list, int... ids) {
        // For each function in the list the loop checks it against the wanted ids, so the result
        // follows the manager's order, not the order of ids.
        List<Integer> r = new ArrayList<Integer>();
        for (SysFunction f : list) {
            for (int id : ids) {
                if (f.getId() == id) {
                    r.add(id);
                }
            }
        }
        return r;
    }

    @Test
    public void functionsAndMenuTree() throws Exception {
        SysFunctionManager m = bean(SysFunctionManager.class);
        String ten = unique("Fn");
        // Nop gets stt and Duyet stt + 1, so wherever the order follows stt, Nop comes first.
        int stt = (int) (System.nanoTime() % 100000);
        assertTrue(m.insert(function(ten + "Nop", stt, 1)));
        assertTrue(m.insert(function(ten + "Duyet", stt + 1, 0)));
        // The lower-case name finds both functions; Nop is taken as the first result.
        List<SysFunction> found = m.search(ten.toLowerCase(), null);
        assertEquals(2, found.size());
        int nop = found.get(0).getId(), duyet = found.get(1).getId();
        assertEquals(ten + "Nop", m.getById(nop).getFunctionName());
        assertEquals(1, m.search(null, "/" + ten.toLowerCase() + "duyet").size());

        assertEquals(Arrays.asList(nop, duyet), ours(m.getTreeFunction(), nop, duyet));
        // Asked for in reverse, the functions still come back Nop then Duyet.
        assertEquals(Arrays.asList(nop, duyet), ours(m.getByListID(Arrays.asList(duyet, nop)), nop, duyet));
        // An empty id list gives null, not an empty list.
        assertNull(m.getByListID(Collections.<Integer>emptyList()));

        // a user's own rights, plus those of the group; group 3 (companies) only sees company functions
        int userId = stt + 1000000, groupId = stt + 2000000;
        right(userId, null, nop);
        right(null, groupId, duyet);
        right(userId + 1, null, nop);
        right(userId + 1, null, duyet);
        // Without a group only the user's own right to Nop counts; adding the group brings in
        // Duyet.
        assertEquals(Arrays.asList(nop), ours(m.getFunctionsByUserId(userId, null), nop, duyet));
        assertEquals(Arrays.asList(nop, duyet), ours(m.getFunctionsByUserId(userId, groupId), nop, duyet));
        // The user holds both rights, but Duyet has isCTDC 0 and is dropped for group 3.
        assertEquals(Arrays.asList(nop), ours(m.getFunctionsByUserId(userId + 1, 3), nop, duyet));

        SysFunction f = m.getById(duyet);
        f.setFunctionNameEn("Approve");
        assertTrue(m.update(f));
        assertEquals("Approve", m.getById(duyet).getFunctionNameEn());
        // The name is compared ignoring case and outer spaces, and counts only when a function
        // other than the id given holds it.
        assertTrue(m.exist(" " + ten.toUpperCase() + "NOP ", duyet));
        assertFalse(m.exist(ten + "Nop", nop));
        // Removal returns 1, and a removed function reads back as null.
        assertEquals(1, m.removeFunction(duyet));
        assertNull(m.getById(duyet));
    }
}
