/*
 * Builds small read-only lists, maps and sets from fixed arguments or arrays, and new mutable
 * sets. Each sized factory gets its store from newSizedMap or newSizedSet, which pick a HashMap or
 * HashSet above a size threshold and a SmallMap or ScopeSet below it. The filled store is then
 * wrapped unmodifiable, while sizes 0 and 1 use the Collections empty and singleton forms.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import collection.SmallMap;
import collection.ScopeSet;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.Keep;
import inline.DeprecationInfo;

/**
 * Utility methods for creating and checking collections.
 */
@Keep
public final class CollectionUtils {
  private CollectionUtils() {}

  /**
   * Returns whether the given collection is null or empty.
   */
  @Keep
  public static boolean isEmpty(@Nullable Collection<?> col) {
    // null counts as empty, so callers need no separate null check.
    return col == null || col.isEmpty();
  }

  @Deprecated
  @Keep
  @DeprecationInfo(replacement = "Collections.emptyList()", imports = {"java.util.Collections"})
  public static @NonNull
  <T> List<T> emptyList() {
    return Collections.emptyList();
  }

  @Deprecated
  @Keep
  @DeprecationInfo(
      replacement = "Collections.singletonList(item)",
      imports = {"java.util.Collections"})
  public static @NonNull
  <T> List<T> singletonList(@NonNull T item) {
    return Collections.singletonList(item);
  }

  @Deprecated
  @Keep
  public static @NonNull
  <T> List<T> listOf(@NonNull T... items) {
    // Lengths 0 and 1 go through the deprecated emptyList and singletonList helpers; longer arrays
    // are wrapped without copying, so later writes to items show through the returned list.
    final int itemsLength = items.length;
    switch (itemsLength) {
      case 0:
        return emptyList();
      case 1:
        return singletonList(items[0]);
      default:
        return Collections.unmodifiableList(Arrays.asList(items));
    }
  }

  @Keep
  public static @NonNull
  <K, V> Map<K, V> mapOf(
      @NonNull K key1, @NonNull V val1, @NonNull K key2, @NonNull V val2, @NonNull K key3,
      @NonNull V val3) {
    // Three entries stay under the 256 threshold in newSizedMap, so a SmallMap backs the result.
    Map<K, V> result = newSizedMap(/* size= */ 3, /* compact= */ false);
    result.put(key1, val1);
    result.put(key2, val2);
    result.put(key3, val3);
    return Collections.unmodifiableMap(result);
  }

  @Keep
  public static @NonNull
  <K, V> Map<K, V> mapOfPairs(
      @NonNull K key1, @NonNull V val1, @NonNull K key2, @NonNull V val2, @NonNull K key3,
      @NonNull V val3, @NonNull K key4, @NonNull V val4, @NonNull K key5, @NonNull V val5,
      @NonNull K key6, @NonNull V val6) {
    Map<K, V> result = newSizedMap(/* size= */ 6, /* compact= */ false);
    result.put(key1, val1);
    result.put(key2, val2);
    result.put(key3, val3);
    result.put(key4, val4);
    result.put(key5, val5);
    result.put(key6, val6);
    return Collections.unmodifiableMap(result);
  }

  /**
   * Returns a `Map<K, V>` formed by combining `keys` and `values` pairwise.
   *
   * <p>The lengths of `keys` and `values` arrays must be equal.
   */
  @Keep
  public static @NonNull
  <K, V> Map<K, V> zipToMap(@NonNull K[] keys, @NonNull V[] values) {
    int keysLength = keys.length;
    int valuesLength = values.length;
    // Checked before any entry is read; for example 3 keys and 2 values throw with a message
    // ending in 3 != 2.
    if (keysLength != valuesLength) {
      throw new IllegalArgumentException(
          "Key and values array lengths not equal: " + keysLength + " != " + valuesLength);
    }

    switch (keysLength) {
      case 0:
        return Collections.emptyMap();
      case 1:
        return Collections.singletonMap(keys[0], values[0]);
      default:
        // Only reached for two or more pairs; for example 300 pairs exceed 256 and get a
        // HashMap(300, 1), while 10 pairs get a SmallMap(10).
        Map<K, V> result = newSizedMap(keysLength, /* compact= */ false);
        for (int i = 0; i < keys.length; i++) {
          result.put(keys[i], values[i]);
        }
        return Collections.unmodifiableMap(result);
    }
  }

  /**
   * Returns a new mutable set sized for the given number of elements.
   */
  @Keep
  public static @NonNull
  <T> Set<T> newSet(int size) {
    // Zero gets a default ScopeSet; otherwise the resize variant applies the lower threshold of
    // 128, so newSet(200) yields a HashSet(200, 0.75f) and newSet(100) a ScopeSet(100). The set
    // stays mutable.
    return size == 0 ? new ScopeSet<>() : newSizedSet(size, /* resize= */ true);
  }

  @Deprecated
  @Keep
  public static @NonNull
  <T> Set<T> setOf(@NonNull T a, @NonNull T b, @NonNull T c) {
    Set<T> result = newSizedSet(3, /* resize= */ false);
    result.add(a);
    result.add(b);
    result.add(c);
    return Collections.unmodifiableSet(result);
  }

  @Deprecated
  @Keep
  public static @NonNull
  <T> Set<T> setOfArray(@NonNull T... items) {
    final int itemsLength = items.length;
    // Sizes up to four are filled by hand, size 3 reusing setOf, and larger arrays use
    // Collections.addAll. Every sized path passes resize false, so a HashSet with load factor 1
    // appears only above 256 elements.
    switch (itemsLength) {
      case 0:
        return Collections.emptySet();
      case 1:
        return Collections.singleton(items[0]);
      case 2: {
        Set<T> result = newSizedSet(2, /* resize= */ false);
        result.add(items[0]);
        result.add(items[1]);
        return Collections.unmodifiableSet(result);
      }
      case 3:
        return setOf(items[0], items[1], items[2]);
      case 4: {
        Set<T> result = newSizedSet(4, /* resize= */ false);
        result.add(items[0]);
        result.add(items[1]);
        result.add(items[2]);
        result.add(items[3]);
        return Collections.unmodifiableSet(result);
      }
      default: {
        Set<T> result = newSizedSet(itemsLength, /* resize= */ false);
        Collections.addAll(result, items);
        return Collections.unmodifiableSet(result);
      }
    }
  }

  /**
   * Helper method creating an appropriate Map implementation for a given size.
   */
  private static Map newSizedMap(int size, boolean compact) {
    // Above 256 entries a HashMap with load factor 1 holds all size entries without rehashing;
    // smaller maps use a SmallMap of that capacity.
    return size > 256 ? new HashMap(size, 1) : new SmallMap(size);
  }

  private static Set newSizedSet(int size, boolean resize) {
    // resize picks both threshold and load factor: true, used by newSet, means 128 and 0.75f;
    // false, used by the fixed builders, means 256 and 1. Size 200 thus gives a HashSet when true
    // and a ScopeSet when false.
    boolean large = size > (resize ? 128 : 256);
    return large ? new HashSet(size, resize ? 0.75f : 1) : new ScopeSet(size);
  }
}
