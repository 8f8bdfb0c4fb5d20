/*
 * Wraps a caller-supplied EntityManager to give typed CRUD operations, criteria queries, counts
 * and single-attribute lookups for one entity class. Most methods catch EntityManager failures and
 * pass them through processException, so callers see ApplicationException or its subclass
 * NoSuchModelException. The full-table selects share selectAll, and the attribute filters share
 * withAttribute, which binds a typed parameter. The persist, merge and remove calls are queued in
 * the persistence context, and flush pushes them to the database.
 */
package org.lordenor.core.dao.impl;

import java.io.Serializable;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.ParameterExpression;
import javax.persistence.criteria.Root;

import org.lordenor.core.api.ApplicationException;
import org.lordenor.core.dao.api.ISuperDAO;
import org.lordenor.core.dao.api.NoSuchModelException;
import org.lordenor.core.model.SuperEntity;

/**
 * Implementacion JPA de las operaciones CRUD; las transacciones las gestiona el llamador.
 */
@SuppressWarnings("unchecked")
public class SuperDAO<T extends SuperEntity> implements ISuperDAO<T> {

	/**
	 * This instance is used for every query and write, and it is never opened or closed here.
	 */
	protected EntityManager entityManager;

	/**
	 * This is the default type used by the one-argument findByPrimaryKey and remove overloads.
	 */
	protected Class<T> entityClass;

	public SuperDAO(EntityManager entityManager, Class<T> entityClass) {
		this.entityManager = entityManager;
		this.entityClass = entityClass;
	}

	/**
	 * Counts by loading the full result list and taking its size instead of issuing a COUNT query,
	 * so the cost grows with the number of matching rows.
	 */
	public long countWithDynamicQuery(CriteriaQuery<T> query) throws ApplicationException {
		return findWithDynamicQuery(query).size();
	}

	public T findByPrimaryKey(Serializable primaryKey) throws NoSuchModelException, ApplicationException {
		return findByPrimaryKey(entityClass, primaryKey);
	}

	public T findByPrimaryKey(Class<T> objectClass, Serializable primaryKey) throws NoSuchModelException, ApplicationException {
		try {
			T object = entityManager.find(objectClass, primaryKey);
			// find returns null when no row has the key. The NoSuchModelException thrown here is
			// caught just below, and processException hands it back unchanged, so callers can
			// still catch the specific subtype.
			if (object == null) {
				throw new NoSuchModelException("No existe " + objectClass.getSimpleName() + " con clave " + primaryKey);
			}
			return object;
		} catch (Exception e) {
			throw processException(e);
		}
	}

	/**
	 * The list is raw, and its elements are of the query's result type.
	 */
	public List findWithDynamicQuery(CriteriaQuery<T> query) throws ApplicationException {
		try {
			return entityManager.createQuery(query).getResultList();
		} catch (Exception e) {
			throw processException(e);
		}
	}

	/**
	 * Filas desde start (incluida) hasta end (excluida), contando desde 0.
	 */
	public List findWithDynamicQuery(CriteriaQuery<T> query, int start, int end) throws ApplicationException {
		try {
			// maxResults is end - start, so start 1 and end 2 give one row, the second. If end is
			// below start, the count is negative, setMaxResults throws IllegalArgumentException,
			// and the caller gets it wrapped as ApplicationException.
			return entityManager.createQuery(query).setFirstResult(start).setMaxResults(end - start).getResultList();
		} catch (Exception e) {
			throw processException(e);
		}
	}

	/**
	 * Returns null when no row matches, unlike findByPrimaryKey. With several matches, maxResults
	 * 1 keeps only the first row returned, and no ordering is set.
	 */
	public T findWithAttribute(Class<T> objectClass, Class keyClass, String key, Object value) throws ApplicationException {
		try {
			CriteriaQuery<T> query = entityManager.getCriteriaBuilder().createQuery(objectClass);
			Root<T> root = query.from(objectClass);
			List<T> list = withAttribute(query.select(root), root, keyClass, key, value).setMaxResults(1).getResultList();
			return list.isEmpty() ? null : list.get(0);
		} catch (Exception e) {
			throw processException(e);
		}
	}

	public List<T> findAll(Class<T> type, int start, int end) throws ApplicationException {
		return findWithDynamicQuery(selectAll(type), start, end);
	}

