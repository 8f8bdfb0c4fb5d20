/*
 * Binds the generic CRUD and query operations of SuperDAO to entities extending BaseEntity; the
 * constructor only forwards its arguments.
 */
package org.lordenor.core.dao.impl;

import javax.persistence.EntityManager;

import org.lordenor.core.dao.api.IBaseDAO;
import org.lordenor.core.model.BaseEntity;

public class BaseDAO<T extends BaseEntity> extends SuperDAO<T> implements IBaseDAO<T> {

	public BaseDAO(EntityManager entityManager, Class<T> entityClass) {
		super(entityManager, entityClass);
	}
}
