/*
 * Shared integer view-type codes; each value must differ so adapters can tell row kinds apart.
 */
@file:JvmName("BaseRecyclerAdapterKt")

package com.dravilor.mobile.base

const val TYPE_ITEM = 0
const val TYPE_HEADER = 1
const val TYPE_SELECT_AS_MAIN = 7
const val TYPE_ADD_MY_HOME = 8
const val TYPE_MY_HOME = 9
