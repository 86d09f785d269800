package com.altatro.dict.model;

/** One word video of the recite video list: its address, and whether a like or dislike animation still runs. */
public class WordVideoModel {
    public String video_url;
    public boolean btnLikeAnimLoading;
    public boolean btnDisLikeAnimLoading;
}
