/*
 * Gives nullable numbers, booleans and strings a fallback value: orZero and the numeric orDefault
 * give 0, orFalse and Boolean orDefault give false, orTrue gives true, and String orDefault gives
 * empty text.
 */
package com.dravilor.mobile.domain.extension

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Float?.orZero(): Float = this ?: 0f

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

fun Int?.orDefault(): Int = this ?: 0

fun Long?.orDefault(): Long = this ?: 0L

fun Double?.orDefault(): Double = this ?: 0.0

fun Float?.orDefault(): Float = this ?: 0f

fun String?.orDefault(): String = this ?: ""

fun Boolean?.orDefault(): Boolean = this ?: false
