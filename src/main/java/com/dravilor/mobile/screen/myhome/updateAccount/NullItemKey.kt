/*
 * Key function that returns null for any item it is given.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

private object NullItemKey : (Any) -> Nothing? {
    override fun invoke(it: Any): Nothing? = null
}
