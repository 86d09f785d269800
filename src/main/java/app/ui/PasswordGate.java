package app.ui;

import org.jetbrains.annotations.Nullable;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.utils.EuUtil;

import app.prefs.BaseApplication;

import app.codec.DecoderFacade;

import app.media.StorageFileUtils;

import java.util.UUID;

public class PasswordGate {

    /**
     * Preference key for the on/off switch; the key below holds only the hash written by
     * storePassword, not the PIN itself.
     */
    public static final String KEY_ENABLED = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_PASSWORD_HASH = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    /**
     * Intent extra holding UNLOCK_TOKEN; needsAuthentication lets an Intent through only when this
     * extra equals the current process's token.
     */
    public static final String EXTRA_UNLOCKED = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    private static final String META_KEY = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    /**
     * Null means not yet read; once a context was available it holds the forced flag for the rest
     * of the process.
     */
    private static Boolean cachedMetaFlag = null;

    /**
     * Regenerated each time the class loads, so an Intent stamped in an earlier process no longer
     * matches and must authenticate again.
     */
    private static final String UNLOCK_TOKEN = UUID.randomUUID().toString();

    /**
     * Set by a correct PIN or markIntentUnlocked, cleared whenever protection is turned on or the
     * password is cleared.
     */
    private static boolean sessionUnlocked = false;

    /**
     * False covers cancel, a missing or finishing activity, and forced protection.
     */
    public interface UnlockCallback {
        void onResult(boolean success);
    }

    private PasswordGate() {}

    /**
     * Under forced protection this only shows the notice and reports false; an unlocked session
     * clears at once; otherwise the stored PIN must be entered first.
     */
    public static void disableProtection(Activity activity, UnlockCallback callback) {
        if (isProtectionForced()) {
            showConfirmDialog(activity, () -> callback.onResult(false));
            return;
        }

        if (isSessionUnlocked()) {
            clearPassword();
            callback.onResult(true);
            return;
        }

        showVerifyPasswordDialog(activity, success -> {
            if (!success) {
                callback.onResult(false);
                return;
            }
            clearPassword();
            callback.onResult(true);
        });
    }

    /**
     * With the hash gone, hasStoredPassword turns false and the next enable runs the set-PIN flow;
     * resetting sessionUnlocked keeps a later re-enable from inheriting this unlock.
     */
    private static void clearPassword() {
        BaseApplication.preferences.edit()
            .putBoolean(KEY_ENABLED, false)
            .remove(KEY_PASSWORD_HASH)
            .apply();
        sessionUnlocked = false;
    }

    /**
     * With forced protection nothing is stored and the result is true. An existing PIN must be
     * proven, or the session already unlocked, before the flag is set; with no PIN the user
     * creates one first. Each success path clears sessionUnlocked, so the next gated screen asks
     * again.
     */
    public static void enableProtection(Activity activity, UnlockCallback callback) {
        if (isProtectionForced()) {
            callback.onResult(true);
            return;
        }

        if (hasStoredPassword()) {
            if (isSessionUnlocked()) {
                storeProtectionEnabled(true);
                sessionUnlocked = false;
                callback.onResult(true);
                return;
            }

            showVerifyPasswordDialog(activity, success -> {
                if (!success) {
                    callback.onResult(false);
                    return;
                }

                storeProtectionEnabled(true);
                sessionUnlocked = false;
                callback.onResult(true);
            });
            return;
        }

        showSetPasswordFlow(activity, success -> {
            if (!success) {
                callback.onResult(false);
                return;
            }

            storeProtectionEnabled(true);
            sessionUnlocked = false;
            callback.onResult(true);
        });
    }

    public static boolean isProtectionEnabled() {
        return isProtectionForced()
            || BaseApplication.preferences.getBoolean(KEY_ENABLED, false);
    }

