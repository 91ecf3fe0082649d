/*
 * Subclasses LinkedBlockingQueue so that each overridden method looks up a function under its own
 * name in a persistent map held in a volatile field. When a function is found, the method calls it
 * with the queue as the first argument, followed by the method's arguments, and converts the
 * result to the Java return type; otherwise the superclass method runs. The map is installed by
 * __initClojureFnMappings, merged by __updateClojureFnMappings and read by __getClojureFnMappings.
 * Every call reads the field again, so a new map changes later calls without locking. Methods
 * whose superclass versions declare checked exceptions wrap the lookup and the call so that
 * whatever is thrown leaves unchanged through rethrow.
 */
package org.micromanager.acq_engine.proxy$java.util.concurrent;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Clojure proxy of LinkedBlockingQueue. Each method calls the Clojure function
 * mapped under its name, or the superclass method when none is mapped.
 */
public class LinkedBlockingQueue$0 extends LinkedBlockingQueue  implements IProxy { 
  
	  /**
	   * The bound goes to the superclass, which rejects a capacity below one with
	   * IllegalArgumentException. Until the map is installed, RT.get on the null field returns
	   * null, so every method runs the superclass version.
	   */
	  public LinkedBlockingQueue$0(int capacity) { 
	    super(capacity);
	  } 
	  
	  /**
	   * With no argument the superclass capacity is Integer.MAX_VALUE.
	   */
	  public LinkedBlockingQueue$0() { 
	  } 
	  
	  /**
	   * Copies the collection's elements in iteration order with a capacity of Integer.MAX_VALUE;
	   * a null element makes the superclass throw NullPointerException.
	   */
	  public LinkedBlockingQueue$0(Collection collection) { 
	    super(collection);
	  } 
	  
	  /**
	   * Replaces the whole map, whereas the update method keeps entries not named in its argument.
	   */
	  public void __initClojureFnMappings(IPersistentMap map) { 
	    this.__clojureFnMap = map;
	  } 
	  
	  public void __updateClojureFnMappings(IPersistentMap map) { 
	    // cons on a persistent map merges the entries of the given map, so names in it replace
	    // existing mappings and the rest are kept. The field must already hold a map; with null
	    // cons throws NullPointerException.
	    this.__clojureFnMap = (IPersistentMap)this.__clojureFnMap.cons(map);
	  } 
	  
	  public IPersistentMap __getClojureFnMappings() { 
	    return this.__clojureFnMap;
	  } 
	  
	  @Override
	  public int size() { 
	    Object fn = RT.get(this.__clojureFnMap, "size");
	    // The mapped result may be any Number; intValue truncates it, so a function returning 3.7
	    // gives a size of 3.
	    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.size();
	  } 
	  
	  @Override
	  public Object take() throws InterruptedException { 
		  try {
			  Object fn = RT.get(this.__clojureFnMap, "take");
			  return fn != null ? ((IFn)fn).invoke(this) : super.take();
		  } catch (Throwable e) {
			  throw rethrow(e);
		  } 
	  } 
	  
	  @Override
	  public boolean offer(Object element) { 
	    Object fn = RT.get(this.__clojureFnMap, "offer");
	    // Both offer overloads look up the same "offer" key, so one function serves both and must
	    // accept either two or four arguments; its result must be a Boolean.
	    return fn != null ? ((Boolean)((IFn)fn).invoke(this, element)).booleanValue() : super.offer(element);
	  } 
	  
	  @Override
	  public boolean offer(Object element, long timeout, TimeUnit unit) throws InterruptedException { 
		  try {
			  Object fn = RT.get(this.__clojureFnMap, "offer");
			  // The primitive timeout is boxed through Numbers.num, and the TimeUnit is passed as
			  // it is.
			  return fn != null ? ((Boolean)((IFn)fn).invoke(this, element, Numbers.num(timeout), unit)).booleanValue()
					  : super.offer(element, timeout, unit);
		  } catch (Throwable e) {
			  throw rethrow(e);
		  } 
	  } 
	  
