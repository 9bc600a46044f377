/*
 * Base for JSON-over-HTTP clients. Subclasses call get, post, postAsync, postAndDeserialize or
 * postWithParser. These serialize the request with flexjson, send it through the shared
 * HTTPClient, log both directions, and return either the raw HTTPResponse or a parsed object.
 * Parsed responses must pass a status check and then go through deserializeBytesWith and
 * deserializeJsonWith, which map empty bodies to null and retry once with doubled backslashes
 * collapsed. Serialization and parse failures become HTTPException with reason Serialization,
 * either thrown or handed to the failure callback.
 */
package com.quatalin.hce.internal.remote;

import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;

import app.remote.management.WalletLogger;
import app.remote.management.ResponseParser;

import flexjson.JSONDeserializer;
import flexjson.JSONException;
import flexjson.JSONSerializer;
import flexjson.transformer.AbstractTransformer;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class RemoteClient {
    private final HTTPClient httpClient;
    private final JSONSerializer serializer = new JSONSerializer();
    /**
     * Holds only the Content-Type header; POST requests send it, while GET requests send an empty
     * map instead.
     */
    private final Map<String, String> headers = new HashMap<>(1);
    private final WalletLogger logger;

    public class InlineTransformer extends AbstractTransformer {
        @Override
        public void transform(Object obj) {
        }

        @Override
        public Boolean isInline() {
            return true;
        }
    }

    protected RemoteClient(HTTPClient httpClient, WalletLogger logger) {
        this.httpClient = httpClient;
        this.logger = logger;
        // Drops the class property flexjson would otherwise write for every object, and routes
        // void-typed values to InlineTransformer, which writes nothing for them.
        this.serializer.exclude("*.class");
        this.serializer.transform(new InlineTransformer(), Void.TYPE);
        this.headers.put("Content-Type", "application/json");
    }

    protected void get(String url, HTTPCallback callback) {
        this.logger.d("HTTP > GET %s", url);
        // The asynchronous call logs the failure or the response body, then passes the result on
        // unchanged to the caller's callback.
        this.httpClient.call("GET", url, Collections.EMPTY_MAP, new byte[0], new HTTPCallback() {
            @Override
            public void onFailure(HTTPException exception) {
                RemoteClient.this.logger.error(exception);
                callback.onFailure(exception);
            }

            @Override
            public void onResponse(HTTPResponse httpResponse) {
                RemoteClient.this.logger.verbose("<-- " + new String(httpResponse.getContent()));
                callback.onResponse(httpResponse);
            }
        });
    }

    protected HTTPResponse post(String url, Object requestObject) throws HTTPException {
        this.logger.d("HTTP > POST %s\n%s", url, requestObject);
        // Blocks until the server answers; any HTTPException from the call propagates to the
        // caller, and no status code check is made here.
        HTTPResponse response = this.httpClient.call("POST", url, this.headers, serializeBody(requestObject));
        this.logger.d("<-- " + new String(response.getContent()));
        return response;
    }

    protected void postAsync(String url, Object requestObject, HTTPCallback callback) {
        this.logger.d("HTTP > POST %s\n%s", url, requestObject);
        byte[] body;
        try {
            // A serialization failure goes to the callback and returns before any request is sent,
            // so callers handle both kinds of failure on one path.
            body = serializeBody(requestObject);
        } catch (HTTPException exception) {
            callback.onFailure(exception);
            return;
        }
        this.httpClient.call("POST", url, this.headers, body, new HTTPCallback() {
            @Override
            public void onFailure(HTTPException exception) {
                RemoteClient.this.logger.error(exception);
                callback.onFailure(exception);
            }

            @Override
            public void onResponse(HTTPResponse httpResponse) {
                RemoteClient.this.logger.verbose("<-- " + new String(httpResponse.getContent()));
                callback.onResponse(httpResponse);
            }
        });
    }

    protected <TResponse> void postAndDeserialize(String url, Object requestObject, Class<? extends TResponse> responseClass, ObjectCallback<TResponse> callback, FailureCallback failureCallback) {
        postWithParser(url, requestObject, responseClass, callback, failureCallback, (s, cls) -> {
            return new JSONDeserializer<TResponse>().use(null, cls).deserialize(s);
        });
    }

    protected <TResponse> void postWithParser(String url, Object requestObject, Class<? extends TResponse> responseClass, ObjectCallback<TResponse> callback, FailureCallback failureCallback, ResponseParser<TResponse> parser) {
        final Class<? extends TResponse> cls = responseClass;
        final ObjectCallback<TResponse> objectCallback = callback;
        final FailureCallback failureCallback2 = failureCallback;
        final ResponseParser<TResponse> responseParser = parser;
        postAsync(url, requestObject, new HTTPCallback() {
            @Override
            public void onFailure(HTTPException exception) {
                failureCallback2.onFailure(exception);
            }

            @Override
            public void onResponse(HTTPResponse httpResponse) {
                // Only 200 and 204 count as success; any other code, such as 404 or 500, becomes
                // an HTTPException with reason Unknown that names the code.
                if (httpResponse.getStatusCode() != HttpURLConnection.HTTP_OK && httpResponse.getStatusCode() != HttpURLConnection.HTTP_NO_CONTENT) {
                    failureCallback2.onFailure(new HTTPException(HTTPException.Reason.Unknown, "Unexpected HTTP status code " + httpResponse.getStatusCode()));
                    return;
                }
                TResponse response;
                try {
                    // A 204 with an empty body yields null from deserializeBytesWith, so
                    // objectCallback can receive null.
                    response = RemoteClient.this.deserializeBytesWith(httpResponse.getContent(), cls, responseParser);
                } catch (HTTPException exception) {
                    failureCallback2.onFailure(exception);
                    return;
                }
                objectCallback.onResponse(response);
            }
        });
    }

    public <TObject> TObject deserializeBytes(byte[] bytes, Class<TObject> cls) throws HTTPException {
        return deserializeBytesWith(bytes, cls, new JsonResponseParser<>(cls));
    }

    public <TObject> TObject deserializeBytesWith(byte[] bytes, Class<? extends TObject> objectClass, ResponseParser<TObject> parser) throws HTTPException {
        // Empty bytes give null without calling the parser; otherwise the bytes are read as UTF-8.
        if (bytes.length == 0) {
            return null;
        }
        return deserializeJsonWith(new String(bytes, StandardCharsets.UTF_8), objectClass, parser);
    }

    public <TObject> TObject deserializeJson(String content, Class<TObject> cls) throws HTTPException {
        return deserializeJsonWith(content, cls, new JsonResponseParser<>(cls));
    }

    public <TObject> TObject deserializeJsonWith(String content, Class<? extends TObject> cls, ResponseParser<TObject> parser) throws HTTPException {
        this.logger.d("HTTP < JSON %s", content);
        // Null or empty content also gives null, so the parser only ever sees non-empty text.
        if (content == null || content.length() == 0) {
            return null;
        }
        try {
            return parser.deserialize2(content, cls);
        } catch (JSONException exception) {
            try {
                // The second attempt replaces every pair of backslash characters with a single
                // one, so a\\b in the raw text becomes a\b before parsing again.
                return parser.deserialize2(content.replace("\\\\", "\\"), cls);
            } catch (JSONException inner) {
                // If the retry also fails, the retry's exception is logged, but the thrown
                // HTTPException carries the first attempt's message.
                this.logger.error(inner, "%s deserialization failed", cls.getName());
                throw new HTTPException(HTTPException.Reason.Serialization, exception.getMessage());
            }
        }
    }

    public String serialize(Object object) throws HTTPException {
        try {
            String raw = this.serializer.serialize(object);
            this.logger.d("HTTP > JSON %s", raw);
            return raw;
        } catch (JSONException exception) {
            Object[] objArr = new Object[1];
            // Names the class of the failing object in the log entry, or the text null when no
            // object was given.
            objArr[0] = object == null ? "null" : object.getClass().getName();
            this.logger.error(exception, "%s serialization failed", objArr);
            throw new HTTPException(HTTPException.Reason.Serialization, exception.getMessage());
        }
    }

    private byte[] serializeBody(Object requestObject) throws HTTPException {
        // Request bodies are always encoded as UTF-8, matching how deserializeBytesWith decodes
        // response bytes.
        return serialize(requestObject).getBytes(StandardCharsets.UTF_8);
    }
}
