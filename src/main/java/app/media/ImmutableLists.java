/*
 * Copies an array into a list that rejects null elements and cannot be modified by callers.
 */
package app.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableLists {

  public static <T> List<T> listOf(T[] elements) {
    // 分配内存
    ArrayList<T> result = new ArrayList<>(elements.length);
    // A null element throws NullPointerException and no list is returned. Later writes to the
    // array do not reach the copied list.
    for (T element : elements) {
      // 防空
      result.add(Objects.requireNonNull(element));
    }
    // 防修改
    return Collections.unmodifiableList(result);
  }

}
