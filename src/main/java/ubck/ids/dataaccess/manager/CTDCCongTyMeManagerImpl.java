package ubck.ids.dataaccess.manager;

import javax.ejb.Stateless;
import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceUnit;

import ubck.ids.dataaccess.entity.client.CTDCCongTyMe;
import ubck.ids.dataaccess.manager.client.CTDCCongTyMeManager;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Looked up under the mapped name CTDCCongTyMeManager. Every method returns a fixed null, false or
 * 0 and never opens an EntityManager.
 */
@Stateless(mappedName = "CTDCCongTyMeManager")
public class CTDCCongTyMeManagerImpl implements CTDCCongTyMeManager {

	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	/**
	 * {@inheritDoc CTDCCongTyMeManager#search(String, String, String, String, int, int) }
	 */
	@Override
	public PagingContainer search(String tenCongTy, String website,
			String orderName, String orderType, int firstRowIndex,
			int rowsInPage) {
		return null;
	}

	/**
	 * {@inheritDoc CTDCCongTyMeManager#getById(int) }
	 */
	@Override
	public CTDCCongTyMe getById(int cTDCCongTyMeId) {
		return null;
	}

	/**
	 * {@inheritDoc CTDCCongTyMeManager#insert(CTDCCongTyMe) }
	 */
	@Override
	public boolean insert(CTDCCongTyMe cTDCCongTyMe) {
		return false;
	}

	/**
	 * {@inheritDoc CTDCCongTyMeManager#update(CTDCCongTyMe) }
	 */
	@Override
	public boolean update(CTDCCongTyMe cTDCCongTyMe) {
		return false;
	}

	/**
	 * {@inheritDoc CTDCCongTyMeManager#removeCongTyMe(int) }
	 */
	@Override
	public int removeCongTyMe(int cTDCCongTyMeId) {
		return 0;
	}
	
	/**
	 * {@inheritDoc CTDCCongTyMeManager# exist(String,String, int)}
	 */
	@Override
	public boolean exist(String tenCongTy,String website,int cTDCCongTyMeId) {
		return false;
	}
}
