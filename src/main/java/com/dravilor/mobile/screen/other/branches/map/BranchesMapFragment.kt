package com.dravilor.mobile.screen.other.branches.map

/**
 * Bundle argument key, private to this file.
 */
private const val ARG_PARAM1 = "param1"
