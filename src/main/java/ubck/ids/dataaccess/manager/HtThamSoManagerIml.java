/*
 * Stateless EJB that reads and writes HtThamSo rows through JPA, and also runs two native-SQL
 * helpers. Each method that reaches the database opens its own EntityManager from the injected
 * factory, and write methods run their own resource-local transaction. The two getHeThongThamSo
 * searches build a WHERE fragment only from the arguments that are present. checkRequire reads the
 * persistence annotations of a caller-supplied class to pick a table and columns. Failures are
 * mostly returned as false, null, 0 or -999 rather than thrown, so callers must test those values.
 */
package ubck.ids.dataaccess.manager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Column;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Id;
import javax.persistence.PersistenceException;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.HtThamSoImpl;
import ubck.ids.dataaccess.entity.client.HtThamSo;
import ubck.ids.dataaccess.entity.client.SysUser;
import ubck.ids.dataaccess.manager.client.HtThamSoManager;
import ubck.ids.dataaccess.utils.Utils;

@Stateless(mappedName = "HtThamSoManager")
public class HtThamSoManagerIml implements HtThamSoManager {

	/**
	 * Container-injected factory; no EntityManager is kept between calls.
	 */
	@PersistenceUnit(unitName = "idsDataAccessClient")
	private EntityManagerFactory emf;

	@Override
	public List<HtThamSo> getHeThongThamSo(String maThamSo, String giaTri,
			Integer stt, Integer trangThai, Integer kieuDulieu, String moTa) {

		// sql holds only the WHERE fragment. The first present filter writes "WHERE " and each
		// later one prefixes " AND ", so maThamSo="A%" with stt=2 gives "WHERE o.maThamSo like
		// :maThamSo  AND o.stt = :stt ". With no filters, every row is selected.
		String sql = "";
		EntityManager em = null;

		// The string filters use LIKE with the value bound unchanged, so the caller must supply
		// any wildcards.
		if (maThamSo != null && !maThamSo.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.maThamSo like :maThamSo ";
		}

		if (giaTri != null && !giaTri.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.giaTri like :giaTri ";
		}

		if (stt != null) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.stt = :stt ";
		}

