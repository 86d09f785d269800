package com.altatro.topics.io.entities;

/** One grammar point: its title and its content page. */
public class GrammarItem {
    public String id;
    public String title;
    public String content;
}
