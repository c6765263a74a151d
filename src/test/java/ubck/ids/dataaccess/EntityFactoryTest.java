/*
 * Checks the factory bean in two ways. First, every public method reachable through its type is
 * invoked with no arguments and must return an object. Then a job title, a unit and a user built
 * from it are saved through their managers and read back. The user is linked to the unit only by
 * id, and reading the user back must resolve that link to the unit's name.
 */
package ubck.ids.dataaccess;

import static org.junit.Assert.*;

import java.util.Date;

import org.junit.Test;

import ubck.ids.dataaccess.entity.client.DmChucDanh;
import ubck.ids.dataaccess.entity.client.DmDonVi;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.DmChucDanhManager;
import ubck.ids.dataaccess.manager.client.DmDonViManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;
import ubck.ids.dataaccess.manager.client.SysUserManager;

public class EntityFactoryTest extends ContainerTestBase {

    @Test
    public void everyCreateCallAnswersAcrossTheRemoteInterface() throws Exception {
        EntityFactory factory = bean(EntityFactory.class);
        // Each method is called with no arguments, so one needing arguments would make invoke
        // throw. A null result fails with the method's name as the message.
        for (java.lang.reflect.Method create : EntityFactory.class.getMethods()) {
            assertNotNull(create.getName(), create.invoke(factory));
        }
    }

    @Test
    public void objectsFromTheFactorySaveAndReadBack() throws Exception {
        EntityFactory factory = bean(EntityFactory.class);
        String ma = unique("EF");

        DmChucDanh chucDanh = factory.createDmChucDanh();
        chucDanh.setMaChucDanh(ma);
        chucDanh.setTenChucDanh("Giam doc " + ma);
        chucDanh.setNgayCapNhat(new Date());
        DmChucDanhManager chucDanhManager = bean(DmChucDanhManager.class);
        assertTrue(chucDanhManager.insert(chucDanh));
        // This insert returns only a boolean, so the new id is fetched by code through the
        // code-list lookup.
        int chucDanhId = chucDanhManager.getDmChucDanhByMa(java.util.Arrays.asList(ma)).get(0);
        assertEquals("Giam doc " + ma, chucDanhManager.getById(chucDanhId).getTenChucDanh());

        DmDonVi donVi = factory.createDmDonVi();
        donVi.setMaDonVi(ma);
        donVi.setTenDonVi("Vu giam sat " + ma);
        donVi.setMaPhanCap(ma);
        donVi.setNgayCapNhat(new Date());
        // The unit's insert returns its new id, which the user below refers to.
        int donViId = bean(DmDonViManager.class).insert(donVi);
        assertTrue(donViId > 0);

        SysUser user = factory.createSysUser();
        user.setUsername(ma.toLowerCase());
        user.setFullname("Nguyen Van " + ma);
        user.setEmail(ma + "@ids.vn");
        user.setDmDonViId(donViId);
        user.setDateModified(new Date());
        SysUserManager userManager = bean(SysUserManager.class);
        // The user's insert returns the saved user, carrying its assigned id.
        SysUser saved = userManager.insert(user);
        assertTrue(saved.getId() > 0);

        // The lookup passes the same lower-cased name the user was saved under.
        SysUser read = userManager.findByUsername(ma.toLowerCase());
        assertEquals(saved.getId(), read.getId());
        assertEquals("Nguyen Van " + ma, read.getFullname());
        // The unit name is reached through the user's unit link, which was set only as an id
        // before saving.
        assertEquals("Vu giam sat " + ma, read.getDmDonVi().getTenDonVi());
    }
}
