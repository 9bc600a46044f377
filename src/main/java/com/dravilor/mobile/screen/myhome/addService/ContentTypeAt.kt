/*
 * Maps a list index to a content type by applying contentType to that item; an out-of-range index
 * throws.
 */
package com.dravilor.mobile.screen.myhome.addService

private class ContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
