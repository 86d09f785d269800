/*
 * Word action sheets and dialogs for one Activity: the class holds that Activity, an input
 * EditText, a BottomSheetDialog, an AlertDialog and a word, and its public native methods take the
 * text to display and the callbacks to run. The static helpers are the bodies that listener
 * objects run on taps, and most of them dismiss bottomSheet, so they need it to be non-null. Add,
 * edit and delete all go through one private routine that takes a WordAction mode. A successful
 * fetch result moves onto the UI thread through UiRunnable.
 */
package app.worddialog;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import app.codec.DecoderFacade;
import dialog.WordAction;
import app.media.AppLauncher;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.WordCardActivity;
import com.altatro.utils.EuUtil;

public class WordActionDialog {
    /**
     * May be null; onInputConfirmed checks this before reading the text, while the keyboard is
     * hidden for it in either case.
     */
    private EditText inputView;
    private Activity activity;
    private com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    private androidx.appcompat.app.AlertDialog alertDialog;
    private String word;

    static {
        NativeUtil.classes2Ini0(1023);
    }

    public interface ActionCallback {
        void onConfirm();
    }

    public interface InputCallback {
        void onInput();
    }

    public interface ExplainCallback {
        void onExplain();
    }

    public WordActionDialog(@NonNull Activity activity) {
        this.activity = activity;
    }

    /**
     * Null or empty text skips the copy but the sheet is still dismissed, so tapping with no text
     * just closes it.
     */
    public static void copyAndDismiss(WordActionDialog dialog, String text, View view) {
        if (!TextUtils.isEmpty(text)) {
            dialog.މ(text);
        }
        dialog.bottomSheet.dismiss();
    }

    /**
     * An empty combined value gives empty strings, not null, for both parts. A non-empty value has
     * to contain the separator, because split then returns one element and reading index 1 throws
     * ArrayIndexOutOfBoundsException. The detail screen is started before the sheet is dismissed.
     */
    public static void openWordCard(WordActionDialog dialog, String combined, String word, String meaning,
            String pronEn, String pronAm, String extra, View view) {
        String secondPart;
        String firstPart;
        // Splits the combined value into its two parts
        if (!TextUtils.isEmpty(combined)) {
            // split treats the decoded separator as a regular expression. For A, B and C joined by
            // it, index 0 gives A, index 1 gives B and C is dropped. Trailing empty pieces are
            // removed, so A followed only by the separator also gives a single element.
            firstPart = combined.split(DecoderFacade.decode(new byte[]{},
                    new byte[]{}))[0];
            secondPart = combined.split(DecoderFacade.decode(new byte[]{}, new byte[]{}))[1];
        } else {
            firstPart = "";
            secondPart = "";
        }
        WordCardActivity.startWordCardDetail(dialog.activity, word, meaning, "", pronEn, pronAm, firstPart, secondPart, extra);
        dialog.bottomSheet.dismiss();
    }

    /**
     * isEmpty counts null as empty, so null and "" give false and "a" gives true.
     */
    public static void onInputChanged(WordActionDialog dialog, String text) {
        dialog.ފ(!TextUtils.isEmpty(text));
    }

    /**
     * The sheet is dismissed before onConfirm runs, so the callback runs with the sheet already
     * closed, and a null callback throws only after that dismiss.
     */
    public static void confirmAndDismiss(WordActionDialog dialog, ActionCallback callback, View view) {
        dialog.bottomSheet.dismiss();
        callback.onConfirm();
    }

    /**
     * When there is a callback, the sheet closes and the callback takes over. When there is none,
     * the sheet stays open and the native method is called with null in its fourth argument.
     */
    public static void explainOrShow(WordActionDialog dialog, ExplainCallback callback, String uk, String us,
            String explain, String id, View view) {
        if (callback != null) {
            dialog.bottomSheet.dismiss();
            callback.onExplain();
            return;
        }
        dialog.ނ(uk, us, explain, null, id);
    }

    public static void dismissSheet(WordActionDialog dialog, View view) {
        dialog.bottomSheet.dismiss();
    }

