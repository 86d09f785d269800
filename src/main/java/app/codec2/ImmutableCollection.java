/*
 * A read-only Collection base class. Every mutator is final and throws
 * UnsupportedOperationException. Iteration comes from a subclass's unmodifiableIterator. toArray
 * takes one of two routes: it copies a range straight out of a backing array the subclass exposes,
 * or it asks the subclass to fill a destination through copyIntoArray. A subclass supplies size,
 * contains and the iterator. If it returns a non-null getInternalArray, it must also override
 * getStartIndex and getEndIndex; otherwise it must override copyIntoArray.
 */
package app.codec2;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
  /**
   * Shared zero-length array. With it, toArray() always takes the resize path for a non-empty
   * collection; when the collection is empty, this shared array itself is returned.
   */
  private static final Object[] EMPTY_ARRAY = new Object[0];

  ImmutableCollection() {
  }

  /**
   * The only source of iteration: iterator() returns it directly, and AbstractCollection methods
   * such as toString walk it.
   */
  public abstract SearchLoadListener unmodifiableIterator();

  @Override
  public Iterator iterator() {
    return this.unmodifiableIterator();
  }

  /**
   * Each mutator is final, so no subclass can make the collection modifiable.
   */
  @Override
  @Deprecated
  public final boolean add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean remove(@CheckForNull Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean addAll(Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean removeAll(Collection oldElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean retainAll(Collection elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public abstract boolean contains(@CheckForNull Object object);

  @Override
  public final Object[] toArray() {
    return this.toArray(EMPTY_ARRAY);
  }

  @Override
  public final Object[] toArray(Object[] other) {
    Objects.requireNonNull(other);
    int size = this.size();
    int otherSize = other.length;
    int internalArrayStart;
    int numberToCopy;
    // Example: a collection of size 3 and a zero-length argument. If a backing array exists,
    // copyOfRange copies from the start index up to the exclusive end index into a new array of
    // the argument's runtime type. No copyIntoArray call is made.
    if (otherSize < size) {
      Object[] internal = this.getInternalArray();
      if (internal != null) {
        internalArrayStart = this.getStartIndex();
        numberToCopy = this.getEndIndex();
        return Arrays.copyOfRange(internal, internalArrayStart, numberToCopy, other.getClass());
      }

      // The new array keeps the argument's component type, so a String[] argument yields a
      // String[] result.
      other = (Object[]) Array.newInstance(other.getClass().getComponentType(), size);
    } else if (otherSize > size) {
      // When the caller's array is longer than the collection, the slot right after the last
      // element is set to null to mark the end.
      other[size] = null;
    }

    this.copyIntoArray(other, 0);
    return other;
  }

  @CheckForNull
  Object[] getInternalArray() {
    return null;
  }

  int getStartIndex() {
    throw new UnsupportedOperationException();
  }

  int getEndIndex() {
    throw new UnsupportedOperationException();
  }

  /**
   * The base version throws NullPointerException. Any subclass without a backing array must
   * override this before toArray can succeed.
   */
  int copyIntoArray(Object[] dst, int offset) {
    throw null;
  }
}
