package com.altatro.epubkit.model;

/** A line of a book's table of contents: its title and depth. */
public class Catalogue {
    private String title;
    private int level;

    public Catalogue(String title, int level) {
        this.title = title;
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
