package uz.tbm.antifraudmobilesdk.utils

import com.google.gson.Gson

private val gson = Gson()

/** Throws JsonSyntaxException when the text is not JSON of that shape */
fun <T> convertTo(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)
