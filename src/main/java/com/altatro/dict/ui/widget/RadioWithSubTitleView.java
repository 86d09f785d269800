/*
 * A LinearLayout that inflates a row holding a radio button with title and subtitle text, and
 * keeps the inflated root and the radio button in fields that the getters guard. Both constructors
 * call initView before anything reads those fields. The attribute constructor then fills the
 * title, subtitle and checked state from styled attributes. setOnCheckedChangeListener makes the
 * whole row, rather than the button itself, drive the checked state, and passes each change to a
 * ResultCallback.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.altatro.R;

import strings.StringDecoder;

import callbacks.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RadioWithSubTitleView extends LinearLayout {
    public RadioWithSubTitleView(@NotNull Context context) {
        super(context);
        // The Intrinsics checks throw at once on a null argument; initView must run here because
        // getContainerView and getRadioButton throw until it has set their fields.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        initView(context2);
    }

    /**
     * With attachToRoot true, inflate adds the layout's views as children of this view and returns
     * this view, so containerView refers to this layout and later lookups search the inflated
     * children.
     */
    public final void initView(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

        View viewRoot = LayoutInflater.from(context).inflate(R.layout.radioWithSubTitleView, this, true);
        Intrinsics.checkNotNullExpressionValue(viewRoot, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContainerView(viewRoot);

        View findViewById = getContainerView().findViewById(R.id.radioId);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cast fails if the view with radioId in the layout is not a RadioButton.
        setRadioButton((RadioButton) findViewById);
    }

    /**
     * Stays null until initView runs; read it through getContainerView, which throws while it is
     * unset.
     */
    public View containerView;

    public final boolean isChecked() {
        return getRadioButton().isChecked();
    }


    public final void setContainerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        containerView = view;
    }

    /**
     * The text views are looked up on every call, not cached; z goes through setChecked, so any
     * checked-change listener already installed fires.
     */
    public final void setData(@NotNull String title, @NotNull String subtitle, boolean z) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) getContainerView().findViewById(R.id.titleText)).setText(title);
        ((TextView) getContainerView().findViewById(R.id.subtitleText)).setText(subtitle);

        getRadioButton().setChecked(z);
    }

    public final void setOnCheckedChangeListener(@NotNull ResultCallback resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A non-clickable button does not consume taps, so they reach the row's click listener set
        // below, which alone decides the new state.
        getRadioButton().setClickable(false);
        getRadioButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(@NotNull CompoundButton compoundButton, boolean z) {
                Intrinsics.checkNotNullParameter(compoundButton, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Reports the state read back from the button, which equals z, with an empty
                // string as the second argument.
                resultCallback.onResult(getRadioButton().isChecked(), "");
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A tap on a row that is already checked does nothing, so the row can check itself
                // but never uncheck itself.
                if (isChecked()) {
                    return;
                }
                // The early return means the button is unchecked here, so this always checks it,
                // which fires the listener above with true.
                getRadioButton().setChecked(getRadioButton().isChecked() ? false : true);
            }
        });
    }

    public RadioButton radioButton;

    public final void setRadioButton(@NotNull RadioButton radioButton2) {
        Intrinsics.checkNotNullParameter(radioButton2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        radioButton = radioButton2;
    }

    @NotNull
    public final RadioButton getRadioButton() {
        RadioButton radioButton2 = radioButton;
        if (radioButton2 != null) {
            return radioButton2;
        }
        // Thrown when initView has not yet set the button; the return null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public final void setChecked(boolean z) {
        getRadioButton().setChecked(z);
    }

    @NotNull
    public final View getContainerView() {
        View view = containerView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public RadioWithSubTitleView(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(attributeSet, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        initView(context2);

        // A missing title or subtitle becomes an empty string, and a missing checked attribute
        // defaults to false.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.radioWithSubTitleAttrs);
        String string = obtainStyledAttributes.getString(R.styleable.radioWithSubTitleAttrs_titleAttrId);
        if (string == null) {
            string = "";
        }
        String string2 = obtainStyledAttributes.getString(R.styleable.radioWithSubTitleAttrs_subtitleAttrId);
        if (string2 == null) {
            string2 = "";
        }
        // Must follow initView, because setData looks up views through containerView.
        setData(string, string2, obtainStyledAttributes.getBoolean(R.styleable.radioWithSubTitleAttrs_checkedAttrId, false));


        // Releases the TypedArray once every value has been read from it.
        obtainStyledAttributes.recycle();
    }
}
