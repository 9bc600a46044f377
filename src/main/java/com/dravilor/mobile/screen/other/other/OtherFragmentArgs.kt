/*
 * Carries one optional string argument, deeplinkType, and converts it to and from a Bundle or
 * SavedStateHandle under the same key. Values written by toBundle or toSavedStateHandle read back
 * unchanged.
 */
package com.dravilor.mobile.screen.other.other

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class OtherFragmentArgs(val deeplinkType: String? = null) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deeplinkType", this.deeplinkType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deeplinkType", this.deeplinkType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OtherFragmentArgs {
      // Sets the class loader before reading so the bundle unparcels with this class's loader.
      bundle.classLoader = OtherFragmentArgs::class.java.classLoader
      // An absent key and a stored null both yield null, matching the constructor default.
      val __deeplinkType : String?
      if (bundle.containsKey("deeplinkType")) {
        __deeplinkType = bundle.getString("deeplinkType")
      } else {
        __deeplinkType = null
      }
      return OtherFragmentArgs(__deeplinkType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtherFragmentArgs {
      val __deeplinkType : String?
      if (savedStateHandle.contains("deeplinkType")) {
        __deeplinkType = savedStateHandle["deeplinkType"]
      } else {
        __deeplinkType = null
      }
      return OtherFragmentArgs(__deeplinkType)
    }
  }
}
