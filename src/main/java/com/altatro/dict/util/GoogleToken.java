package com.altatro.dict.util;

/** The session values the web translator hands out (f.sid and bl query parameters), kept between calls. */
public class GoogleToken {
    public String sid;
    public String bl;
}
