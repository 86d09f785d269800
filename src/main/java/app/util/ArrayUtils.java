package app.util;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import app.common.ObjectUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import androidx.annotation.Keep;

/**
 * Some utility methods for handling Java Arrays.
 */
@Keep
public final class ArrayUtils {

  /**
   * Prevent instances of this class from being instantiated.
   */
  private ArrayUtils() {}

  /**
   * Concatenate two or more arrays, and return an array containing all the elements in each.
   *
   * @param arrays arrays to concat; must have matching component types
   * @return concatenated array
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Keep
  public static <T> T[] concatArrays(@NonNull T[]... arrays) {
    if (arrays.length == 0) {
      return (T[]) Array.newInstance(
          arrays.getClass().getComponentType().getComponentType(), 0);
    }

    int totalLength = 0;
    for (int i = 0; i < arrays.length; ++i) {
      // A null element throws NullPointerException here; lengths summing past Integer.MAX_VALUE
      // overflow, and copyOf then throws NegativeArraySizeException.
      totalLength += arrays[i].length;
    }

    // copyOf both places the first array and sets the result's runtime type, so every later
    // array's elements must fit that type or arraycopy throws ArrayStoreException.
    T[] result = Arrays.copyOf(arrays[0], totalLength);

    int offset = arrays[0].length;
    // Starts at 1 because the first array is already copied; offset is the next free slot, e.g.
    // lengths 2 and 3 put the second at index 2 and end at 5.
    for (int i = 1; i < arrays.length; ++i) {
      T[] b = arrays[i];
      System.arraycopy(b, 0, result, offset, b.length);
      offset += b.length;
    }

    return result;
  }

  /**
   * Concatenates two byte arrays.
   *
   * @param arrays byte arrays to concat
   * @return a new byte array which contains the concatenated arrays.
   */
  @NonNull
  @Keep
  public static byte[] concatBytes(@NonNull byte[]... arrays) {
    // No arguments give an empty array, not null.
    if (arrays.length == 0) {
      return new byte[0];
    }

    int totalLength = 0;
    for (int i = 0; i < arrays.length; ++i) {
      totalLength += arrays[i].length;
    }

    // Same layout as concatArrays: the first array is copied, the rest appended in argument order.
    byte[] result = Arrays.copyOf(arrays[0], totalLength);

    int offset = arrays[0].length;
    for (int i = 1; i < arrays.length; ++i) {
      byte[] b = arrays[i];
      System.arraycopy(b, 0, result, offset, b.length);
      offset += b.length;
    }

    return result;
  }

