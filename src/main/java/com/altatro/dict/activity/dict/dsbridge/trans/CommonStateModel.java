/*
 * Plain mutable holder for a URL string and three page-kind flags, plus a constant name decoded
 * once when the class loads.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import app.codec.DecoderFacade;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class CommonStateModel {
    static final public String NOTIFICATION_STATE_CHANGED = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    public String urlString;
    public boolean isSingleTranslatePage;
    public boolean isAllTranslatePage;
    public boolean isKeywordPage;

}
