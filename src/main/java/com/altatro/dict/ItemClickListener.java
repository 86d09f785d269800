package com.altatro.dict;

public interface ItemClickListener {
    public static class ReciteDBInfo {
    }
}
