/*
 * Contract for receiving a finished activity's request code, result code and returned Intent.
 */
package app.callbacks;

import android.content.Intent;

public interface ActivityResultHandler {
    
    void handleResult(int requestCode, int resultCode, Intent data);
}
