/*
 * Orders EuBookMeta objects with TtsManager.compareByLastOpenTime; passing any other type to
 * compare throws ClassCastException from the casts.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.EuBookMeta;

import java.util.Comparator;

public final class ObjectComparator
  implements Comparator
{
  static
  {
    NativeUtil.classes2Ini0(1299);
  }
  
  @Override
  public final int compare(Object first, Object second) {
      return TtsManager.compareByLastOpenTime((EuBookMeta) first, (EuBookMeta) second);
  }
}
