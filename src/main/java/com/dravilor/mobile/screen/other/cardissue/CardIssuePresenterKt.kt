/*
 * Declares a file-private string constant, visible only within this file.
 */
package com.dravilor.mobile.screen.other.cardissue

private const val OPEN_VISA_VIRTUAL = "openvisavirtual"
