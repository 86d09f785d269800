package com.altatro.sentence;

/** One line of a sentence group: the sentence and its translation. */
public class SentenceItem {
    public String line;
    public String linecn;

    /** Whether the sentence or its translation contains key, ignoring case. */
    public boolean searchKeyWord(String key) {
        if (key == null || key.isEmpty()) {
            return true;
        }
        String k = key.toLowerCase();
        return (line != null && line.toLowerCase().contains(k)) || (linecn != null && linecn.toLowerCase().contains(k));
    }
}
