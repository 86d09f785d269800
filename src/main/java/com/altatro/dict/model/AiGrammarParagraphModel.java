/*
 * Stores one paragraph of text together with its list of grammar suggestions. One constructor
 * takes the text directly, and the other starts with an empty paragraph and list, then fills them
 * from a JSON object through the native addSuggestions. headerViewOffset is fixed at 1 in both
 * constructors, and the static block runs a native initializer.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * ai 批改详情
 */
public final class AiGrammarParagraphModel {
    private final int headerViewOffset;
    private String mParagraph;
    private List<AiGrammarItemModel> mList;

    static {
        NativeUtil.classes3Ini0(662);
    }

    public AiGrammarParagraphModel(String mParagraph) {
        headerViewOffset = 1;
        this.mParagraph = "";
        mList = new ArrayList<>();
        // The empty default is overwritten at once, so the stored paragraph is whatever was passed
        // in, null included.
        this.mParagraph = mParagraph;
    }

    public AiGrammarParagraphModel(JSONObject object) {
        headerViewOffset = 1;
        mParagraph = "";
        mList = new ArrayList<>();
        // addSuggestions runs only after mList and mParagraph are set, so it starts from an empty
        // list and an empty paragraph.
        addSuggestions(object);
    }

    public final native int getHeaderViewOffset();

    public final native List<AiGrammarItemModel> suggestions();

    public final native String getMParagraph();

    public final native void setMParagraph(String string);

    public final native void addSuggestions(JSONObject object);
}
