package com.altatro.io.http;

import callbacks.ResultCallback2;

/** A call's outcome: success and the parsed answer object. */
public interface ObjectResultCallback<T> extends ResultCallback2<T> {
}
