package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.SysFunction;

@Remote
public interface SysFunctionManager {

    SysFunction getById(int id);

    List<SysFunction> getByListID(List<Integer> ids);

    List<SysFunction> getFunctionsByUserId(int userId, Integer groupId);

    List<SysFunction> search(String functionName, String functionPath);

    boolean insert(SysFunction entity);

    boolean update(SysFunction entity);

    int removeFunction(int id);

    /**
     * Takes an id with the functionName, unlike search, which matches by functionName and
     * functionPath only.
     */
    boolean exist(String functionName, int id);

    List<SysFunction> getTreeFunction();
}
