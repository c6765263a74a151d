package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.SysFunction;

@Remote
public interface SysFunctionManager {

    SysFunction getById(int id);

    List<SysFunction> getByListID(List<Integer> ids);

    List<SysFunction> getFunctionsByUserId(int userId, Integer roleId);

    List<SysFunction> search(String code, String name);

    boolean insert(SysFunction entity);

    boolean update(SysFunction entity);

    int removeFunction(int id);

    /**
     * Takes an id with the code, unlike search, which matches by code and name only.
     */
    boolean exist(String code, int id);

    List<SysFunction> getTreeFunction();
}
