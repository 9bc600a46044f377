/*
 * Maps a list index to its item's content type; index must be within items.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
