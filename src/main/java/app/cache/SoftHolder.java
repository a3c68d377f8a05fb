/*
 * Holds a value through a SoftReference, so get returns null once the garbage collector has
 * cleared it.
 */
package app.cache;

import java.io.Serializable;
import java.lang.ref.SoftReference;

public class SoftHolder<T> implements Serializable {
    /**
     * 软引用
     */
    public SoftReference<T> ref;

    public SoftHolder(T item) {
        this.ref = new SoftReference<T>(item);
    }

    public T get(){
        return ref.get();
    }
}
