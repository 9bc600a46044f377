package com.example.f_card_operations_history

// Maps a list index to the key computed from the index and the item at it
class CardOperationItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    /**
     * p1 must be a valid index into items, or items[p1] throws.
     */
    override fun invoke(p1: Int): Any {
        return key.invoke(p1, items[p1])
    }

}
