/*
 * Models one category section of the central list: its title, color, buttons with click listeners,
 * items, and loading and expansion state.
 */
package com.dravilor.mobile.screen.central.list

import android.view.View
import com.dravilor.mobile.domain.usecase.config.model.HomeWidget

/**
 * Every field is a var with a default, so an instance can be created empty and filled in later.
 */
data class CentralCategory(
    var id: String? = null,
    var title: String? = null,
    var actionButtonText: String? = null,
    var actionButtonClickListener: View.OnClickListener? = null,
    var secondButtonText: String? = null,
    var secondButtonClickListener: View.OnClickListener? = null,
    var color: Int? = null,
    var items: MutableList<Any> = mutableListOf(),
    var inProgress: Boolean = false,
    var expanded: Boolean = false,
    var position: Int = 0,
    var actionButtonImage: Int? = null,
    var actionButtonImageClickListener: View.OnClickListener? = null,
    var isLoaded: Boolean = false,
    var widget: HomeWidget? = null,
)
