package app.remote.management;

/** Reads a response body into the class the call expects (JsonResponseParser: with flexjson). */
public interface ResponseParser<T> {
    T deserialize2(String json, Class<? extends T> cls);
}
