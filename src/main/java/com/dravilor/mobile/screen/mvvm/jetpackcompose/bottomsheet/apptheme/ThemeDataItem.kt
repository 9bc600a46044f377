/*
 * Theme row holding a mode code, label text, drawable id and a mutable checked flag.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.bottomsheet.apptheme

data class ThemeDataItem(
    val type: Int,
    val text: String,
    val icon: Int,
    var isChecked: Boolean
)
