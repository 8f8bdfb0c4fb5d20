/*
 * Exercises JPAEntityUtil.copy, ExceptionUtil.getStackTrace and PrintUtil.prettyPrint. It uses two
 * small beans: Source, which has only a getter and a one-argument constructor, and Target, which
 * has a getter, a setter and an implicit no-arg constructor.
 */
package org.lordenor.core.commons.util;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.lordenor.core.commons.util.jpa.JPAEntityUtil;

public class UtilTest {
	/**
	 * Source has no no-arg constructor, so it can only serve as a copy source.
	 */
	public static class Source {
		private String name;

		public Source(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	public static class Target {
		private String name;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	@Test
	public void copiesListAndObject() {
		List<Target> targets = JPAEntityUtil.copy(Arrays.asList(new Source("a"), new Source("b")), Target.class);
		assertEquals("a", targets.get(0).getName());
		assertEquals("b", targets.get(1).getName());
		assertEquals(2, targets.size());
		assertEquals("c", JPAEntityUtil.copy(new Source("c"), Target.class).getName());
	}

	@Test(expected = RuntimeException.class)
	public void listCopyFailsWithoutNoArgConstructor() {
		// Copying into Source fails because Source cannot be instantiated without arguments, and
		// the test expects a RuntimeException.
		JPAEntityUtil.copy(Arrays.asList(new Target()), Source.class);
	}

	@Test
	public void printsStackTraceAndMap() {
		String trace = ExceptionUtil.getStackTrace(new IllegalStateException("boom"));
		assertTrue(trace.startsWith("java.lang.IllegalStateException: boom"));
		assertTrue(trace.contains("printsStackTraceAndMap"));
		Map<String, String> map = new LinkedHashMap<>();
		map.put("id", "ID");
		map.put("name", "NAME");
		// Each entry becomes "key = value" on its own line, in map order, and an empty map gives
		// an empty string.
		assertEquals("id = ID\nname = NAME\n", PrintUtil.prettyPrint(map));
		assertEquals("", PrintUtil.prettyPrint(new LinkedHashMap<>()));
	}
}
