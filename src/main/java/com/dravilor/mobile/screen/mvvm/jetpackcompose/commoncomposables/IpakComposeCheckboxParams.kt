/*
 * Maps the checked flag to color resource ids: checked gives an accent fill and border, unchecked
 * a transparent fill with the plain border color.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import com.dravilor.mobile.R

data class IpakComposeCheckboxParams(
   val checked: Boolean
){
    val backgroundColor = if(checked)
        R.color.accent_color
    else
        R.color.transparent

    val borderColor = if(!checked)
        R.color.borderColor
    else
        R.color.accent_color
 }
