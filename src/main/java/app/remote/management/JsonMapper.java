package app.remote.management;

import flexjson.JSONDeserializer;

import java.nio.charset.StandardCharsets;

/** Reads a UTF-8 JSON document into the given class. */
public class JsonMapper<T> {
    private final Class<T> cls;

    public JsonMapper(Class<T> cls) {
        this.cls = cls;
    }

    public T deserialize(byte[] data) {
        return new JSONDeserializer<T>().use(null, cls).deserialize(new String(data, StandardCharsets.UTF_8));
    }
}
