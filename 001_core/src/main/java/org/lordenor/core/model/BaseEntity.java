/*
 * Abstract subclass of SuperEntity that declares nothing beyond a serial version.
 */
package org.lordenor.core.model;

public abstract class BaseEntity extends SuperEntity {
	private static final long serialVersionUID = 1L;
}
