/*
 * Reads and writes BmBaoCaoMapExcel entries keyed by sheet (bmSheetId) and by bmBaoCaoCtId through
 * JPA. Each call opens its own EntityManager and closes it with Utils.close. Lookups are single
 * JPQL queries or a primary-key find. Insert, update and delete each commit in their own
 * resource-local transaction and signal failure by return value after Utils.rollback.
 */
package ubck.ids.dataaccess.manager;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.BmBaoCaoMapExcelImpl;
import ubck.ids.dataaccess.entity.client.BmBaoCaoMapExcel;
import ubck.ids.dataaccess.manager.client.BmBaoCaoMapExcelManager;
import ubck.ids.dataaccess.utils.Utils;

@Stateless(mappedName = "BmBaoCaoMapExcelManager")
public class BmBaoCaoMapExcelManagerImpl implements BmBaoCaoMapExcelManager {

    @PersistenceUnit(unitName = "idsDataAccessClient")
    private EntityManagerFactory emf;

    /**
     * Primary-key lookup. Returns null when no entry has the id.
     */
    @Override
    public BmBaoCaoMapExcel getById(int bmBaoCaoMapExcelId) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            return (BmBaoCaoMapExcel) em.find(BmBaoCaoMapExcelImpl.class, bmBaoCaoMapExcelId);
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Returns every mapping of one sheet ordered by hang ascending, or an empty list for an
     * unknown sheet.
     */
    @Override
    public List<BmBaoCaoMapExcel> getAllBySheet(int bmSheetId) {
        EntityManager em = null;
        StringBuilder sbData = new StringBuilder();

        sbData.append("select e from BmBaoCaoMapExcel e where 1=1 ");
        sbData.append(" and e.bmSheetId = :bmSheetId ");
        sbData.append(" order by e.hang");

        try {
            em = emf.createEntityManager();

            Query queryData = em.createQuery(sbData.toString());

            queryData.setParameter("bmSheetId", bmSheetId);

            return queryData.getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Expects at most one mapping per bmBaoCaoCtId. getSingleResult throws when none or several
     * match, and the catch turns either case, like any other error, into null.
     */
    @Override
    public BmBaoCaoMapExcel getByChiTieuId(int bmBaoCaoCtId) {
        EntityManager em = null;
        StringBuilder sbData = new StringBuilder();

        sbData.append("select e from BmBaoCaoMapExcel e where 1=1 ");
        sbData.append(" and e.bmBaoCaoCtId = :bmBaoCaoCtId");

        try {
            em = emf.createEntityManager();

            Query queryData = em.createQuery(sbData.toString());

            queryData.setParameter("bmBaoCaoCtId", bmBaoCaoCtId);

            return (BmBaoCaoMapExcelImpl) queryData.getSingleResult();
        } catch (Exception e) {
            return null;
        } finally {
            Utils.close(em);
        }
    }

    /**
     * true only when the commit succeeded. false after any exception, once the transaction has
     * been passed to Utils.rollback.
     */
    @Override
    public boolean insert(BmBaoCaoMapExcel bmBaoCaoMapExcel) {
        EntityManager em = null;

        try {
            em = emf.createEntityManager();

            EntityTransaction et = em.getTransaction();

            try {
                et.begin();
                em.persist(bmBaoCaoMapExcel);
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

    /**
     * Same pattern as insert, except that merge copies the argument's state onto a managed
     * instance.
     */
    @Override
    public boolean update(BmBaoCaoMapExcel bmBaoCaoMapExcel) {
        EntityManager em = null;

        try {
            em = emf.createEntityManager();

            EntityTransaction et = em.getTransaction();

            try {
                et.begin();
                em.merge(bmBaoCaoMapExcel);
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

    /**
     * Returns the count deleted, or 0 after a rollback.
     */
    @Override
    public int remove(int bmBaoCaoMapExcelId) {
        // Left unassigned on purpose: the catch returns before i is read, so it holds a value only
        // on the success path.
        int i;
        EntityManager em = emf.createEntityManager();

        try {
            EntityTransaction et = em.getTransaction();

            try {
                et.begin();
                Query query = em.createQuery("delete from BmBaoCaoMapExcel e where e.id = :id");
                query.setParameter("id", bmBaoCaoMapExcelId);
                int rowAffected = query.executeUpdate();
                et.commit();
                i = rowAffected;
            } catch (Exception e) {
                Utils.rollback(et);
                return 0;
            }
        } finally {
            Utils.close(em);
        }

        return i;
    }
}
