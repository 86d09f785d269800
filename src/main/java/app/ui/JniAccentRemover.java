/*
 * Implements AccentRemover by passing the string to JniApi.removeAccentForIndex and returning its
 * result.
 */
package app.ui;

import com.altatro.dict.util.JniApi;

public class JniAccentRemover implements AccentRemover {
    @Override
    public String removeAccent(String str) {
        return JniApi.removeAccentForIndex(str);
    }
}
