/*
 * Top-level values, compiled into a JVM class named ConstantsKt.
 */
@file:JvmName("ConstantsKt")

package com.dravilor.mobile.screen.home.constants

/**
 * Declared as val, not const, so reads go through a getter.
 */
val MAIN_CARD=1
val SHOW_ACCOUNT_NUMBER_IN_DEPOSIT_THAT_START_WITH="20606"
