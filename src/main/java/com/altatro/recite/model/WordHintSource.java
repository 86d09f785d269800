/*
 * Holds a single public integer index, idx, with no behavior.
 */
package com.altatro.recite.model;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class WordHintSource {
    public int idx;
    public WordHintSource() {
    }
}
