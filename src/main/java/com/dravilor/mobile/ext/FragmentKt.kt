/*
 * Property delegates that read a Fragment's arguments Bundle on every access, plus a lookup for a
 * navigation action by id. Nothing is cached, so each property read goes back to the Bundle. Each
 * delegate throws IllegalArgumentException when the Fragment has no arguments at all.
 */
package com.dravilor.mobile.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.navigation.fragment.findNavController
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun argsString(key: String): ReadOnlyProperty<Fragment, String> = object : ReadOnlyProperty<Fragment, String> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
        return thisRef.arguments?.getString(key) ?: throw IllegalArgumentException("Extra with key not found !")
    }
}

fun argsInt(key: String): ReadOnlyProperty<Fragment, Int> = object : ReadOnlyProperty<Fragment, Int> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
        return thisRef.arguments?.getInt(key) ?: throw IllegalArgumentException("Extra with key not found !")
    }
}

fun argsDouble(key: String): ReadOnlyProperty<Fragment, Double> = object : ReadOnlyProperty<Fragment, Double> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Double {
        return thisRef.arguments?.getDouble(key) ?: throw IllegalArgumentException("Extra with key not found !")
    }
}

/**
 * T is erased at runtime, so the cast only screens out null: a missing key throws here, while a
 * value of another Serializable type passes and fails only where it is used.
 */
fun <T : Serializable> argsSerializable(key: String): ReadOnlyProperty<Fragment, T> {
    return object :  ReadOnlyProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            @Suppress("UNCHECKED_CAST")
            return thisRef.arguments?.getSerializable(key) as? T
                ?: throw IllegalArgumentException("Extra with key not found !")
        }
    }
}

fun Fragment.findAction(@IdRes actionId: Int): NavAction? {
    // The current destination's own actions are checked first, then the graph's global ones; any
    // exception, such as findNavController on a Fragment without a NavController, yields null.
    return try {
        findNavController().currentDestination?.getAction(actionId) ?:
        findNavController().graph.getAction(actionId)
    } catch (e: Exception) {
        null
    }
}
