/*
 * Captures the generic type ArrayList<CornerAttachment> for Gson, because a plain class literal
 * loses element types to erasure.
 */
package com.altatro.dict;

import com.altatro.dict.model.CornerAttachment;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class DictApiClient$19$1 extends TypeToken<ArrayList<CornerAttachment>> {
    final DictApiClient$19 this$0;

    DictApiClient$19$1(final DictApiClient$19 this$0) {
        super();
        this.this$0 = this$0;
    }
}
