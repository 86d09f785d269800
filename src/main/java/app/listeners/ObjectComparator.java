package app.listeners;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

/**
 * Stateless raw Comparator; its ordering is defined natively.
 */
public final class ObjectComparator
  implements Comparator
{
  static
  {
    NativeUtil.classes2Ini0(1299);
  }
  
  @Override
  public final native int compare(Object first, Object second);
}
