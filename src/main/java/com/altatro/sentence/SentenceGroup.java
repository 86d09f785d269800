package com.altatro.sentence;

import java.util.List;

import o0OoOoo.u2ceu2bc;

public class SentenceGroup {
    public String   name;
    public String   order;
    public String   description;
    public String   createtime;

    @u2ceu2bc("lines")
    public List<SentenceItem> sentenceItemList;
}
