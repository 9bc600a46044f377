/*
 * Single-method callback that receives the clicked item, which may be null.
 */
package com.dravilor.mobile.base

interface BaseClickListener {
    fun onClick(item: Any?)
}
