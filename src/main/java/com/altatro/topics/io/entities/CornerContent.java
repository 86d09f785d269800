package com.altatro.topics.io.entities;

import java.io.Serializable;

/** The text of a topic or reply. */
public class CornerContent implements Serializable {
    public String text;
}
