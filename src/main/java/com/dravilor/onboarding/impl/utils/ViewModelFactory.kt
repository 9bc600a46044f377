/*
 * Builds ViewModels from an injected map of class-to-provider entries, so one singleton factory
 * serves every registered ViewModel type; lookup tries the exact class first, then a registered
 * subtype.
 */
package com.dravilor.onboarding.impl.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val viewModelProviders: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var viewModelProvider = viewModelProviders[modelClass]
        if (viewModelProvider == null) {
            // Fall back to the first provider registered for a subtype of modelClass
            for ((key, value) in viewModelProviders) {
                // When several registered keys are subtypes, the map's iteration order decides
                // which provider wins.
                if (modelClass.isAssignableFrom(key)) {
                    viewModelProvider = value
                    break
                }
            }
        }
        if (viewModelProvider == null) throw java.lang.IllegalArgumentException("Unknown ViewModel class $modelClass")
        return try {
            viewModelProvider!!.get() as T
        } catch (e: Exception) {
            // Any failure from the provider is rethrown wrapped in an unchecked RuntimeException.
            throw RuntimeException(e)
        }
    }
}
