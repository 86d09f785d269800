/*
 * A Gson TypeToken that captures ArrayList<ReciteWordLearningDetail>, so the list's element type
 * survives erasure during parsing. It keeps a ReciteWordListCallback as its owner.
 */
package com.altatro.dict;

import com.altatro.recite.model.ReciteWordLearningDetail;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class ReciteWordListType extends TypeToken<ArrayList<ReciteWordLearningDetail>> {
    final ReciteWordListCallback owner;

    ReciteWordListType(final ReciteWordListCallback owner) {
        this.owner = owner;
    }
}
