/*
 * Content-type function that returns null for every item, whatever it is.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
