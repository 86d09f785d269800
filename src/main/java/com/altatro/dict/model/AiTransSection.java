/*
 * Named group with an id and a list of AiTransModel entries, plus a boolean isLLM query.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.List;

public class AiTransSection {
    public String id;
    public String name;
    public List<AiTransModel> models;

    static {
        NativeUtil.classes3Ini0(131);
    }

    public native boolean isLLM();
}
