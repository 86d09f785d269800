/*
 * Builds a picker dialog with two NumberPickerView columns plus back and action buttons, tied to
 * an Activity and a NativeRecite. The constructor wires every listener up front. show() adds a
 * layout listener to the activity's decor view before displaying, and onDialogDismiss removes that
 * same instance, so the two must stay paired. The chosen values live in firstValue and
 * secondValue, which the static accessors let other classes read and write. onDialogShow and
 * refreshPickers both go to the native initPickers.
 */
package app.bridge;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import app.codec.DecoderFacade;
import callbacks.ResultCallback;
import com.altatro.dict.R;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.widget.NumberPickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GameControlDialog {
    /**
     * Created once per dialog, so show() and onDialogDismiss add and remove the same object.
     * Building a fresh instance for removal would leave the first one attached to the decor view.
     */
    private final View.OnLayoutChangeListener layoutChangeListener = new GameDialogLayoutListener(this);
    private Activity activity;
    private NativeRecite recite;
    private Dialog dialog;
    private SparseIntArray keyMap;
    private List<int[]> ranges;
    private List<Integer> keys;
    /**
     * Holds the first picker's value between shows; syncPickerValues copies it and secondValue
     * back onto the pickers, but only while the dialog is showing.
     */
    private int firstValue;
    private NumberPickerView firstPicker;
    private NumberPickerView secondPicker;
    private int secondValue;

    static {
        NativeUtil.classes3Ini0(681);
    }

    public GameControlDialog(Activity activity, NativeRecite recite, final ResultCallback callback) {
        this.activity = activity;
        this.recite = recite;
        // If the constructor already runs on the UI thread, runOnUiThread executes this at once;
        // otherwise it is queued and may run after the rest of the constructor has finished.
        activity.runOnUiThread(new Runnable() {
            static {
                NativeUtil.classes3Ini0(71);
            }

            @Override
            public native void run();
        });


        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_picker, null);
        // The dialog is cancelable, so the back key can cancel it, and a cancel still ends in the
        // dismiss listener set below.
        dialog = builder.setView(view).setCancelable(true).create();
        dialog.setOnShowListener(new GameDialogShowListener(this));
        dialog.setOnDismissListener(new GameDialogDismissListener(this, activity));
        // The layout must hold NumberPickerView instances under both ids. Any other view type
        // fails the cast with ClassCastException, and a missing id gives null, which throws at the
        // following setMinValue call.
        firstPicker = (NumberPickerView) view.findViewById(R.id.first_picker);
        secondPicker = (NumberPickerView) view.findViewById(R.id.second_picker);

        firstPicker.setMinValue(0);
        firstPicker.setFormatter(new GameDialogFormatter(this));
        firstPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            static {
                NativeUtil.classes3Ini0(81);
            }

            @Override
            public native void onValueChange(NumberPickerView picker, int oldVal, int newVal);
        });

        secondPicker.setMinValue(0);
        SimpleDateFormat formatter = new SimpleDateFormat(DecoderFacade.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        Date date = new Date();
        long delta = date.getTime();

        secondPicker.setFormatter(new NumberPicker.Formatter() {
            static {
                NativeUtil.classes3Ini0(80);
            }

            @Override
            public native String format(int value);
        });
        secondPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            static {
                NativeUtil.classes3Ini0(79);
            }

            @Override
            public native void onValueChange(NumberPickerView picker, int oldVal, int newVal);
        });

        view.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            static {
                NativeUtil.classes3Ini0(77);
            }

            @Override
            public native void onClick(View v);
        });
        view.findViewById(R.id.action_button).setOnClickListener(new View.OnClickListener() {
            static {
                NativeUtil.classes3Ini0(66);
            }

            @Override
            public native void onClick(View v);
        });
    }

    /**
     * SparseIntArray keeps its keys sorted in ascending order, so index 0 yields the smallest key.
     * For keys {3, 7}, index 1 returns "7"; an index outside the map's size is not guarded here.
     */
    public static String formatKey(GameControlDialog owner, int index) {
        return String.valueOf(owner.keyMap.keyAt(index));
    }

    /**
     * Compares width and height only, not position. A move from (0,0,100,50) to (10,0,110,50)
     * keeps width 100 and height 50 and returns early, while widening to 120 posts a
     * GameDialogLayoutRunnable.
     */
    public static void handleLayoutChange(GameControlDialog owner, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only react when the size actually changed
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        // Posting to the view's queue lets the current layout pass finish before the runnable
        // reacts to the new size.
        view.post(new GameDialogLayoutRunnable(owner));
    }

    public static void syncPickerValues(GameControlDialog owner) {
        if (owner.dialog.isShowing()) {
            owner.firstPicker.setValue(owner.firstValue);
            owner.secondPicker.setValue(owner.secondValue);
        }
    }

    public static void refreshPickers(GameControlDialog owner) {
        owner.initPickers();
    }

    /**
     * The activity passed here must be the one whose decor view got the listener in show(); any
     * other activity's decor view has nothing to remove.
     */
    public static void onDialogDismiss(GameControlDialog owner, Activity activity, DialogInterface dialogInterface) {
        activity.getWindow().getDecorView().removeOnLayoutChangeListener(owner.layoutChangeListener);
    }

    public static void onDialogShow(GameControlDialog owner, DialogInterface dialogInterface) {
        owner.initPickers();
    }

    /**
     * These static accessors give other classes in the package read and write access to private
     * fields. Each setter returns the value it stored, so a call can be used inside an expression.
     */
    static int access$2000(GameControlDialog owner) {
        return owner.firstValue;
    }

    static int access$2400(GameControlDialog owner, int firstValue) {
        owner.firstValue = firstValue;
        return firstValue;
    }

    static int access$2500(GameControlDialog owner) {
        return owner.secondValue;
    }

    static int access$2600(GameControlDialog owner, int secondValue) {
        owner.secondValue = secondValue;
        return secondValue;
    }

    static SparseIntArray access$2700(GameControlDialog owner) {
        return owner.keyMap;
    }

    static NumberPickerView access$2800(GameControlDialog owner) {
        return owner.secondPicker;
    }

    static List access$2900(GameControlDialog owner) {
        return owner.keys;
    }

    static NumberPickerView access$3000(GameControlDialog owner) {
        return owner.firstPicker;
    }

    static Dialog access$3100(GameControlDialog owner) {
        return owner.dialog;
    }

    static Activity access$3200(GameControlDialog owner) {
        return owner.activity;
    }

    static View.OnLayoutChangeListener access$3300(GameControlDialog owner) {
        return owner.layoutChangeListener;
    }

    private native void applySettings();

    private native void initPickers();

    public native void selectKey(int index);

    /** Shows the picker; initPickers fills it from the book's settings (dailyCount among them) once it shows. */
    public void show(int dailyCount) {
        // The listener goes on the activity's decor view, not the dialog's window. It is added
        // before dialog.show(), so size changes that happen while the dialog appears are already
        // observed.
        activity.getWindow().getDecorView().addOnLayoutChangeListener(layoutChangeListener);
        dialog.show();
    }

}
