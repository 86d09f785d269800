/*
 * Gson type token that keeps the element type of ArrayList<FoliateLevelWordItem> available at
 * runtime for deserialization.
 */
package com.altatro.reader.fragment;

import com.altatro.epubkit.model.FoliateLevelWordItem;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class EuEpubFragment$1 extends TypeToken<ArrayList<FoliateLevelWordItem>> {
    EuEpubFragment$1() {
        super();
    }
}
