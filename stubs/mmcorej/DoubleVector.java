/*
 * Stand-in for the core's mmcorej.DoubleVector, its Java view of a native std::vector<double>.
 * The core's native library cannot be had, so the elements are held in Java.
 */
package mmcorej;

import java.util.ArrayList;

public class DoubleVector implements Cloneable {
    private ArrayList<Double> elements = new ArrayList<Double>();
    private long reserved;

    public DoubleVector() {
    }

    /** n elements of 0.0, as std::vector(n). */
    public DoubleVector(long n) {
        for (long i = 0; i < n; i++)
            elements.add(0.0);
    }

    /** In the core this wraps an existing native vector; with no native memory it starts empty. */
    protected DoubleVector(long cPtr, boolean cMemoryOwn) {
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

    public void add(double x) {
        elements.add(x);
    }

    public double get(int i) {
        return elements.get(i);
    }

    public void set(int i, double val) {
        elements.set(i, val);
    }

    public void delete() {
        elements = new ArrayList<Double>();
        reserved = 0;
    }

    /** An independent copy of the same class. */
    @Override
    public Object clone() {
        try {
            DoubleVector copy = (DoubleVector) super.clone();
            copy.elements = new ArrayList<Double>(elements);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
