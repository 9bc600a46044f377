/*
 * Turns a JSON string into an instance of the requested class through flexjson, binding the JSON
 * root to that class; the constructor's class argument is not kept.
 */
package com.quatalin.hce.internal.remote;

import app.remote.management.ResponseParser;

import flexjson.JSONDeserializer;

public class JsonResponseParser<T>
        implements ResponseParser<T> {

    JsonResponseParser(Class<? extends T> cls) {
    }

    @Override
    public T deserialize2(String json, Class<? extends T> cls) {
        return new JSONDeserializer<T>().use(null, cls).deserialize(json);
    }

}
