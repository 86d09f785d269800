/*
 * A list item for one example sentence, holding its text, translation, source, position, selection
 * state and URL; its word is kept in the inherited idx.
 */
package com.altatro.dict;

import app.codec.BaseItem;

public class SentenceItem extends CustomizeListItem {
    public static final int TYPE_ORIGINAL = 0;
    public static final int TYPE_TRANSLATION = 1;
    public BaseItem sourceType;

    public String translation;
    public String sentence;
    public String source;

    public int position;
    public boolean selected = false;


    public String url;


    public String word() {
        // Returns the stored word trimmed, or "" when none is set. setWord stores the text
        // untrimmed, so the stored value can differ from what word() returns.
        return idx.word != null ? idx.word.trim() : "";
    }

    public String getWord() {
        return word();
    }

    public void setWord(String word) {
        idx.word = word;
    }

    public String note;

}
