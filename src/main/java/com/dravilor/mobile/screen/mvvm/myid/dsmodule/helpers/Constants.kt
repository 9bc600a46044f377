/*
 * Holds the camera permission list, a pattern of two letters then seven digits, and DateHelper's
 * two date patterns.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers

import android.Manifest

val permissions = arrayOf(Manifest.permission.CAMERA)

const val PASSPORT_REGEX = "[a-zA-Z]{2}[0-9]{7}"
const val DATE_FORMAT_1 = "yyyy-MM-dd"
const val DATE_FORMAT_2 = "dd.MM.yyyy"
