/*
 * Builds a listener proxy from Clojure source in the acq-engine namespace, giving it a Java list
 * to record into. It then calls one mapped callback, one unmapped callback and a clone, and
 * compares what was recorded.
 */
package org.micromanager.acq_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import clojure.lang.IFn;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.micromanager.acq_engine.proxy$org.micromanager.utils.MMListenerAdapter$0;
import org.micromanager.utils.MMListenerAdapter;

/** The core-event listener proxy, made by Clojure's proxy in the namespace that names it. */
public class ListenerProxyTest {
	@Test
	public void mappedCallbackGetsItsArgumentsUnmappedIsIgnoredAndCloneKeepsMappings() {
		List<Object> calls = new ArrayList<>();
		MMListenerAdapter listener = (MMListenerAdapter) ((IFn) RT.var("clojure.core", "load-string").invoke(
				"(ns org.micromanager.acq-engine (:import org.micromanager.utils.MMListenerAdapter))\n"
						+ "(fn [calls] (proxy [MMListenerAdapter] [] (xyStagePositionChanged [d x y] (.add calls [d x y]))))"))
				.invoke(calls);
		// Clojure turns the namespace's hyphen into an underscore in the proxy's package, so the
		// class matches the imported name.
		assertSame(MMListenerAdapter$0.class, listener.getClass());
		listener.xyStagePositionChanged("XY", 1.5, 2.0);
		// This callback is not mapped, so the adapter's empty method runs and nothing is recorded.
		listener.exposureChanged("Camera", 10.0);
		((MMListenerAdapter) listener.clone()).xyStagePositionChanged("XY", 3.0, 4.0);
		// Each recorded entry is a Clojure vector, which equals a List with the same elements. The
		// second entry shows that the clone still routes to the same function.
		assertEquals(List.of(List.of("XY", 1.5, 2.0), List.of("XY", 3.0, 4.0)), calls);
	}
}
