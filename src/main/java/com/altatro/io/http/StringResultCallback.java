package com.altatro.io.http;

import callbacks.ResultCallback;

/** A call's outcome: success and the answer as text. */
public interface StringResultCallback extends ResultCallback {
}
