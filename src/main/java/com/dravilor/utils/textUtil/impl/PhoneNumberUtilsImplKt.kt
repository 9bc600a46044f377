/*
 * Empty result plus the length thresholds and split point used by PhoneNumberUtilsImpl.
 */
@file:JvmName("PhoneNumberUtilsImplKt")

package com.dravilor.utils.textUtil.impl

const val EMPTY_STRING = ""

const val PHONE_NUMBER_LENGTH = 12

const val PHONE_NUMBER_LENGTH_7 = 7

const val PHONE_NUMBER_LENGTH_9 = 9

const val PHONE_NUMBER_LENGTH_8 = 8

const val PHONE_NUMBER_LENGTH_4 = 4
