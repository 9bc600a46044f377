/*
 * Creates view models from a map of providers keyed by class. create looks for an exact class
 * match first, then for any registered subclass, and calls that provider.
 */
package com.aldavik.impl.di.component.module.viewmodel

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
            // When several subclasses match, map iteration order decides which one wins. For
            // example, asking for ViewModel itself returns whichever entry comes first.
            for ((key, value) in creators) {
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
            // The cast holds because the key equals modelClass or is a subclass of it. Any
            // exception from the provider is rethrown wrapped in a RuntimeException.
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
