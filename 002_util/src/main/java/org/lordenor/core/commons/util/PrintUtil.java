package org.lordenor.core.commons.util;

import java.util.Map;

public class PrintUtil {
	public static String prettyPrint(Map field2ColumnMap) {
		return null;
	}
}
