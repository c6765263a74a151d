/*
 * Reads and writes HtNhatKy log rows through JPA. Each method opens its own EntityManager from the
 * injected factory and closes it with Utils.close in a finally block. The three reads build a JPQL
 * WHERE clause by appending one condition per supplied filter, then bind parameters under the same
 * guards, so a condition and its binding must always be added or removed together. search pairs a
 * count query with a paged data query and returns both in a PagingContainer; getHeNhatKy matches
 * single values; getHTNhatKy returns the whole filtered list newest first. insert and
 * deleteHTNhatKy each run in their own resource-local transaction.
 */
package ubck.ids.dataaccess.manager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import ubck.ids.dataaccess.entity.client.HtNhatKy;
import ubck.ids.dataaccess.entity.client.SysFunction;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.HtNhatKyManager;
import ubck.ids.dataaccess.utils.PagingContainerImpl;
import ubck.ids.dataaccess.utils.Utils;
import ubck.ids.dataaccess.utils.client.PagingContainer;

@Stateless(mappedName = "HtNhatKyManager")
public class HtNhatKyManagerImpl implements HtNhatKyManager {
    /**
     * Factory for the idsDataAccessClient persistence unit, injected by the container; each method
     * creates and closes a short-lived EntityManager from it.
     */
    @PersistenceUnit(unitName = "idsDataAccessClient")
    private EntityManagerFactory emf;

    /**
     * Returns the total match count plus one page of rows. A null or empty list or a null date
     * drops that filter, and any exception prints a stack trace and returns null instead of a
     * container.
     */
    @Override
    public PagingContainer search(List<Integer> sysUserList, List<Integer> sysFuncList, Date ngayBatDau, Date ngayKetThuc, Integer firstRowIndex, Integer rowsInPage) {
        PagingContainerImpl pagingContainer = new PagingContainerImpl();

        EntityManager em = null;
        try {
            em = emf.createEntityManager();

            // Starts empty so the first condition added writes "WHERE " and later ones "AND ";
            // with no filters both queries cover every row.
            String sql = "";

            if (sysUserList != null && !sysUserList.isEmpty()) {
                if (sql.isEmpty()) {
                    sql = "WHERE ";
                } else {
                    sql += "AND ";
                }
                sql += "o.sysUser in :sysUserList ";
            }

            if (sysFuncList != null && !sysFuncList.isEmpty()) {
                if (sql.isEmpty()) {
                    sql = "WHERE ";
                } else {
                    sql += "AND ";
                }
                sql += "o.sysFunction in :sysFuncList ";
            }

            if (ngayBatDau != null) {
                if (sql.isEmpty()) {
                    sql = "WHERE ";
                } else {
                    sql += "AND ";
                }
                sql += "o.ngayCapNhat >= :ngayBatDau ";
            }

            if (ngayKetThuc != null) {
                if (sql.isEmpty()) {
                    sql = "WHERE ";
                } else {
                    sql += "AND ";
                }
                sql += "o.ngayCapNhat <= :ngayKetThuc ";
            }

            // Both queries share the same clause text, so the count equals the size of the unpaged
            // result. There is no ORDER BY here, so row order across pages is left to the
            // database.
            Query query = em.createQuery("SELECT o FROM HtNhatKy o " + sql + " ");
            Query queryCount = em.createQuery("SELECT count(o) FROM HtNhatKy o " + sql + " ");

            // Each parameter is bound under exactly the guard that added its condition; binding a
            // name absent from the query, or leaving one unbound, makes JPA throw and the method
            // return null.
            if (sysUserList != null && !sysUserList.isEmpty()) {
                query.setParameter("sysUserList", sysUserList);
                queryCount.setParameter("sysUserList", sysUserList);
            }

            if (sysFuncList != null && !sysFuncList.isEmpty()) {
                query.setParameter("sysFuncList", sysFuncList);
                queryCount.setParameter("sysFuncList", sysFuncList);
            }

            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

            // The start date is cut to midnight: formatting as dd/MM/yyyy drops the time, then "
            // 00:00:00" is appended and reparsed, so 15/03 14:20 becomes 15/03 00:00:00 and the
            // whole first day is included.
            if (ngayBatDau != null) {
                String nbd = new SimpleDateFormat("dd/MM/yyyy").format(ngayBatDau);
                query.setParameter("ngayBatDau", df.parse(nbd + " 00:00:00"), TemporalType.TIMESTAMP);
                queryCount.setParameter("ngayBatDau", df.parse(nbd + " 00:00:00"), TemporalType.TIMESTAMP);
            }

            // The end date is moved to 23:59:59 of its day in the same way, so the range includes
            // the whole last day.
            if (ngayKetThuc != null) {
                String nkt = new SimpleDateFormat("dd/MM/yyyy").format(ngayKetThuc);
                query.setParameter("ngayKetThuc", df.parse(nkt + " 23:59:59"), TemporalType.TIMESTAMP);
                queryCount.setParameter("ngayKetThuc", df.parse(nkt + " 23:59:59"), TemporalType.TIMESTAMP);
            }


            // Paging applies only to the data query, never to the count; a null leaves the
            // provider's default start or limit in place.
            if (firstRowIndex != null) {
                query = query.setFirstResult(firstRowIndex);
            }
            if (rowsInPage != null) {
                query = query.setMaxResults(rowsInPage);
            }


            // count(o) comes back as a Long and stays the total across all pages.
            long numberOfRows = (Long) queryCount.getSingleResult();
            pagingContainer.setNumberOfRows(numberOfRows);
            pagingContainer.setItems(query.getResultList());

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            Utils.close(em);
        }

        return pagingContainer;
    }

