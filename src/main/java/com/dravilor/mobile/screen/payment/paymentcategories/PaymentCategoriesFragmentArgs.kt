/*
 * Carries one optional navigation argument, categoryId, between a Bundle or a SavedStateHandle and
 * a typed value object. The to-methods write the key even when the value is null. The from-methods
 * read it back, so a null value survives a round trip, and a missing key also becomes null.
 */
package com.dravilor.mobile.screen.payment.paymentcategories

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentCategoriesFragmentArgs(
    val categoryId: String? = null
) : NavArgs {
    
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        return result
    }
    
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("categoryId", this.categoryId)
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentCategoriesFragmentArgs {
            // The class loader is set on the bundle before any value is read, so values are
            // unparcelled with this class's loader.
            bundle.classLoader = PaymentCategoriesFragmentArgs::class.java.classLoader
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
            } else {
                __categoryId = null
            }
            return PaymentCategoriesFragmentArgs(__categoryId)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentCategoriesFragmentArgs {
            val __categoryId : String?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
            } else {
                __categoryId = null
            }
            return PaymentCategoriesFragmentArgs(__categoryId)
        }
    }
}
