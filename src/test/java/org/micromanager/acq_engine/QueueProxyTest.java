/*
 * Evaluates Clojure proxies over a blocking queue and checks three things. Mapped methods reach
 * their functions, and unmapped ones reach the queue itself. update-proxy swaps a single mapping.
 * A checked exception thrown by a mapped function reaches the Java caller as the same instance.
 */
package org.micromanager.acq_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.micromanager.acq_engine.proxy$java.util.concurrent.LinkedBlockingQueue$0;

/** The queue proxy, made by Clojure's proxy in the namespace that names it. */
public class QueueProxyTest {
	/**
	 * Prefixing the ns form makes every proxy in these tests belong to the namespace that the
	 * imported class name is derived from.
	 */
	private static Object eval(String code) {
		return RT.var("clojure.core", "load-string").invoke(
				"(ns org.micromanager.acq-engine (:import java.util.concurrent.LinkedBlockingQueue))\n" + code);
	}

	@Test
	public void proxyCallsMappedFunctionsAndTheQueueOtherwise() {
		// The argument 1 picks the capacity constructor. The mapped size only changes what size
		// reports, not the queue's own count.
		LinkedBlockingQueue q = (LinkedBlockingQueue) eval("(proxy [LinkedBlockingQueue] [1] (size [] 42))");
		assertSame(LinkedBlockingQueue$0.class, q.getClass());
		assertEquals(42, q.size());
		assertTrue(q.offer("a"));
		// The queue is full at one element, so this offer is refused.
		assertFalse(q.offer("b"));
		assertEquals("a", q.poll());
	}

	@Test
	public void updateProxyReplacesTheNamedMappingAndKeepsTheOthers() {
		LinkedBlockingQueue q = (LinkedBlockingQueue) eval("(doto (proxy [LinkedBlockingQueue] [] (size [] 1) (peek [] :old))"
				+ " (update-proxy {\"peek\" (fn [this] :new)}))");
		// update-proxy left size mapped. Its new function takes this explicitly, unlike the bodies
		// written inside proxy.
		assertEquals(1, q.size());
		assertEquals(Keyword.intern("new"), q.peek());
	}

	@Test
	public void checkedExceptionOfAMappedFunctionComesOutUnchanged() {
		InterruptedException thrown = new InterruptedException();
		LinkedBlockingQueue q = (LinkedBlockingQueue) ((IFn) eval("(fn [e] (proxy [LinkedBlockingQueue] [] (take [] (throw e))))"))
				.invoke(thrown);
		try {
			q.take();
			fail();
		} catch (InterruptedException e) {
			assertSame(thrown, e);
		}
	}
}
