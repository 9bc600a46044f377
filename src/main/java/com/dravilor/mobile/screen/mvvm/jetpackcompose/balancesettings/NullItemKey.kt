/*
 * A key function that ignores its item and always returns null.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

object NullItemKey : (Any?) -> Nothing?{
    override fun invoke(item: Any?): Nothing? = null
}
