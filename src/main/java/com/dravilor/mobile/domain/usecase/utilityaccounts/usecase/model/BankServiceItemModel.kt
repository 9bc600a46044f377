/*
 * Describes one service entry by its identity, icon, action and several flags.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model

import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel

/**
 * Position is the only mutable field and defaults to -1, while isActive defaults to true and
 * newIcon to null.
 */
data class BankServiceItemModel(
    val id: Int,
    val name: String,
    val code: String,
    val icon: IconResourceModel,
    val action: String,
    val isNew: Boolean,
    val ignoreCustomOrder: Int,
    val ignoreDisabled: Int,
    var position:Int=-1,
    val isActive:Boolean=true,
    val newIcon:Int?=null
)
