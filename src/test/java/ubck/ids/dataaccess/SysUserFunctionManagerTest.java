/*
 * Checks the manager for rights held by a user or a group. One right is saved for a user and one
 * for a group, each is read back by its owner, and getUserFunction is checked with and without a
 * group.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.SysUserFunction;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.manager.client.SysUserFunctionManager;

public class SysUserFunctionManagerTest extends ContainerTestBase {

    private static SysUserFunction right(Integer userId, Integer groupId, int functionId, int role) throws Exception {
        SysUserFunction f = bean(EntityFactory.class).createSysUserFunction();
        f.setUserId(userId);
        f.setHtNhomNguoiDungId(groupId);
        f.setFunctionId(functionId);
        f.setUserRole(role);
        return f;
    }

    @Test
    public void rightsOfUserOrGroup() throws Exception {
        SysUserFunctionManager m = bean(SysUserFunctionManager.class);
        int n = (int) (System.nanoTime() % 10000000);
        // n is below 10000000, so offsets of ten, twenty, thirty and forty million put the four
        // ids in separate ranges that never overlap.
        int userId = n + 10000000, groupId = n + 20000000, f1 = n + 30000000, f2 = n + 40000000;
        assertNotNull(m.insert(right(userId, null, f1, 1)));
        assertNotNull(m.insert(right(null, groupId, f2, 2)));

        List<SysUserFunction> cuaUser = m.getFunctionByUser(userId);
        assertEquals(1, cuaUser.size());
        assertEquals(f1, cuaUser.get(0).getFunctionId());
        List<SysUserFunction> cuaNhom = m.getFunctionByGroup(groupId);
        assertEquals(1, cuaNhom.size());
        assertEquals(f2, cuaNhom.get(0).getFunctionId());

        // a right held by the user, or by the group when one is given
        assertEquals(1, m.getUserFunction(userId, null, f1).getUserRole());
        assertEquals(2, m.getUserFunction(userId, groupId, f2).getUserRole());
        // f2 is held only by the group, so without a group nothing is found.
        assertNull(m.getUserFunction(userId, null, f2));
    }
}
