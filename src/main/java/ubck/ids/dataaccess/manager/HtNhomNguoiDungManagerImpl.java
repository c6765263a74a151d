/*
 * Manages HtNhomNguoiDung group records and the SysUserFunction rows tied to a group through JPA,
 * with one EntityManager per call closed via Utils.close. search fills a count query and a paged
 * data query from one shared filter and parameter map. getById, exist and getQuyenByNhomNguoiDung
 * are single reads. insert, update, removeHtNhomNguoiDung and updateRole each commit their own
 * transaction and call Utils.rollback when it fails. updateRole replaces a group's whole function
 * set, deleting the old rows and persisting the new list in one transaction.
 */
package ubck.ids.dataaccess.manager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.HtNhomNguoiDungImpl;
import ubck.ids.dataaccess.entity.client.HtNhomNguoiDung;
import ubck.ids.dataaccess.entity.client.SysUserFunction;
import ubck.ids.dataaccess.manager.client.HtNhomNguoiDungManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "HtNhomNguoiDungManager")
public class HtNhomNguoiDungManagerImpl implements HtNhomNguoiDungManager {
    @PersistenceUnit(unitName = "idsDataAccessClient")
    private EntityManagerFactory emf;

    /**
     * Filters by a case-insensitive substring of tenNhom and optionally sorts. Exceptions are not
     * caught and propagate to the caller.
     */
    @Override
    public PagingContainer search(String tenNhom, String orderName, String orderType,
                                  int firstRowIndex, int rowsInPage) {
        // Collects the bind values once so the same map fills both queries.
        Map<String, String> params = new HashMap<String, String>();

        StringBuilder sbData = new StringBuilder();
        StringBuilder sbCount = new StringBuilder();
        // "where 1=1" lets every filter be appended uniformly as " and ...".
        sbData.append("select e from HtNhomNguoiDung e where 1=1");
        sbCount.append("select count(e) from HtNhomNguoiDung e where 1=1");

        if (tenNhom != null && !tenNhom.isEmpty()) {
            sbData.append(" and lower(e.tenNhom) like :tenNhom");
            sbCount.append(" and lower(e.tenNhom) like :tenNhom");
            // The value is trimmed, lowercased and wrapped in %, so " Admin " becomes "%admin%"
            // and is compared against lower(e.tenNhom).
            params.put("tenNhom", "%" + tenNhom.trim().toLowerCase() + "%");
        }

        // The sort column and direction are put into the query text, so only plain names are accepted
        if (orderName != null && !orderName.isEmpty() && orderName.matches("\\w+(\\.\\w+)*")) {
            String direction = "";
            // Any other orderType, including null, leaves the direction empty, so JPQL's default
            // ascending order applies.
            if ("asc".equalsIgnoreCase(orderType) || "desc".equalsIgnoreCase(orderType)) {
                direction = orderType;
            }
            // The sort goes only on the data query; the count needs no ordering.
            sbData.append(" order by e." + orderName + " " + direction);
        }

        EntityManager em = null;
        try {
            PagingContainerImpl pagingContainer = new PagingContainerImpl();

            em = emf.createEntityManager();

            Query queryCount = em.createQuery(sbCount.toString());

            for (Map.Entry<String, String> entry : params.entrySet()) {
                queryCount.setParameter(entry.getKey(), entry.getValue());
            }

            long numberOfRows = (Long) queryCount.getSingleResult();
            pagingContainer.setNumberOfRows(numberOfRows);

            Query queryData = em.createQuery(sbData.toString());

            for (Map.Entry<String, String> entry : params.entrySet()) {
                queryData.setParameter(entry.getKey(), entry.getValue());
            }

            // firstRowIndex is a zero-based offset and rowsInPage caps the page size.
            queryData.setFirstResult(firstRowIndex);
            queryData.setMaxResults(rowsInPage);
            pagingContainer.setItems(queryData.getResultList());
            return pagingContainer;


        } finally {
            Utils.close(em);
        }
    }

