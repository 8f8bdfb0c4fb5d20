package org.lordenor.core.model;

import java.io.Serializable;

/**
 * Entidad raiz de los modelos JPA.
 */
public abstract class SuperEntity implements Serializable {
	private static final long serialVersionUID = 1L;
}
