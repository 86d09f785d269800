package com.altatro.dict.activity.dict;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import app.codec.DecoderFacade;

public class AnnotateEditPeekActivity extends AnnotateEditActivity {

    public static final String extraKey;

    private boolean keyboardVisible;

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

    public static native void launchPeekEditor(Context activity, DBIndex dBIndex, Boolean paperMode);

    private native void י(ViewGroup.MarginLayoutParams marginLayoutParams);

    private native void ا(int i);

    private native void ۥ();

    private native void ჼ();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native void recreate();

    @Override
    protected native void setStatusColor();

    @Override
    protected native void setTheme();

    protected native void ʹ();

    protected native void ʿ();

    protected native void ˡ();

    protected native void ՙ();

    protected native int Ⴧ();
}
