/*
 * Empty subclass; its constants come from BaseEntityCONSTANTS.
 */
package org.lordenor.core.model.constants;

public class BaseEntityCustomCONSTANTS extends BaseEntityCONSTANTS {
}
