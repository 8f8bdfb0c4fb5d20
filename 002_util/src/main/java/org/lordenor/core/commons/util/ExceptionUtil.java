/*
 * Turns an exception's stack trace, as printStackTrace would print it, into a String.
 */
package org.lordenor.core.commons.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtil {
	public static String getStackTrace(Exception e) {
		StringWriter writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
