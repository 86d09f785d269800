/*
 * A Gson TypeToken that captures ArrayList<LatestBookInfo>, so recent-book lists deserialize with
 * their element type kept.
 */
package com.altatro.dict.activity;

import com.altatro.reader.model.LatestBookInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class LatestBookListToken extends TypeToken<ArrayList<LatestBookInfo>> {
    LatestBookListToken() {}
}
