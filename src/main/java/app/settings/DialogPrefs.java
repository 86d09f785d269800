/*
 * Static helpers that take a Context or an adapter as their first argument: confirm dialogs, an
 * adapter empty view, a text digest wrapper, and reads and writes of the default SharedPreferences
 * for ints and a DisplayMode. Each public helper first checks its non-null parameters with
 * Intrinsics and throws before doing any work. showConfirmDialogRes resolves a string resource and
 * then hands off to showAlertDialog. getPrefInt and setPrefInt share the context's default
 * preferences file, and getStoredMode and setPrefMode pair up through the enum constant's name.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.pdfkit.R;

import strings.StringDecoder;

import app.ui.HostCheck;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import settings.DisplayMode;

public final class DialogPrefs {

    /**
     * Shows a confirm dialog with a message taken from a string resource.
     */
    public static final void showConfirmDialogRes(@NonNull final Context receiver,
                                                  final int messageResId,
                                                  @NonNull final DialogInterface.OnClickListener confirmAction,
                                                  @NonNull final DialogInterface.OnClickListener cancelAction,
                                                  final int themeId) {
        Intrinsics.checkNotNull(receiver, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNull(confirmAction, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNull(cancelAction, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // The resource is resolved with the receiver's current configuration, so the message
        // follows its locale; an unknown id throws Resources.NotFoundException.
        final String alertMessage = receiver.getString(messageResId);
        Intrinsics.checkNotNullExpressionValue(alertMessage,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));

        // Delegating here gives both entry points the same title, button labels and theme
        // handling.
        showAlertDialog(receiver, alertMessage, confirmAction, cancelAction, themeId);
    }

    /**
     * Shows a confirm dialog with a custom message.
     */
    public static final void showAlertDialog(@NonNull final Context receiver,
                                             @NonNull final String message,
                                             @NonNull final DialogInterface.OnClickListener confirmAction,
                                             @NonNull final DialogInterface.OnClickListener cancelAction,
                                             final int themeId) {
        Intrinsics.checkNotNull(receiver, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNull(message, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNull(confirmAction, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNull(cancelAction, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // themeId goes straight to the Builder, so 0 selects the default alert dialog theme of the
        // context.
        final AlertDialog alertDialog = new AlertDialog.Builder(receiver, themeId).create();
        Intrinsics.checkNotNullExpressionValue(alertDialog,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));

        // The title and both button labels come from fixed resources; only the message changes
        // from call to call.
        alertDialog.setTitle(R.string.dialog_title);
        alertDialog.setMessage(message);

        // Each listener runs when its button is clicked, and the dialog then dismisses itself, so
        // listeners need not call dismiss.
        alertDialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                receiver.getString(R.string.dialog_positive),
                confirmAction
        );
        alertDialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                receiver.getString(R.string.dialog_negative),
                cancelAction
        );

        // No reference is returned, so callers cannot dismiss the dialog themselves; it closes
        // through its buttons or by being cancelled.
        alertDialog.show();
    }

    /**
     * Sets an empty view showing the given message text on the adapter.
     */
    public static final <T, K extends BaseViewHolder> void setEmptyViewWithText(@NonNull final BaseQuickAdapter<T, K> receiver,
                                                                                @Nullable final Context context,
                                                                                final int messageRes) {
        Intrinsics.checkNotNull(receiver, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // A null context ends the call silently, and any empty view the adapter already had stays
        // in place.
        if (context == null) {
            return;
        }

        // With a null parent, the layout attributes on the inflated layout's root are ignored at
        // inflation time.
        final View emptyView = LayoutInflater.from(context).inflate(com.altatro.R.layout.empty_view, null);

        // GONE rather than INVISIBLE, so the hidden image takes no space and only the message text
        // is laid out.
        emptyView.findViewById(com.altatro.R.id.emptyImage).setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(com.altatro.R.id.emptyText)).setText(context.getString(messageRes));

        receiver.setEmptyView(emptyView);
    }

    /**
     * Returns an integer preference for key with default value in context.
     */
    public static final int getPrefInt(@NonNull final Context receiver,
                                       @NonNull final String key,
                                       final int defValue) {
        Intrinsics.checkNotNull(receiver, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNull(key, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // getInt returns defValue when the key is absent and throws ClassCastException when the
        // key holds a value that is not an int.
        return PreferenceManager.getDefaultSharedPreferences(receiver).getInt(key, defValue);
    }

    /**
     * Returns an integer preference, using 0 as default value when bit 2 of the mask is set.
     */
    public static int getPrefInt$default(Context receiver, String key, int defValue, int i, Object obj) {
        // Bit 2 of i picks the fallback: with i = 2 the call returns the stored value or 0,
        // whatever defValue was; with i = 0 it uses defValue; other bits have no effect.
        return getPrefInt(receiver, key, (i & 2) != 0 ? 0 : defValue);
    }

    /**
     * Returns the digest text of the given string.
     */
    @NonNull
    public static final String transformText(@NonNull final String receiver) {
        Intrinsics.checkNotNull(receiver, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // The result is whatever HostCheck.digestHex returns for the string; a null result makes
        // the next check throw instead of handing null to callers.
        final String digested = HostCheck.digestHex(receiver);
        Intrinsics.checkNotNullExpressionValue(digested, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        return digested;
    }

    /**
     * Returns the display mode saved in user preference.
     */
    @NonNull
    public static final DisplayMode getStoredMode(@NonNull final Context receiver) {
        Intrinsics.checkNotNull(receiver, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(receiver);

        // Both the key and the fallback passed to getString come from StringDecoder; getString
        // returns the fallback when nothing is stored under the key.
        final String storedPrefs = prefs.getString(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));

        // Guards against getString returning null, so valueOf never receives null.
        final String storedPrefsString = storedPrefs == null ? StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) : storedPrefs;

        // valueOf throws IllegalArgumentException when the string is not the exact name of a
        // DisplayMode constant, so a renamed constant or a hand-edited preference makes this call
        // fail instead of falling back.
        return DisplayMode.valueOf(storedPrefsString);
    }

    /**
     * Saves an integer preference with key and value into context.
     */
    public static final void setPrefInt(@NonNull final Context receiver,
                                        @NonNull final String key,
                                        final int value) {
        Intrinsics.checkNotNull(receiver, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNull(key, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getPrefInt right after this call already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(receiver).edit().putInt(key, value).apply();
    }

    /**
     * Saves a display mode to user preference.
     */
    public static final void setPrefMode(@NonNull final Context receiver,
                                         @NonNull final DisplayMode value) {
        Intrinsics.checkNotNull(receiver, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNull(value, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // Stores the constant's name(), which is the exact form DisplayMode.valueOf in
        // getStoredMode parses.
        PreferenceManager.getDefaultSharedPreferences(receiver).edit().putString(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                value.name()
        ).apply();
    }
}
