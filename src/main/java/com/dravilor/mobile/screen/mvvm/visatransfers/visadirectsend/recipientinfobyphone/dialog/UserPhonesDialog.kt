package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.dialog

private const val ARG_PHONE_LIST = "ARG_PHONE_LIST"

/**
 * These are the fragment-result key and the bundle key for the chosen phone. Sender and listener
 * must use the same strings.
 */
const val USER_PHONES_DIALOG_RESULT = "USER_PHONES_DIALOG_TAG"
const val SELECTED_USER_PHONE = "SELECTED_PHONE"
