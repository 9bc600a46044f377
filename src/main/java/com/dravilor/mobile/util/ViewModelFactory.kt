/*
 * Hands ViewModelProvider view models built by the providers of an injected map keyed by view
 * model class; a class with no usable entry fails with IllegalArgumentException.
 */
package com.dravilor.mobile.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass]

        // Fall back to the first registered subclass of the requested class
        if (creator == null) {
            for ((key, value) in creators) {
                // isAssignableFrom is true when key is modelClass or a subtype of it, so which
                // entry wins depends on the map's iteration order.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (e: Exception) {
            // Any failure inside the provider is rethrown wrapped, with the original exception as
            // the cause.
            throw RuntimeException(e)
        }
    }
}
