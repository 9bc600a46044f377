/*
 * Resolves Resource ids to values, from a composable, context, fragment or Resources, each
 * delegating toward Resources.resolve.
 */
package com.dravilor.resource_manager

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

/**
 * Reads LocalContext, so only callable during composition.
 */
@Composable
fun <T> resolveResource(resource: Resource<out T>): T {
    return LocalContext.current.resolve(resource)
}

@Suppress("UNCHECKED_CAST")
fun <T> Context.resolve(resource: Resource<out T>): T {
    // Colors go through Context.getColor, which applies the context theme; other kinds use the
    // Resources getters.
    return when (resource) {
        is Resource.Color -> getColor(resource.resId)
        else -> resources.resolve(resource)
    } as T
}

/**
 * requireContext throws when the fragment is not attached.
 */
fun <T> Fragment.resolve(resource: Resource<out T>): T {
    return requireContext().resolve(resource)
}

@Suppress("UNCHECKED_CAST")
fun <T> Resources.resolve(resource: Resource<out T>): T {
    // The unchecked cast holds because each subtype's type argument matches its getter, e.g. Text
    // returns CharSequence from getText.
    return when (resource) {
        is Resource.String -> getString(resource.resId)
        is Resource.Text -> getText(resource.resId)
        is Resource.Integer -> getInteger(resource.resId)
        is Resource.Color -> ResourcesCompat.getColor(this, resource.resId, null)
    } as T
}
