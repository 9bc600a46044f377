/*
 * One widget's settings, in which only position is mutable and can be reassigned in place.
 */
package com.dravilor.mobile.domain.usecase.config.model

data class MainScreenWidgetConfigModel(
    val key: String,
    var position: Int,
    val isActive: Boolean,
    val isDisabled: Boolean
)
