package com.altatro.io.http;

import callbacks.ResultCallback2;

/** A call's outcome: success and the typed result. */
public interface TypedResultCallback<T> extends ResultCallback2<T> {
}