    @Override
    public HtNhomNguoiDung getById(int htNhomNguoiDungId) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            // Looks up the HtNhomNguoiDungImpl entity by primary key; find returns null when no
            // row has that id.
            return em.find(HtNhomNguoiDungImpl.class, htNhomNguoiDungId);
        } finally {
            Utils.close(em);
        }
    }


    @Override
    public boolean insert(HtNhomNguoiDung htNhomNguoiDung) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                //Persist this HtNhomNguoiDung to database.
                em.persist(htNhomNguoiDung);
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
     * merge copies the given state onto a managed instance, and the passed object stays detached.
     * It returns false after a rollback if merge or commit throws.
     */
    @Override
    public boolean update(HtNhomNguoiDung htNhomNguoiDung) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                //Update this HtNhomNguoiDung to database.
                em.merge(htNhomNguoiDung);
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
     * Returns the number of rows deleted. It returns 0 both when the id is missing and when the
     * delete or commit fails and is rolled back, so the return value does not tell these cases
     * apart.
     */
    @Override
    public int removeHtNhomNguoiDung(int htNhomNguoiDungId) {
        EntityManager em = emf.createEntityManager();
        try {

            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                Query query = em.createQuery("delete from HtNhomNguoiDung e where e.id = :id");
                query.setParameter("id", htNhomNguoiDungId);
                int rowAffected = query.executeUpdate();
                et.commit();
                return rowAffected;
            } catch (Exception e) {
                Utils.rollback(et);
            }
        } finally {
            Utils.close(em);
        }
        return 0;
    }

    /**
     * Reports whether another group has the same name, ignoring case and surrounding spaces,
     * excluding the given id. When editing, pass the group's own id; when creating, pass an id no
     * row uses. A null tenNhom throws NullPointerException at trim().
     */
    @Override
    public boolean exist(String tenNhom, int htNhomNguoiDungId) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery("select e from HtNhomNguoiDung e where  lower(e.tenNhom) = :tenNhom  and e.id <> :id");
            query.setParameter("tenNhom", tenNhom.trim().toLowerCase());
            query.setParameter("id", htNhomNguoiDungId);
            List<?> list = query.getResultList();
            return !list.isEmpty();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * The id arrives as a String, is trimmed, and is cast to INTEGER inside the query; results are
     * ordered by functionId. A null argument throws NullPointerException, and query errors are not
     * caught here.
     */
    @Override
    public List<SysUserFunction> getQuyenByNhomNguoiDung(String htNhomNguoiDungId) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery("select e from SysUserFunction e "
                    + "where   e.htNhomNguoiDungId = CAST(:htNhomNguoiDungId AS INTEGER) "
                    + "order by e.functionId");
            query.setParameter("htNhomNguoiDungId", htNhomNguoiDungId.trim());

            return query.getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Replaces all SysUserFunction rows of the group in one transaction, so a failed insert also
     * rolls back the delete, and the method returns false. The new rows are persisted as given;
     * htNhomNguoiDungId is not set on them here.
     */
    @Override
    public boolean updateRole(List<SysUserFunction> lstSysUserFunction, int htNhomNguoiDungId) {
        EntityManager em = emf.createEntityManager();
        try {

            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                Query query = em.createQuery("delete from SysUserFunction e where e.htNhomNguoiDungId = :htNhomNguoiDungId");
                query.setParameter("htNhomNguoiDungId", htNhomNguoiDungId);
                query.executeUpdate();

                Iterator<SysUserFunction> it = lstSysUserFunction.iterator();
                while (it.hasNext()) {
                    SysUserFunction sysUserFunction = it.next();
                    em.persist(sysUserFunction);
                    // Flushing and then clearing after each persist writes that row at once and
                    // detaches it, keeping the persistence context small. An empty list simply
                    // commits the delete.
                    em.flush();
                    em.clear();
                }
                et.commit();
                return true;
            } catch (Exception e) {
                Utils.rollback(et);
            }
        } finally {
            Utils.close(em);
        }

        return false;
    }

}
