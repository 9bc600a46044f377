/*
 * Request code that lets the list screen recognise the create screen's result.
 */
@file:JvmName("FundraisingListActivityKt")

package com.dravilor.mobile.screen.transfer.fundraising.list

const val REQUEST_CODE_CREATE_FUNDRAISING = 1