	public List<T> findAll(Class<T> type) throws ApplicationException {
		return findWithDynamicQuery(selectAll(type));
	}

	/**
	 * Counts the rows inside the window, not in the table. With 3 rows, start 1 and end 2 give 1.
	 */
	public int countAll(Class<T> type, int start, int end) throws ApplicationException {
		return findAll(type, start, end).size();
	}

	/**
	 * Issues SELECT COUNT over the entity root and returns the single Long result.
	 */
	public long countAll(Class<T> type) throws ApplicationException {
		try {
			CriteriaBuilder builder = entityManager.getCriteriaBuilder();
			CriteriaQuery<Long> query = builder.createQuery(Long.class);
			return entityManager.createQuery(query.select(builder.count(query.from(type)))).getSingleResult();
		} catch (Exception e) {
			throw processException(e);
		}
	}

	/**
	 * The COUNT comes back as a Long and is narrowed with intValue.
	 */
	public int countWithAttribute(Class<T> type, Class keyClass, String key, Object value) throws ApplicationException {
		try {
			CriteriaBuilder builder = entityManager.getCriteriaBuilder();
			CriteriaQuery<Long> query = builder.createQuery(Long.class);
			Root<T> root = query.from(type);
			return withAttribute(query.select(builder.count(root)), root, keyClass, key, value).getSingleResult().intValue();
		} catch (Exception e) {
			throw processException(e);
		}
	}

	/**
	 * JPA requires an active transaction for flush, and the caller is the one who opens it.
	 */
	public void flush() throws ApplicationException {
		try {
			entityManager.flush();
		} catch (Exception e) {
			throw processException(e);
		}
	}

	/**
	 * An ApplicationException, including NoSuchModelException, is returned as is, and anything
	 * else is wrapped as its cause. The method returns rather than throws, so callers write throw
	 * processException(e).
	 */
	public ApplicationException processException(Exception exeption) {
		return exeption instanceof ApplicationException ? (ApplicationException) exeption : new ApplicationException(exeption);
	}

	public T remove(Serializable objPK) throws NoSuchModelException, ApplicationException {
		return remove(entityClass, objPK);
	}

	public T remove(T object) throws ApplicationException {
		try {
			// JPA remove only accepts managed instances, so a detached object is merged first and
			// its managed copy is removed. The original argument is what gets returned.
			entityManager.remove(entityManager.contains(object) ? object : entityManager.merge(object));
			return object;
		} catch (Exception e) {
			throw processException(e);
		}
	}

	/**
	 * Loads first, so a missing key fails with NoSuchModelException before anything is removed.
	 * The loaded entity is already managed.
	 */
	public T remove(Class<T> objectClass, Serializable objPK) throws NoSuchModelException, ApplicationException {
		return remove(findByPrimaryKey(objectClass, objPK));
	}

	public T update(T object) throws ApplicationException {
		try {
			// The managed copy from merge is returned. A detached argument stays detached, so
			// later changes belong on the returned value.
			return entityManager.merge(object);
		} catch (Exception e) {
			throw processException(e);
		}
	}

	public T add(T object) throws ApplicationException {
		try {
			// persist makes this same instance managed, and that instance is returned.
			entityManager.persist(object);
			return object;
		} catch (Exception e) {
			throw processException(e);
		}
	}

	/**
	 * Builds a plain select of every row of the type, with no filter and no order.
	 */
	private CriteriaQuery<T> selectAll(Class<T> type) {
		CriteriaQuery<T> query = entityManager.getCriteriaBuilder().createQuery(type);
		return query.select(query.from(type));
	}

	/**
	 * Sets WHERE key = parameter, typed by keyClass and bound to value, replacing any earlier
	 * restriction on the query. Being generic in R, it serves both the entity selects and the Long
	 * counts. key must name a mapped attribute, or root.get fails.
	 */
	private <R> TypedQuery<R> withAttribute(CriteriaQuery<R> query, Root<T> root, Class keyClass, String key, Object value) {
		ParameterExpression parameter = entityManager.getCriteriaBuilder().parameter(keyClass);
		query.where(entityManager.getCriteriaBuilder().equal(root.get(key), parameter));
		return entityManager.createQuery(query).setParameter(parameter, value);
	}
}
