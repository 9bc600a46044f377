package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.popup

import android.content.Context
import android.util.TypedValue

/**
 * The callers hand the result to offsets and margins, which take pixels: the value is read as dp and returned in px.
 */
fun pxToDp(context: Context, value: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
