/*
 * Evaluates Clojure proxies over the core's double and string vectors. It checks that a mapped
 * method answers from its function, while unmapped methods still see the real elements. It also
 * checks that an out-of-range get still throws through a proxy.
 */
package org.micromanager.mm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import clojure.lang.RT;

import mmcorej.DoubleVector;
import mmcorej.StrVector;

import org.junit.Test;
import org.micromanager.mm.proxy$mmcorej.DoubleVector$0;
import org.micromanager.mm.proxy$mmcorej.StrVector$0;

/** The core's vector proxies, made by Clojure's proxy in the namespace that names them. */
public class VectorProxyTest {
	private static Object eval(String code) {
		return RT.var("clojure.core", "load-string").invoke(
				"(ns org.micromanager.mm (:import (mmcorej DoubleVector StrVector)))\n" + code);
	}

	@Test
	public void doubleVectorProxyCallsMappedFunctionsAndTheVectorOtherwise() {
		// size is mapped to 7, but add and get use the real elements, so after one add the element
		// at index 0 is 2.5.
		DoubleVector v = (DoubleVector) eval("(proxy [DoubleVector] [] (size [] 7))");
		assertSame(DoubleVector$0.class, v.getClass());
		v.add(2.5);
		assertEquals(7, v.size());
		assertEquals(2.5, v.get(0), 0);
	}

	@Test
	public void strVectorProxyCallsMappedFunctionsAndTheVectorOtherwise() {
		StrVector v = (StrVector) eval("(proxy [StrVector] [] (get [i] (str \"channel \" i)))");
		assertSame(StrVector$0.class, v.getClass());
		v.add("DAPI");
		// The mapped get ignores the stored element and builds its text from the index. The
		// unmapped toArray still returns the stored "DAPI".
		assertEquals("channel 0", v.get(0));
		assertArrayEquals(new String[] {"DAPI"}, v.toArray());
	}

	@Test
	public void getOutOfRangeThrowsThroughTheProxy() {
		// The argument 1 picks the long constructor, giving one element of 0.0, so index 1 is out
		// of range. The string vector is empty, so index 0 is out of range.
		DoubleVector doubles = (DoubleVector) eval("(proxy [DoubleVector] [1])");
		StrVector strings = (StrVector) eval("(proxy [StrVector] [])");
		assertThrows(IndexOutOfBoundsException.class, () -> doubles.get(1));
		assertThrows(IndexOutOfBoundsException.class, () -> strings.get(0));
	}
}
