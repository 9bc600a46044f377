package com.dravilor.other.impl.ui

/** Indeks bo'yicha elementning kalitini qaytaradi */
class OtherMenuItemKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * Index must be within items, or items[index] throws; keys must stay unique per item.
     */
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
