/*
 * Key function that ignores its argument and always returns null.
 */
package com.dravilor.mobile.screen.survey.voting

object ItemNullKey : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
