/*
 * Turns a set of Scope objects into an array of their scope URI strings, one per element in the
 * set's iteration order; a null set fails the check with the message shown.
 */
package app.util;

import static app.common.Preconditions.checkNotNull;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class ScopeUtils {
  private ScopeUtils() {}

  @NonNull
  @Keep
  public static String[] toScopeStrings(@NonNull Set<Scope> set) {
    checkNotNull(set, "scopes can't be null.");
    Scope[] scopesArray = set.toArray(new Scope[set.size()]);
    checkNotNull(scopesArray, "scopes can't be null.");
    String[] paramsArray = new String[scopesArray.length];
    for (int i = 0; i < scopesArray.length; i++) {
      paramsArray[i] = scopesArray[i].getScopeUri();
    }
    return paramsArray;
  }
}
