package com.altatro.topics.io.loopj.httpcache.entities;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** One cached answer: the url it came from, its bytes, a group key and when it was last used. */
@DatabaseTable(tableName = "http_cache")
public class HttpCacheEntity {
    @DatabaseField(id = true)
    private String url;
    @DatabaseField(dataType = DataType.BYTE_ARRAY)
    private byte[] json;
    @DatabaseField
    private String key;
    @DatabaseField
    private long updateTime;

    public HttpCacheEntity() {
    }

    public HttpCacheEntity(String url, byte[] json) {
        this(url, json, null);
    }

    public HttpCacheEntity(String url, byte[] json, String key) {
        this.url = url;
        this.json = json;
        this.key = key;
        this.updateTime = System.currentTimeMillis();
    }

    public String getUrl() {
        return url;
    }

    public byte[] getJson() {
        return json;
    }

    public String getKey() {
        return key;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
