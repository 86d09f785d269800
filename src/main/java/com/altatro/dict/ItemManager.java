package com.altatro.dict;

import com.altatro.dict.activity.pref.ItemMngActivity;
import java.util.ArrayList;

public class ItemManager {
    public ArrayList<ItemManager.ItemInfo> loadItems(ItemMngActivity itemMngActivity) {
        return null;
    }

    public ArrayList<ItemManager.ItemInfo> loadStableItems(ItemMngActivity itemMngActivity) {
        return null;
    }

    public void saveItems(ItemMngActivity itemMngActivity, ArrayList<ItemInfo> arrayList, ArrayList<ItemInfo> arrayList2) {
    }

    public static class ItemInfo {
        public Object name;
        public Object selected;
    }
}
