/*
 * Creates ViewModels without saved state. It picks an injected Provider for the requested class
 * with the same exact-then-subtype lookup and casts the provided instance to the requested type.
 */
package com.dravilor.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val viewModelProviders: MutableMap<Class<out ViewModel?>, Provider<ViewModel?>>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = viewModelProviders[modelClass] ?: viewModelProviders.entries.firstOrNull { (cls, _) ->
            modelClass.isAssignableFrom(cls)
        }?.value ?: throw IllegalArgumentException("Unknown ViewModel class " + modelClass)
        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Provider failures reach the caller wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
