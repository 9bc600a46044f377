package com.quatalin.hce.internal.callback;

/** Answered when an asynchronous step succeeded with nothing to hand back. */
public interface EmptyCallback {
    void onResponse();
}
