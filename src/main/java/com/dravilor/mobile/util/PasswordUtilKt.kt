/*
 * Each pattern matches a whole string containing at least one character of its class; symbols
 * count only ! @ # $ % & _.
 */
@file:JvmName("PasswordUtilKt")

package com.dravilor.mobile.util

const val REGEX_PASSWORD_ONE_LOWERCASE = "^(?=.*[a-z]).*\$"
const val REGEX_PASSWORD_ONE_UPPERCASE = "^(?=.*[A-Z]).*\$"
const val REGEX_PASSWORD_ONE_NUMBER = "^(?=.*[0-9]).*\$"
const val REGEX_PASSWORD_ONE_SYMBOL = "^(?=.*[!@#\$%&_]).*\$"
