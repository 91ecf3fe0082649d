/*
 * Lets Clojure code replace any of this DoubleVector's public methods at run time, one method name
 * at a time, while keeping the inherited behaviour for the rest. Each override looks up its own
 * method name in a shared function map. If a function is found, the override calls it with this
 * object and the arguments, then converts the result back to the Java return type. If none is
 * found, it calls the superclass method. The three mapping methods install, merge into and expose
 * that map.
 */
package org.micromanager.mm.proxy$mmcorej;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import mmcorej.DoubleVector;

public class DoubleVector$0 extends DoubleVector implements IProxy {

    public DoubleVector$0(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    public DoubleVector$0(long cPtr) {
        super(cPtr);
    }

    public DoubleVector$0() {
        super();
    }

    /**
     * Keys are plain method-name strings. The field is volatile, so a map swapped in on one thread
     * is seen by later calls on another. Until it is set, RT.get on the null map yields null, and
     * every method uses the superclass.
     */
    private volatile IPersistentMap __clojureFnMap;
    public void __initClojureFnMappings(IPersistentMap m) {
        __clojureFnMap = m;
    }
    public void __updateClojureFnMappings(IPersistentMap m) {
        // Consing a map onto a persistent map merges its entries, and later keys win: {"size" f1}
        // updated with {"size" f2, "get" g} maps size to f2. The initialising method must run
        // first, since this calls cons on the current map.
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
            return ((Boolean)((IFn)f).invoke(this,obj)).booleanValue();
        else
            return super.equals(obj);
    }

    public void reserve(long n) {
        Object f=RT.get(__clojureFnMap, "reserve");
        // Numbers.num boxes n as a Long for the function.
        if(f!=null)
            ((IFn)f).invoke(this,Numbers.num(n));
        else
            super.reserve(n);
    }

    public void add(double x) {
        Object f=RT.get(__clojureFnMap, "add");
        if(f!=null)
            ((IFn)f).invoke(this,x);
        else
            super.add(x);
    }

    public String toString() {
        Object f=RT.get(__clojureFnMap, "toString");
        if(f!=null)
            return (String)((IFn)f).invoke(this);
        else
            return super.toString();
    }

    public void set(int index, double val) {
        Object f=RT.get(__clojureFnMap, "set");
        // The index reaches the function boxed as a Long, so 3 arrives as 3L, while val is
        // autoboxed to a Double.
        if(f!=null)
            ((IFn)f).invoke(this,Numbers.num(index),val);
        else
            super.set(index,val);
    }

    public double get(int index) {
        Object f=RT.get(__clojureFnMap, "get");
        // The function may return any Number; for example, a Long 2 becomes 2.0.
        if(f!=null)
            return ((Number)((IFn)f).invoke(this,Numbers.num(index))).doubleValue();
        else
            return super.get(index);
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

    public Object clone() {
        Object f=RT.get(__clojureFnMap, "clone");
        // The function's result is returned unchecked, so it need not be a DoubleVector.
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
        // intValue keeps only the low 32 bits of a wider result, so 4294967297 yields 1.
        if(f!=null)
            return ((Number)((IFn)f).invoke(this)).intValue();
        else
            return super.hashCode();
    }

}