    public static void retry(WordActionDialog dialog, View view) {
        dialog.ބ();
    }

    /**
     * The search intent is sent first and the sheet is dismissed second; dialog.activity is passed
     * as the context with an empty third argument.
     */
    public static void launchAndDismiss(WordActionDialog dialog, String word, String note, View view) {
        AppLauncher.sendSearchIntent(word, note, "", R.string.launch_title, dialog.activity, false);
        dialog.bottomSheet.dismiss();
    }

    /**
     * Cancel only hides the keyboard for inputView; no edit is applied.
     */
    public static void onInputCanceled(WordActionDialog dialog, DialogInterface dialogInterface, int which) {
        EuUtil.hideKeyboard(dialog.activity, dialog.inputView);
    }

    /**
     * Add passes null as the new text and the word as the original, the same layout
     * deleteAndDismiss uses; empty text still closes the sheet.
     */
    public static void addAndDismiss(WordActionDialog dialog, String text, View view) {
        if (!TextUtils.isEmpty(text)) {
            dialog.ރ(WordAction.ADD, null, text);
        }
        dialog.bottomSheet.dismiss();
    }

    /**
     * The keyboard is hidden first. EDIT is applied only when inputView exists and holds text, and
     * it passes the new text together with the original, so an empty field leaves the entry as it
     * was.
     */
    public static void onInputConfirmed(WordActionDialog dialog, String originalText, DialogInterface dialogInterface, int which) {
        EuUtil.hideKeyboard(dialog.activity, dialog.inputView);
        EditText input = dialog.inputView;
        if (input != null && !TextUtils.isEmpty(input.getText())) {
            dialog.ރ(WordAction.EDIT, dialog.inputView.getText().toString(), originalText);
        }
    }

    public static void deleteAndDismiss(WordActionDialog dialog, String text, View view) {
        if (!TextUtils.isEmpty(text)) {
            dialog.ރ(WordAction.DELETE, null, text);
        }
        dialog.bottomSheet.dismiss();
    }

    /**
     * Same order as confirmAndDismiss: the sheet is dismissed first and then onInput runs.
     */
    public static void inputAndDismiss(WordActionDialog dialog, InputCallback callback, View view) {
        dialog.bottomSheet.dismiss();
        callback.onInput();
    }

    /**
     * Failure is ignored, and so is a null activity. The result string is not read here; only text
     * is handed to UiRunnable.
     */
    public static void onFetchResult(WordActionDialog dialog, String text, boolean success, String result) {
        if (success) {
            Activity activity = dialog.activity;
            if (activity != null) {
                activity.runOnUiThread(new UiRunnable(dialog, text));
            }
        }
    }

    public native void show(String word, String level, String importExample, String pronEn, String pronAm, String description, String oxford, String lexical);

    public native void ވ(String title, String content1, String content2, String button1, String button2, String hint, String input, String text1, InputCallback inputCallback, ExplainCallback explainCallback, ActionCallback confirmCallback);

    public native void އ(String title, String inEn, String inAm, String inMeaning, String inPhrase, String outEn, String outAm, String outMeaning, InputCallback inputCallback, ActionCallback confirmCallback);

    public native void ށ(String title, String content, String translate, String ti);

    public native void showFeedback(String comment, String errorType, String eudicId, String feedbackId);

    public native void showFeedbackFull(String errorType, String eudicId, String feedbackId, String comment, String word, String source, String libId, String type);


    public native void ކ(String title, String soundUk, String soundUs, String definition, String translations, String buttonText, String editHint, String editText, ActionCallback confirmCallback);

    /**
     * Shared by add, edit and delete: EDIT passes the new text, while ADD and DELETE pass null for
     * it and the entry in originalText.
     */
    private native void ރ(WordAction mode, String text, String originalText);

    private native boolean ހ(String text);

    /**
     * Fed by onInputChanged with true only when the input text is non-empty.
     */
    private native void ފ(boolean validInput);

    public native void ނ(String uk, String us, String explain, String totalPage, String id);

    private native void މ(String text);

    public native void ބ();
}
