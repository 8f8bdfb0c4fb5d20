/*
 * Binds the generic CRUD and query operations of SuperDAO to entities extending JPABaseEntity; the
 * constructor only forwards its arguments unchanged.
 */
package org.lordenor.core.dao.impl;

import javax.persistence.EntityManager;

import org.lordenor.core.dao.api.IJPABaseDAO;
import org.lordenor.core.model.JPABaseEntity;

public class JPABaseDAO<T extends JPABaseEntity> extends SuperDAO<T> implements IJPABaseDAO<T> {

	public JPABaseDAO(EntityManager entityManager, Class<T> entityClass) {
		super(entityManager, entityClass);
	}
}
