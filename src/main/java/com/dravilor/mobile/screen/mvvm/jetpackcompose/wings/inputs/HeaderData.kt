/*
 * Holds a title and subtitle, copied field for field from HeaderModel.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs

data class HeaderData(
    val title: String,
    val subTitle: String,
)
