/*
 * Gson adapter that turns Date values into strings in one fixed pattern and back, mapping JSON
 * null both ways.
 */
package com.dravilor.network.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"

/**
 * Reads and writes every Date field in DATE_PATTERN; null stays null.
 */
class DateTypeAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue() else out.value(SimpleDateFormat(DATE_PATTERN, Locale.US).format(value))
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // A new SimpleDateFormat is made on each call, so no instance of this non-thread-safe
        // class is shared. A string that doesn't match the pattern makes parse throw
        // ParseException.
        return SimpleDateFormat(DATE_PATTERN, Locale.US).parse(reader.nextString())
    }
}
