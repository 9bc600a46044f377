package com.quatalin.hce.http;

/** Receives the outcome of an asynchronous HTTPClient call. */
public interface HTTPCallback {
    void onFailure(HTTPException exception);

    void onResponse(HTTPResponse response);
}
