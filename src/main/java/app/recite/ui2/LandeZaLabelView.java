/*
 * Binds the primary and secondary phonetic labels of a recite card and sends the word to
 * DictReader.tryRead when a label is tapped. Each bind method stores its TextView in primaryView
 * or secondaryView, fills it through bindLabel, and gives it a decoded tag string for its side.
 * One shared click listener uses that tag to tell which label was tapped. It highlights that
 * label, resets the other one to the normal color, and restores the tapped label's color in the
 * callback passed to tryRead.
 */
package app.recite.ui2;

import androidx.annotation.StringRes;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.recite.model.LandeZa;
import com.altatro.utils.EuUtil;

import app.codec.DictLookup;
import app.codec.DecoderFacade;

import app.ui.DictReader;

public class LandeZaLabelView extends ReciteAnswerHelper {
    
    /**
     * Shared by both labels; built once in the constructor and attached to each label in
     * bindLabel.
     */
    private View.OnClickListener clickListener;
    private TextView primaryView;
    private TextView secondaryView;
    
    public LandeZaLabelView(final Context context, final LandeZa landeZa, final boolean b, final int n, final int n2, final int n3) {
        super(context, landeZa, b, n, n2, n3);
        // A tap counts only when the label's visible rect starts at its top edge and reaches its
        // full width, so a label clipped at the top or right ignores taps.
        clickListener = view -> {
            final Rect rect = new Rect();
            view.getLocalVisibleRect(rect);
            if (rect.top == 0 && rect.right == view.getWidth()) {
                final TextView tv = (TextView)view;
                tv.setTextColor(highlightColor);
                EuUtil.tintTextView(tv, highlightColor, 0);
                // The tag set in bindLabel picks the side; a match here means the tapped label is
                // one side, so the other label to reset is secondaryView.
                if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(view.getTag())) {
                    if (secondaryView != null) {
                        secondaryView.setTextColor(normalColor);
                        EuUtil.tintTextView(secondaryView, normalColor, 0);
                    }
                    // The callback puts the normal color back on the tapped label once DictReader
                    // invokes it, so the highlight lasts only until then.
                    DictReader.getInstance2().tryRead(DecoderFacade.decode(new byte[]{}, new byte[]{}) + word, (i, s) -> {
                        tv.setTextColor(normalColor);
                        EuUtil.tintTextView(tv, normalColor, 0);
                    });
                    return;
                }
                // Any other tag is treated as the opposite side, so primaryView is the one reset.
                if (primaryView != null) {
                    primaryView.setTextColor(normalColor);
                    EuUtil.tintTextView(primaryView, normalColor, 0);
                }
                DictReader.getInstance2().tryRead(DecoderFacade.decode(new byte[]{}, new byte[]{}) + word, (i, s) -> {
                    tv.setTextColor(normalColor);
                    EuUtil.tintTextView(tv, normalColor, 0);
                });
            }
        };
        // Assigned after the listener is built, but the lambda reads these fields only when a
        // click happens, so it sees these values.
        highlightColor = n2;
        normalColor = n3;
    }
    
    /**
     * b2 picks the primary (true) or secondary (false) phonetic from DictLookup. b says whether
     * phonetic text may be shown, and n is the fallback string resource.
     */
    private void bindLabel(final TextView textView, @StringRes final int n, final boolean b, final boolean b2) {
        String s = DictLookup.getPhoneticLine(card.getDBIndex(), b2);
        final String string = context.getString(n);
        // A phonetic counts as present only if it is non-empty and differs from the phonetic_empty
        // resource; otherwise s falls back to string n.
        final boolean b3 = !TextUtils.isEmpty((CharSequence)s) && !s.equals(context.getString(R.string.phonetic_empty));
        if (!b3) {
            s = string;
        }
        String string2 = s;
        // Only with b, debugWebEnabled and a real phonetic does the text get a side prefix, giving
        // "<label> <phonetic>".
        if (b && DictLookup.debugWebEnabled) {
            string2 = s;
            if (b3) {
                int n2;
                if (b2) {
                    n2 = R.string.phonetic_label_primary;
                }
                else {
                    n2 = R.string.phonetic_label_secondary;
                }
                string2 = context.getString(n2) + " " + s;
            }
        }
        String s2;
        // When b is false the label always shows the fallback n, whatever the lookup returned.
        if (b) {
            s2 = string2;
        }
        else {
            s2 = string;
        }
        textView.setText((CharSequence)s2);
        String s3;
        // One decoded tag per side lets the shared click listener tell the labels apart.
        if (b2) {
            s3 = DecoderFacade.decode(new byte[]{-60, 47}, new byte[]{});
        }
        else {
            s3 = DecoderFacade.decode(new byte[]{63, 42}, new byte[]{});
        }
        textView.setTag((Object)s3);
        textView.setOnClickListener(clickListener);
    }
    
    @Override
    public void bindPrimaryLabel(final TextView textView, @StringRes final int n, final boolean b) {
        // Remembered so that a tap on the secondary label can reset this one.
        primaryView = textView;
        bindLabel(textView, n, b, true);
    }
    
    @Override
    public void bindSecondaryLabel(final TextView textView, @StringRes final int n, final boolean b) {
        secondaryView = textView;
        bindLabel(textView, n, b, false);
    }
}
