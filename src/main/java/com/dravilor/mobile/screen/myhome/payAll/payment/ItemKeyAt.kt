/*
 * Index-based key lookup: fetches items[index] and passes it to the per-item key lambda.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment

class ItemKeyAt(private val key: (Any) -> Any, private val items: List<Any>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(item)
    }
}
