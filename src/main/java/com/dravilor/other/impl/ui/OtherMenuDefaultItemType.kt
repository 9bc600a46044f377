package com.dravilor.other.impl.ui

/** Standart kontent turi: har doim null */
object OtherMenuDefaultItemType : (Any?) -> Nothing? {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
