package com.dravilor.mobile.screen.onboarding.fragment

/**
 * Shared key string; whoever stores and reads the arguments must use this same value.
 */
internal const val ARGS = "args"
