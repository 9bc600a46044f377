package com.example.f_card_operations_history

// Maps a list index to the key computed from the index and the item at it
class CardOperationItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    /**
     * index must be a valid index into items, or items[index] throws.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }

}
