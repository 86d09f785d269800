package com.altatro.daily.io.model;

import java.io.Serializable;
import java.util.Date;

/** One daily sentence page: the sentence, its translation, picture, sounds and explanation. */
public class DailyPagersModel implements Serializable {
    public String id;
    public String uuid;
    public String line;
    public String linecn;
    public String img;
    public String mp3url;
    public String mp3url_slow;
    public String mp3url_explain;
    public String explain;
    public Date addDate;
    /** The page has dubbed recordings by users. */
    public boolean has_dubbing;
}
