/*
 * Declares no constants or other members, because the class body is empty.
 */
package org.lordenor.core.model.constants;

public class BaseEntityCONSTANTS {
}
