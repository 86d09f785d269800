package com.altatro.epubkit.model.event;

import com.altatro.epubkit.model.ReaderFoliateUserDataModel;

/** Asks the reader for the book's user data (bookmarks, notes); the callback gets it. */
public class UserDataModelEvent {
    public interface Callback {
        void onUserDataModel(ReaderFoliateUserDataModel model);
    }

    private final Callback callback;

    public UserDataModelEvent(Callback callback) {
        this.callback = callback;
    }

    public void getUserDataModel(ReaderFoliateUserDataModel model) {
        if (callback != null) {
            callback.onUserDataModel(model);
        }
    }
}
