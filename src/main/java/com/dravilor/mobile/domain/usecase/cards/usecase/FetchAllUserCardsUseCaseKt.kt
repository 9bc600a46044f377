/*
 * Sets the JVM class name for this file and declares a private constant of 3000.
 */
@file:JvmName("FetchAllUserCardsUseCaseKt")

package com.dravilor.mobile.domain.usecase.cards.usecase

private const val TIME_OUT_INTERVAL_FOR_LAST_UPDATE = 3000