  /**
   * Returns true if the specified array of integers contains the specified integer.
   */
  @Keep
  public static boolean containsInt(@Nullable int[] intArray, int integer) {
    // A null array contains nothing.
    if (intArray != null) {
      int len = intArray.length;
      for (int i = 0; i < len; i++) {
        if (intArray[i] == integer) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns true if the specified array contains the specified object
   */
  @Keep
  public static <T> boolean containsObject(@NonNull T[] objArray, @Nullable T obj) {
    // A null array is treated as empty instead of throwing.
    int len = objArray != null ? objArray.length : 0;
    for (int i = 0; i < len; i++) {
      if (ObjectUtils.equal(objArray[i], obj)) {
        return true;
      }
    }
    return false;
  }

  @Keep
  public static @NonNull <T> ArrayList<T> newArrayList() {
    return new ArrayList<>();
  }

  /**
   * If an array and a future array varargs are provided, any values present in the provided array
   * will be removed if they are present in the future array varargs.
   *
   * @param array the array to remove values from.
   * @param futureArray the array to use as a reference as to which values to remove.
   */
  @Nullable
  @Keep
  public static <T> T[] removeAll(@NonNull T[] array, @NonNull T... futureArray) {
    // Null input gives null; with nothing to remove, a copy is returned, never the input itself.
    if (array == null) {
      return null;
    } else if (futureArray == null || futureArray.length == 0) {
      return Arrays.copyOf(array, array.length);
    }

    T[] outArray = null;
    int length = 0;
    // The output takes futureArray's component type, so elements of array must fit it or the
    // stores below throw ArrayStoreException.
    Class<?> componentType = futureArray.getClass().getComponentType();
    outArray = (T[]) Array.newInstance(componentType, array.length);
    final int futureArrayLength = futureArray.length;
    // A single value is compared directly instead of calling containsObject per element.
    if (futureArrayLength == 1) {
      for (int i = 0, len = array.length; i < len; i++) {
        T t = array[i];
        if (!ObjectUtils.equal(futureArray[0], t)) {
          outArray[length++] = t;
        }
      }
    } else {
      for (int i = 0, len = array.length; i < len; i++) {
        T t = array[i];
        if (!ArrayUtils.containsObject(futureArray, t)) {
          outArray[length++] = t;
        }
      }
    }
    if (outArray == null) {
      return null;
    } else if (length == outArray.length) {
      return (T[]) outArray;
    } else {
      return Arrays.copyOf(outArray, length);
    }
  }

  @NonNull
  @Keep
  public static <T> ArrayList<T> asArrayList(@NonNull T[] elements) {
    int len = elements.length;
    // Presized to the element count so the adds never grow the list.
    ArrayList<T> list = new ArrayList(len);
    for (int i = 0; i < len; i++) {
      list.add(elements[i]);
    }
    return list;
  }

  @NonNull
  @Keep
  public static int[] toIntArray(@Nullable Collection<Integer> list) {
    int[] out;
    // Null or empty input yields an empty array, never null.
    if (list == null || list.isEmpty()) {
      out = new int[0];
    } else {
      out = new int[list.size()];
      int i = 0;
      for (int integer : list) {
        // Unboxing a null element throws NullPointerException.
        out[i] = integer;
        i++;
      }
    }
    return out;
  }

  /**
   * Converts the input int[] to Integer[].
   *
   * @param in int array to convert
   * @return Integer array of the input array
   */
  @Nullable
  @Keep
  public static Integer[] toIntegerArray(@Nullable int[] in) {
    // Null maps to null rather than to an empty array.
    if (in == null) {
      return null;
    }
    Integer[] out = new Integer[in.length];
    for (int i = 0; i < in.length; i++) {
      out[i] = in[i];
    }
    return out;
  }

  /**
   * Elements are joined by commas with no spaces or brackets; an empty array appends nothing, e.g.
   * {1.0, 2.5} appends "1.0,2.5".
   */
  @Keep
  public static void appendDoubles(@NonNull StringBuilder buf, @NonNull double[] arr) {
    int len = arr.length;
    for (int i = 0; i < len; i++) {
      if (i != 0) {
        buf.append(",");
      }
      buf.append(arr[i]);
    }
  }

  @Keep
  public static void appendFloats(@NonNull StringBuilder buf, @NonNull float[] arr) {
    int len = arr.length;
    for (int i = 0; i < len; i++) {
      if (i != 0) {
        buf.append(",");
      }
      buf.append(arr[i]);
    }
  }

  @Keep
  public static void appendInts(@NonNull StringBuilder buf, @NonNull int[] arr) {
    int len = arr.length;
    for (int i = 0; i < len; i++) {
      if (i != 0) {
        buf.append(",");
      }
      buf.append(arr[i]);
    }
  }

  @Keep
  public static void appendLongs(@NonNull StringBuilder buf, @NonNull long[] arr) {
    int len = arr.length;
    for (int i = 0; i < len; i++) {
      if (i != 0) {
        buf.append(",");
      }
      buf.append(arr[i]);
    }
  }

  @Keep
  public static <T> void appendObjects(@NonNull StringBuilder buf, @NonNull T[] arr) {
    int len = arr.length;
    for (int i = 0; i < len; i++) {
      if (i != 0) {
        buf.append(",");
      }
      buf.append(arr[i]);
    }
  }

  @Keep
  public static void appendBooleans(@NonNull StringBuilder buf, @NonNull boolean[] arr) {
    int len = arr.length;
    for (int i = 0; i < len; i++) {
      if (i != 0) {
        buf.append(",");
      }
      buf.append(arr[i]);
    }
  }

  @Keep
  public static void appendStrings(@NonNull StringBuilder buf, @NonNull String[] arr) {
    int len = arr.length;
    for (int i = 0; i < len; i++) {
      if (i != 0) {
        buf.append(",");
      }
      // Each element is quoted without escaping; a null element appears as "null" in quotes.
      buf.append("\"");
      buf.append(arr[i]);
      buf.append("\"");
    }
  }
}
