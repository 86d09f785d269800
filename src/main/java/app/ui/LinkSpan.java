/*
 * Clickable span that speaks its text. A click applies HostCheck.setLinkText with both flags true
 * and records the view and text in HostCheck's target fields. It then starts speech with a
 * ClipResultListener, whose result calls setLinkText again with its last flag false.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.ui.widget.NoLineClickSpan;

import app.speech.TtsManager;

class LinkSpan extends NoLineClickSpan {
    final TextView textView;
    final String text;
    final Context context;

    LinkSpan(TextView view, String speechText, Context ctx) {
        textView = view;
        text = speechText;
        context = ctx;
    }

    @Override
    public void onClick(View widget) {
        HostCheck.setLinkText(textView, text, true, true);

        HostCheck.targetTextView = textView;
        HostCheck.pendingText = text;

        TtsManager.getInstance().speakTextWithCallback(text, false, false, context, new ClipResultListener(this));
    }
}
