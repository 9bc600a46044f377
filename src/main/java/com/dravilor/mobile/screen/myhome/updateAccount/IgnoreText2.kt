package com.dravilor.mobile.screen.myhome.updateAccount

/**
 * Same no-op as IgnoreText; any string passed in is dropped.
 */
private object IgnoreText2 : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
