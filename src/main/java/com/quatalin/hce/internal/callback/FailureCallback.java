package com.quatalin.hce.internal.callback;

/** Answered when an asynchronous step failed. */
public interface FailureCallback {
    void onFailure(Exception exception);
}
