/*
 * Immutable holder of four strings: id, icon, title and subtitle.
 */
package com.dravilor.mobile.screen.myhome.composeViews

data class SupplierDetailsItemParam(
    val id:String,
    val icon:String,
    val title:String,
    val subtitle:String
)