    // Reads the forced-protection flag from the application meta-data once and caches it.
    public static boolean isProtectionForced() {
        if (cachedMetaFlag != null) {
            return cachedMetaFlag;
        }
        Context context = BaseApplication.appContext;
        // No context yet: returns false without caching, so a later call retries the lookup.
        if (context == null) {
            return false;
        }
        // Cached as false before the lookup, so a missing key, an unhandled value type or
        // NameNotFoundException all settle on false.
        cachedMetaFlag = false;
        try {
            ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(META_KEY)) {
                return false;
            }
            Object value = info.metaData.get(META_KEY);
            // Accepts a Boolean, a String read by Boolean.parseBoolean, or a nonzero Integer; e.g.
            // 1 or "TRUE" force protection, while 0 or "yes" do not.
            if (value instanceof Boolean) {
                cachedMetaFlag = (Boolean) value;
            } else if (value instanceof String) {
                cachedMetaFlag = Boolean.parseBoolean((String) value);
            } else if (value instanceof Integer) {
                cachedMetaFlag = 0 != (Integer) value;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return cachedMetaFlag;
    }

    public static boolean hasStoredPassword() {
        // An absent key falls back to the empty default and counts as no password.
        return !TextUtils.isEmpty(BaseApplication.preferences.getString(KEY_PASSWORD_HASH, ""));
    }

    public static boolean isSessionUnlocked() {
        return sessionUnlocked;
    }

    public static void grantIntentAccess(Intent intent) {
        markIntentUnlocked(intent);
    }

    /**
     * Unlocks the whole session and stamps the Intent, so the launched screen still passes
     * needsAuthentication after sessionUnlocked is later cleared.
     */
    public static void markIntentUnlocked(Intent intent) {
        sessionUnlocked = true;
        if (intent != null) {
            intent.putExtra(EXTRA_UNLOCKED, UNLOCK_TOKEN);
        }
    }

    public static boolean needsAuth(Intent intent) {
        return needsAuthentication(intent);
    }

    public static boolean needsAuthForMode(ContentMode mode, Intent intent) {
        return isProtectedMode(mode, intent);
    }

    /**
     * Forced protection demands authentication regardless of session or token. Otherwise a prompt
     * is needed only when protection is on, the session is locked and the Intent lacks the current
     * token; a null Intent simply lacks it.
     */
    public static boolean needsAuthentication(Intent intent) {
        if (isProtectionForced()) {
            return true;
        }
        return isProtectionEnabled()
            && !isSessionUnlocked()
            && !(null != intent && UNLOCK_TOKEN.equals(intent.getStringExtra(EXTRA_UNLOCKED)));
    }

    /**
     * A null mode, or one not reporting a protected browser mode, is never gated.
     */
    public static boolean isProtectedMode(ContentMode mode, Intent intent) {
        return mode != null
            && mode.isProtectedBrowserMode()
            && needsAuthentication(intent);
    }

    public static void requireAccess(Activity activity, Runnable onSuccess, Runnable onFailure) {
        requireAccessForActivity(activity, onSuccess, onFailure);
    }

    public static void requireAccessForActivity(
        Activity activity,
        Runnable onSuccess,
        Runnable onFailure
    ) {
        // A null activity yields a null Intent, so only session state decides.
        requireAccessForIntent(
            activity,
            activity == null ? null : activity.getIntent(),
            onSuccess,
            onFailure
        );
    }

    public static void requireAccessForIntent(
        Activity activity,
        @Nullable final Intent intent,
        Runnable onSuccess,
        Runnable onFailure
    ) {
        // One of the two Runnables runs, possibly later from a dialog button. Under forced
        // protection no PIN can pass: the notice is shown and onFailure runs when it is closed.
        if (!needsAuthentication(intent)) {
            onSuccess.run();
            return;
        }

        if (isProtectionForced()) {
            showConfirmDialog(activity, onFailure);
            return;
        }

        showVerifyPasswordDialog(activity, success -> {
            if (success) {
                onSuccess.run();
            } else {
                onFailure.run();
            }
        });
    }

    public static boolean verifyPassword(String rawPin) {
        // Badly formed input is rejected before hashing; otherwise the PIN's hash is compared with
        // the stored one.
        if (!isValidPinFormat(rawPin)) {
            return false;
        }
        return TextUtils.equals(
            hashPassword(rawPin),
            BaseApplication.preferences.getString(KEY_PASSWORD_HASH, "")
        );
    }

    private static boolean isValidPinFormat(String rawPin) {
        // Null or empty fails first; then 4 to 6 characters, all digits. E.g. "0420" passes, while
        // "123" and "12a4" fail.
        return !TextUtils.isEmpty(rawPin)
            && TextUtils.isDigitsOnly(rawPin)
            && rawPin.length() >= 4
            && rawPin.length() <= 6;
    }

    private static String hashPassword(String rawPin) {
        return StorageFileUtils.getHash(rawPin);
    }

    private static void showConfirmDialog(Activity activity, Runnable onConfirmed) {
        // With no usable activity the notice is skipped and onConfirmed runs at once; otherwise
        // both OK and cancel lead to onConfirmed.
        if (activity == null || activity.isFinishing()) {
            onConfirmed.run();
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity,
            EuUtil.getDialogTheme())
            .setTitle(R.string.lock_forced_notice)
            .setMessage(R.string.lock_forced_detail)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirmed.run())
            .setOnCancelListener(dialog -> onConfirmed.run())
            .show();
    }

