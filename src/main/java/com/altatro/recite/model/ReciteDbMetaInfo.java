package com.altatro.recite.model;

import org.json.JSONArray;
import org.json.JSONObject;

/** The extra facts of a recite book, kept as JSON in ReciteDBInfo.metaInfo. */
public class ReciteDbMetaInfo {
    public String book_uuid;
    public String image_url;
    public int wordcount;
    public boolean need_add_image_title;
    public int unitcount;
    public JSONArray unit_name;

    public static ReciteDbMetaInfo fromJson(String json) {
        ReciteDbMetaInfo info = new ReciteDbMetaInfo();
        if (json == null || json.isEmpty()) {
            return info;
        }
        try {
            JSONObject o = new JSONObject(json);
            info.book_uuid = o.optString("book_uuid", null);
            info.image_url = o.optString("image_url", null);
            info.wordcount = o.optInt("wordcount");
            info.need_add_image_title = o.optBoolean("need_add_image_title");
            info.unitcount = o.optInt("unitcount");
            info.unit_name = o.optJSONArray("unit_name");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
}
