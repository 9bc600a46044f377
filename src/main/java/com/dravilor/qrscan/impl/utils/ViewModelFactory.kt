/*
 * Creates ViewModels from a Dagger multibound map of providers keyed by class, as the factory
 * given to ViewModelProvider.
 */
package com.dravilor.qrscan.impl.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins; otherwise the first entry whose key is a subclass matches, so asking
        // for ViewModel itself returns whichever subclass the map yields first.
        val provider = viewModelProviders[modelClass]
            ?: viewModelProviders.entries
                .firstOrNull { (key, _) -> modelClass.isAssignableFrom(key) }
                ?.value
            ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")

        return try {
            @Suppress("UNCHECKED_CAST")
            provider.get() as T
        } catch (e: Exception) {
            // Provider failures are wrapped; the unknown-class IllegalArgumentException is thrown
            // before the try and stays unwrapped.
            throw RuntimeException(e)
        }
    }
}
