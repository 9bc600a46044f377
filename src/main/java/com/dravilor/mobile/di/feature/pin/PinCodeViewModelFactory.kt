/*
 * ViewModelProvider factory that builds pin screen view models from the qualified provider map.
 */
package com.dravilor.mobile.di.feature.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@PinCodeActivityScope
class PinCodeViewModelFactory @Inject constructor(
    @PinCodeViewModelMap
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class match first; otherwise the first entry whose key is a subtype of modelClass,
        // so asking for ViewModel itself returns whichever entry iterates first.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
