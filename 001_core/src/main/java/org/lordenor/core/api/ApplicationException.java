/*
 * Checked exception for application errors, built either from a message or by wrapping a
 * lower-level cause.
 */
package org.lordenor.core.api;

/**
 * Excepcion de la aplicacion.
 */
public class ApplicationException extends Exception {
	private static final long serialVersionUID = 1L;

	public ApplicationException(String message) {
		super(message);
	}

	public ApplicationException(Throwable cause) {
		super(cause);
	}
}
