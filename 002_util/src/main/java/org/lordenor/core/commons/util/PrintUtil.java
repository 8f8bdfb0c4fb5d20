/*
 * Renders a map as text, one "key = value" line per entry; an empty map yields an empty string.
 */
package org.lordenor.core.commons.util;

import java.util.Map;

public class PrintUtil {
	public static String prettyPrint(Map field2ColumnMap) {
		StringBuilder sb = new StringBuilder();
		((Map<?, ?>) field2ColumnMap).forEach((field, column) -> sb.append(field).append(" = ").append(column).append('\n'));
		return sb.toString();
	}
}
