/*
 * Field-only record pairing a word and its explanation with a line, plus that line's article id,
 * hash, timestamp and vote counts.
 */
package com.altatro.dict.model;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class WordLiJuItem {
    public String article_id;
    public String exp;
    public String hash;
    public String line;
    public String timestamp;
    public int votedown;
    public int voteup;
    public String word;
    public String word_exp;
}