	  @Override
	  public boolean isEmpty() { 
	    Object fn = RT.get(this.__clojureFnMap, "isEmpty");
	    // Without a mapping, the superclass isEmpty inherited from AbstractCollection tests size()
	    // == 0, which dispatches to the overridden size and so to any mapped "size" function.
	    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isEmpty();
	  } 
	  
	  @Override
	  public boolean contains(Object element) { 
	    Object fn = RT.get(this.__clojureFnMap, "contains");
	    return fn != null ? ((Boolean)((IFn)fn).invoke(this, element)).booleanValue() : super.contains(element);
	  } 
	  
	  @Override
	  public boolean equals(Object other) { 
	    Object fn = RT.get(this.__clojureFnMap, "equals");
	    // LinkedBlockingQueue keeps Object's identity-based equals and hashCode, so without
	    // mappings two queues are equal only when they are the same instance.
	    return fn != null ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
	  } 
	  
	  @Override
	  public boolean retainAll(Collection collection) { 
	    Object fn = RT.get(this.__clojureFnMap, "retainAll");
	    return fn != null ? ((Boolean)((IFn)fn).invoke(this, collection)).booleanValue() : super.retainAll(collection);
	  } 
	  
	  @Override
	  public boolean add(Object element) { 
	    Object fn = RT.get(this.__clojureFnMap, "add");
	    // The inherited AbstractQueue.add calls offer, which goes through any mapped "offer"
	    // function, and throws IllegalStateException when offer returns false.
	    return fn != null ? ((Boolean)((IFn)fn).invoke(this, element)).booleanValue() : super.add(element);
	  } 
	  
	  @Override
	  public int drainTo(Collection collection, int maxElements) { 
	    Object fn = RT.get(this.__clojureFnMap, "drainTo");
	    // Both drainTo overloads share the "drainTo" key, so the function must accept two or three
	    // arguments; maxElements is boxed through Numbers.num.
	    return fn != null ? ((Number)((IFn)fn).invoke(this, collection, Numbers.num(maxElements))).intValue()
	            : super.drainTo(collection, maxElements);
	  } 
	  
	  @Override
	  public boolean removeAll(Collection collection) { 
	    Object fn = RT.get(this.__clojureFnMap, "removeAll");
	    return fn != null ? ((Boolean)((IFn)fn).invoke(this, collection)).booleanValue() : super.removeAll(collection);
	  } 
	  
	  @Override
	  public boolean remove(Object element) { 
	    Object fn = RT.get(this.__clojureFnMap, "remove");
	    // remove(Object) and remove() share the "remove" key, so one function must handle one or
	    // two arguments; toArray and poll share keys in the same way.
	    return fn != null ? ((Boolean)((IFn)fn).invoke(this, element)).booleanValue() : super.remove(element);
	  } 
	  
	  @Override
	  public boolean addAll(Collection collection) { 
	    Object fn = RT.get(this.__clojureFnMap, "addAll");
	    // The inherited AbstractQueue.addAll calls add once per element, so mapped "add" or
	    // "offer" functions see each element. It throws IllegalArgumentException when given this
	    // queue itself.
	    return fn != null ? ((Boolean)((IFn)fn).invoke(this, collection)).booleanValue() : super.addAll(collection);
	  } 
	  
	  @Override
	  public boolean containsAll(Collection collection) { 
	    Object fn = RT.get(this.__clojureFnMap, "containsAll");
	    // The inherited containsAll calls contains once per element of the argument.
	    return fn != null ? ((Boolean)((IFn)fn).invoke(this, collection)).booleanValue() : super.containsAll(collection);
	  } 
	  
	  @Override
	  public String toString() { 
	    Object fn = RT.get(this.__clojureFnMap, "toString");
	    return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
	  } 
	  
	  @Override
	  public int remainingCapacity() { 
	    Object fn = RT.get(this.__clojureFnMap, "remainingCapacity");
	    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.remainingCapacity();
	  } 
	  
	  @Override
	  public void clear() { 
		  Object fn = RT.get(this.__clojureFnMap, "clear");
		  // The mapped function's return value is discarded.
		  if (fn != null) {
			  ((IFn)fn).invoke(this);
		  } else {
			  super.clear();
		  }
	  } 
	  
