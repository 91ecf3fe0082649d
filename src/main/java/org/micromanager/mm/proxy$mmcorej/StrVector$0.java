/*
 * Lets Clojure code replace any of this StrVector's public methods at run time, selected by method
 * name, while unmapped methods keep the inherited behaviour. Each override reads the volatile
 * function map. A function found there is called with this object and the arguments, and its
 * result is cast or unboxed to the declared return type. With no function, the superclass method
 * is used. The init, update and getter methods manage that map.
 */
package org.micromanager.mm.proxy$mmcorej;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import mmcorej.StrVector;

public class StrVector$0 extends StrVector implements IProxy {


	public StrVector$0() {
		super();
	}

	public StrVector$0(long cPtr) {
		super(cPtr);
	}

	public StrVector$0(long cPtr, boolean cMemoryOwn) {
		super(cPtr, cMemoryOwn);
	}

	/**
	 * Maps method-name strings to Clojure functions. Until init runs it is null, and RT.get then
	 * returns null, so every override falls back to the superclass.
	 */
	private volatile IPersistentMap __clojureFnMap;

    public void __initClojureFnMappings(IPersistentMap m) {
        __clojureFnMap = m;
    }
    public void __updateClojureFnMappings(IPersistentMap m) {
        // Merges the given map into the current one, and its keys replace existing ones. The map
        // must already be initialised, because cons is called on it.
        __clojureFnMap = (IPersistentMap)__clojureFnMap.cons(m);
    }
    public IPersistentMap __getClojureFnMappings() {
        return __clojureFnMap;
    }

	public boolean isEmpty() {
		Object f=RT.get(__clojureFnMap, "isEmpty");
        if(f!=null)
            return ((Boolean)((IFn)f).invoke(this)).booleanValue();
        else
           return super.isEmpty();
	}

	public boolean equals(Object obj) {
		Object f=RT.get(__clojureFnMap, "equals");
		if(f!=null)
			return ((Boolean)((IFn)f).invoke(this, obj)).booleanValue();
		else
			return super.equals(obj);
	}

/*write functions*/
	public void add(String x) {
		// x is passed through as a String, without boxing.
		Object f=RT.get(__clojureFnMap, "add");
		if(f!=null)
			((IFn)f).invoke(this, x);
		else
			super.add(x);
	}

	public void set(int index, String val) {
		Object f= RT.get(__clojureFnMap, "set");
		// The index is boxed to a Long by Numbers.num, so a function sees 2 as 2L.
		if (f!= null)
			((IFn)f).invoke(this, Numbers.num(index), val);
		else
			super.set(index, val);
	}

	public void reserve(long n) {
		Object f = RT.get(__clojureFnMap, "reserve");
		if(f != null)
			((IFn)f).invoke(this, Numbers.num(n));
		else 
			super.reserve(n);
	}

	public String toString() {
		Object f = RT.get(__clojureFnMap, "toString");
		if(f != null)
			return (String)((IFn)f).invoke(this);
		else
			return super.toString();
	}

	public void delete() {
		Object f=RT.get(__clojureFnMap, "delete");
        if(f!=null)
            ((IFn)f).invoke(this);
        else
            super.delete();
	}

	public long capacity() {
		Object f=RT.get(__clojureFnMap, "capacity");
		if(f!=null)
			return ((Number)((IFn)f).invoke(this)).longValue();
		else
			return super.capacity();
	}

	public void clear() {
		Object f=RT.get(__clojureFnMap, "clear");
		if(f!=null)
			((IFn)f).invoke(this);
		else
			super.clear();
	}

	public java.util.Iterator iterator() {
		Object f=RT.get(__clojureFnMap, "iterator");
		// Whatever the function returns must implement java.util.Iterator, or the cast throws
		// ClassCastException.
		if(f!=null)
			return (java.util.Iterator)((IFn)f).invoke(this);
		else
			return super.iterator();

	}

	public String get(int index) {
		Object f=RT.get(__clojureFnMap, "get");
		// A function returning null yields a null String, because casting null succeeds.
		if(f!=null)
			return (String)((IFn)f).invoke(this, Numbers.num(index));
		else
			return super.get(index);
	}

	public Object clone() {
		Object f=RT.get(__clojureFnMap, "clone");
		if(f!=null)
			return ((IFn)f).invoke(this);
		else
			return super.clone();
	}
	
	public long size() {
	     Object f=RT.get(__clojureFnMap, "size");
		 if(f!=null)
		 	return ((Number)((IFn)f).invoke(this)).longValue();
		else
			return super.size();
	}

	public int hashCode() {
		Object f=RT.get(__clojureFnMap, "hashCode");
		// Truncates a wider Number to its low 32 bits, so 4294967297 yields 1.
		if(f!=null)
			return ((Number)((IFn)f).invoke(this)).intValue();
		else
			return super.hashCode();
	}

	public String[] toArray() {
		Object f=RT.get(__clojureFnMap, "toArray");
		// The cast requires an actual String[]; an Object[] or a Clojure vector from the function
		// throws ClassCastException.
		if(f!=null)
			return (String[]) ((IFn)f).invoke(this);
		else
		    return super.toArray();
	}


}
