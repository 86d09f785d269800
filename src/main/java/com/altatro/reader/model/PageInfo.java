package com.altatro.reader.model;

/** A position as the epub view reports it: the current page or section, the next one, and how many there are. */
public class PageInfo {
    private Integer current;
    private Integer next;
    private Integer total;

    public Integer getCurrent() {
        return current;
    }

    public Integer getNext() {
        return next;
    }

    public Integer getTotal() {
        return total;
    }
}
