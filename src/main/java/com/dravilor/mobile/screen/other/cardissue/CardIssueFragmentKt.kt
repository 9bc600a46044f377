package com.dravilor.mobile.screen.other.cardissue

private const val ARG_SOURCE_TYPE = "source_type"
private const val UPDATE_REQUIRED_DIALOG_TAG = "UPDATE_REQUIRED_DIALOG_TAG"
private const val REQUEST_PASSPORT_INFO_CAPTURE = 1
private const val REQUEST_PASSPORT_ADDRESS_CAPTURE = 2
/**
 * Pick codes 3 and 4 must stay equal to the literals handleActivityResult switches on.
 */
private const val REQUEST_PASSPORT_INFO_PICK = 3
private const val REQUEST_PASSPORT_ADDRESS_PICK = 4
