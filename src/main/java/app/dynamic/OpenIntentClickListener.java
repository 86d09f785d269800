/*
 * Click handler that starts a stored Intent from a stored Context; showPlayServicesError attaches
 * it to its resolution button.
 */
package app.dynamic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

final class OpenIntentClickListener implements View.OnClickListener {
    final Context context;
    final Intent intent;

    OpenIntentClickListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        try {
            // If no activity can handle the Intent, the exception is swallowed and the click does
            // nothing.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
