/*
 * Content-type function that returns null for every item, so all items share one type.
 */
package com.dravilor.mobile.screen.myhome.addService

private object DefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
