package com.dravilor.mobile.screen.myhome.composeViews

// Default content type for list items: always null
object NullItemKey : (Any?) -> Nothing? {
    /**
     * Accepts any item, including null, so one instance serves every list.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
