/*
 * Callback contract that handles one push message, given a context and its string map.
 */
package push;

import android.content.Context;

import java.util.HashMap;

public interface PushHandler {
    void handle(Context context, HashMap<String, String> map);
}
