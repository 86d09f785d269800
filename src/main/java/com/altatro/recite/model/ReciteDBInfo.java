package com.altatro.recite.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * One recite book (word list database) and its settings. The native recite engine fills and reads
 * the cfg_ fields; toJson() and the String constructor keep it in the preferences and in intents.
 * cfg_dbListType tells the kind of book: 1 word-group book, 2 extra book, 3 vocabulary book,
 * 5 shared (uploaded) book, 6 book from the server, 7 the user's customized review book.
 */
public class ReciteDBInfo implements Serializable {
    public static final int LIST_TYPE_CG = 1;
    public static final int LIST_TYPE_EXTRA = 2;
    public static final int LIST_TYPE_VOCAB = 3;
    public static final int LIST_TYPE_SHARED = 5;
    public static final int LIST_TYPE_REV = 6;
    public static final int LIST_TYPE_CUSTOMIZE_REV = 7;

    public long cfg_db_id = -1;
    public String cfg_dbName;
    public String cfg_dbDescription;
    public String cfg_dbCategory;
    public int cfg_dbListType;
    public String cfg_whichcg;
    public long cfg_createTime;
    public long cfg_last_sync_timestamp;
    public int cfg_max_review_count;
    public int cfg_daily_newword_count;
    public int cfg_due_time_interval_level1;
    public int cfg_due_time_interval_level2;
    public int cfg_due_time_interval_level3;
    public boolean cfg_skip_daily_newword_picker;
    public int cfg_override_book_unit_support;
    public int cfg_card_order_type;
    public boolean cfg_allow_peek_new_word;
    public boolean cfg_show_card_after_master;
    public int cfg_algorithm;
    public int cfg_newword_order;
    public int viewcount;
    public double price;
    public String bookid;
    public String groups;
    public String metaInfo;

    public ReciteDBInfo() {
    }

    public ReciteDBInfo(long id, String name, int listType) {
        this.cfg_db_id = id;
        this.cfg_dbName = name;
        this.cfg_dbListType = listType;
    }

    /** Reads a book saved by toJson(); an empty or bad text leaves cfg_db_id at -1. */
    public ReciteDBInfo(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            read(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void read(JSONObject o) {
        cfg_db_id = o.optLong("cfg_db_id", -1);
        cfg_dbName = o.optString("cfg_dbName", null);
        cfg_dbDescription = o.optString("cfg_dbDescription", null);
        cfg_dbCategory = o.optString("cfg_dbCategory", null);
        cfg_dbListType = o.optInt("cfg_dbListType");
        cfg_whichcg = o.optString("cfg_whichcg", null);
        cfg_createTime = o.optLong("cfg_createTime");
        cfg_last_sync_timestamp = o.optLong("cfg_last_sync_timestamp");
        cfg_max_review_count = o.optInt("cfg_max_review_count");
        cfg_daily_newword_count = o.optInt("cfg_daily_newword_count");
        cfg_due_time_interval_level1 = o.optInt("cfg_due_time_interval_level1");
        cfg_due_time_interval_level2 = o.optInt("cfg_due_time_interval_level2");
        cfg_due_time_interval_level3 = o.optInt("cfg_due_time_interval_level3");
        cfg_skip_daily_newword_picker = o.optBoolean("cfg_skip_daily_newword_picker");
        cfg_override_book_unit_support = o.optInt("cfg_override_book_unit_support");
        cfg_card_order_type = o.optInt("cfg_card_order_type");
        cfg_allow_peek_new_word = o.optBoolean("cfg_allow_peek_new_word");
        cfg_show_card_after_master = o.optBoolean("cfg_show_card_after_master");
        cfg_algorithm = o.optInt("cfg_algorithm");
        cfg_newword_order = o.optInt("cfg_newword_order");
        viewcount = o.optInt("viewcount");
        price = o.optDouble("price", 0);
        bookid = o.optString("bookid", null);
        groups = o.optString("groups", null);
        metaInfo = o.optString("metaInfo", null);
    }

    public String toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("cfg_db_id", cfg_db_id);
            o.put("cfg_dbName", cfg_dbName);
            o.put("cfg_dbDescription", cfg_dbDescription);
            o.put("cfg_dbCategory", cfg_dbCategory);
            o.put("cfg_dbListType", cfg_dbListType);
            o.put("cfg_whichcg", cfg_whichcg);
            o.put("cfg_createTime", cfg_createTime);
            o.put("cfg_last_sync_timestamp", cfg_last_sync_timestamp);
            o.put("cfg_max_review_count", cfg_max_review_count);
            o.put("cfg_daily_newword_count", cfg_daily_newword_count);
            o.put("cfg_due_time_interval_level1", cfg_due_time_interval_level1);
            o.put("cfg_due_time_interval_level2", cfg_due_time_interval_level2);
            o.put("cfg_due_time_interval_level3", cfg_due_time_interval_level3);
            o.put("cfg_skip_daily_newword_picker", cfg_skip_daily_newword_picker);
            o.put("cfg_override_book_unit_support", cfg_override_book_unit_support);
            o.put("cfg_card_order_type", cfg_card_order_type);
            o.put("cfg_allow_peek_new_word", cfg_allow_peek_new_word);
            o.put("cfg_show_card_after_master", cfg_show_card_after_master);
            o.put("cfg_algorithm", cfg_algorithm);
            o.put("cfg_newword_order", cfg_newword_order);
            o.put("viewcount", viewcount);
            o.put("price", price);
            o.put("bookid", bookid);
            o.put("groups", groups);
            o.put("metaInfo", metaInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o.toString();
    }

    public static ReciteDBInfo FromServerJson(JSONObject json) {
        ReciteDBInfo info = new ReciteDBInfo();
        info.read(json);
        return info;
    }

    public static ReciteDBInfo FromServerJson(String json) {
        return new ReciteDBInfo(json);
    }

    public ReciteDbMetaInfo getMetaBean() {
        return ReciteDbMetaInfo.fromJson(metaInfo);
    }

    public boolean isCgDb() {
        return cfg_dbListType == LIST_TYPE_CG;
    }

    public boolean isExtraDb() {
        return cfg_dbListType == LIST_TYPE_EXTRA;
    }

    public boolean isVocabDb() {
        return cfg_dbListType == LIST_TYPE_VOCAB;
    }

    public boolean isSharedDb() {
        return cfg_dbListType == LIST_TYPE_SHARED;
    }

    public boolean isRevDb() {
        return cfg_dbListType == LIST_TYPE_REV;
    }

    public boolean isCustomizeRevDb() {
        return cfg_dbListType == LIST_TYPE_CUSTOMIZE_REV;
    }

    /** A priced book must be bought before use; nothing here marks it bought. */
    public boolean needPurchase() {
        return price > 0;
    }
}