    /**
     * Builds LIKE or equality filters from whichever arguments are set and sorts oldest first. Any
     * exception returns null without logging.
     */
    @Override
    public List<HtNhatKy> getHeNhatKy(String ipClient, String moTa, SysUser sysUser, SysFunction sysFunction, Date ngayCapNhat) {
        String sql = "";
        EntityManager em = null;
        if (ipClient != null && !ipClient.isEmpty()) {
            if (sql.isEmpty()) {
                sql = "WHERE ";
            } else {
                sql += " AND ";
            }
            // The values for the LIKE filters are bound as given, so the caller must supply any %
            // wildcards; without them the match is exact.
            sql += "o.ipClient like :ipClient ";
        }
        if (moTa != null && !moTa.isEmpty()) {
            if (sql.isEmpty()) {
                sql = "WHERE ";
            } else {
                sql += " AND ";
            }
            sql += "o.moTa like :moTa ";
        }
        if (sysUser != null) {
            if (sql.isEmpty()) {
                sql = "WHERE ";
            } else {
                sql += " AND ";
            }
            sql += "o.sysUser = :sysUser ";
        }
        if (sysFunction != null) {
            if (sql.isEmpty()) {
                sql = "WHERE ";
            } else {
                sql += " AND ";
            }
            sql += "o.sysFunction = :sysFunction ";
        }
        // Equality on ngayCapNhat compares the full stored value, including the time of day.
        if (ngayCapNhat != null) {
            if (sql.isEmpty()) {
                sql = "WHERE ";
            } else {
                sql += " AND ";
            }
            sql += "o.ngayCapNhat = :ngayCapNhat ";
        }
        try {
            em = emf.createEntityManager();
            Query query = em.createQuery("SELECT o FROM HtNhatKy o " + sql + " ORDER BY o.ngayCapNhat ");
            if (ipClient != null && !ipClient.isEmpty()) {
                query.setParameter("ipClient", ipClient);
            }
            if (moTa != null && !moTa.isEmpty()) {
                query.setParameter("moTa", moTa);
            }
            if (sysUser != null) {
                query.setParameter("sysUser", sysUser);
            }
            if (sysFunction != null) {
                query.setParameter("sysFunction", sysFunction);
            }
            if (ngayCapNhat != null) {
                query.setParameter("ngayCapNhat", ngayCapNhat);
            }
            return query.getResultList();
        } catch (Exception e) {
            return null;
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Uses the same filter building as search but with no paging and newest first. Dates are bound
     * as given, not widened to whole days: with ngayKetThuc at 15/03 00:00, a row at 15/03 10:00
     * is excluded.
     */
    @Override
    public List<HtNhatKy> getHTNhatKy(List<Integer> sysUserList, List<Integer> sysFuncList, Date ngayBatDau, Date ngayKetThuc) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();

            String sql = "";

            if (sysUserList != null && !sysUserList.isEmpty()) {
                if (sql.isEmpty()) {
                    sql = "WHERE ";
                } else {
                    sql += "AND ";
                }
                sql += "o.sysUser in :sysUserList ";
            }

            if (sysFuncList != null && !sysFuncList.isEmpty()) {
                if (sql.isEmpty()) {
                    sql = "WHERE ";
                } else {
                    sql += "AND ";
                }
                sql += "o.sysFunction in :sysFuncList ";
            }

            if (ngayBatDau != null) {
                if (sql.isEmpty()) {
                    sql = "WHERE ";
                } else {
                    sql += "AND ";
                }
                sql += "o.ngayCapNhat >= :ngayBatDau ";
            }

            if (ngayKetThuc != null) {
                if (sql.isEmpty()) {
                    sql = "WHERE ";
                } else {
                    sql += "AND ";
                }
                sql += "o.ngayCapNhat <= :ngayKetThuc ";
            }

            Query query = em.createQuery("SELECT o FROM HtNhatKy o " + sql + " ORDER BY o.ngayCapNhat DESC ");

            if (sysUserList != null && !sysUserList.isEmpty()) {
                query.setParameter("sysUserList", sysUserList);
            }
            if (sysFuncList != null && !sysFuncList.isEmpty()) {
                query.setParameter("sysFuncList", sysFuncList);
            }
            if (ngayBatDau != null) {
                query.setParameter("ngayBatDau", ngayBatDau, TemporalType.TIMESTAMP);
            }
            if (ngayKetThuc != null) {
                query.setParameter("ngayKetThuc", ngayKetThuc, TemporalType.TIMESTAMP);
            }
            return query.getResultList();
        } catch (Exception e) {
            // On failure the message is written to standard error and null is returned.
            System.err.println(e.getMessage());
            System.err.println("Errors getByListID of class SysUserManagerImpl");
            return null;
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Persists the entity in its own transaction. If persist or commit throws, it rolls back and
     * returns false; exceptions from creating the manager or getting the transaction propagate to
     * the caller.
     */
    @Override
    public boolean insert(HtNhatKy htNhatKy) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                em.persist(htNhatKy);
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
     * Deletes by id with a bulk JPQL delete. Exceptions are not caught here and reach the caller
     * after the finally block runs.
     */
    @Override
    public Boolean deleteHTNhatKy(Integer htNhatKyID) {
        Boolean result = false;
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            et.begin();
            Query query = em.createQuery("delete from HtNhatKy o where o.id = :id");
            query.setParameter("id", htNhatKyID);
            // executeUpdate returns the affected row count, so a missing id gives 0 and false.
            result = query.executeUpdate() > 0;
            et.commit();

        } finally {
            // Runs after both success and failure; if an exception is thrown between begin and
            // commit, this is where the still-open transaction is handed to Utils.rollback before
            // the manager is closed.
            if (em != null) {
                Utils.rollback(em.getTransaction());
            }
            Utils.close(em);
        }
        return result;
    }
}