    /**
     * Shared PIN prompt: validator returns an error message or null, onSubmit receives the
     * accepted PIN, and onCancel covers Cancel, back and a missing or finishing activity.
     */
    private static void showPasswordDialog(
        Activity activity,
        int titleRes,
        PinValidator validator,
        PinSubmitCallback onSubmit,
        Runnable onCancel
    ) {
        if (activity == null || activity.isFinishing()) {
            onCancel.run();
            return;
        }

        EditText input = new EditText(activity);
        input.setTextColor(EuUtil.getAttrColor(activity,
            R.attr.inputTextColor));
        input.setHintTextColor(EuUtil.getAttrColor(activity,
            R.attr.inputHintColor));
        input.setHint(R.string.password_hint);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setTransformationMethod(PasswordTransformationMethod.getInstance());
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Caps typing at 6 digits, the maximum isValidPinFormat accepts.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        int padding = EuUtil.dpToPx(activity, 18.0);
        // The positive button gets a null listener here and is rewired in the show listener,
        // because a listener set through the builder would always close the dialog; this way a
        // failed validation keeps it open.
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity,
            EuUtil.getDialogTheme())
            .setTitle(titleRes)
            .setView(input, padding, 0, padding, 0)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, (d, which) -> onCancel.run())
            .setOnCancelListener(d -> onCancel.run())
            .create();

        dialog.setOnShowListener(d -> {
            input.requestFocus();
            EuUtil.showKeyboard(activity, input);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                // The trimmed text, or empty if none, is validated; an error is shown as a toast
                // and the dialog stays open for another try.
                String pin = (input.getText() == null) ? "" : input.getText().toString().trim();
                String error = validator.validate(pin);
                if (!TextUtils.isEmpty(error)) {
                    EuUtil.showToast(activity, error);
                    return;
                }
                EuUtil.hideKeyboard(activity, input);
                // Dismissing does not fire the cancel listener, so onCancel is not run after a
                // successful submit.
                dialog.dismiss();
                onSubmit.onSubmit(pin);
            });
        });

        // Hides the keyboard on every close path, including back and Cancel.
        dialog.setOnDismissListener(d -> EuUtil.hideKeyboard(activity, input));
        dialog.show();
    }

    private static void showSetPasswordFlow(Activity activity, UnlockCallback callback) {
        // Two chained prompts: the first checks format only, the second also requires the same
        // PIN. Cancelling either reports false, and the hash is stored only after both agree.
        showPasswordDialog(
            activity,
            R.string.password_new,
            pin -> validateNewPin(activity, pin),
            firstPin -> showPasswordDialog(
                activity,
                R.string.password_confirm,
                secondPin -> {
                    String validationError = validateNewPin(activity, secondPin);
                    if (!TextUtils.isEmpty(validationError)) {
                        return validationError;
                    }
                    // E.g. 1234 then 1243 keeps the confirm dialog open with a mismatch toast.
                    if (!TextUtils.equals(firstPin, secondPin)) {
                        return activity.getString(R.string.password_mismatch);
                    }
                    return null;
                },
                secondPin -> {
                    storePassword(secondPin);
                    callback.onResult(true);
                },
                () -> callback.onResult(false)
            ),
            () -> callback.onResult(false)
        );
    }

    private static void showVerifyPasswordDialog(
        Activity activity,
        UnlockCallback callback
    ) {
        // Wrong format and wrong PIN both keep the dialog open with a toast, so the callback gets
        // true only after a correct PIN.
        showPasswordDialog(
            activity,
            R.string.password_enter,
            pin -> {
                String validationError = validateNewPin(activity, pin);
                if (!TextUtils.isEmpty(validationError)) {
                    return validationError;
                }
                if (!verifyPassword(pin)) {
                    return activity.getString(R.string.password_incorrect);
                }
                return null;
            },
            pin -> {
                // A correct PIN unlocks the whole session, not just this request.
                sessionUnlocked = true;
                callback.onResult(true);
            },
            () -> callback.onResult(false)
        );
    }

    /**
     * Null means valid; otherwise returns the localized format error.
     */
    private static String validateNewPin(Activity activity, String pin) {
        if (isValidPinFormat(pin)) {
            return null;
        }
        return activity.getString(R.string.password_format_invalid);
    }

    private static void storePassword(String rawPin) {
        BaseApplication.preferences.edit()
            .putString(KEY_PASSWORD_HASH, hashPassword(rawPin))
            .apply();
    }

    private static void storeProtectionEnabled(boolean enabled) {
        BaseApplication.preferences.edit()
            .putBoolean(KEY_ENABLED, enabled)
            .apply();
    }

    private interface PinValidator {
        /**
         * A null or empty result means the PIN is accepted.
         */
        @Nullable
        String validate(String pin);
    }

    private interface PinSubmitCallback {
        void onSubmit(String pin);
    }


}
