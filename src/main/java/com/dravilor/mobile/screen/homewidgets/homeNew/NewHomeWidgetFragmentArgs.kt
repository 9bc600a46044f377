/*
 * Carries one navigation argument, balanceSettings, a Boolean defaulting to false, to and from a
 * Bundle or a SavedStateHandle. Every reader and writer uses the same key string, so renaming it
 * on one side alone would make the reader quietly fall back to false.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class NewHomeWidgetFragmentArgs(
    val balanceSettings: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("balanceSettings", this.balanceSettings)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("balanceSettings", this.balanceSettings)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewHomeWidgetFragmentArgs {
            bundle.classLoader = NewHomeWidgetFragmentArgs::class.java.classLoader
            val __balanceSettings : Boolean
            // A missing key yields false, matching the constructor default, so an empty Bundle
            // gives balanceSettings = false.
            if (bundle.containsKey("balanceSettings")) {
                __balanceSettings = bundle.getBoolean("balanceSettings")
            } else {
                __balanceSettings = false
            }
            return NewHomeWidgetFragmentArgs(__balanceSettings)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewHomeWidgetFragmentArgs {
            val __balanceSettings : Boolean?
            if (savedStateHandle.contains("balanceSettings")) {
                __balanceSettings = savedStateHandle["balanceSettings"]
                // Unlike the Bundle path, a key that is present but holds null is rejected with
                // IllegalArgumentException instead of defaulting, because the field is a non-null
                // Boolean.
                if (__balanceSettings == null) {
                    throw IllegalArgumentException("Argument \"balanceSettings\" of type boolean does not support null values")
                }
            } else {
                __balanceSettings = false
            }
            return NewHomeWidgetFragmentArgs(__balanceSettings)
        }
    }
}
