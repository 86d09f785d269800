/*
 * Describes one settings row: a title, spinner title and value lists, a list of tips and an
 * optional preference key. The fields are final, but the lists are stored as passed, so the owner
 * of those lists can still change their contents. getItemType always returns 0, the single type
 * that SettingAdapter registers. The second constructor fills in the default key before handing
 * off to the first.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

import app.media.MarkerAnnotation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@MarkerAnnotation
public final class SettingItemModel implements MultiItemEntity {

    @NotNull
    private final String title;

    @NotNull
    private final ArrayList<String> spinnerTitles;

    @NotNull
    private final ArrayList<String> spinnerValues;

    @NotNull
    private final ArrayList<String> tips;

    /**
     * Null when the caller omits it through the default-argument constructor, or passes null
     * directly.
     */
    @Nullable
    private final String prefKey;

    static {
        NativeUtil.classes2Ini0(739);
    }

    public SettingItemModel(@NotNull String str, @NotNull ArrayList<String> arrayList, @NotNull ArrayList<String> arrayList2, @NotNull ArrayList<String> arrayList3, @Nullable String str2) {
        this.title = str;
        this.spinnerTitles = arrayList;
        this.spinnerValues = arrayList2;
        this.tips = arrayList3;
        this.prefKey = str2;
    }

    // Default-argument constructor: bit 4 of the mask leaves prefKey null
    public SettingItemModel(String str, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: with mask 16 or 31, any given str2 becomes null; with mask 0 or 15, str2 is
        // kept. The raw ArrayList arguments are cast unchecked and pass through as given.
        this(str, (ArrayList<String>) arrayList, (ArrayList<String>) arrayList2, (ArrayList<String>) arrayList3, (String) ((i & 16) != 0 ? null : str2));
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public int getItemType() {
        // The constant 0 matches the one layout registered in SettingAdapter; a different value
        // would have no layout to inflate.
        return 0;
    }

    @Nullable
    public final native String getPrefKey();

    @NotNull
    public final ArrayList<String> getSpinnerTitles() {
        return spinnerTitles;
    }

    @NotNull
    public final ArrayList<String> getSpinnerValues() {
        return spinnerValues;
    }

    @NotNull
    public final native ArrayList<String> getTips();

    @NotNull
    public final String getTitle() {
        return title;
    }
}
