package com.altatro.dict.model;

import java.io.Serializable;

/**
 * One word video of the recite video list: its address, the listening article it comes from and where
 * in it, and whether a like or dislike animation still runs.
 */
public class WordVideoModel implements Serializable {
    public String video_url;
    public String article_id;
    public String start_stamp;
    public boolean btnLikeAnimLoading;
    public boolean btnDisLikeAnimLoading;
}
