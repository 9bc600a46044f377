/*
 * Text-change callback that discards every string it receives.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

private object IgnoreText : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
