package com.quatalin.hce.http;

import java.util.Map;

/** The app's HTTP transport that the wallet talks to its servers through. */
public interface HTTPClient {
    HTTPResponse call(String method, String relativeUrl, Map<String, String> headers, byte[] body) throws HTTPException;

    void call(String method, String relativeUrl, Map<String, String> headers, byte[] body, HTTPCallback callback);
}
