/*
 * Text-change callback that ignores each string passed to it.
 */
package com.dravilor.mobile.screen.myhome.addService

private object IgnoreStringChangeAlt : (String) -> Unit {
    override fun invoke(it: String) {}
}
