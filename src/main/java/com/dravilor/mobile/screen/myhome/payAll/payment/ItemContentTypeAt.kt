/*
 * Turns a per-item content-type lambda into an index lookup; out-of-range indexes throw.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment

class ItemContentTypeAt(val contentType: (Any) -> Any?, private val items: List<Any>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
