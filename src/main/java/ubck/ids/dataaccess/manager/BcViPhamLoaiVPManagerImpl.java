/*
 * Holds the links between a violation report and its violation types (BcViPhamLoaiVP): a paged
 * search narrowed to one parent report, and an insert. Each call opens its own EntityManager and
 * passes it to Utils.close. The insert runs in its own transaction and returns false after
 * rollback.
 */
package ubck.ids.dataaccess.manager;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.client.BcViPhamLoaiVP;
import ubck.ids.dataaccess.manager.client.BcViPhamLoaiVPManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName="BcViPhamLoaiVPManager")
public class BcViPhamLoaiVPManagerImpl implements BcViPhamLoaiVPManager {
	@PersistenceUnit(unitName="idsDataAccessClient")
    private EntityManagerFactory emf;
	
	@Override
	public PagingContainer search(Integer bcViPhamId, String orderName, String orderType, int firstRowIndex,
			int rowsInPage) {
		StringBuilder sbData = new StringBuilder("select e from BcViPhamLoaiVP e where 1=1");
		StringBuilder sbCount = new StringBuilder("select count(e) from BcViPhamLoaiVP e where 1=1");
		if (bcViPhamId != null) {
			sbData.append(" and e.bcViPhamObj.id = :bcViPhamId");
			sbCount.append(" and e.bcViPhamObj.id = :bcViPhamId");
		}
		// only a plain property name and ASC/DESC are put into the query text
		if (orderName != null && orderName.matches("\\w+")) {
			// The direction is DESC only when orderType equals "desc" in any case; null or
			// anything else yields ASC.
			sbData.append(" order by e.").append(orderName).append("DESC".equalsIgnoreCase(orderType) ? " DESC" : " ASC");
		} else {
			sbData.append(" order by e.id");
		}
		EntityManager em = null;
		try {
			PagingContainerImpl pagingContainer = new PagingContainerImpl();
			em = emf.createEntityManager();
			Query queryCount = em.createQuery(sbCount.toString());
			Query queryData = em.createQuery(sbData.toString());
			// The parameter is bound only when its condition was appended, since binding a name
			// that is absent from the query text fails.
			if (bcViPhamId != null) {
				queryCount.setParameter("bcViPhamId", bcViPhamId);
				queryData.setParameter("bcViPhamId", bcViPhamId);
			}
			pagingContainer.setNumberOfRows((Long) queryCount.getSingleResult());
			queryData.setFirstResult(firstRowIndex);
			queryData.setMaxResults(rowsInPage);
			pagingContainer.setItems(queryData.getResultList());
			return pagingContainer;
		} finally {
			Utils.close(em);
		}
	}
	
	@Override
	public boolean insert(BcViPhamLoaiVP bcViPhamLoaiVP) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(bcViPhamLoaiVP);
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
