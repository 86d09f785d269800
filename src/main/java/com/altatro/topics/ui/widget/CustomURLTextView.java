package com.altatro.topics.ui.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view whose web addresses and emails are links. */
public class CustomURLTextView extends TextView {
    public CustomURLTextView(Context context) {
        super(context);
    }

    public CustomURLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        super.setText(text);
        Linkify.addLinks(this, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
