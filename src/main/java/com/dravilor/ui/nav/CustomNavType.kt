/*
 * Lets a Parcelable type travel as a navigation argument. Inside a Bundle it is stored as a
 * Parcelable, while in a route string it is written and read as JSON through the given serializer.
 * Null values are not allowed.
 */
package com.dravilor.ui.nav

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class CustomNavType<T: Parcelable>(
    private val clazz: Class<T>,
    private val serializer: KSerializer<T>
): NavType<T>(isNullableAllowed = false) {

    override val name: String = clazz.name

    /**
     * API 33 and later use the class-checked getParcelable; older releases fall back to the
     * deprecated untyped call.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun get(bundle: Bundle, key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(key, clazz) as T
    else bundle.getParcelable(key)

    override fun put(bundle: Bundle, key: String, value: T) = bundle.putParcelable(key, value)

    override fun parseValue(value: String): T = Json.decodeFromString(serializer, value)

    override fun serializeAsValue(value: T): String = Json.encodeToString(serializer, value)
}
