/*
 * TypeToken whose generic superclass keeps ArrayList<PromptDataModel.Book> at runtime, used by
 * BookListActivity$2 to parse books.
 */
package com.altatro.dict.activity.dict;

import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class BookListActivity$2$1 extends TypeToken<ArrayList<PromptDataModel.Book>> {
    BookListActivity$2$1() {
        super();
    }
}
