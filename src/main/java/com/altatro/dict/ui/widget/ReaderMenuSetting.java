/*
 * Builds and shows a reader settings dialog under an anchor view, with two switches saved through
 * EpubSettings and three radio buttons that choose the word capture mode. The mode is saved as an
 * int preference through DialogPrefs. The buttons are cached in the order normal, single tap,
 * disabled, and refreshPickModeView checks the button whose list index equals the saved int. A
 * click on any of the three saves the mode, notifies the activity if it is a ReaderCallback, then
 * re-reads the preference to set the checks and tints. The static lastPopupWindow keeps the last
 * dialog shown, so closeMenu can dismiss it without an instance.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.altatro.R;
import com.altatro.dict.activity.CommonReaderActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.epubkit.EpubSettings;
import com.altatro.reader.model.FoliateReaderWordCaptureType;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.codec.DecoderFacade;

import app.settings.DialogPrefs;

import app.reader.callback.ReaderCallback;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nReaderMenuSetting.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReaderMenuSetting.kt\ncom/altatro/dict/ui/widget/ReaderMenuSetting\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,181:1\n1#2:182\n1878#3,3:183\n*S KotlinDebug\n*F\n+ 1 ReaderMenuSetting.kt\ncom/altatro/dict/ui/widget/ReaderMenuSetting\n*L\n156#1:183,3\n*E\n"})
public final class ReaderMenuSetting {

    @NotNull
    private final Activity activity;

    // Shared by all instances; show sets it and closeMenu clears it.
    @Nullable
    private static Dialog lastPopupWindow;

    @NotNull
    public static final Companion Companion = new Companion(null);

    private View mView;

    // Position in this list is the mode value it stands for; show clears and refills it, so only
    // the latest dialog's buttons are kept.
    @NotNull
    private List<RadioButton> cacheExplainModeView;

    @NotNull
    private View.OnClickListener pickWordModeListener;

    public ReaderMenuSetting(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        this.cacheExplainModeView = new ArrayList<>();
        // Maps the clicked button's id to a capture type and saves it. An id matching none of the
        // three saves nothing, but the refresh below still runs. The refresh rebuilds the checked
        // state from the preference, not from the click.
        this.pickWordModeListener = view -> {
            int id = view.getId();
            if (id == R.id.radioNormal) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                savePickWordMode(context, FoliateReaderWordCaptureType.NORMAL);
            } else if (id == R.id.radioSingleTap) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                savePickWordMode(context, FoliateReaderWordCaptureType.SINGLE_TAP);
            } else if (id == R.id.radioDisabled) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                savePickWordMode(context, FoliateReaderWordCaptureType.DISABLED);
            }
            // 刷新视图
            refreshPickModeView();
        };
    }

    // Recolours on every change of checked state, so both user clicks and the setChecked calls in
    // refreshPickModeView update the tint.
    private void bindRadioButtonCheckedColor(RadioButton radioButton) {
        radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Intrinsics.checkNotNullParameter(buttonView, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // 按照当前主题显示不同的选中颜色
            refreshRadioButtonCheckedColor(radioButton);
        });
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @Nullable
        public final Dialog getLastPopupWindow() {
            return ReaderMenuSetting.lastPopupWindow;
        }

        public final void setLastPopupWindow(@Nullable Dialog dialog) {
            ReaderMenuSetting.lastPopupWindow = dialog;
        }

        /**
         * Dismiss errors are printed and ignored; the field is cleared either way, so a second
         * call does nothing.
         */
        public final void closeMenu() {
            // 关闭上次打开的菜单
            Dialog lastPopupWindow = getLastPopupWindow();
            if (lastPopupWindow != null && lastPopupWindow.isShowing()) {
                try {
                    lastPopupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            setLastPopupWindow(null);
        }
    }





    @NotNull
    public final Activity getActivity() {
        return activity;
    }

    @NotNull
    public final List<RadioButton> getCacheExplainModeView() {
        return cacheExplainModeView;
    }

    public final void setCacheExplainModeView(@NotNull List<RadioButton> list) {
        Intrinsics.checkNotNullParameter(list, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.cacheExplainModeView = list;
    }



    // Does nothing while JniApi.getAppContext() returns null. If the stored value is outside 0 to
    // 2, no button ends up checked.
    private void refreshPickModeView() {
        if (JniApi.getAppContext() != null) {
            Context context = JniApi.getAppContext();
            Intrinsics.checkNotNullExpressionValue(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            int value = DialogPrefs.getPrefInt(context, DecoderFacade.decode(new byte[]{}, new byte[]{}), FoliateReaderWordCaptureType.NORMAL.getValue());
            int i = 0;
            for (Object obj : this.cacheExplainModeView) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                RadioButton radioButton = (RadioButton) obj;
                // For a saved value of 1, only index 1, the single tap button, is checked; the
                // other two are unchecked.
                radioButton.setChecked(i == value);
                // 按照当前主题显示不同的选中颜色
                refreshRadioButtonCheckedColor(radioButton);
                i = i2;
            }
        }
    }

    // Starts from the theme's checkedColorAttrId colour and swaps in the resolved
    // uncheckedColorAttrId data when the button is unchecked. The colour is applied with SRC_IN to
    // index 2 of the compound drawables, the right-hand one. A missing drawable is skipped, and
    // any exception is printed.
    private void refreshRadioButtonCheckedColor(RadioButton radioButton) {
        try {
            int nightColor = EuUtil.getThemeColor(this.activity, R.attr.checkedColorAttrId);
            if (!radioButton.isChecked()) {
                TypedValue typedValue = new TypedValue();
                this.activity.getTheme().resolveAttribute(R.attr.uncheckedColorAttrId, typedValue, true);
                nightColor = typedValue.data;
            }
            Drawable drawable = radioButton.getCompoundDrawables()[2];
            if (drawable != null) {
                drawable.setColorFilter(nightColor, PorterDuff.Mode.SRC_IN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Writes the mode's getValue as an int through the app context from JniApi, not through the
    // context argument. Nothing is saved or notified when that context is null.
    private void savePickWordMode(Context context, FoliateReaderWordCaptureType foliateReaderWordCaptureType) {
        if (JniApi.getAppContext() != null) {
            Context context2 = JniApi.getAppContext();
            Intrinsics.checkNotNullExpressionValue(context2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            DialogPrefs.setPrefInt(context2, DecoderFacade.decode(new byte[]{}, new byte[]{}), foliateReaderWordCaptureType.getValue());
            Object obj = this.activity;
            ReaderCallback readerCallback = obj instanceof ReaderCallback ? (ReaderCallback) obj : null;
            if (readerCallback != null) {
                readerCallback.onSearchStart();
            }
        }
    }

    // Inflates the content, wires both switches and the three radio buttons, then creates the
    // dialog. Its window is placed at the top, horizontally centred, just below the anchor view.
    public final void show(@NotNull View view) {
        AlertDialog.Builder builder;
        View view3;
        Intrinsics.checkNotNullParameter(view, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this.activity, EuUtil.getDialogThemeRes());
        LayoutInflater from = LayoutInflater.from(view.getContext());
        view3 = from.inflate(R.layout.readerMenuSetting, null);
        this.mView = view3;


        Intrinsics.checkNotNull(view3);
        final SwitchCompat switchCompat = (SwitchCompat) view3.findViewById(R.id.switchFirst);
        // A tap anywhere on the row clicks the switch, so the row toggles it and fires its
        // listener.
        view3.findViewById(R.id.rowFirst).setOnClickListener(view4 -> switchCompat.performClick());
        // The listener is removed before loading the saved state, so the initial setChecked does
        // not write the value back or refresh the reader.
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(EpubSettings.isSwitchEnabled(this.activity));
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Intrinsics.checkNotNullParameter(buttonView, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            EpubSettings.setSwitchEnabled(this.activity, isChecked);
            // Only a CommonReaderActivity is asked to redraw; other activities just have the
            // setting saved.
            if (this.activity instanceof CommonReaderActivity) {
                ((CommonReaderActivity) this.activity).refreshView();
            }
        });
        final SwitchCompat switchCompat2 = (SwitchCompat) view3.findViewById(R.id.switchSecond);
        view3.findViewById(R.id.rowSecond).setOnClickListener(view5 -> switchCompat2.performClick());
        switchCompat2.setOnCheckedChangeListener(null);
        switchCompat2.setChecked(EpubSettings.isSecondSwitchEnabled(this.activity));
        switchCompat2.setOnCheckedChangeListener((compoundButton, checked) -> {
            Intrinsics.checkNotNullParameter(compoundButton, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            EpubSettings.setSecondSwitchEnabled(this.activity, checked);
            // Fullscreen is switched on or off at once to match the new switch state.
            if (checked) {
                EuUtil.enableFullscreen();
            } else {
                EuUtil.disableFullscreen();
            }
        });
        // Add order must stay normal, single tap, disabled, because the index of each button is
        // compared with the saved mode value.
        this.cacheExplainModeView.clear();

        // 获取 RadioButton
        View byId2 = view3.findViewById(R.id.radioNormal);
        RadioButton radioButton = (RadioButton) byId2;
        builder = builder2;
        Intrinsics.checkNotNull(radioButton);
        bindRadioButtonCheckedColor(radioButton);
        this.cacheExplainModeView.add(radioButton);
        radioButton.setOnClickListener(this.pickWordModeListener);
        View byId3 = view3.findViewById(R.id.radioSingleTap);
        RadioButton radioButton2 = (RadioButton) byId3;
        Intrinsics.checkNotNull(radioButton2);
        bindRadioButtonCheckedColor(radioButton2);
        this.cacheExplainModeView.add(radioButton2);
        radioButton2.setOnClickListener(this.pickWordModeListener);
        View byId4 = view3.findViewById(R.id.radioDisabled);
        RadioButton radioButton3 = (RadioButton) byId4;
        Intrinsics.checkNotNull(radioButton3);
        bindRadioButtonCheckedColor(radioButton3);
        this.cacheExplainModeView.add(radioButton3);
        radioButton3.setOnClickListener(this.pickWordModeListener);
        // Runs after all three buttons are cached and bound, so their checks and tints show the
        // saved mode before the dialog appears.
        refreshPickModeView();

        // 设置 builder 的视图为修改后的 view3
        builder.setView(view3);
        AlertDialog create = builder.create();
        Window window = create.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.readerMenuBackground));
            // 49 is Gravity.TOP (48) combined with CENTER_HORIZONTAL (1), so attributes.y is
            // measured down from the top of the screen.
            window.setGravity(49);
            int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            int[] iArr2 = new int[2];
            view.getRootView().getLocationOnScreen(iArr2);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width is the smaller of 90% of the screen and 350dp; on a 1080px screen at density 3
            // that is min(972, 1050) = 972px.
            attributes.width = Math.min((int) (view.getContext().getResources().getDisplayMetrics().widthPixels * 0.9d), EuUtil.dpToPx(this.activity, 350.0));
            // Anchor top relative to the root view, plus 20dp; for an anchor at 300px, a root at
            // 75px and density 3, y is 225 + 60 = 285px.
            attributes.y = (iArr[1] - iArr2[1]) + EuUtil.dpToPx(this.activity, 20.0);
            window.setAttributes(attributes);
        }
        AlertDialog alertDialog = create;
        // Stored before show so closeMenu can reach it. A previous dialog held here is replaced
        // without being dismissed.
        lastPopupWindow = alertDialog;
        alertDialog.show();
    }

}