	  @Override
	  public Iterator iterator() { 
	    Object fn = RT.get(this.__clojureFnMap, "iterator");
	    return fn != null ? (Iterator)((IFn)fn).invoke(this) : super.iterator();
	  } 
	  
	  @Override
	  public Object peek() { 
	    Object fn = RT.get(this.__clojureFnMap, "peek");
	    return fn != null ? ((IFn)fn).invoke(this) : super.peek();
	  } 
	  
	  @Override
	  public Object element() { 
	    Object fn = RT.get(this.__clojureFnMap, "element");
	    // The inherited AbstractQueue.element calls peek and throws NoSuchElementException when
	    // peek returns null.
	    return fn != null ? ((IFn)fn).invoke(this) : super.element();
	  } 
	  
	  @Override
	  public Object clone() { 
		  try {
			  Object fn = RT.get(this.__clojureFnMap, "clone");
			  // The superclass path reaches Object.clone, which throws CloneNotSupportedException
			  // for a class that is not Cloneable; rethrow lets that checked exception out
			  // although this method declares none.
			  return fn != null ? ((IFn)fn).invoke(this) : super.clone();
		  } catch (Throwable e) {
			  throw rethrow(e);
		  } 
	  } 
	  
	  @Override
	  public void put(Object element) throws InterruptedException { 
		  try {
			  Object fn = RT.get(this.__clojureFnMap, "put");
			  if (fn != null) {
				  ((IFn)fn).invoke(this, element);
			  } else {
				  super.put(element);
			  }
		  } catch (Throwable e) {
			  throw rethrow(e);
		  } 
	  } 
	  
	  @Override
	  public Object poll() { 
	    Object fn = RT.get(this.__clojureFnMap, "poll");
	    return fn != null ? ((IFn)fn).invoke(this) : super.poll();
	  } 
	  
	  @Override
	  public int hashCode() { 
	    Object fn = RT.get(this.__clojureFnMap, "hashCode");
	    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
	  } 
	  
	  @Override
	  public Object poll(long timeout, TimeUnit unit) throws InterruptedException { 
		  try {
			  Object fn = RT.get(this.__clojureFnMap, "poll");
			  return fn != null ? ((IFn)fn).invoke(this, Numbers.num(timeout), unit) : super.poll(timeout, unit);
		  } catch (Throwable e) {
			  throw rethrow(e);
		  } 
	  } 
	  
	  @Override
	  public int drainTo(Collection collection) { 
	    Object fn = RT.get(this.__clojureFnMap, "drainTo");
	    return fn != null ? ((Number)((IFn)fn).invoke(this, collection)).intValue() : super.drainTo(collection);
	  } 
	  
	  @Override
	  public Object[] toArray(Object[] array) { 
	    Object fn = RT.get(this.__clojureFnMap, "toArray");
	    return fn != null ? (Object[])((IFn)fn).invoke(this, array) : super.toArray(array);
	  } 
	  
	  @Override
	  public Object[] toArray() { 
	    Object fn = RT.get(this.__clojureFnMap, "toArray");
	    return fn != null ? (Object[])((IFn)fn).invoke(this) : super.toArray();
	  } 
	  
	  @Override
	  public Object remove() { 
	    Object fn = RT.get(this.__clojureFnMap, "remove");
	    // The inherited AbstractQueue.remove calls poll and throws NoSuchElementException when
	    // poll returns null.
	    return fn != null ? ((IFn)fn).invoke(this) : super.remove();
	  } 
	  
	  // Rethrows any throwable without the compiler requiring it to be declared.
	  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { 
	    // The cast to T is erased and checks nothing at run time. The RuntimeException return type
	    // exists only so callers can write throw rethrow(e), which ends the branch for the
	    // compiler; the method never returns.
	    throw (T) thrown;
	  } 
	  
	  /**
	   * Volatile, so a map installed or merged on one thread is seen by calls made on other
	   * threads, such as a consumer blocked in take.
	   */
	  private volatile IPersistentMap __clojureFnMap; 
	}
