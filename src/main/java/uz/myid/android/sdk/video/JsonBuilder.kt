/*
 * Builds a JSON string from key-value pairs, turning each supported Kotlin value into the matching
 * org.json type. The secondary constructor passes its pairs to putPairs, which sends numbers to
 * putNumber and arrays to putArray. A nested JsonBuilder adds its own inner object, so builders
 * can be nested into trees, and toJson serializes the shared jsonObject.
 */
package uz.myid.android.sdk.video

import org.json.JSONArray
import org.json.JSONObject

internal class JsonBuilder() {

    constructor(vararg pairs: Pair<String, Any>) : this() {
        putPairs(pairs)
    }

    /**
     * This is set up during the primary constructor call, which runs before the secondary
     * constructor body, so putPairs can already write into it.
     */
    private val jsonObject = JSONObject()

    private fun putPairs(pairs: Array<out Pair<String, Any>>) {
        for ((key, value) in pairs) {
            when (value) {
                is Boolean -> {
                    jsonObject.put(key, value)
                }
                is Number -> {
                    putNumber(key, value)
                }
                is String -> {
                    jsonObject.put(key, value)
                }
                is JsonBuilder -> {
                    jsonObject.put(key, value.jsonObject)
                }
                is Array<*> -> {
                    putArray(key, value as Array<Any?>)
                }
                is JSONObject -> {
                    jsonObject.put(key, value)
                }
                is JSONArray -> {
                    jsonObject.put(key, value)
                }
                else ->
                    jsonObject.put(key, null)
            }
        }
    }

    private fun putNumber(key: String, value: Number) = apply {
        // Only Int, Long, Float and Double are stored, so another Number type such as Short or
        // BigDecimal adds nothing for its key.
        when (value) {
            is Int -> jsonObject.put(key, value.toInt())
            is Long -> jsonObject.put(key, value.toLong())
            is Float -> jsonObject.put(key, value.toFloat())
            is Double -> jsonObject.put(key, value.toDouble())
            else -> {}
        }
    }

    private fun <T> putArray(key: String, value: Array<T>) = apply {
        val array = JSONArray()

        for (item in value)
            when (item) {
                is String, is Long, is Int, is Boolean -> array.put(item)
                is JsonBuilder -> array.put(item.jsonObject)
                else -> runCatching { array.put(item) }
            }

        jsonObject.put(key, array)
    }

    /**
     * org.json escapes forward slashes, so "a/b" prints as "a\/b", and the replace turns it back
     * into "a/b".
     */
    fun toJson() = jsonObject.toString().replace("\\/","/")

}
