/*
 * Returns the key that the wrapped function gives the item at an index.
 */
package com.dravilor.mobile.screen.survey.voting

class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(it: Int): Any = key(items[it])
}
