/*
 * Declares the CRUD contract for BaseEntity subtypes: lookups by primary key or by one attribute,
 * JPA criteria queries with optional paging, counts, flush, add, update and remove. Failures
 * surface as ApplicationException. processException gives implementations one place to turn any
 * other exception into that type.
 */
package org.lordenor.core.dao.api;

import java.io.Serializable;
import java.util.List;

import javax.persistence.criteria.CriteriaQuery;

import org.lordenor.core.api.ApplicationException;
import org.lordenor.core.model.BaseEntity;

/**
 * Interface con las operaciones base CRUD (Create, Read, Update, Delete) de las entidades. <br>
 * 
 * @param <T> Tipo del modelo.
 */
public interface IBaseDAO <T extends BaseEntity> {
	public long countWithDynamicQuery(CriteriaQuery<T> query) throws ApplicationException;

	/**
	 * Key-only lookup, so the implementation must supply the entity class itself; the overload
	 * below takes the class explicitly.
	 */
	public T findByPrimaryKey(Serializable primaryKey) throws NoSuchModelException, ApplicationException;

	public T findByPrimaryKey(Class<T> objectClass, Serializable primaryKey) throws NoSuchModelException, ApplicationException;

	public List findWithDynamicQuery(CriteriaQuery<T> query) throws ApplicationException;

	public List findWithDynamicQuery(CriteriaQuery<T> query, int start, int end) throws ApplicationException;

	/**
	 * Looks up one T by a single attribute: key names the attribute, keyClass gives its type and
	 * value is the value to match.
	 */
	public T findWithAttribute(Class<T> objectClass, Class keyClass, String key, Object value) throws ApplicationException;

	public List<T> findAll(Class<T> type, int start, int end) throws ApplicationException;

	public List<T> findAll(Class<T> type) throws ApplicationException;

	public int countAll(Class<T> type, int start, int end) throws ApplicationException;

	public long countAll(Class<T> type) throws ApplicationException;

	public int countWithAttribute(Class<T> type, Class keyClass, String key, Object value) throws ApplicationException;

	public void flush() throws ApplicationException;

	/**
	 * Returns the converted exception rather than throwing it, so the caller decides whether to
	 * throw.
	 */
	public ApplicationException processException(Exception exeption);

	/**
	 * Removal by key and removal by class plus key declare NoSuchModelException; removal by
	 * instance does not.
	 */
	public T remove(Serializable objPK) throws NoSuchModelException, ApplicationException;

	public T remove(T object) throws ApplicationException;

	public T remove(Class<T> objectClass, Serializable objPK) throws NoSuchModelException, ApplicationException;

	public T update(T object) throws ApplicationException;

	public T add(T object) throws ApplicationException;
}
