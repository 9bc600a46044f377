package com.quatalin.hce.internal.callback;

/** Answered with the value an asynchronous step produced. */
public interface ObjectCallback<T> {
    void onResponse(T value);
}
