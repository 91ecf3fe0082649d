/*
 * Stand-in for the core's mmcorej.StrVector, its Java view of a native std::vector<std::string>.
 * The core's native library cannot be had, so the elements are held in Java.
 */
package mmcorej;

import java.util.ArrayList;
import java.util.Iterator;

public class StrVector implements Cloneable {
    private ArrayList<String> elements = new ArrayList<String>();
    private long reserved;

    public StrVector() {
    }

    /** n elements of "", as std::vector(n). */
    public StrVector(long n) {
        for (long i = 0; i < n; i++)
            elements.add("");
    }

    /** In the core this wraps an existing native vector; with no native memory it starts empty. */
    protected StrVector(long cPtr, boolean cMemoryOwn) {
    }

    public long size() {
        return elements.size();
    }

    public long capacity() {
        return Math.max(reserved, elements.size());
    }

    public void reserve(long n) {
        reserved = Math.max(reserved, n);
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }

    /** Removes the elements and, like std::vector, keeps the capacity. */
    public void clear() {
        reserved = Math.max(reserved, elements.size());
        elements.clear();
    }

    public void add(String x) {
        elements.add(x);
    }

    public String get(int i) {
        return elements.get(i);
    }

    public void set(int i, String val) {
        elements.set(i, val);
    }

    public Iterator<String> iterator() {
        return elements.iterator();
    }

    public String[] toArray() {
        return elements.toArray(new String[0]);
    }

    public void delete() {
        elements = new ArrayList<String>();
        reserved = 0;
    }

    /** An independent copy of the same class. */
    @Override
    public Object clone() {
        try {
            StrVector copy = (StrVector) super.clone();
            copy.elements = new ArrayList<String>(elements);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
