package com.altatro.reader.model;

/** The reading time left, in minutes, as the epub view estimates it: in this section and in the book. */
public class TimeInfo {
    private Double section;
    private Double total;

    public Double getSection() {
        return section;
    }

    public Double getTotal() {
        return total;
    }
}
