package com.dravilor.mobile.view.dialog.scan

/**
 * Bundle keys for this dialog's arguments. Readers must use these same constants.
 */
private const val ARG_SAVED_RECEIVER_TYPE = "ARG_SAVED_RECEIVER_TYPE"
private const val ARG_SHOW_SAVED_RECEIVERS = "ARG_ADDING_NEW_CARD"
