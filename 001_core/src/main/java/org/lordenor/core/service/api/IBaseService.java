/*
 * Service contract whose single operation, createDefaults, may throw ApplicationException.
 */
package org.lordenor.core.service.api;

import org.lordenor.core.api.ApplicationException;

public interface IBaseService {
	void createDefaults() throws ApplicationException;
}
