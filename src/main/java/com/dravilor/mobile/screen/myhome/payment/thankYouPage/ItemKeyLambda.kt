/*
 * Maps a list index to its item's key using key; index must be in range.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
