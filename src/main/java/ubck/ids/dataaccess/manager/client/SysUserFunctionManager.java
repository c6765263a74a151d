package ubck.ids.dataaccess.manager.client;

import java.util.List;

import javax.ejb.Remote;

import ubck.ids.dataaccess.entity.client.SysUserFunction;

@Remote
public interface SysUserFunctionManager {
	List<SysUserFunction> getFunctionByUser(int userId);
	/**
	 * groupId is boxed, so null can be passed, unlike userId and functionId.
	 */
	SysUserFunction getUserFunction(int userId, Integer groupId, int functionId);
        List<SysUserFunction> getFunctionByGroup(int groupId);
        public SysUserFunction insert(SysUserFunction entity);

}
