/*
 * Holds one sentence category in a shape Gson can fill: a name, an order key, a description and
 * its groups of sentences. SentenceHelper finds categories by their order through isEquals.
 * iconResId turns the name into a drawable for display.
 */
package com.altatro.sentence;

import android.text.TextUtils;

import com.altatro.dict.R;

import java.util.List;

import app.codec.DecoderFacade;

import com.google.gson.annotations.SerializedName;

public class SentenceCategory {

    public String        name;
    public String        order;
    public String        description;

    /**
     * Gson fills this list from the JSON key secondCates, not from the field name.
     */
    @SerializedName("secondCates")
    public List<SentenceGroup> sentenceGroups;

    /**
     * Compares by the order key only, and is called with order as the receiver. A null argument
     * gives false, but a category whose order is null throws NullPointerException.
     */
    public boolean isEquals(final String s) {
        return order.equals(s);
    }

    public int iconResId() {
        // A null or empty name gets the default drawable before any comparison runs.
        if (TextUtils.isEmpty(name))
            return R.drawable.drawableGlyph42;
        // The name is tested against each decoded string in turn and the first match picks the
        // drawable, so a later branch with the same string is never reached.
        if (name.equals(DecoderFacade.decode(new byte[]{},
                new byte[]{})))
            return R.drawable.drawableGlyph42;
        if (name.equals(DecoderFacade.decode(new byte[]{},
                new byte[]{})))
            return R.drawable.drawableCategoryA;
        if (name.equals(DecoderFacade.decode(new byte[]{},
                new byte[]{})))
            return R.drawable.drawableCategoryB;
        if (name.equals(DecoderFacade.decode(new byte[]{}, new byte[]{})))
            return R.drawable.drawableCategoryC;
        if (name.equals(DecoderFacade.decode(new byte[]{},
                new byte[]{})))
            return R.drawable.drawableId2131232200;
        if (name.equals(DecoderFacade.decode(new byte[]{},
                new byte[]{})))
            return R.drawable.drawableId2131232205;
        if (name.equals(DecoderFacade.decode(new byte[]{},
                new byte[]{})))
            return R.drawable.drawableCategoryD;
        if (name.equals(DecoderFacade.decode(new byte[]{}, new byte[]{})))
            return R.drawable.drawableId2131232206;
        if (name.equals(DecoderFacade.decode(new byte[]{},
                new byte[]{})))
            return R.drawable.drawableId2131232198;
        if (name.equals(DecoderFacade.decode(new byte[]{},
                new byte[]{})))
            return R.drawable.drawableId2131232201;
        if (name.equals(DecoderFacade.decode(new byte[]{},
                new byte[]{})))
            return R.drawable.drawableCategoryE;
        // A name that matches no branch falls back to the same default drawable.
        return R.drawable.drawableGlyph42;
    }
}
