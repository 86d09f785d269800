/*
 * Clickable span holding a URL string.
 */
package app.text;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import app.codec.DecoderFacade;

public class UrlSpan extends ClickableSpan {

    /**
     * Decoded once when the class loads.
     */
    private static final String TEXT = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    /**
     * Public and mutable; set by the constructor.
     */
    public String url;

    public UrlSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(final View v) {
        // The decoded value is discarded; a click has no further effect.
        DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    private Context asContext( final Context context ) {
        return context;
    }
}