		if (trangThai != null) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.trangThai = :trangThai ";
		}

		if (kieuDulieu != null) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.kieuDuLieu = :kieuDulieu ";
		}

		if (moTa != null && !moTa.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.moTa like :moTa ";
		}
		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("SELECT o FROM HtThamSo o " + sql);

			// These binding conditions must match the clause conditions above exactly. Binding a
			// parameter that is not in the query, or leaving one unbound, makes JPA throw, and the
			// catch then returns null.
			if (maThamSo != null && !maThamSo.isEmpty()) {
				query.setParameter("maThamSo", maThamSo);
			}
			if (giaTri != null && !giaTri.isEmpty()) {
				query.setParameter("giaTri", giaTri);
			}
			if (stt != null) {

				query.setParameter("stt", stt);
			}
			if (trangThai != null) {
				query.setParameter("trangThai", trangThai);
			}

			if (kieuDulieu != null) {
				query.setParameter("kieuDulieu", kieuDulieu);
			}
			if (moTa != null && !moTa.isEmpty()) {
				query.setParameter("moTa", moTa);
			}
			List<HtThamSo> htThamSoList = null;
			// The first getResultList call executes the query for the null test, and the second
			// executes it again to get the returned list.
			if (query.getResultList() != null) {
				htThamSoList = query.getResultList();
			}
			Utils.close(em);
			return htThamSoList;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public boolean update(List<HtThamSo> heThongThamSoList) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				if (!heThongThamSoList.isEmpty()) {
					for (HtThamSo htThamSo : heThongThamSoList) {
						em.merge(htThamSo);
					}
				}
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

	@Override
	public HtThamSo getById(int httsId) {
		EntityManager em = null;

		try {
			em = emf.createEntityManager();

			// Looks up the HtThamSoImpl entity class and returns null when no row has that id. The
			// entity is detached once the EntityManager closes.
			return em.find(HtThamSoImpl.class, httsId);
		} finally {
			Utils.close(em);
		}

	}

	/**
	 * Returns the count from a bulk JPQL delete. A PersistenceException gives -999 and any other
	 * exception gives 0, so 0 also means no matching row. PersistenceException must stay caught
	 * before Exception.
	 */
	@Override
	public int removeHtThamSo(int httsId) {

		// The EntityManager is created outside the try, so a factory failure reaches the caller.
		EntityManager em = emf.createEntityManager();
		try {
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				Query query = em.createQuery("delete from HtThamSo e where e.id = :id");
				query.setParameter("id", httsId);
				int rowAffected = query.executeUpdate();
				et.commit();

				return rowAffected;

			} catch (PersistenceException sqlObj) {
				Utils.rollback(et);
				return -999;
			} catch (Exception e) {
				Utils.rollback(et);
				return 0;
			}
		} finally {
			Utils.close(em);
		}
	}

	/**
	 * Returns true only when the persist commits; otherwise it rolls back and returns false.
	 */
	@Override
	public boolean insert(HtThamSo htThamSo) {

		EntityManager em = null;
		try {
			em = emf.createEntityManager();
			EntityTransaction et = em.getTransaction();
			try {
				et.begin();
				em.persist(htThamSo);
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
	 * Returns TRUE when c's table has a row whose ID equals idClass and whose CTDC column equals
	 * the user's cTDCThongTinCoSoId. It returns FALSE when c is null, names cannot be resolved or
	 * no row matches, and null when an exception is caught.
	 */
	@Override
	public Boolean checkRequire(Integer idClass, SysUser sysU, Class c) {
		EntityManager em = null;
		try {
			em = emf.createEntityManager();

			if (c == null)
				return false;

			String matchCase = "CTDC_THONG_TIN_CO_SO_ID";

			// @Table trên lớp, @Column/@Id trên các trường
			List<Annotation> annotationArr = new ArrayList<Annotation>(Arrays.asList(c.getAnnotations()));
			for (Field field : c.getDeclaredFields()) {
				annotationArr.addAll(Arrays.asList(field.getAnnotations()));
			}

			if (annotationArr.isEmpty())
				return false;

			String nameTable = "";
			String nameColumn = "";
			String colNameTmp = null;
			String nameIdColumn = "";
			// Later matches overwrite earlier ones, so if several @Column names contain matchCase,
			// the last declared field wins.
			for (Annotation annotation : annotationArr) {

				if (annotation instanceof Table) {
					Table table = (Table) annotation;
					nameTable = table.name();
					continue;
				}

				if (annotation instanceof Column) {
					Column col = (Column) annotation;
					colNameTmp = col.name();
					if (colNameTmp == null)
						continue;
					if (colNameTmp.indexOf(matchCase) >= 0) {
						nameColumn = colNameTmp;
					}

					continue;
				}

				if (annotation instanceof Id) {
					// Any @Id sets the key column to the fixed name "ID", whatever the @Column
					// name on that field.
					nameIdColumn = "ID";

					continue;
				}
			}

			if (nameTable.isEmpty() || nameIdColumn.isEmpty() || nameColumn.isEmpty()) {
				System.err.println("Can't find table , column in class checkRequire");
				return false;
			}

			// Example: @Table(name="T") with a column "X_CTDC_THONG_TIN_CO_SO_ID" gives "SELECT *
			// FROM T WHERE ID = ?1 AND X_CTDC_THONG_TIN_CO_SO_ID = ?2". Only the two values are
			// bound as parameters.
			String sql = "SELECT * FROM " + nameTable + " WHERE " + nameIdColumn + " = ?1 AND " + nameColumn + " = ?2";

			Query query = em.createNativeQuery(sql);
			query.setParameter(1, idClass);
			// A null sysU throws here; the exception is caught and printed, and the method returns
			// null.
			query.setParameter(2, sysU.getcTDCThongTinCoSoId());

			List<Object> objList = query.getResultList();
			if (objList == null || objList.isEmpty())
				return false;
			else
				return true;

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			em.close();
		}

		return null;
	}

	@Override
	public Integer getIdCtdcThongTinCS(String sql) {
		EntityManager em = null;

		if (sql == null || sql.isEmpty())
			return null;

		try {
			em = emf.createEntityManager();

			Query query = em.createNativeQuery(sql);

			List<Object> objList = query.getResultList();
			if (objList == null || objList.isEmpty())
				return null;
			Object obj = objList.get(0);
			// Only unsigned whole digit strings pass, so "-5", "12.0" and blank text return null.
			if (obj == null || !obj.toString().matches("[0-9]+"))
				return null;
			// The value is parsed as a double and narrowed to int. "42" becomes 42.0 and then 42,
			// while a digit string above Integer.MAX_VALUE clamps to Integer.MAX_VALUE.
			Double d = Double.parseDouble(obj.toString());
			return d.intValue();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (em != null) {
				em.close();
			}
		}

		return null;
	}

	@Override
	public HtThamSo getHeThongThamSo(String maThamSo, Integer trangThai) {

		String sql = "";
		EntityManager em = null;

		if (maThamSo != null && !maThamSo.isEmpty()) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.maThamSo like :maThamSo ";
		}
		if (trangThai != null) {
			if (sql.isEmpty()) {
				sql = "WHERE ";
			} else {
				sql += " AND ";
			}
			sql += "o.trangThai = :trangThai ";
		}

		try {
			em = emf.createEntityManager();
			Query query = em.createQuery("SELECT o FROM HtThamSo o " + sql);

			if (maThamSo != null && !maThamSo.isEmpty()) {
				query.setParameter("maThamSo", maThamSo);
			}
			if (trangThai != null) {
				query.setParameter("trangThai", trangThai);
			}
			HtThamSo htThamSo = null;
			// getSingleResult runs the query twice. NoResultException (no match) and
			// NonUniqueResultException (several matches, including an unfiltered table with more
			// than one row) both end in the catch and return null.
			if (query.getSingleResult() != null) {
				htThamSo = (HtThamSo) query.getSingleResult();
			}
			Utils.close(em);
			return htThamSo;
		} catch (Exception e) {
			return null;
		} finally {
			Utils.close(em);
		}
	}
}
