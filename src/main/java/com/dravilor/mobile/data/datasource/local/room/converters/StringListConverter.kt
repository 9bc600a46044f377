package com.dravilor.mobile.data.datasource.local.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores the finance settings' source ids (user_config_table.sources, a TEXT column) as one JSON
 * array, the way loan rates are stored. The converter the column was first written with did not
 * come with the code, so rows stored by an earlier build may be in another form.
 */
class StringListConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromList(list: List<String>): String = gson.toJson(list)

    @TypeConverter
    fun toList(value: String): List<String> =
        gson.fromJson(value, Array<String>::class.java)?.toList() ?: emptyList()
}
