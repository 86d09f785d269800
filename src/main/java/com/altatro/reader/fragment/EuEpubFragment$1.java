package com.altatro.reader.fragment;

import com.altatro.epubkit.model.FoliateLevelWordItem;

import java.util.ArrayList;

import o0oOoOoo.u2ceu2cb;

public final class EuEpubFragment$1 extends u2ceu2cb<ArrayList<FoliateLevelWordItem>> {
    EuEpubFragment$1() {
        super();
    }
}
