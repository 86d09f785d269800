/*
 * Variant of AnnotateEditActivity started by launchPeekEditor with a DBIndex and a paper-mode flag
 * in its intent. It keeps keyboard visibility, an inset height and the soft-input mode. It also
 * keeps the parent, root and content views with their original layout values. Its layout and
 * margin work runs in native methods, while its own lifecycle overrides only call the superclass.
 */
package com.altatro.dict.activity.dict;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import app.codec.DecoderFacade;

public class AnnotateEditPeekActivity extends AnnotateEditActivity {

    /**
     * Decoded once when the class loads, before launchPeekEditor can use it as the extra name for
     * the paper-mode flag.
     */
    public static final String extraKey;

    private boolean keyboardVisible;

    /**
     * Starts at Integer.MIN_VALUE, a value no measured height can equal.
     */
    private int savedInsetHeight = Integer.MIN_VALUE;

    private int originalSoftInputMode;

    private ViewGroup parentLayout;

    private View rootView2;

    private View contentView2;

    private int originalBottomMargin;

    private ViewGroup.LayoutParams originalLayoutParams;

    private boolean editing = false;

    static {
        NativeUtil.classes2Ini0(395);
        extraKey = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    static void access$2000(AnnotateEditPeekActivity activity, int i) {
        activity.ا(i);
    }

    /**
     * Same call as access$2000, with 0 as the argument.
     */
    public static void resetPadding(AnnotateEditPeekActivity activity) {
        activity.ا(0);
    }

    public static void onNoopClick(View view) {}

    public static void onCloseClick(AnnotateEditPeekActivity activity, View view) {
        activity.finish();
    }

    private native int ʱ(ViewGroup.MarginLayoutParams marginLayoutParams);

    private native ViewGroup.MarginLayoutParams ʵ();

    private native void ʶ(ViewGroup.MarginLayoutParams marginLayoutParams);

    private native void ʷ();

    private native void ʸ();

    public static void launchPeekEditor(Context activity, DBIndex dBIndex, Boolean paperMode) {
        Intent intent = new Intent(activity, AnnotateEditPeekActivity.class);
        intent.putExtra(extraKey, paperMode);
        // DECODED_TEXT_FIRST is inherited from AnnotateEditActivity and serves as the extra name
        // for the DBIndex.
        intent.putExtra(DECODED_TEXT_FIRST, dBIndex);
        // The context may not be an Activity, and starting an activity from a non-Activity context
        // needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private native void י(ViewGroup.MarginLayoutParams marginLayoutParams);

    private native void ا(int i);

    private native void ۥ();

    private native void ჼ();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public native void recreate();

    @Override
    protected void setStatusColor() {
        super.setStatusColor();
    }

    @Override
    protected void setTheme() {
        super.setTheme();
    }

    protected native void ʹ();

    protected native void ʿ();

    protected native void ˡ();

    protected native void ՙ();

    protected native int Ⴧ();
}
