/*
 * Declares the persistence contract for SuperEntity subtypes, matching IBaseDAO and IJPABaseDAO:
 * key and attribute lookups, criteria queries with optional paging, counts, flush, add, update and
 * remove. Every failure is reported as ApplicationException.
 */
package org.lordenor.core.dao.api;

import java.io.Serializable;
import java.util.List;

import javax.persistence.criteria.CriteriaQuery;

import org.lordenor.core.api.ApplicationException;
import org.lordenor.core.model.SuperEntity;

public interface ISuperDAO <T extends SuperEntity> {
	public long countWithDynamicQuery(CriteriaQuery<T> query) throws ApplicationException;

	/**
	 * Key-only lookup; the overload below also takes the entity class, and both declare
	 * NoSuchModelException.
	 */
	public T findByPrimaryKey(Serializable primaryKey) throws NoSuchModelException, ApplicationException;

	public T findByPrimaryKey(Class<T> objectClass, Serializable primaryKey) throws NoSuchModelException, ApplicationException;

	public List findWithDynamicQuery(CriteriaQuery<T> query) throws ApplicationException;

	public List findWithDynamicQuery(CriteriaQuery<T> query, int start, int end) throws ApplicationException;

	/**
	 * key names the attribute, keyClass gives its type, and the result is a single T.
	 */
	public T findWithAttribute(Class<T> objectClass, Class keyClass, String key, Object value) throws ApplicationException;

	public List<T> findAll(Class<T> type, int start, int end) throws ApplicationException;

	public List<T> findAll(Class<T> type) throws ApplicationException;

	public int countAll(Class<T> type, int start, int end) throws ApplicationException;

	public long countAll(Class<T> type) throws ApplicationException;

	/**
	 * Counts by the same attribute arguments as findWithAttribute and returns an int.
	 */
	public int countWithAttribute(Class<T> type, Class keyClass, String key, Object value) throws ApplicationException;

	public void flush() throws ApplicationException;

	/**
	 * Returns an ApplicationException built from any exception instead of throwing it.
	 */
	public ApplicationException processException(Exception exeption);

	public T remove(Serializable objPK) throws NoSuchModelException, ApplicationException;

	public T remove(T object) throws ApplicationException;

	public T remove(Class<T> objectClass, Serializable objPK) throws NoSuchModelException, ApplicationException;

	public T update(T object) throws ApplicationException;

	/**
	 * Returns a T, so callers get back the stored entity.
	 */
	public T add(T object) throws ApplicationException;
}
