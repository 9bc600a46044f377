package com.dravilor.other.impl.ui

/** Indeks bo'yicha elementning kontent turini qaytaradi */
class OtherMenuItemType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * Index must be within items, or items[index] throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
