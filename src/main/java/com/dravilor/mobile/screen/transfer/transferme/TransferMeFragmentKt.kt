/*
 * Declares private argument key strings for transfer type and tab position, usable only within
 * this file.
 */
package com.dravilor.mobile.screen.transfer.transferme

private const val ARG_TRANSFER_TYPE = "transfer_type"
private const val ARG_TAB_POSITION = "tab_position"
