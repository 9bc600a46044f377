/*
 * One widget settings row; key identifies it, and position can be changed.
 */
package com.dravilor.mobile.screen.other.settingMainWidget.model

data class MainWidgetUiSettings(
    val title: String,
    val key: String,
    var position: Int,
    val isActive: Boolean,
    val isDisabled: Boolean
)
