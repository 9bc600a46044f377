package com.dravilor.mobile.screen.myhome.payAll.payment

// Default per-item lambda that yields no value for any item
object NullItemKey : (Any?) -> Nothing? {
    /**
     * Ignores its argument, so it can stand in for any item type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
