package org.lordenor.core.commons.util;

public class ExceptionUtil {
	public static String getStackTrace(Exception e) {
		return null;
	}
}
