/*
 * Creates ViewModels that take a SavedStateHandle. The requested class selects an injected
 * assisted factory, and that factory receives the handle that AbstractSavedStateViewModelFactory
 * supplies.
 */
package com.dravilor.core.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class SavedStateViewModelFactory @Inject constructor(
    private val assistedFactories: MutableMap<Class<out ViewModel>, Provider<AssistedSavedStateViewModelFactory<out ViewModel>>>,
) : AbstractSavedStateViewModelFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // An exact class match is tried first. Otherwise the first entry, in map iteration order,
        // whose key is a subtype of modelClass is used, so asking for a base type yields a
        // registered subclass; with no match the call throws IllegalArgumentException.
        val creator = assistedFactories[modelClass]
            ?: assistedFactories.entries
                .firstOrNull { (cls, _) -> modelClass.isAssignableFrom(cls) }
                ?.value
            ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        return try {
            if (creator.get() != null)
                (creator.get() as AssistedSavedStateViewModelFactory<T>).create(handle)
            else creator.get() as T
        } catch (e: Exception) {
            // Any failure while creating is rethrown as an unchecked RuntimeException that wraps
            // the cause.
            throw RuntimeException(e)
        }
    }

    interface AssistedSavedStateViewModelFactory<T : ViewModel> {
        fun create(handle: SavedStateHandle): T
    }
}
