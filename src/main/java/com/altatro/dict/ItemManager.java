package com.altatro.dict;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The items the user orders and switches on or off: the user's list, in the order chosen, and the
 * fixed-order list. Both are kept in the default preferences as JSON.
 */
public class ItemManager {
    private static final String KEY_ITEMS = "item_mng_items";
    private static final String KEY_STABLE_ITEMS = "item_mng_stable_items";

    public ArrayList<ItemInfo> loadItems(Context context) {
        return load(context, KEY_ITEMS);
    }

    public ArrayList<ItemInfo> loadStableItems(Context context) {
        return load(context, KEY_STABLE_ITEMS);
    }

    public void saveItems(Context context, ArrayList<ItemInfo> stableItems, ArrayList<ItemInfo> items) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(KEY_ITEMS, toJson(items))
                .putString(KEY_STABLE_ITEMS, toJson(stableItems))
                .apply();
    }

    private static ArrayList<ItemInfo> load(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ArrayList<ItemInfo> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                ItemInfo info = new ItemInfo();
                info.id = json.optString("id");
                info.name = json.optString("name");
                info.selected = json.optBoolean("selected", true);
                list.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    private static String toJson(ArrayList<ItemInfo> items) {
        JSONArray array = new JSONArray();
        if (items != null) {
            for (ItemInfo info : items) {
                try {
                    array.put(new JSONObject().put("id", info.id).put("name", info.name).put("selected", info.selected));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }

    public static class ItemInfo {
        public String id;
        public String name;
        public boolean selected;
    }
}
