/*
 * Converts a string map to an Android Bundle, with each entry stored as a String value.
 */
package com.dravilor.mobile.analytics

import android.os.Bundle

internal fun Map<String, String>.toBundle(): Bundle{
   val bundle = Bundle()
   forEach {
       bundle.putString(it.key, it.value)
   }
    return bundle
}
