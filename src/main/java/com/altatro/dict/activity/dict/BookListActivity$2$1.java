package com.altatro.dict.activity.dict;

import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

import typeinfo.GenericTypeRef;

public final class BookListActivity$2$1 extends GenericTypeRef<ArrayList<PromptDataModel.Book>> {
    BookListActivity$2$1() {
        super();
    }
}
