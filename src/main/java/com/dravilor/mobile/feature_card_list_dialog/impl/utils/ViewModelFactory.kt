/*
 * Builds ViewModels for ViewModelProvider from an injected map of classes to providers. create
 * first tries the exact requested class, then falls back to a subclass entry, and throws
 * IllegalArgumentException when neither matches.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val viewModelProviders: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var viewModel = viewModelProviders[modelClass]
        if (viewModel == null) {
            // The fallback takes the first key in map iteration order that is a subclass of the
            // requested class.
            for ((key, value) in viewModelProviders) {
                if (modelClass.isAssignableFrom(key)) {
                    viewModel = value
                    break
                }
            }
        }
        if (viewModel == null) {
            throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        }
        // Any exception thrown by the provider is rethrown wrapped in a RuntimeException.
        try {
            @Suppress("UNCHECKED_CAST")
            return viewModel.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
