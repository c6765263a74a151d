package ubck.ids.dataaccess.manager;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;

import ubck.ids.dataaccess.entity.client.BcViPhamLoaiVP;
import ubck.ids.dataaccess.manager.client.BcViPhamLoaiVPManager;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

/**
 * Stateless bean: each call uses its own EntityManager, closed in finally.
 */
@Stateless(mappedName="BcViPhamLoaiVPManager")
public class BcViPhamLoaiVPManagerImpl implements BcViPhamLoaiVPManager {
	@PersistenceUnit(unitName="idsDataAccessClient")
    private EntityManagerFactory emf;
	
	@Override
	public PagingContainer search(Integer bcViPham, String orderName, String orderType, int firstRowIndex,
			int rowsInPage) {
		return null;
	}
	
	/**
	 * Persists in its own transaction. Returns false after a rollback on any failure, true once
	 * committed.
	 */
	@Override
	public boolean insert(BcViPhamLoaiVP bcViPhamLoaiVPList) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(bcViPhamLoaiVPList);
				et.commit();
			} catch (Exception e) {
				Utils.rollback(et);
				return false;
			}
		} finally {
			Utils.close(em);
		}
		return true;
	}
	

}
