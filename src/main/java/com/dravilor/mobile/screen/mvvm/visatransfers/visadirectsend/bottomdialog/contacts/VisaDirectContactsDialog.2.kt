package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts

/**
 * Public so other code can use the same keys; the rest stay file-private.
 */
const val CONTACTS_DIALOG_RESULT = "CONTACTS_DIALOG_RESULT"
const val SELECTED_CONTACT = "SELECTED_CONTACT"

private const val CONTACTS_GROUP_COUNT = 50
private const val ARG_INITIAL_CONTACTS = "ARG_INITIAL_CONTACTS"
