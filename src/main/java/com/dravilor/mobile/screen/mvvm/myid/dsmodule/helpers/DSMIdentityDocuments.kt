/*
 * Success payload that getResult fills from the AppOptions pinfl, dob and captured bitmap.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers

import android.graphics.Bitmap

data class DSMIdentityDocuments(
    var pinfl: String? = null,
    var birthDate: String? = null,
    var bitmap: Bitmap? = null
)
