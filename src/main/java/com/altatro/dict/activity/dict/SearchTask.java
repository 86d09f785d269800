package com.altatro.dict.activity.dict;

public class SearchTask {
    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }
}
