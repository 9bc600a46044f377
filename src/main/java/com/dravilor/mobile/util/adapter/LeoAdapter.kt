/*
 * Shared contract of both adapters: replace the items and set the row binder.
 */
package com.dravilor.mobile.util.adapter

import android.view.View

interface LeoAdapter<T> {

    fun setList(data: List<T>)

    fun bind(listener: (view: View, position: Int, item: T) -> Unit)

}
