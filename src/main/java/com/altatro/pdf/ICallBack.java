package com.altatro.pdf;

/** Told when a reader or book-loading step has finished. */
public interface ICallBack {
    void result();
}
