package com.altatro.io.http;

import callbacks.ResultCallback;

/** A request's outcome: success and the message text. */
public interface RequestCallback extends ResultCallback {
}
