package app.remote.management;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a JSON object from its text. */
public final class ValueParser {
    private ValueParser() {
    }

    public static JSONObject parse(String json) throws JSONException {
        return new JSONObject(json);
    }
}
