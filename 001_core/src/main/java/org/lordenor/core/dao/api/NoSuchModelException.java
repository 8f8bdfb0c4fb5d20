package org.lordenor.core.dao.api;

import org.lordenor.core.api.ApplicationException;

/**
 * No existe ninguna entidad con la clave dada.
 */
public class NoSuchModelException extends ApplicationException {
	private static final long serialVersionUID = 1L;

	/**
	 * processException returns it unwrapped, so callers can still catch it by type.
	 */
	public NoSuchModelException(String message) {
		super(message);
	}
}
