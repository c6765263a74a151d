/*
 * Reads and writes ThongBao rows through an injected EntityManagerFactory. Each method opens its
 * own EntityManager and closes it in a finally block through Utils.close, so none outlives the
 * call. Writes run in a transaction taken from that EntityManager with em.getTransaction. An
 * exception thrown during begin, persist or merge, or commit rolls back through Utils.rollback and
 * comes back as false instead of propagating. The factory is the only field.
 */
package ubck.ids.dataaccess.manager;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import ubck.ids.dataaccess.entity.client.ThongBao;
import ubck.ids.dataaccess.manager.client.ThongBaoManager;
import ubck.ids.dataaccess.utils.Utils;

/**
 * Thông báo gửi qua email/SMS.
 */
@Stateless(mappedName = "ThongBaoManager")
public class ThongBaoManagerImpl implements ThongBaoManager {

    /**
     * Factory for the idsDataAccessClient unit, shared by all calls; each method makes a fresh
     * EntityManager from it, so calls never share persistence state.
     */
    @PersistenceUnit(unitName = "idsDataAccessClient")
    private EntityManagerFactory emf;

    @SuppressWarnings("unchecked")
    @Override
    public List<ThongBao> getAllThongBao() {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            // Ordering by id keeps the list order the same from call to call.
            Query query = em.createQuery("select e from ThongBao e order by e.id");
            // getResultList runs the query before the finally block closes the EntityManager, so
            // the caller gets detached entities.
            return query.getResultList();
        } finally {
            Utils.close(em);
        }
    }

    /**
     * Lưu cả danh sách trong một giao dịch; danh sách null hoặc rỗng không lưu gì và trả về true.
     */
    @Override
    public Boolean insert(List<ThongBao> doThongBaos) {
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                // A null list still begins and commits an empty transaction and returns true.
                if (doThongBaos != null) {
                    for (ThongBao thongBao : doThongBaos) {
                        em.persist(thongBao);
                    }
                }
                // Everything persisted is committed together, so if the third of three rows fails,
                // all three are rolled back and the method returns false.
                et.commit();
            } catch (Exception e) {
                // rollback acts only while the transaction is active, because a failed commit may
                // already have ended it.
                Utils.rollback(et);
                return false;
            }
        } finally {
            Utils.close(em);
        }
        return true;
    }

    /**
     * Thông báo chưa có id thì không cập nhật (merge sẽ thêm mới), trả về false.
     */
    @Override
    public Boolean update(ThongBao doThongBao) {
        if (doThongBao == null || doThongBao.getId() == null) {
            return false;
        }
        EntityManager em = null;
        try {
            em = emf.createEntityManager();
            EntityTransaction et = em.getTransaction();
            try {
                et.begin();
                // merge copies the state onto a managed instance, and the object passed in stays
                // detached.
                em.merge(doThongBao);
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
