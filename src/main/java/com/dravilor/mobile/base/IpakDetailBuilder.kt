/*
 * Collects IpakDetail rows in insertion order; the Int overload resolves its title through
 * stringsProvider, then delegates to the String overload.
 */
package com.dravilor.mobile.base

class IpakDetailBuilder(val stringsProvider: (Int) -> String) {
    val details = mutableListOf<IpakDetail>()

    fun addDetail(title: String, value: String) {
        details += IpakDetail(title, value)
    }

    fun addDetail(title: Int, value: String) {
        addDetail(stringsProvider(title), value)
    }
}
