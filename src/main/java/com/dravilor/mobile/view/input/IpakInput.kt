package com.dravilor.mobile.view.input

/**
 * This is a file-level constant, usable anywhere in the package without qualification.
 */
const val CURSOR_COLOR_BLACKWHITE = 1
