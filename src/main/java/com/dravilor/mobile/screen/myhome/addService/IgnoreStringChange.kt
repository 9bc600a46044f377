/*
 * Text-change callback that drops every string it receives.
 */
package com.dravilor.mobile.screen.myhome.addService

private object IgnoreStringChange : (String) -> Unit {
    override fun invoke(it: String) {}
}
