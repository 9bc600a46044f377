/*
 * Builds ViewModels for ViewModelProvider from an injected map of ViewModel classes to providers,
 * calling the chosen provider's get on each create.
 */
package com.dravilor.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton class ViewModelFactory @Inject constructor(
    private val viewModelProviders: Map<Class<out ViewModel?>, @JvmSuppressWildcards Provider<ViewModel?>?>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel?>? = viewModelProviders[modelClass]
        if (creator == null) {
            // Fallback when there is no exact key: takes the first entry whose key is a subclass
            // of the requested class, so map iteration order decides between several matches.
            for ((key, value) in viewModelProviders) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        }
        try {
            // Any provider failure is rethrown wrapped in RuntimeException.
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
