@file:JvmName("IpakDetailKt")

package com.dravilor.mobile.base

/**
 * Runs block on a fresh builder and returns its rows, so two addDetail calls give a two-item list.
 */
fun ipakDetails(
    stringsProvider: (Int) -> String,
    block: IpakDetailBuilder.() -> Unit
): List<IpakDetail> = IpakDetailBuilder(stringsProvider)
    .apply(block)
    .details
