/*
 * One exam item with a time limit, ids, language, type, HTML content, audio URL and audio text.
 * Strings start as "", time_limit starts as 0, and questions starts null. emptyTiKuItem is a
 * native factory.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class TikuItemModel {
    public long time_limit = 0;
    public String id = "";
    public String lang = "";
    public String exam_type = "";
    public String exam_id = "";
    public String html_content = "";
    public QuestionModel[] questions;
    public String audio_url = "";
    public String audio_original_text = "";
    public String sub_category = "";

    static {
        NativeUtil.classes3Ini0(184);
    }

    public static native TikuItemModel emptyTiKuItem();
}
