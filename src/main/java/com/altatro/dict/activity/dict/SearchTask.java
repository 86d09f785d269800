package com.altatro.dict.activity.dict;

public class SearchTask {
    public Object EuUtil;
    public Object ListUtil;

    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }
}
