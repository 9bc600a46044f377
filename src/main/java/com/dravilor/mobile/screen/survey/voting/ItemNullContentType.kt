/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.dravilor.mobile.screen.survey.voting

object ItemNullContentType : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
