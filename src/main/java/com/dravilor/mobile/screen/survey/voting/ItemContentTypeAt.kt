/*
 * Returns the content type that the wrapped function gives the item at an index.
 */
package com.dravilor.mobile.screen.survey.voting

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? = contentType(items[it])
}
